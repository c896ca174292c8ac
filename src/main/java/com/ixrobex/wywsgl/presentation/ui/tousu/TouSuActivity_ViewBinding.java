/*
 * Connects TouSuActivity's annotated view fields and its onViewClick handler to views found by id
 * under a source view, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as the source. Each required lookup fails with the quoted field or method name when
 * its id is missing. The three filter buttons get listeners that forward to onViewClick, and they
 * are kept so unbind can detach them.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu;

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

public class TouSuActivity_ViewBinding implements Unbinder {
  private TouSuActivity target;

  private View viewMonth;
  private View viewType;
  private View viewStatus;

  public TouSuActivity_ViewBinding(TouSuActivity target) {
    // The decor view covers the whole window, so the layout must already be inflated for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public TouSuActivity_ViewBinding(final TouSuActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not of the given class; the quoted text names
    // the field in the error.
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
    // btn_cancel is typed as a plain View, so no class check is made.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    view = Utils.findRequiredView(source, R.id.tousu_btn_month, "method 'onViewClick'");
    viewMonth = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_type, "method 'onViewClick'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_status, "method 'onViewClick'");
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouSuActivity target = this.target;
    // A second unbind throws instead of failing on cleared fields.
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

    // Detaching the listeners stops the buttons from calling back into the released activity.
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
  }
}
