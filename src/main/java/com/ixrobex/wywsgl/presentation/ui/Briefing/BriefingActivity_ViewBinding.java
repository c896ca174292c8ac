/*
 * Connects BriefingActivity's annotated fields to views in the layout by id, and routes clicks on
 * the month button to onViewClick. The one-argument constructor uses the window's decor view as
 * the lookup root. Each required lookup fails with an exception naming the field if the view is
 * missing or has the wrong type. unbind nulls the fields and detaches the click listener.
 */
package com.ixrobex.wywsgl.presentation.ui.Briefing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class BriefingActivity_ViewBinding implements Unbinder {
  private BriefingActivity target;

  /**
   * Kept so unbind can detach the click listener after target.brifring_btn_month has been nulled.
   */
  private View view7f080098;

  public BriefingActivity_ViewBinding(BriefingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BriefingActivity_ViewBinding(final BriefingActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.brifring_btn_month, "field 'brifring_btn_month' and method 'onViewClick'");
    target.brifring_btn_month = Utils.castView(view, R.id.brifring_btn_month, "field 'brifring_btn_month'", TextView.class);
    view7f080098 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_briefing, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_briefing, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BriefingActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.brifring_btn_month = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Removing the anonymous listener also releases its captured reference to the activity.
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}
