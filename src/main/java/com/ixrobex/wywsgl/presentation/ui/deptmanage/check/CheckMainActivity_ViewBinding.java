/*
 * Binds CheckMainActivity's view fields to views found by id under a source view, and routes the
 * clicks of nine views to the activity's single onViewClick method. The one-argument constructor
 * searches the whole window through its decor view. Each clickable view is also kept in a private
 * view field here, so that unbind can later detach the listener it was given. unbind clears the
 * activity's fields and those listeners. It may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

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

public class CheckMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared.
   */
  private CheckMainActivity target;

  /**
   * Each of these view fields keeps one clickable view found in the constructor, paired with one
   * setOnClickListener call there, so that unbind can remove that listener.
   */
  private View view2131231037;

  private View view2131231871;

  private View view2131231876;

  private View view2131231655;

  private View view2131231656;

  private View view2131231657;

  private View view2131231030;

  private View view2131231865;

  private View view2131231873;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the activity's
   * full hierarchy. The content view must therefore be set before this runs, or the required
   * lookups fail.
   */
  public CheckMainActivity_ViewBinding(CheckMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields top to bottom. findRequiredView throws if an id is absent under source, and the
   * description string, such as "field 'ly_1_tv'", tells which binding failed.
   */
  public CheckMainActivity_ViewBinding(final CheckMainActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it in one step, so a view of the wrong class fails here rather
    // than later in the activity.
    target.ly_1_tv = Utils.findRequiredViewAsType(source, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    // The background views are bound as plain View, with no cast.
    target.ly_1_bg = Utils.findRequiredView(source, R.id.ly_1_bg, "field 'ly_1_bg'");
    target.ly_2_tv = Utils.findRequiredViewAsType(source, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    target.ly_2_bg = Utils.findRequiredView(source, R.id.ly_2_bg, "field 'ly_2_bg'");
    target.ly_3_tv = Utils.findRequiredViewAsType(source, R.id.ly_3_tv, "field 'ly_3_tv'", TextView.class);
    target.ly_3_bg = Utils.findRequiredView(source, R.id.ly_3_bg, "field 'ly_3_bg'");
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
    target.ly_1_department = Utils.findRequiredViewAsType(source, R.id.ly_1_department, "field 'ly_1_department'", LinearLayout.class);
    target.tv_xu_sum = Utils.findRequiredViewAsType(source, R.id.tv_xu_sum, "field 'tv_xu_sum'", TextView.class);
    target.tv_ying_sum = Utils.findRequiredViewAsType(source, R.id.tv_ying_sum, "field 'tv_ying_sum'", TextView.class);
    target.tv_yi_sum = Utils.findRequiredViewAsType(source, R.id.tv_yi_sum, "field 'tv_yi_sum'", TextView.class);
    target.ly_1_other = Utils.findRequiredViewAsType(source, R.id.ly_1_other, "field 'ly_1_other'", LinearLayout.class);
    target.tv_gangwei_sum = Utils.findRequiredViewAsType(source, R.id.tv_gangwei_sum, "field 'tv_gangwei_sum'", TextView.class);
    target.tv_jiancha_sum = Utils.findRequiredViewAsType(source, R.id.tv_jiancha_sum, "field 'tv_jiancha_sum'", TextView.class);
    // btn_set is both a field and a click target. It is looked up once untyped, cast for the
    // field, and the untyped reference is reused for the listener and the stored field.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btn_set' and method 'onViewClick'");
    target.btn_set = Utils.castView(view, R.id.btn_set, "field 'btn_set'", TextView.class);
    view2131231037 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not reach
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClick, which must branch on
        // p0.getId() to tell the sources apart.
        target.onViewClick(p0);
      }
    });
    target.ly_title_bumen = Utils.findRequiredViewAsType(source, R.id.ly_title_bumen, "field 'ly_title_bumen'", LinearLayout.class);
    target.ly_title_pinjian = Utils.findRequiredViewAsType(source, R.id.ly_title_pinjian, "field 'ly_title_pinjian'", LinearLayout.class);
    target.lv_1 = Utils.findRequiredViewAsType(source, R.id.lv_1, "field 'lv_1'", ListView.class);
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);
    target.part_2_tv_month = Utils.findRequiredViewAsType(source, R.id.part_2_tv_month, "field 'part_2_tv_month'", TextView.class);
    // Same field-plus-click pattern as btn_set, for part_2_tv_type.
    view = Utils.findRequiredView(source, R.id.part_2_tv_type, "field 'part_2_tv_type' and method 'onViewClick'");
    target.part_2_tv_type = Utils.castView(view, R.id.part_2_tv_type, "field 'part_2_tv_type'", TextView.class);
    view2131231871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_part_2_pj = Utils.findRequiredViewAsType(source, R.id.ly_part_2_pj, "field 'ly_part_2_pj'", LinearLayout.class);
    target.tv_history_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_history_recordCount, "field 'tv_history_recordCount'", TextView.class);
    target.tv_history_sum = Utils.findRequiredViewAsType(source, R.id.tv_history_sum, "field 'tv_history_sum'", TextView.class);
    // The field name differs from its id, ly_no_data_history. The mH-prefixed fields belong to the
    // history views.
    target.mHNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_history, "field 'mHNoData'", LinearLayout.class);
    target.mHSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_history, "field 'mHSwipeRefresh'", SwipeRefreshLayout.class);
    target.mHRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mHRecyclerView'", RecyclerView.class);
    target.mHPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare_history, "field 'mHPbLoadMore'", ProgressBar.class);
    target.ly_part_3 = Utils.findRequiredViewAsType(source, R.id.ly_part_3, "field 'ly_part_3'", LinearLayout.class);
    target.part_3_tv_month = Utils.findRequiredViewAsType(source, R.id.part_3_tv_month, "field 'part_3_tv_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_3_tv_type, "field 'part_3_tv_type' and method 'onViewClick'");
    target.part_3_tv_type = Utils.castView(view, R.id.part_3_tv_type, "field 'part_3_tv_type'", TextView.class);
    view2131231876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_zg_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_zg_recordCount, "field 'tv_zg_recordCount'", TextView.class);
    target.tv_zg_sum = Utils.findRequiredViewAsType(source, R.id.tv_zg_sum, "field 'tv_zg_sum'", TextView.class);
    target.mZGNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_zg, "field 'mZGNoData'", LinearLayout.class);
    // The unprefixed mSwipeRefresh, mRecyclerView and mPbLoadMore are bound to the zg views, not
    // the history ones.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_zg, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zg, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare_zg, "field 'mPbLoadMore'", ProgressBar.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_check, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    // btn_cancel is bound as a field only; no listener is attached to it here.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // ly_btn_1 has no field in the activity, so this view is reachable only through
    // view2131231655.
    view = Utils.findRequiredView(source, R.id.ly_btn_1, "method 'onViewClick'");
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_2, "method 'onViewClick'");
    view2131231656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_3, "method 'onViewClick'");
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sao, "method 'onViewClick'");
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The month buttons of parts 2 and 3 are click-only as well, with no field.
    view = Utils.findRequiredView(source, R.id.part_2_btn_month, "method 'onViewClick'");
    view2131231865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_3_btn_month, "method 'onViewClick'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second unbind call throws
    // instead of clearing twice.
    CheckMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding the views once unbound.
    target.ly_1_tv = null;
    target.ly_1_bg = null;
    target.ly_2_tv = null;
    target.ly_2_bg = null;
    target.ly_3_tv = null;
    target.ly_3_bg = null;
    target.ly_part_1 = null;
    target.tv_dateStr = null;
    target.ly_1_department = null;
    target.tv_xu_sum = null;
    target.tv_ying_sum = null;
    target.tv_yi_sum = null;
    target.ly_1_other = null;
    target.tv_gangwei_sum = null;
    target.tv_jiancha_sum = null;
    target.btn_set = null;
    target.ly_title_bumen = null;
    target.ly_title_pinjian = null;
    target.lv_1 = null;
    target.ly_part_2 = null;
    target.part_2_tv_month = null;
    target.part_2_tv_type = null;
    target.ly_part_2_pj = null;
    target.tv_history_recordCount = null;
    target.tv_history_sum = null;
    target.mHNoData = null;
    target.mHSwipeRefresh = null;
    target.mHRecyclerView = null;
    target.mHPbLoadMore = null;
    target.ly_part_3 = null;
    target.part_3_tv_month = null;
    target.part_3_tv_type = null;
    target.tv_zg_recordCount = null;
    target.tv_zg_sum = null;
    target.mZGNoData = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131231656.setOnClickListener(null);
    view2131231656 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
  }
}
