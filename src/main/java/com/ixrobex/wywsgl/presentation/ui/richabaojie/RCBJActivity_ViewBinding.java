/*
 * Looks up views by id in a layout root, stores them in fields of RCBJActivity, and wires five
 * clickable views to its onViewClick method, then undoes all of it in unbind. The constructor does
 * every lookup and listener setup in one pass, casting each view to the type its field expects.
 * Five clickable views are also held in this object's own fields, because several of them have no
 * field in the activity and unbind still needs them to remove the listeners. Construct once, then
 * call unbind at most once; a second unbind throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.google.android.material.appbar.AppBarLayout;

public class RCBJActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private RCBJActivity target;

  /**
   * These five fields exist only so unbind can detach the click listeners; they stay set until
   * unbind.
   */
  private View btnMorningAddView;

  private View btnTimeView;

  private View btnRcbjView;

  private View btnMorningView;

  private View btnSetJcView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the first required lookup fails.
   */
  public RCBJActivity_ViewBinding(RCBJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view below is looked up under source; a missing id or a wrong view type throws at once
   * and leaves the binding unfinished.
   */
  public RCBJActivity_ViewBinding(final RCBJActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the lookup fails.
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.toolbarOpen = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbarOpen'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mBtnCloseLeft = Utils.findRequiredViewAsType(source, R.id.fl_left_close, "field 'mBtnCloseLeft'", FrameLayout.class);
    target.mTvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'mTvCloseTitle'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'mBtnLeft'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'mSum1'", TextView.class);
    target.mSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'mSum2'", TextView.class);
    target.mSum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'mSum3'", TextView.class);
    target.mSum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'mSum4'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_rcbj = Utils.findRequiredViewAsType(source, R.id.tv_rcbj, "field 'tv_rcbj'", TextView.class);
    target.bg_rcbj = Utils.findRequiredView(source, R.id.bg_rcbj, "field 'bg_rcbj'");
    target.tv_morning = Utils.findRequiredViewAsType(source, R.id.tv_morning, "field 'tv_morning'", TextView.class);
    target.bg_morning = Utils.findRequiredView(source, R.id.bg_morning, "field 'bg_morning'");
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_morning_add, "field 'btn_morning_add' and method 'onViewClick'");
    // castView checks the already-found view against TextView instead of searching the layout a
    // second time.
    target.btn_morning_add = Utils.castView(view, R.id.btn_morning_add, "field 'btn_morning_add'", TextView.class);
    btnMorningAddView = view;
    // Each of the five listeners forwards to the same onViewClick, so that method must tell the
    // buttons apart by the clicked view, for example by its id; the debouncing base class drops a
    // repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.fy_morning = Utils.findRequiredViewAsType(source, R.id.fy_morning, "field 'fy_morning'", FrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_morning, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_morning, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoPower = Utils.findRequiredViewAsType(source, R.id.ly_no_power, "field 'mNoPower'", LinearLayout.class);
    target.ly_set_jc = Utils.findRequiredViewAsType(source, R.id.ly_set_jc, "field 'ly_set_jc'", LinearLayout.class);
    // btn_time has no field in the activity; this object's btnTimeView is the only stored
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onViewClick'");
    btnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rcbj, "method 'onViewClick'");
    btnRcbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_morning, "method 'onViewClick'");
    btnMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last lookup; if it throws, the listeners set above stay attached, because no Unbinder is
    // returned.
    view = Utils.findRequiredView(source, R.id.btn_set_jc, "method 'onViewClick'");
    btnSetJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated call fails
    // on the null check instead of nulling fields twice.
    RCBJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds the layout's views after
    // unbind; code running later must not use these fields.
    target.bgContent = null;
    target.toolbarOpen = null;
    target.bgToolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarClose = null;
    target.toolbar = null;
    target.appBar = null;
    target.mBtnCloseLeft = null;
    target.mTvCloseTitle = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mTvDeptName = null;
    target.mTvCompanyName = null;
    target.mTvName = null;
    target.mSum1 = null;
    target.mSum2 = null;
    target.mSum3 = null;
    target.mSum4 = null;
    target.tv_dateShow = null;
    target.tv_rcbj = null;
    target.bg_rcbj = null;
    target.tv_morning = null;
    target.bg_morning = null;
    target.nsv = null;
    target.mLvData = null;
    target.mNoData = null;
    target.btn_morning_add = null;
    target.fy_morning = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoPower = null;
    target.ly_set_jc = null;

    // Removing the listeners matters because each anonymous listener captures target, and the
    // views would otherwise keep the activity reachable through it.
    btnMorningAddView.setOnClickListener(null);
    btnMorningAddView = null;
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    btnRcbjView.setOnClickListener(null);
    btnRcbjView = null;
    btnMorningView.setOnClickListener(null);
    btnMorningView = null;
    btnSetJcView.setOnClickListener(null);
    btnSetJcView = null;
  }
}
