/*
 * Binds TrainSignMainActivity's views and its three buttons by id, then releases them. The
 * constructor fills the activity's view fields from a root view and routes clicks on the add,
 * month and type buttons to the single target.onViewClick, passing the clicked view along. The
 * three button views are kept in this object so unbind can detach their listeners after clearing
 * the activity's fields. unbind may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class TrainSignMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to reject a second call.
   */
  private TrainSignMainActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity gets no field for this button here.
   */
  private View addButtonView;

  private View monthButtonView;

  private View typeButtonView;

  @UiThread
  public TrainSignMainActivity_ViewBinding(TrainSignMainActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSignMainActivity_ViewBinding(final TrainSignMainActivity target, View source) {
    this.target = target;

    // Reused for each button so that the listener can be attached right after its lookup.
    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.trainSign_tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.trainSign_tv_type, "field 'mTvType'", TextView.class);
    target.mRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_recordCount, "field 'mRecordCount'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_trainSign, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_trainSign, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_qingjia, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    // Looked up without a type check, so btn_cancel is only guaranteed to be a plain View.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // The message names the method because this view is needed only as a click source; a missing
    // id throws during construction.
    view = Utils.findRequiredView(source, R.id.trainSign_btn_add, "method 'onViewClick'");
    addButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling an earlier one, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trainSign_btn_month, "method 'onViewClick'");
    monthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trainSign_btn_type, "method 'onViewClick'");
    typeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSignMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mTvMonth = null;
    target.mTvType = null;
    target.mRecordCount = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Listeners are removed through the references held here, after the activity's fields are
    // nulled, so this step does not depend on those fields.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    monthButtonView.setOnClickListener(null);
    monthButtonView = null;
    typeButtonView.setOnClickListener(null);
    typeButtonView = null;
  }
}
