/*
 * Connects StaffAddActivity's view fields and its click handler to the views found by id, and
 * later undoes the connection. The constructor looks up each required view, casts it where a field
 * exists, and sends clicks from five views to onViewClick through debouncing listeners. The save
 * button has no field, so only its view is kept. unbind clears the target's fields and removes
 * every listener, and calling it a second time throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class StaffAddActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private StaffAddActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBtnStatus;

  private View viewCardZ;

  private View viewCardF;

  private View viewBtnDel;

  private View viewBtnSave;

  public StaffAddActivity_ViewBinding(StaffAddActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddActivity_ViewBinding(final StaffAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView fails the
    // same way if the view has a different type.
    view = Utils.findRequiredView(source, R.id.staff_btn_status, "field 'mBtnStatus' and method 'onViewClick'");
    target.mBtnStatus = Utils.castView(view, R.id.staff_btn_status, "field 'mBtnStatus'", TextView.class);
    viewBtnStatus = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvTT = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'mTvTT'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.staff_tv_tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_btn_card_z, "field 'mZCard' and method 'onViewClick'");
    target.mZCard = Utils.castView(view, R.id.staff_btn_card_z, "field 'mZCard'", ImageView.class);
    viewCardZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_btn_card_f, "field 'mFCard' and method 'onViewClick'");
    target.mFCard = Utils.castView(view, R.id.staff_btn_card_f, "field 'mFCard'", ImageView.class);
    viewCardF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_btn_del, "field 'mBtnDel' and method 'onViewClick'");
    target.mBtnDel = Utils.castView(view, R.id.staff_btn_del, "field 'mBtnDel'", ImageView.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mBaseInfo = Utils.findRequiredViewAsType(source, R.id.ly_base_info, "field 'mBaseInfo'", LinearLayout.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.staff_ed_name, "field 'mEdName'", ClearEditText.class);
    target.mEdCard = Utils.findRequiredViewAsType(source, R.id.staff_ed_card, "field 'mEdCard'", ClearEditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.staff_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBir = Utils.findRequiredViewAsType(source, R.id.staff_tv_bir, "field 'mTvBir'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.staff_tv_age, "field 'mTvAge'", TextView.class);
    target.mEdNation = Utils.findRequiredViewAsType(source, R.id.staff_ed_nation, "field 'mEdNation'", ClearEditText.class);
    target.mEdAddr = Utils.findRequiredViewAsType(source, R.id.staff_ed_addr_card, "field 'mEdAddr'", ClearEditText.class);
    target.staff_tv_addr = Utils.findRequiredViewAsType(source, R.id.staff_tv_addr, "field 'staff_tv_addr'", TextView.class);
    target.mOverAgeStr = Utils.findRequiredViewAsType(source, R.id.staff_tv_overAgeStr, "field 'mOverAgeStr'", TextView.class);
    // The save button is bound only for its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStatus = null;
    target.mTvTT = null;
    target.mTip = null;
    target.mZCard = null;
    target.mFCard = null;
    target.mBtnDel = null;
    target.mBaseInfo = null;
    target.mEdName = null;
    target.mEdCard = null;
    target.mTvSex = null;
    target.mTvBir = null;
    target.mTvAge = null;
    target.mEdNation = null;
    target.mEdAddr = null;
    target.staff_tv_addr = null;
    target.mOverAgeStr = null;

    // Removing the listeners stops the views from holding references to the target after
    // unbinding.
    viewBtnStatus.setOnClickListener(null);
    viewBtnStatus = null;
    viewCardZ.setOnClickListener(null);
    viewCardZ = null;
    viewCardF.setOnClickListener(null);
    viewCardF = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
