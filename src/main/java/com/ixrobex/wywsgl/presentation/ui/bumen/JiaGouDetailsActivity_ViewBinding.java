/*
 * Connects the activity's annotated fields to views found under a root view, sends six views'
 * clicks to onViewClick, and clears it all on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each clickable view is kept in a field so unbind can remove its
 * listener. unbind works once; a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class JiaGouDetailsActivity_ViewBinding implements Unbinder {
  private JiaGouDetailsActivity target;

  private View viewBtnSave;

  private View viewEdName;

  private View viewBtnDel;

  private View viewBtnStatus;

  private View viewBtnAdd;

  private View viewBtnUserEdit;

  public JiaGouDetailsActivity_ViewBinding(JiaGouDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is absent or the view has the wrong type, and the
   * quoted field and method names become part of that error message.
   */
  public JiaGouDetailsActivity_ViewBinding(final JiaGouDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    viewBtnSave = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'mBtnName' and method 'onViewClick'");
    target.mBtnName = Utils.castView(view, R.id.ed_name, "field 'mBtnName'", TextView.class);
    viewEdName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_nameStr = Utils.findRequiredViewAsType(source, R.id.tv_nameStr, "field 'tv_nameStr'", TextView.class);
    target.tv_pName = Utils.findRequiredViewAsType(source, R.id.tv_pName, "field 'tv_pName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    // Delete, status, add and member-edit views get no field in the activity; they are only bound
    // for their clicks.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClick'");
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "method 'onViewClick'");
    viewBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_edit, "method 'onViewClick'");
    viewBtnUserEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JiaGouDetailsActivity target = this.target;
    // target is set to null below, so a repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from holding views after unbind.
    target.main_ry = null;
    target.mTvName = null;
    target.btn_save = null;
    target.mBtnName = null;
    target.tv_nameStr = null;
    target.tv_pName = null;
    target.tv_status = null;
    target.mEdKeyord = null;
    target.lv_data = null;

    // Removing each listener breaks the link from the view back to the activity through target.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewEdName.setOnClickListener(null);
    viewEdName = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnStatus.setOnClickListener(null);
    viewBtnStatus = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnUserEdit.setOnClickListener(null);
    viewBtnUserEdit = null;
  }
}
