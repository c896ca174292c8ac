/*
 * Binds the views of StaffmanageActivity's layout into the activity's fields by resource id, and
 * routes clicks on four of them to target.onViewClick. The one-argument constructor searches from
 * the window's decor view, so the activity's content view must already be set. The lookups throw
 * if a required id is missing or has the wrong view type, which stops binding part way. unbind may
 * be called only once: it forgets the target, nulls every bound field and detaches the four click
 * listeners. A second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class StaffmanageActivity_ViewBinding implements Unbinder {
  private StaffmanageActivity target;

  /**
   * These four fields keep the clickable views apart from the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View mAddView;

  private View mTvOnlineView;

  private View mLyContracView;

  private View mTvBirthdayView;

  public StaffmanageActivity_ViewBinding(StaffmanageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffmanageActivity_ViewBinding(final StaffmanageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the description string is used
    // only in that error message. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.staff_btn_add, "field 'mAdd' and method 'onViewClick'");
    target.mAdd = Utils.castView(view, R.id.staff_btn_add, "field 'mAdd'", TextView.class);
    mAddView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // p0 is the clicked view, so onViewClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.staff_tv_online, "field 'mTvOnline' and method 'onViewClick'");
    target.mTvOnline = Utils.castView(view, R.id.staff_tv_online, "field 'mTvOnline'", TextView.class);
    mTvOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No type check here: the view is assigned as a plain View.
    target.mBgOnline = Utils.findRequiredView(source, R.id.staff_bg_online, "field 'mBgOnline'");
    // For contracts the clickable view is the LinearLayout container, while for birthdays the
    // clickable view is the staff_tv_birthday text and its container is bound without a listener.
    view = Utils.findRequiredView(source, R.id.staff_btn_contrac, "field 'mLyContrac' and method 'onViewClick'");
    target.mLyContrac = Utils.castView(view, R.id.staff_btn_contrac, "field 'mLyContrac'", LinearLayout.class);
    mLyContracView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvContrac = Utils.findRequiredViewAsType(source, R.id.staff_tv_contrac, "field 'mTvContrac'", TextView.class);
    target.mBgContrac = Utils.findRequiredView(source, R.id.staff_bg_contrac, "field 'mBgContrac'");
    view = Utils.findRequiredView(source, R.id.staff_tv_birthday, "field 'mTvBirthday' and method 'onViewClick'");
    target.mTvBirthday = Utils.castView(view, R.id.staff_tv_birthday, "field 'mTvBirthday'", TextView.class);
    mTvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLyBirthday = Utils.findRequiredViewAsType(source, R.id.staff_btn_birthday, "field 'mLyBirthday'", LinearLayout.class);
    target.mBgBirthday = Utils.findRequiredView(source, R.id.staff_bg_birthday, "field 'mBgBirthday'");
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.ly_defect_dialog, "field 'mDialog'", RelativeLayout.class);
    target.mLyElectronicLackStr = Utils.findRequiredViewAsType(source, R.id.ly_electronicLackStr, "field 'mLyElectronicLackStr'", LinearLayout.class);
    target.mTvElectronicLackStr = Utils.findRequiredViewAsType(source, R.id.tv_electronicLackStr, "field 'mTvElectronicLackStr'", TextView.class);
    target.mLyPaperLackStr = Utils.findRequiredViewAsType(source, R.id.ly_paperLackStr, "field 'mLyPaperLackStr'", LinearLayout.class);
    target.mTvPaperLackStr = Utils.findRequiredViewAsType(source, R.id.tv_paperLackStr, "field 'mTvPaperLackStr'", TextView.class);
    // mBtnOK is bound without a click listener, so any handling of it is up to the activity.
    target.mBtnOK = Utils.findRequiredViewAsType(source, R.id.btn_electronicLack, "field 'mBtnOK'", Button.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    // btn_cancel is bound as a plain View, with no click wiring here.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
  }

  @Override
  public void unbind() {
    StaffmanageActivity target = this.target;
    // The target reference doubles as the bound flag; it is cleared first, so a repeated call
    // fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.ly_search = null;
    target.mKeyword = null;
    target.mTvOnline = null;
    target.mBgOnline = null;
    target.mLyContrac = null;
    target.mTvContrac = null;
    target.mBgContrac = null;
    target.mTvBirthday = null;
    target.mLyBirthday = null;
    target.mBgBirthday = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mDialog = null;
    target.mLyElectronicLackStr = null;
    target.mTvElectronicLackStr = null;
    target.mLyPaperLackStr = null;
    target.mTvPaperLackStr = null;
    target.mBtnOK = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // The anonymous listeners capture target. Detaching them stops these views from keeping the
    // activity reachable after unbind.
    mAddView.setOnClickListener(null);
    mAddView = null;
    mTvOnlineView.setOnClickListener(null);
    mTvOnlineView = null;
    mLyContracView.setOnClickListener(null);
    mLyContracView = null;
    mTvBirthdayView.setOnClickListener(null);
    mTvBirthdayView = null;
  }
}
