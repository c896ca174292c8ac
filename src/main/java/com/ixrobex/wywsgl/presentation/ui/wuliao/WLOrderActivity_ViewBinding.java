/*
 * Connects WLOrderActivity's annotated fields to views found by id under a source view, and routes
 * clicks on the month, both status, cancel and dialog-container views to onViewClick. Every lookup
 * is required and fails when an id is missing, so the layout must already be set when the
 * constructor runs. unbind reverses this once: it nulls the fields and removes the listeners, and
 * a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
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

public class WLOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a repeated call is detected.
   */
  private WLOrderActivity target;

  /**
   * Views that got click listeners, kept so unbind can remove those listeners.
   */
  private View viewMonth;
  private View viewStatus1;
  private View viewStatus2;
  private View viewDownDialog;
  private View viewCancel;

  public WLOrderActivity_ViewBinding(WLOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public WLOrderActivity_ViewBinding(final WLOrderActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_status_1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tv_status_1'", TextView.class);
    target.tv_status_2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tv_status_2'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // ly_down_dialog is both a field and a click source, so it is looked up once as a plain view,
    // then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
    target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    viewDownDialog = view;
    // ButterKnife's debouncing listener ignores clicks that come in rapid succession, so a double
    // tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only bound here; its item clicks are set up by the activity in initClick.
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onViewClick'");
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status_1, "method 'onViewClick'");
    viewStatus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status_2, "method 'onViewClick'");
    viewStatus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so the check
    // rejects every later call.
    WLOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.main_ry = null;
    target.tv_month = null;
    target.tv_status_1 = null;
    target.tv_status_2 = null;
    target.mEdKeyord = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewDownDialog.setOnClickListener(null);
    viewDownDialog = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewStatus1.setOnClickListener(null);
    viewStatus1 = null;
    viewStatus2.setOnClickListener(null);
    viewStatus2 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
