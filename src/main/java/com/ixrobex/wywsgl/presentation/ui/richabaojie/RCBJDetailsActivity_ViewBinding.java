/*
 * Looks up every view the details screen needs from a root view and stores it in the activity's
 * fields. It also wires nine clickable views so that a tap on any of them goes to the activity's
 * single onViewClick handler. The constructor must run after the activity's layout is set, because
 * each lookup is required and fails when the id is absent. References to the clickable views are
 * kept in private fields only so that unbind can detach their listeners later. Unbind clears those
 * references and the activity's fields, and works once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

/**
 * Holds the activity until unbind sets it to null, and that null is what marks the binding as
 * spent.
 */
public class RCBJDetailsActivity_ViewBinding implements Unbinder {
  private RCBJDetailsActivity target;

  /**
   * Kept only for unbind: this and the eight View fields below each hold a view that got a click
   * listener, so the listener can be removed even when the activity has no field for that view.
   */
  private View btnAllCallView;

  private View btnSsView;

  private View btnJcAddView;

  private View dialogView;

  private View btnDateShowView;

  private View btnZyJcView;

  private View btnZgTsView;

  private View btnPhoCallView;

  private View btnCallView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found; the window must already have its content set.
   */
  public RCBJDetailsActivity_ViewBinding(RCBJDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is missing, and the quoted description names the
   * field or method that needed it; castView likewise fails when the view is not of the requested
   * type.
   */
  public RCBJDetailsActivity_ViewBinding(final RCBJDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // This view is both stored in a field and given a click listener, so it is found once, cast
    // for the field, and kept in btnAllCallView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_all_call, "field 'btn_all_call' and method 'onViewClick'");
    target.btn_all_call = Utils.castView(view, R.id.btn_all_call, "field 'btn_all_call'", TextView.class);
    btnAllCallView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then calls
    // doClick; every wired view passes itself to onViewClick, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_zy_jc = Utils.findRequiredViewAsType(source, R.id.tv_zy_jc, "field 'tv_zy_jc'", TextView.class);
    // bg_zy_jc and bg_zg_ts are stored as plain View, so no cast is done.
    target.bg_zy_jc = Utils.findRequiredView(source, R.id.bg_zy_jc, "field 'bg_zy_jc'");
    target.tv_zg_ts = Utils.findRequiredViewAsType(source, R.id.tv_zg_ts, "field 'tv_zg_ts'", TextView.class);
    target.bg_zg_ts = Utils.findRequiredView(source, R.id.bg_zg_ts, "field 'bg_zg_ts'");
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.sc_zy_jc = Utils.findRequiredViewAsType(source, R.id.sc_zy_jc, "field 'sc_zy_jc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_ss, "field 'btn_ss' and method 'onViewClick'");
    target.btn_ss = Utils.castView(view, R.id.btn_ss, "field 'btn_ss'", ImageView.class);
    btnSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_zy_record = Utils.findRequiredViewAsType(source, R.id.lv_zy_record, "field 'lv_zy_record'", ListView4ScrollView.class);
    target.lv_zy_data = Utils.findRequiredViewAsType(source, R.id.lv_zy_data, "field 'lv_zy_data'", ListView4ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_jc_add, "field 'btn_jc_add' and method 'onViewClick'");
    target.btn_jc_add = Utils.castView(view, R.id.btn_jc_add, "field 'btn_jc_add'", ImageView.class);
    btnJcAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_jc_record = Utils.findRequiredViewAsType(source, R.id.lv_jc_record, "field 'lv_jc_record'", ListView4ScrollView.class);
    target.lv_jc_data = Utils.findRequiredViewAsType(source, R.id.lv_jc_data, "field 'lv_jc_data'", ListView4ScrollView.class);
    target.fy_zt = Utils.findRequiredViewAsType(source, R.id.fy_zt, "field 'fy_zt'", FrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_zt, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zt, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_call_dialog, "field 'mDialog' and method 'onViewClick'");
    target.mDialog = Utils.castView(view, R.id.ly_call_dialog, "field 'mDialog'", RelativeLayout.class);
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last five clickable views have no field in the activity; they are reached only through
    // the click callback, which receives the view.
    view = Utils.findRequiredView(source, R.id.btn_dateShow, "method 'onViewClick'");
    btnDateShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zy_jc, "method 'onViewClick'");
    btnZyJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zg_ts, "method 'onViewClick'");
    btnZgTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pho_call, "method 'onViewClick'");
    btnPhoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClick'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RCBJDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as spent even if a later step fails.
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree.
    target.tv_name = null;
    target.btn_all_call = null;
    target.tv_zy_jc = null;
    target.bg_zy_jc = null;
    target.tv_zg_ts = null;
    target.bg_zg_ts = null;
    target.tv_dateShow = null;
    target.sc_zy_jc = null;
    target.btn_ss = null;
    target.lv_zy_record = null;
    target.lv_zy_data = null;
    target.btn_jc_add = null;
    target.lv_jc_record = null;
    target.lv_jc_data = null;
    target.fy_zt = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.mDialog = null;

    // Each listener must be removed because every anonymous listener captures the activity, so the
    // views would otherwise keep it reachable.
    btnAllCallView.setOnClickListener(null);
    btnAllCallView = null;
    btnSsView.setOnClickListener(null);
    btnSsView = null;
    btnJcAddView.setOnClickListener(null);
    btnJcAddView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
    btnDateShowView.setOnClickListener(null);
    btnDateShowView = null;
    btnZyJcView.setOnClickListener(null);
    btnZyJcView = null;
    btnZgTsView.setOnClickListener(null);
    btnZgTsView = null;
    btnPhoCallView.setOnClickListener(null);
    btnPhoCallView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
