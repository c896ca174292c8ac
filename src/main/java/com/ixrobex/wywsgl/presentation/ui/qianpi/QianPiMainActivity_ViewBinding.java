/*
 * Connects the activity's annotated fields to the views found by id under the given root and
 * routes taps on the add, name, month and status buttons to onViewClick. Each lookup is a required
 * find, so a missing id or a view of the wrong type throws at bind time, with the field or method
 * name in the message. The four button views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls every bound field in the activity and works once; a second call
 * throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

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

public class QianPiMainActivity_ViewBinding implements Unbinder {
  private QianPiMainActivity target;

  private View qianpiBtnAddView;

  private View qianpiBtnNameView;

  private View qianpiBtnMonthView;

  private View qianpiBtnStatusView;

  public QianPiMainActivity_ViewBinding(QianPiMainActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QianPiMainActivity_ViewBinding(final QianPiMainActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.qianpi_tv_name = Utils.findRequiredViewAsType(source, R.id.qianpi_tv_name, "field 'qianpi_tv_name'", TextView.class);
    target.qianpi_tv_month = Utils.findRequiredViewAsType(source, R.id.qianpi_tv_month, "field 'qianpi_tv_month'", TextView.class);
    target.qianpi_tv_status = Utils.findRequiredViewAsType(source, R.id.qianpi_tv_status, "field 'qianpi_tv_status'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_qianpi, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_qianpi, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_qingjia, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    // btn_cancel is declared as a plain View, so no cast to a subtype is needed.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    view = Utils.findRequiredView(source, R.id.qianpi_btn_add, "method 'onViewClick'");
    qianpiBtnAddView = view;
    // All four buttons share onViewClick, which tells them apart by view id; the debouncing
    // listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianpi_btn_name, "method 'onViewClick'");
    qianpiBtnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianpi_btn_month, "method 'onViewClick'");
    qianpiBtnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianpi_btn_status, "method 'onViewClick'");
    qianpiBtnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QianPiMainActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.qianpi_tv_name = null;
    target.qianpi_tv_month = null;
    target.qianpi_tv_status = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Removing the listeners drops the buttons' references to the activity through the click
    // callbacks.
    qianpiBtnAddView.setOnClickListener(null);
    qianpiBtnAddView = null;
    qianpiBtnNameView.setOnClickListener(null);
    qianpiBtnNameView = null;
    qianpiBtnMonthView.setOnClickListener(null);
    qianpiBtnMonthView = null;
    qianpiBtnStatusView.setOnClickListener(null);
    qianpiBtnStatusView = null;
  }
}
