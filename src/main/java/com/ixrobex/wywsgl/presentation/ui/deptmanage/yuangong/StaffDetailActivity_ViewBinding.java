/*
 * Binds the staff detail screen's views into fields of a StaffDetailActivity and sends clicks on
 * ten of them to the activity's single onViewClick method. The constructor finds each view by
 * resource id under a root view, checks it against the field's declared type, and assigns it into
 * the activity. For each clickable view it also attaches a debounced listener and keeps its own
 * reference to that view. unbind is meant to run once after binding: it clears the activity's
 * fields, detaches every listener it added and drops the held views, and any later call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

/**
 * Implementing Unbinder lets the activity keep this object as a handle and release all bindings
 * through one unbind call, without knowing which fields or listeners were set.
 */
public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only marker telling a
   * later unbind call that bindings are already gone.
   */
  private StaffDetailActivity target;

  /**
   * These ten fields hold the views that got click listeners. Each is assigned once in the
   * constructor and read only in unbind, so the listeners can be removed even after the activity's
   * own fields have been nulled.
   */
  private View delClickView;
  private View lizhiClickView;
  private View perPhoClickView;
  private View reSubmitClickView;
  private View baseEditClickView;
  private View contactEditClickView;
  private View workEditClickView;
  private View kqjEditClickView;
  private View addEditClickView;
  private View joinSignEditClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The layout must already be set on the activity; otherwise none of the required ids are found
   * and the first lookup throws.
   */
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws with a message built from the description
   * string. If it throws partway, fields assigned before that point stay set, and no Unbinder is
   * returned to clear them.
   */
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    // This is the pattern for clickable views. The raw View is found first and cast second, so the
    // same object can be assigned to the typed field, stored in a click-view field and given a
    // listener. The description string is used only in the error message.
    view = Utils.findRequiredView(source, R.id.staff_btn_del, "field 'mBtnDel' and method 'onViewClick'");
    target.mBtnDel = Utils.castView(view, R.id.staff_btn_del, "field 'mBtnDel'", TextView.class);
    delClickView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until its re-enable, posted to
    // the main thread, has run. A fast double tap on one button, or on two of them, therefore
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's final target parameter, not this.target. Nulling
        // the field in unbind does not stop it, so clicks keep reaching the activity until the
        // listener is removed.
        target.onViewClick(v);
      }
    });
    // All ten listeners call the same onViewClick with the clicked view. The activity has to tell
    // the buttons apart by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.staff_btn_lizhi, "field 'mBtnLizhi' and method 'onViewClick'");
    target.mBtnLizhi = Utils.castView(view, R.id.staff_btn_lizhi, "field 'mBtnLizhi'", TextView.class);
    lizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. If the layout declares a different view class for this id, it throws with the
    // field's description instead of assigning a wrong type.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.staff_img_head, "field 'mImgHead'", CircleImageView.class);
    target.mIsBirthDayTip = Utils.findRequiredViewAsType(source, R.id.staff_img_isBirthDayTip, "field 'mIsBirthDayTip'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_birth_tip, "field 'mTvTip'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mTvName'", TextView.class);
    // This click target is cast to TextView like the delete and lizhi buttons. The edit buttons
    // further down are ImageViews, so each cast type must match the class the layout actually uses
    // for that id.
    view = Utils.findRequiredView(source, R.id.staff_btn_pho, "field 'mBtnPerPho' and method 'onViewClick'");
    target.mBtnPerPho = Utils.castView(view, R.id.staff_btn_pho, "field 'mBtnPerPho'", TextView.class);
    perPhoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    // This button is bound and given a listener the same way as the others. Whether it is shown
    // depends on the activity, but the id must still exist in the layout, or binding fails here.
    view = Utils.findRequiredView(source, R.id.staff_btn_isReSubmit, "field 'mIsReSubmit' and method 'onViewClick'");
    target.mIsReSubmit = Utils.castView(view, R.id.staff_btn_isReSubmit, "field 'mIsReSubmit'", TextView.class);
    reSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLyBase = Utils.findRequiredViewAsType(source, R.id.staff_ly_base, "field 'mLyBase'", LinearLayout.class);
    // The base edit control is cast to ImageView. If the layout changes it to a TextView or a
    // button, this cast throws at bind time rather than when it is clicked.
    view = Utils.findRequiredView(source, R.id.base_btn_edit, "field 'mBtnBase' and method 'onViewClick'");
    target.mBtnBase = Utils.castView(view, R.id.base_btn_edit, "field 'mBtnBase'", ImageView.class);
    baseEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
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
    // The contact section follows the same order as the others: container layout, then its edit
    // button with a listener, then its text fields.
    target.mLyContact = Utils.findRequiredViewAsType(source, R.id.staff_ly_contact, "field 'mLyContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_btn_edit, "field 'mBtnContact' and method 'onViewClick'");
    target.mBtnContact = Utils.castView(view, R.id.contact_btn_edit, "field 'mBtnContact'", ImageView.class);
    contactEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAddressNow = Utils.findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", TextView.class);
    target.mUrgentRealName = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", TextView.class);
    target.mUrgentMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", TextView.class);
    target.mLyWork = Utils.findRequiredViewAsType(source, R.id.staff_ly_work, "field 'mLyWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.work_btn_edit, "field 'mBtnWork' and method 'onViewClick'");
    target.mBtnWork = Utils.castView(view, R.id.work_btn_edit, "field 'mBtnWork'", ImageView.class);
    workEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRole = Utils.findRequiredViewAsType(source, R.id.work_tv_role, "field 'mRole'", TextView.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    target.mJoinDate = Utils.findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJoinDate'", TextView.class);
    target.mContractTime = Utils.findRequiredViewAsType(source, R.id.work_tv_contractTime, "field 'mContractTime'", TextView.class);
    target.mLeaveDate = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDate, "field 'mLeaveDate'", TextView.class);
    target.mLeaveType = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveType, "field 'mLeaveType'", TextView.class);
    target.mLeaveDesc = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDesc, "field 'mLeaveDesc'", TextView.class);
    // Fields with underscore names are bound exactly like the m-prefixed ones; only the field name
    // passed in the description differs.
    target.staff_ly_ganweiStr = Utils.findRequiredViewAsType(source, R.id.staff_ly_ganweiStr, "field 'staff_ly_ganweiStr'", LinearLayout.class);
    target.work_tv_ganweiStr = Utils.findRequiredViewAsType(source, R.id.work_tv_ganweiStr, "field 'work_tv_ganweiStr'", TextView.class);
    target.kqj_ly_add = Utils.findRequiredViewAsType(source, R.id.kqj_ly_add, "field 'kqj_ly_add'", LinearLayout.class);
    // The kqj edit button is the seventh click target. Its view is stored in kqjEditClickView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.kqj_btn_edit, "field 'kqj_btn_edit' and method 'onViewClick'");
    target.kqj_btn_edit = Utils.castView(view, R.id.kqj_btn_edit, "field 'kqj_btn_edit'", ImageView.class);
    kqjEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like mLvRecord, this list is bound as the custom ListView4ScrollView class. Changing the
    // layout to a plain ListView would make this typed lookup throw.
    target.staff_lv_kqj = Utils.findRequiredViewAsType(source, R.id.staff_lv_kqj, "field 'staff_lv_kqj'", ListView4ScrollView.class);
    target.mLyAdd = Utils.findRequiredViewAsType(source, R.id.staff_ly_add, "field 'mLyAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn_edit, "field 'mBtnAdd' and method 'onViewClick'");
    target.mBtnAdd = Utils.castView(view, R.id.add_btn_edit, "field 'mBtnAdd'", ImageView.class);
    addEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.add_tv_account, "field 'mAccount'", TextView.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.add_tv_bank, "field 'mBank'", TextView.class);
    target.mSheBaoCard = Utils.findRequiredViewAsType(source, R.id.add_tv_sheBaoCard, "field 'mSheBaoCard'", TextView.class);
    target.staff_ly_height = Utils.findRequiredViewAsType(source, R.id.staff_ly_height, "field 'staff_ly_height'", LinearLayout.class);
    target.staff_img_height = Utils.findRequiredViewAsType(source, R.id.staff_img_height, "field 'staff_img_height'", ImageView.class);
    target.add_tv_height = Utils.findRequiredViewAsType(source, R.id.add_tv_height, "field 'add_tv_height'", TextView.class);
    target.staff_ly_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_ly_isSoldier, "field 'staff_ly_isSoldier'", LinearLayout.class);
    target.staff_img_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_img_isSoldier, "field 'staff_img_isSoldier'", ImageView.class);
    target.add_tv_isSoldier = Utils.findRequiredViewAsType(source, R.id.add_tv_isSoldier, "field 'add_tv_isSoldier'", TextView.class);
    // xian_diy is bound with findRequiredView and no cast, so any View subclass in the layout is
    // accepted for this id.
    target.xian_diy = Utils.findRequiredView(source, R.id.xian_diy, "field 'xian_diy'");
    target.mLvDiy = Utils.findRequiredViewAsType(source, R.id.staff_lv_diy, "field 'mLvDiy'", ListView4ScrollView.class);
    target.mLyJoinSign = Utils.findRequiredViewAsType(source, R.id.staff_ly_joinSign, "field 'mLyJoinSign'", LinearLayout.class);
    // joinSign is the tenth and last click target. Like the delete button, it is cast to TextView.
    view = Utils.findRequiredView(source, R.id.joinSign_btn_edit, "field 'mBtnJoinSign' and method 'onViewClick'");
    target.mBtnJoinSign = Utils.castView(view, R.id.joinSign_btn_edit, "field 'mBtnJoinSign'", TextView.class);
    joinSignEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mImgJoinSign = Utils.findRequiredViewAsType(source, R.id.staff_img_joinSign, "field 'mImgJoinSign'", ImageView.class);
    target.mLyQuitSign = Utils.findRequiredViewAsType(source, R.id.staff_ly_quitSign, "field 'mLyQuitSign'", LinearLayout.class);
    target.mImgQuitSign = Utils.findRequiredViewAsType(source, R.id.staff_img_quitSign, "field 'mImgQuitSign'", ImageView.class);
    // From here to the end of the constructor, each image and layout is required, so the layout
    // must contain every listed id for binding to finish.
    target.mLy8 = Utils.findRequiredViewAsType(source, R.id.staff_ly_8, "field 'mLy8'", LinearLayout.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.staff_img_1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.staff_img_2, "field 'mImg2'", ImageView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.staff_img_3, "field 'mImg3'", ImageView.class);
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.staff_img_4, "field 'mImg4'", ImageView.class);
    target.mImg5 = Utils.findRequiredViewAsType(source, R.id.staff_img_5, "field 'mImg5'", ImageView.class);
    target.mImg6 = Utils.findRequiredViewAsType(source, R.id.staff_img_6, "field 'mImg6'", ImageView.class);
    target.mImg7 = Utils.findRequiredViewAsType(source, R.id.staff_img_7, "field 'mImg7'", ImageView.class);
    target.mImg8 = Utils.findRequiredViewAsType(source, R.id.staff_img_8, "field 'mImg8'", ImageView.class);
    target.mImg9 = Utils.findRequiredViewAsType(source, R.id.staff_img_9, "field 'mImg9'", ImageView.class);
    target.mImg10 = Utils.findRequiredViewAsType(source, R.id.staff_img_10, "field 'mImg10'", ImageView.class);
    target.mImg11 = Utils.findRequiredViewAsType(source, R.id.staff_img_11, "field 'mImg11'", ImageView.class);
    target.mImg12 = Utils.findRequiredViewAsType(source, R.id.staff_img_12, "field 'mImg12'", ImageView.class);
    target.mImg13 = Utils.findRequiredViewAsType(source, R.id.staff_img_13, "field 'mImg13'", ImageView.class);
    target.mImg15 = Utils.findRequiredViewAsType(source, R.id.staff_img_15, "field 'mImg15'", ImageView.class);
  }

  /**
   * The order matters here. The target is read into a local, checked and cleared first, so any
   * re-entrant or repeated call fails fast. The local copy is then used to null the activity's
   * fields, and the listeners are detached last.
   */
  @Override
  public void unbind() {
    StaffDetailActivity target = this.target;
    // The first call finds a non-null target and proceeds. A second call finds null and throws
    // IllegalStateException with "Bindings already cleared.", so callers must track that they
    // unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references into the view tree. Any activity code that
    // reads one of these fields after unbind gets null and will throw if it dereferences it.
    target.mBtnDel = null;
    target.mBtnLizhi = null;
    target.mImgHead = null;
    target.mIsBirthDayTip = null;
    target.mTvTip = null;
    target.mTvName = null;
    target.mBtnPerPho = null;
    target.mLyRecord = null;
    target.mLvRecord = null;
    target.mIsReSubmit = null;
    target.mLyBase = null;
    target.mBtnBase = null;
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
    target.mLyContact = null;
    target.mBtnContact = null;
    target.mAddressNow = null;
    target.mMobile = null;
    target.mUrgentRealName = null;
    target.mUrgentMobile = null;
    target.mLyWork = null;
    target.mBtnWork = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractTime = null;
    target.mLeaveDate = null;
    target.mLeaveType = null;
    target.mLeaveDesc = null;
    // These fields are cleared in the same order they were bound. Each field assigned in the
    // constructor has a matching null here, so adding a binding means adding its clear as well.
    target.staff_ly_ganweiStr = null;
    target.work_tv_ganweiStr = null;
    target.kqj_ly_add = null;
    target.kqj_btn_edit = null;
    target.staff_lv_kqj = null;
    target.mLyAdd = null;
    target.mBtnAdd = null;
    target.mAccount = null;
    target.mBank = null;
    target.mSheBaoCard = null;
    target.staff_ly_height = null;
    target.staff_img_height = null;
    target.add_tv_height = null;
    target.staff_ly_isSoldier = null;
    target.staff_img_isSoldier = null;
    target.add_tv_isSoldier = null;
    target.xian_diy = null;
    target.mLvDiy = null;
    target.mLyJoinSign = null;
    target.mBtnJoinSign = null;
    target.mImgJoinSign = null;
    target.mLyQuitSign = null;
    target.mImgQuitSign = null;
    target.mLy8 = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mImg6 = null;
    target.mImg7 = null;
    target.mImg8 = null;
    target.mImg9 = null;
    target.mImg10 = null;
    target.mImg11 = null;
    target.mImg12 = null;
    target.mImg13 = null;
    target.mImg15 = null;

    // Setting the listener to null removes the anonymous listener, which holds the activity.
    // Without this, the view would keep forwarding clicks to onViewClick and keep the activity
    // reachable.
    delClickView.setOnClickListener(null);
    // Dropping the stored view means this binding no longer holds a reference into the layout
    // after unbind.
    delClickView = null;
    lizhiClickView.setOnClickListener(null);
    lizhiClickView = null;
    perPhoClickView.setOnClickListener(null);
    perPhoClickView = null;
    reSubmitClickView.setOnClickListener(null);
    reSubmitClickView = null;
    baseEditClickView.setOnClickListener(null);
    baseEditClickView = null;
    contactEditClickView.setOnClickListener(null);
    contactEditClickView = null;
    workEditClickView.setOnClickListener(null);
    workEditClickView = null;
    kqjEditClickView.setOnClickListener(null);
    kqjEditClickView = null;
    addEditClickView.setOnClickListener(null);
    addEditClickView = null;
    // joinSignEditClickView is the last of the ten click views cleared. Every view that got a
    // listener in the constructor is detached here, matching one for one.
    joinSignEditClickView.setOnClickListener(null);
    joinSignEditClickView = null;
  }
}
