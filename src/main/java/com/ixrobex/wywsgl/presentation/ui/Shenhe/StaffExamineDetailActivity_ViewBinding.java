/*
 * Connects a StaffExamineDetailActivity to its layout with ButterKnife. The constructor looks up
 * each required view in the source tree by resource id, casts it, and stores it in the matching
 * activity field. It then routes clicks on the cancel and pass buttons to the activity's
 * onViewClick. unbind() reverses all of this, clearing every field and both listeners, and can
 * succeed only once per binding. The two button views are held here rather than in the activity,
 * so that unbind() can detach their listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class StaffExamineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity on construction and nulled by unbind(). A null value marks the binding as
   * already released, which makes a second unbind() throw.
   */
  private StaffExamineDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener set in the constructor; the activity has no
   * field for this button.
   */
  private View viewBtnCancel;

  private View viewBtnPass;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window. The layout must already be set on the window, or the required lookups fail.
   */
  public StaffExamineDetailActivity_ViewBinding(StaffExamineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is missing from source or the view is not of the
   * given class. The quoted text names the field in that error.
   */
  public StaffExamineDetailActivity_ViewBinding(final StaffExamineDetailActivity target, View source) {
    this.target = target;

    // Reused for both buttons in turn. Each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
    target.mIsBlackList = Utils.findRequiredViewAsType(source, R.id.staff_tv_isBlackList, "field 'mIsBlackList'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
    target.mIdentityCard = Utils.findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.base_tv_birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.base_tv_age, "field 'mAge'", TextView.class);
    target.mOverAgeStr = Utils.findRequiredViewAsType(source, R.id.staff_tv_overAgeStr, "field 'mOverAgeStr'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.base_tv_nation, "field 'mNation'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.base_tv_address, "field 'mAddress'", TextView.class);
    target.mAddressNow = Utils.findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", TextView.class);
    target.mUrgentRealName = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", TextView.class);
    target.mUrgentMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", TextView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.work_tv_role, "field 'mRole'", TextView.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    target.mJoinDate = Utils.findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJoinDate'", TextView.class);
    target.mContractTime = Utils.findRequiredViewAsType(source, R.id.work_tv_contractTime, "field 'mContractTime'", TextView.class);
    target.mLeaveDate = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDate, "field 'mLeaveDate'", TextView.class);
    target.mLeaveType = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveType, "field 'mLeaveType'", TextView.class);
    target.mLeaveDesc = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDesc, "field 'mLeaveDesc'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.add_tv_account, "field 'mAccount'", TextView.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.add_tv_bank, "field 'mBank'", TextView.class);
    target.mSheBaoCard = Utils.findRequiredViewAsType(source, R.id.add_tv_sheBaoCard, "field 'mSheBaoCard'", TextView.class);
    target.mLvDiy = Utils.findRequiredViewAsType(source, R.id.staff_lv_diy, "field 'mLvDiy'", ListView4ScrollView.class);
    target.mImgJoinSign = Utils.findRequiredViewAsType(source, R.id.staff_img_joinSign, "field 'mImgJoinSign'", ImageView.class);
    target.mImgQuitSign = Utils.findRequiredViewAsType(source, R.id.staff_img_quitSign, "field 'mImgQuitSign'", ImageView.class);
    target.mLyBootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'mLyBootom'", LinearLayout.class);
    target.mLy8 = Utils.findRequiredViewAsType(source, R.id.staff_ly_8, "field 'mLy8'", LinearLayout.class);
    // Both buttons share target.onViewClick, which must branch on the view's id.
    // DebouncingOnClickListener ignores further debounced clicks until its posted re-enable step
    // runs on the main thread, so a fast double tap reaches onViewClick once.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    viewBtnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method clear the
    // activity's fields while the binding already reads as released.
    StaffExamineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyRecord = null;
    target.mLvRecord = null;
    target.mUserName = null;
    target.mIsBlackList = null;
    target.mRealName = null;
    target.mSex = null;
    target.mIdentityCard = null;
    target.mBirthday = null;
    target.mAge = null;
    target.mOverAgeStr = null;
    target.mNation = null;
    target.mAddress = null;
    target.mAddressNow = null;
    target.mMobile = null;
    target.mUrgentRealName = null;
    target.mUrgentMobile = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractTime = null;
    target.mLeaveDate = null;
    target.mLeaveType = null;
    target.mLeaveDesc = null;
    target.mAccount = null;
    target.mBank = null;
    target.mSheBaoCard = null;
    target.mLvDiy = null;
    target.mImgJoinSign = null;
    target.mImgQuitSign = null;
    target.mLyBootom = null;
    target.mLy8 = null;

    // Detaching the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;
  }
}
