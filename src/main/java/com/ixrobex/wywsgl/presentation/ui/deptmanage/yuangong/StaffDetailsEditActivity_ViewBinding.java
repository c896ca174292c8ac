/*
 * Connects StaffDetailsEditActivity to its layout. The constructor looks up each widget the
 * activity uses by resource ID and stores it in the matching activity field. It also attaches a
 * click listener to ten of those views, and each listener forwards to the activity's single
 * onViewClick handler. The views that carry listeners are also kept in this object's own fields so
 * that unbind can detach them later. unbind reverses the work once: it nulls the activity's
 * fields, removes the listeners and drops its reference to the activity.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

/**
 * Create one instance after the activity's content view is set, because every lookup needs the
 * widgets to exist, and call unbind once before the activity is discarded.
 */
public class StaffDetailsEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value marks the binding as already released and makes a second
     * unbind throw.
     */
    private StaffDetailsEditActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, only so that unbind can
     * remove that listener. Widgets bound without a listener are not kept here.
     */
    private View view7f0807ec;
    private View view7f0807e7;
    private View view7f0807e8;
    private View view7f0807e4;
    private View view7f0807e3;
    private View view7f08004a;
    private View view7f0800f3;
    private View view7f0800c8;
    private View view7f0800c9;
    private View view7f080147;

    /**
     * Uses the window's decor view as the search root, so every ID is looked up across the whole
     * activity window.
     */
    public StaffDetailsEditActivity_ViewBinding(StaffDetailsEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an ID is missing from source or the view found has the wrong
     * class, ButterKnife throws and names the field from the quoted description. The layout and
     * the activity's field types must therefore stay in step. Lookups run in order, so an
     * exception leaves earlier fields set and later ones null.
     */
    public StaffDetailsEditActivity_ViewBinding(final StaffDetailsEditActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between lookup, cast and listener setup.
        View view;
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.mLyBase = Utils.findRequiredViewAsType(source, R.id.staff_ly_base, "field 'mLyBase'", LinearLayout.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", EditText.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
        target.mIdentityCard = Utils.findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", EditText.class);
        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.base_tv_birthday, "field 'mBirthday'", TextView.class);
        target.mAge = Utils.findRequiredViewAsType(source, R.id.base_tv_age, "field 'mAge'", TextView.class);
        target.mNation = Utils.findRequiredViewAsType(source, R.id.base_tv_nation, "field 'mNation'", EditText.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.base_tv_address, "field 'mAddress'", EditText.class);
        target.mLyContact = Utils.findRequiredViewAsType(source, R.id.staff_ly_contact, "field 'mLyContact'", LinearLayout.class);
        target.mAddressNow = Utils.findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", EditText.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", EditText.class);
        target.mUrgentRealName = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", EditText.class);
        target.mUrgentMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", EditText.class);
        target.mLyWork = Utils.findRequiredViewAsType(source, R.id.staff_ly_work, "field 'mLyWork'", LinearLayout.class);
        // Clickable widgets are found untyped first, so the same view can be both cast into the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.work_tv_role, "field 'mRole' and method 'onViewClick'");
        target.mRole = Utils.castView(view, R.id.work_tv_role, "field 'mRole'", TextView.class);
        view7f0807ec = view;
        // All clickable widgets forward to the one onViewClick, so the activity must tell them
        // apart by view ID. The debouncing base class drops clicks that arrive before its posted
        // re-enable has run, so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_tv_jobStatus, "field 'mJobStatus' and method 'onViewClick'");
        target.mJobStatus = Utils.castView(view, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
        view7f0807e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_tv_joinDate, "field 'mJoinDate' and method 'onViewClick'");
        target.mJoinDate = Utils.castView(view, R.id.work_tv_joinDate, "field 'mJoinDate'", TextView.class);
        view7f0807e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_tv_contractStart, "field 'mContractStart' and method 'onViewClick'");
        target.mContractStart = Utils.castView(view, R.id.work_tv_contractStart, "field 'mContractStart'", TextView.class);
        view7f0807e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_tv_contractEnd, "field 'mContractEnd' and method 'onViewClick'");
        target.mContractEnd = Utils.castView(view, R.id.work_tv_contractEnd, "field 'mContractEnd'", TextView.class);
        view7f0807e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Of the inputs in this group, only mBtnSaomiao gets a click handler.
        target.mLyAdd = Utils.findRequiredViewAsType(source, R.id.staff_ly_add, "field 'mLyAdd'", LinearLayout.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.add_ed_account, "field 'mAccount'", EditText.class);
        target.mEdBank = Utils.findRequiredViewAsType(source, R.id.add_ed_bank, "field 'mEdBank'", EditText.class);
        target.mSheBaoCard = Utils.findRequiredViewAsType(source, R.id.add_ed_sheBaoCard, "field 'mSheBaoCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_btn_saomiao, "field 'mBtnSaomiao' and method 'onViewClick'");
        target.mBtnSaomiao = Utils.castView(view, R.id.add_btn_saomiao, "field 'mBtnSaomiao'", TextView.class);
        view7f08004a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Field binding only: edits to the height input raise no callback through this class.
        target.add_ed_height = Utils.findRequiredViewAsType(source, R.id.add_ed_height, "field 'add_ed_height'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_isSoldier, "field 'btn_isSoldier' and method 'onViewClick'");
        target.btn_isSoldier = Utils.castView(view, R.id.btn_isSoldier, "field 'btn_isSoldier'", ImageView.class);
        view7f0800f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The image views from here through staff_img_isSoldier are field bindings only, with no
        // click listener attached.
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
        target.mImg11_1 = Utils.findRequiredViewAsType(source, R.id.staff_img_11_1, "field 'mImg11_1'", ImageView.class);
        target.mImg12 = Utils.findRequiredViewAsType(source, R.id.staff_img_12, "field 'mImg12'", ImageView.class);
        target.mImg13 = Utils.findRequiredViewAsType(source, R.id.staff_img_13, "field 'mImg13'", ImageView.class);
        target.staff_img_height = Utils.findRequiredViewAsType(source, R.id.staff_img_height, "field 'staff_img_height'", ImageView.class);
        target.staff_img_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_img_isSoldier, "field 'staff_img_isSoldier'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_clear1, "field 'btn_clear1' and method 'onViewClick'");
        target.btn_clear1 = Utils.castView(view, R.id.btn_clear1, "field 'btn_clear1'", ImageView.class);
        view7f0800c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // btn_go_1 and btn_go_2 are looked up for the activity to use but get no listener, unlike
        // btn_clear1 and btn_clear2 beside them.
        target.btn_go_1 = Utils.findRequiredViewAsType(source, R.id.btn_go_1, "field 'btn_go_1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_clear2, "field 'btn_clear2' and method 'onViewClick'");
        target.btn_clear2 = Utils.castView(view, R.id.btn_clear2, "field 'btn_clear2'", ImageView.class);
        view7f0800c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.btn_go_2 = Utils.findRequiredViewAsType(source, R.id.btn_go_2, "field 'btn_go_2'", ImageView.class);
        target.mLyGW = Utils.findRequiredViewAsType(source, R.id.ly_ganweiStr, "field 'mLyGW'", LinearLayout.class);
        target.mTvGW = Utils.findRequiredViewAsType(source, R.id.work_tv_ganweiStr, "field 'mTvGW'", TextView.class);
        // The save button gets a listener but no activity field, so the activity can reach it only
        // through the View passed to onViewClick.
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
        // Copies target to a local before nulling the field, so the activity's fields can still be
        // cleared after the binding is marked released.
        StaffDetailsEditActivity target = this.target;
        // A second call fails here instead of calling setOnClickListener on view fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity no longer refers to the old
        // view tree. Touching any of these fields afterwards gives a NullPointerException.
        target.main_ry = null;
        target.mLyBase = null;
        target.mUserName = null;
        target.mRealName = null;
        target.mSex = null;
        target.mIdentityCard = null;
        target.mBirthday = null;
        target.mAge = null;
        target.mNation = null;
        target.mAddress = null;
        target.mLyContact = null;
        target.mAddressNow = null;
        target.mMobile = null;
        target.mUrgentRealName = null;
        target.mUrgentMobile = null;
        target.mLyWork = null;
        target.mRole = null;
        target.mJobStatus = null;
        target.mJoinDate = null;
        target.mContractStart = null;
        target.mContractEnd = null;
        target.mLyAdd = null;
        target.mAccount = null;
        target.mEdBank = null;
        target.mSheBaoCard = null;
        target.mBtnSaomiao = null;
        target.add_ed_height = null;
        target.btn_isSoldier = null;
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
        target.mImg11_1 = null;
        target.mImg12 = null;
        target.mImg13 = null;
        target.staff_img_height = null;
        target.staff_img_isSoldier = null;
        target.btn_clear1 = null;
        target.btn_go_1 = null;
        target.btn_clear2 = null;
        target.btn_go_2 = null;
        target.mLyGW = null;
        target.mTvGW = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // captures target. Nulling the field then lets this binding release the view as well.
        view7f0807ec.setOnClickListener(null);
        view7f0807ec = null;
        view7f0807e7.setOnClickListener(null);
        view7f0807e7 = null;
        view7f0807e8.setOnClickListener(null);
        view7f0807e8 = null;
        view7f0807e4.setOnClickListener(null);
        view7f0807e4 = null;
        view7f0807e3.setOnClickListener(null);
        view7f0807e3 = null;
        view7f08004a.setOnClickListener(null);
        view7f08004a = null;
        view7f0800f3.setOnClickListener(null);
        view7f0800f3 = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
        view7f0800c9.setOnClickListener(null);
        view7f0800c9 = null;
        view7f080147.setOnClickListener(null);
        view7f080147 = null;
    }
}
