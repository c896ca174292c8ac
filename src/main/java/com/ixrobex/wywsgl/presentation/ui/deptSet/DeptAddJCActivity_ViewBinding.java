/*
 * Ties DeptAddJCActivity's annotated fields to views in its layout and sends clicks on eight views
 * to onViewClick; unbind undoes both. The one-argument constructor binds against the activity
 * window's decor view. Each lookup throws an exception naming the field or method if the view is
 * missing or has the wrong type. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which drops repeat clicks that come in quick succession.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptAddJCActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private DeptAddJCActivity target;

  /**
   * Each click-bound view is kept in one of these fields only so unbind can detach its listener.
   */
  private View view2131230944;

  private View view2131230932;

  private View view2131231050;

  private View view2131231032;

  private View view2131232517;

  private View view2131231030;

  private View view2131231090;

  private View view2131230891;

  public DeptAddJCActivity_ViewBinding(DeptAddJCActivity target) {
    // Uses the decor view as the root, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DeptAddJCActivity_ViewBinding(final DeptAddJCActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in one step. Views that also take clicks are
    // found, cast, stored and given a listener.
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onViewClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_qrCodeImg = Utils.findRequiredViewAsType(source, R.id.img_qrCodeImg, "field 'img_qrCodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btn_status' and method 'onViewClick'");
    target.btn_status = Utils.castView(view, R.id.btn_status, "field 'btn_status'", ImageView.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_jiange = Utils.findRequiredViewAsType(source, R.id.tv_jiange, "field 'tv_jiange'", TextView.class);
    target.lv_zuoye = Utils.findRequiredViewAsType(source, R.id.lv_zuoye, "field 'lv_zuoye'", ListView4ScrollView.class);
    target.lv_jiancha = Utils.findRequiredViewAsType(source, R.id.lv_jiancha, "field 'lv_jiancha'", ListView4ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_name_del, btn_sao, btn_zy_add and btn_add_jc have no field in the activity; they are
    // bound for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_name_del, "method 'onViewClick'");
    view2131232517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sao, "method 'onViewClick'");
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zy_add, "method 'onViewClick'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_jc, "method 'onViewClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeptAddJCActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners drops the references between the views and
    // the activity.
    target.mEdName = null;
    target.btn_edit = null;
    target.img_qrCodeImg = null;
    target.btn_del = null;
    target.btn_status = null;
    target.tv_jiange = null;
    target.lv_zuoye = null;
    target.lv_jiancha = null;
    target.btn_save = null;

    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131232517.setOnClickListener(null);
    view2131232517 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
