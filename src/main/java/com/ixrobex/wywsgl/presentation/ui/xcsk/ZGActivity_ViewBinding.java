/*
 * Connects ZGActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view under a root view, assigns it to the matching activity
 * field and wires debounced clicks on the type label and the month button to onViewClick. unbind
 * reverses this: it nulls every field, detaches both listeners and can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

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

public class ZGActivity_ViewBinding implements Unbinder {
  private ZGActivity target;

  private View partTypeView;
  private View partMonthView;

  /**
   * With no root given, lookups search the activity window's decor view.
   */
  public ZGActivity_ViewBinding(ZGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZGActivity_ViewBinding(final ZGActivity target, View source) {
    this.target = target;

    target.part_3_tv_month = Utils.findRequiredViewAsType(source, R.id.part_3_tv_month, "field 'part_3_tv_month'", TextView.class);
    // The type label is both a bound field and a click source, so it is looked up once, cast for
    // the field and kept for detaching later.
    View viewId = Utils.findRequiredView(source, R.id.part_3_tv_type, "field 'part_3_tv_type' and method 'onViewClick'");
    target.part_3_tv_type = Utils.castView(viewId, R.id.part_3_tv_type, "field 'part_3_tv_type'", TextView.class);
    partTypeView = viewId;
    viewId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_zg_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_zg_recordCount, "field 'tv_zg_recordCount'", TextView.class);
    target.tv_zg_sum = Utils.findRequiredViewAsType(source, R.id.tv_zg_sum, "field 'tv_zg_sum'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_zg, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zg, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare_zg, "field 'mPbLoadMore'", ProgressBar.class);
    target.mZGNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_zg, "field 'mZGNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_xcsk, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // The month button is only a click source and gets no field. Its reference is kept so unbind
    // can remove the listener.
    viewId = Utils.findRequiredView(source, R.id.part_3_btn_month, "method 'onViewClick'");
    partMonthView = viewId;
    viewId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of nulling fields again. The stored
   * views then drop their click listeners so they no longer call into the activity.
   */
  @Override
  public void unbind() {
    ZGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part_3_tv_month = null;
    target.part_3_tv_type = null;
    target.tv_zg_recordCount = null;
    target.tv_zg_sum = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mZGNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    partTypeView.setOnClickListener(null);
    partTypeView = null;
    partMonthView.setOnClickListener(null);
    partMonthView = null;
  }
}
