/*
 * Binds XCSKTSActivity's annotated fields to views in a layout and wires three buttons to its
 * onViewClick. The constructor looks up each id in the source view and assigns the result to the
 * matching field. The month, type and status buttons get debouncing click listeners, and these
 * buttons are kept in fields so unbind can detach them. unbind nulls every bound field, removes
 * those listeners and may run only once.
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

public class XCSKTSActivity_ViewBinding implements Unbinder {
  private XCSKTSActivity target;

  /**
   * Held only so unbind can remove the listener; the activity keeps no field for these buttons.
   */
  private View btnMonth;

  private View btnType;

  private View btnStatus;

  public XCSKTSActivity_ViewBinding(XCSKTSActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field or method when the id is missing
   * or has the wrong type.
   */
  public XCSKTSActivity_ViewBinding(XCSKTSActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tousu_tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tousu_tv_type, "field 'mTvType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tousu_tv_status, "field 'mTvStatus'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_tousu, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tousu, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_tousu, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    view = Utils.findRequiredView(source, R.id.tousu_btn_month, "method 'onViewClick'");
    btnMonth = view;
    // ButterKnife's debouncing listener ignores further clicks, on any such listener, until it
    // re-enables itself on a later main-thread pass, so a double tap opens one picker or overlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_type, "method 'onViewClick'");
    btnType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_status, "method 'onViewClick'");
    btnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XCSKTSActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mTvMonth = null;
    target.mTvType = null;
    target.mTvStatus = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbind.
    btnMonth.setOnClickListener(null);
    btnMonth = null;
    btnType.setOnClickListener(null);
    btnType = null;
    btnStatus.setOnClickListener(null);
    btnStatus = null;
  }
}
