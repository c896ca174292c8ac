/*
 * Looks up DeptActivity's views by resource id inside a root view and stores them in the
 * activity's fields. It attaches debounced click listeners to nine views, and each of them
 * forwards the clicked view to target.onViewClick. unbind() reverses this work: it clears the
 * activity's view fields, removes every listener it set and drops its own view references.
 * Construction has to happen after the activity's layout exists, because every lookup is required
 * and fails at once when an id is not found.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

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

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.github.mikephil.charting.charts.PieChart;

public class DeptActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind(); a null value marks the bindings as already
   * cleared.
   */
  private DeptActivity target;

  /**
   * The nine click views are held here only so unbind() can remove their listeners;
   * part_2_tv_month is also stored on the target, while the other eight are not.
   */
  private View part2TvMonthView;

  private View lyBtn1View;

  private View lyBtn2View;

  private View lyBtn3View;

  private View btnZgLookView;

  private View btnTsLookView;

  private View btnMoreView;

  private View part3BtnMonthView;

  private View part3BtnTypeView;

  @UiThread
  public DeptActivity_ViewBinding(DeptActivity target) {
    // Searches the whole window decor view, so every id below must be present somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptActivity_ViewBinding(final DeptActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted string names the field in that error; one bad id therefore aborts the whole binding.
    target.ly_1_tv = Utils.findRequiredViewAsType(source, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    // The ly_*_bg views and btn_cancel are bound as plain View, so no cast is checked for them.
    target.ly_1_bg = Utils.findRequiredView(source, R.id.ly_1_bg, "field 'ly_1_bg'");
    target.ly_2_tv = Utils.findRequiredViewAsType(source, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    target.ly_2_bg = Utils.findRequiredView(source, R.id.ly_2_bg, "field 'ly_2_bg'");
    target.ly_3_tv = Utils.findRequiredViewAsType(source, R.id.ly_3_tv, "field 'ly_3_tv'", TextView.class);
    target.ly_3_bg = Utils.findRequiredView(source, R.id.ly_3_bg, "field 'ly_3_bg'");
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.tv_zgSum = Utils.findRequiredViewAsType(source, R.id.tv_zgSum, "field 'tv_zgSum'", TextView.class);
    target.tv_tsSum = Utils.findRequiredViewAsType(source, R.id.tv_tsSum, "field 'tv_tsSum'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", PieChart.class);
    target.tv_pie_rate1 = Utils.findRequiredViewAsType(source, R.id.tv_pie_rate1, "field 'tv_pie_rate1'", TextView.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", PieChart.class);
    target.tv_pie_rate2 = Utils.findRequiredViewAsType(source, R.id.tv_pie_rate2, "field 'tv_pie_rate2'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.mXNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mXNoData'", LinearLayout.class);
    target.lv_1_data = Utils.findRequiredViewAsType(source, R.id.lv_1_data, "field 'lv_1_data'", ListView4ScrollView.class);
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);
    // part_2_tv_month is looked up once and used twice: it is cast into the target's field and it
    // also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.part_2_tv_month, "field 'part_2_tv_month' and method 'onViewClick'");
    target.part_2_tv_month = Utils.castView(view, R.id.part_2_tv_month, "field 'part_2_tv_month'", TextView.class);
    part2TvMonthView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; doClick passes the clicked view
    // on, so onViewClick must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.part_2_lv_banci = Utils.findRequiredViewAsType(source, R.id.part_2_lv_banci, "field 'part_2_lv_banci'", ListView4ScrollView.class);
    target.part_2_tv_workSum = Utils.findRequiredViewAsType(source, R.id.part_2_tv_workSum, "field 'part_2_tv_workSum'", TextView.class);
    target.part_2_tv_factSum = Utils.findRequiredViewAsType(source, R.id.part_2_tv_factSum, "field 'part_2_tv_factSum'", TextView.class);
    target.part_2_lv_kq = Utils.findRequiredViewAsType(source, R.id.part_2_lv_kq, "field 'part_2_lv_kq'", ListView4ScrollView.class);
    target.ly_part_3 = Utils.findRequiredViewAsType(source, R.id.ly_part_3, "field 'ly_part_3'", LinearLayout.class);
    target.part_3_tv_month = Utils.findRequiredViewAsType(source, R.id.part_3_tv_month, "field 'part_3_tv_month'", TextView.class);
    target.part_3_tv_type = Utils.findRequiredViewAsType(source, R.id.part_3_tv_type, "field 'part_3_tv_type'", TextView.class);
    target.tv_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_recordCount, "field 'tv_recordCount'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_px, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_px, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare_px, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_zg, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_peixun, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // From here on the views are bound only for clicks; the target gets no field for them, and
    // only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.ly_btn_1, "method 'onViewClick'");
    lyBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_2, "method 'onViewClick'");
    lyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_3, "method 'onViewClick'");
    lyBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zg_look, "method 'onViewClick'");
    btnZgLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ts_look, "method 'onViewClick'");
    btnTsLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClick'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_3_btn_month, "method 'onViewClick'");
    part3BtnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_3_btn_type, "method 'onViewClick'");
    part3BtnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptActivity target = this.target;
    // A second call to unbind() throws instead of silently doing nothing, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes any later unbind() call fail the null check above.
    this.target = null;

    // Nulling the fields lets the activity release its view hierarchy, and afterwards any use of
    // these fields in the activity would throw NullPointerException.
    target.ly_1_tv = null;
    target.ly_1_bg = null;
    target.ly_2_tv = null;
    target.ly_2_bg = null;
    target.ly_3_tv = null;
    target.ly_3_bg = null;
    target.ly_part_1 = null;
    target.tv_zgSum = null;
    target.tv_tsSum = null;
    target.tv_dateShow = null;
    target.pieChart1 = null;
    target.tv_pie_rate1 = null;
    target.pieChart2 = null;
    target.tv_pie_rate2 = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.mXNoData = null;
    target.lv_1_data = null;
    target.ly_part_2 = null;
    target.part_2_tv_month = null;
    target.part_2_lv_banci = null;
    target.part_2_tv_workSum = null;
    target.part_2_tv_factSum = null;
    target.part_2_lv_kq = null;
    target.ly_part_3 = null;
    target.part_3_tv_month = null;
    target.part_3_tv_type = null;
    target.tv_recordCount = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Removing each listener breaks the link from the view to an anonymous listener, and through
    // it to the target activity, before the view references are dropped.
    part2TvMonthView.setOnClickListener(null);
    part2TvMonthView = null;
    lyBtn1View.setOnClickListener(null);
    lyBtn1View = null;
    lyBtn2View.setOnClickListener(null);
    lyBtn2View = null;
    lyBtn3View.setOnClickListener(null);
    lyBtn3View = null;
    btnZgLookView.setOnClickListener(null);
    btnZgLookView = null;
    btnTsLookView.setOnClickListener(null);
    btnTsLookView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    part3BtnMonthView.setOnClickListener(null);
    part3BtnMonthView = null;
    part3BtnTypeView.setOnClickListener(null);
    part3BtnTypeView = null;
  }
}
