/*
 * Binds the view fields of StaffLizhiActivity to views found under a root view, and routes clicks
 * on six of those views to the activity's single onViewClick method. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity, keeping its own
 * reference to each click-wired view. unbind reverses this by nulling the activity's fields,
 * detaching every click listener and dropping the target. unbind may run only once after
 * construction, because a second call finds the target already null and throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class StaffLizhiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private StaffLizhiActivity target;

  /**
   * Each of the six view fields keeps a click-wired view so that unbind can remove its listener
   * later, even after the activity's own fields are nulled.
   */
  private View view7f0807e9;

  private View view7f0807eb;

  private View view7f080343;

  private View view7f080340;

  private View view7f080544;

  private View view7f080147;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public StaffLizhiActivity_ViewBinding(StaffLizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous click listener below captures it and calls
   * target.onViewClick.
   */
  public StaffLizhiActivity_ViewBinding(final StaffLizhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
    target.mIsBlackList = Utils.findRequiredViewAsType(source, R.id.staff_tv_isBlackList, "field 'mIsBlackList'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
    target.mIdentityCard = Utils.findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", TextView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.work_tv_role, "field 'mRole'", TextView.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    target.mJoinDate = Utils.findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJoinDate'", TextView.class);
    target.mContractTime = Utils.findRequiredViewAsType(source, R.id.work_tv_contractTime, "field 'mContractTime'", TextView.class);
    // The leave-date view is fetched once, then cast into its field, kept for unbind and given a
    // listener; the leave-type and black-name views follow the same pattern.
    view = Utils.findRequiredView(source, R.id.work_tv_leaveDate, "field 'mLeaveDate' and method 'onViewClick'");
    target.mLeaveDate = Utils.castView(view, R.id.work_tv_leaveDate, "field 'mLeaveDate'", TextView.class);
    view7f0807e9 = view;
    // The debouncing listener drops rapid repeat clicks, and every wired view calls the same
    // onViewClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_leaveType, "field 'mLeaveType' and method 'onViewClick'");
    target.mLeaveType = Utils.castView(view, R.id.work_tv_leaveType, "field 'mLeaveType'", TextView.class);
    view7f0807eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLeaveDescription = Utils.findRequiredViewAsType(source, R.id.base_ed_leaveDescription, "field 'mLeaveDescription'", ClearEditText.class);
    target.mImgBlack = Utils.findRequiredViewAsType(source, R.id.lizhi_img_black, "field 'mImgBlack'", ImageView.class);
    target.mLyBlack = Utils.findRequiredViewAsType(source, R.id.lizhi_ly_black, "field 'mLyBlack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lizhi_tv_blackName, "field 'mBlackName' and method 'onViewClick'");
    target.mBlackName = Utils.castView(view, R.id.lizhi_tv_blackName, "field 'mBlackName'", TextView.class);
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_black = Utils.findRequiredViewAsType(source, R.id.ly_black, "field 'ly_black'", LinearLayout.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", GridView.class);
    // The black button, the clear-signature button and the save button only get a click listener;
    // no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.lizhi_btn_black, "method 'onViewClick'");
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // repeated unbind throws at once instead of touching views twice.
    StaffLizhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding views after unbinding.
    target.main_ry = null;
    target.mUserName = null;
    target.mIsBlackList = null;
    target.mRealName = null;
    target.mSex = null;
    target.mIdentityCard = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractTime = null;
    target.mLeaveDate = null;
    target.mLeaveType = null;
    target.mLeaveDescription = null;
    target.mImgBlack = null;
    target.mLyBlack = null;
    target.mBlackName = null;
    target.ly_black = null;
    target.mPathView = null;
    target.mGvPho = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, and
    // through it to the activity.
    view7f0807e9.setOnClickListener(null);
    view7f0807e9 = null;
    view7f0807eb.setOnClickListener(null);
    view7f0807eb = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
