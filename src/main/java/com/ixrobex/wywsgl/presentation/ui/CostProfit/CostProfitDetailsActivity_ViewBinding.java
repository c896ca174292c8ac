/*
 * Resolves every view field of CostProfitDetailsActivity from its layout in one pass, and on
 * unbind sets them all back to null. The one-argument constructor searches from the activity
 * window's decor view, so the activity must already have set its content view. The two-argument
 * form accepts any root view. The fields cover header texts, month and year tab buttons with their
 * bg views, a date selector, two ScrollViews of amounts, a line chart, and two dialog layouts
 * whose buttons end in no, cancel and sure.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.github.mikephil.charting.charts.LineChart;

public class CostProfitDetailsActivity_ViewBinding implements Unbinder {
  private CostProfitDetailsActivity target;

  public CostProfitDetailsActivity_ViewBinding(CostProfitDetailsActivity target) {
    // The decor view covers the whole window; if the content view is not set yet, the required
    // lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public CostProfitDetailsActivity_ViewBinding(CostProfitDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
    // the source or the found view is not of the named class. The quoted string names the field in
    // that message, so a broken layout edit fails here when the screen opens rather than on first
    // use.
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.btn_month = Utils.findRequiredViewAsType(source, R.id.btn_month, "field 'btn_month'", LinearLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // bg_month and bg_year are bound through findRequiredView without a class check, so they can
    // be any View type in the layout.
    target.bg_month = Utils.findRequiredView(source, R.id.bg_month, "field 'bg_month'");
    target.btn_year = Utils.findRequiredViewAsType(source, R.id.btn_year, "field 'btn_year'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.bg_year = Utils.findRequiredView(source, R.id.bg_year, "field 'bg_year'");
    target.btn_date_time = Utils.findRequiredViewAsType(source, R.id.btn_date_time, "field 'btn_date_time'", LinearLayout.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    // part1 and part2 are both typed as ScrollView, so changing either to another container in the
    // layout makes its lookup throw.
    target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", ScrollView.class);
    target.tv_profit1 = Utils.findRequiredViewAsType(source, R.id.tv_profit1, "field 'tv_profit1'", TextView.class);
    target.tv_profitRate1 = Utils.findRequiredViewAsType(source, R.id.tv_profitRate1, "field 'tv_profitRate1'", TextView.class);
    target.tv_contractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contractAmount, "field 'tv_contractAmount'", TextView.class);
    target.tv_billingAmount = Utils.findRequiredViewAsType(source, R.id.tv_billingAmount, "field 'tv_billingAmount'", TextView.class);
    target.tv_deductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_deductionAmount, "field 'tv_deductionAmount'", TextView.class);
    target.tv_collectionAmount = Utils.findRequiredViewAsType(source, R.id.tv_collectionAmount, "field 'tv_collectionAmount'", TextView.class);
    target.tv_arrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount, "field 'tv_arrearsAmount'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_targetProfit = Utils.findRequiredViewAsType(source, R.id.tv_targetProfit, "field 'tv_targetProfit'", TextView.class);
    target.tv_cost_str = Utils.findRequiredViewAsType(source, R.id.tv_cost_str, "field 'tv_cost_str'", TextView.class);
    // lv_cost must be the ListView4ScrollView subclass, while lv_datetime further down is bound as
    // a plain ListView.
    target.lv_cost = Utils.findRequiredViewAsType(source, R.id.lv_cost, "field 'lv_cost'", ListView4ScrollView.class);
    target.part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field 'part2'", ScrollView.class);
    target.tv_profit1_year = Utils.findRequiredViewAsType(source, R.id.tv_profit1_year, "field 'tv_profit1_year'", TextView.class);
    target.tv_profitRate1_year = Utils.findRequiredViewAsType(source, R.id.tv_profitRate1_year, "field 'tv_profitRate1_year'", TextView.class);
    target.tv_billingAmount_year = Utils.findRequiredViewAsType(source, R.id.tv_billingAmount_year, "field 'tv_billingAmount_year'", TextView.class);
    target.tv_collectionAmount_year = Utils.findRequiredViewAsType(source, R.id.tv_collectionAmount_year, "field 'tv_collectionAmount_year'", TextView.class);
    target.tv_arrearsAmount_year = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount_year, "field 'tv_arrearsAmount_year'", TextView.class);
    target.tv_cost_year = Utils.findRequiredViewAsType(source, R.id.tv_cost_year, "field 'tv_cost_year'", TextView.class);
    target.tv_profitRate_year = Utils.findRequiredViewAsType(source, R.id.tv_profitRate_year, "field 'tv_profitRate_year'", TextView.class);
    // lineChart_profitRate must be the charting library's LineChart class.
    target.lineChart_profitRate = Utils.findRequiredViewAsType(source, R.id.lineChart_profitRate, "field 'lineChart_profitRate'", LineChart.class);
    // btn_year_cost_chart is typed as TextView, so the layout may use a TextView or a subclass of
    // it such as Button.
    target.btn_year_cost_chart = Utils.findRequiredViewAsType(source, R.id.btn_year_cost_chart, "field 'btn_year_cost_chart'", TextView.class);
    // dialog_month and dialog_year are LinearLayouts found in this same layout, so both are part
    // of the view tree from the start and are not inflated on demand.
    target.dialog_month = Utils.findRequiredViewAsType(source, R.id.dialog_month, "field 'dialog_month'", LinearLayout.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.lv_datetime = Utils.findRequiredViewAsType(source, R.id.lv_datetime, "field 'lv_datetime'", ListView.class);
    target.dialog_year = Utils.findRequiredViewAsType(source, R.id.dialog_year, "field 'dialog_year'", LinearLayout.class);
    target.btn_no_year = Utils.findRequiredViewAsType(source, R.id.btn_no_year, "field 'btn_no_year'", TextView.class);
    target.btn_cancel_year = Utils.findRequiredViewAsType(source, R.id.btn_cancel_year, "field 'btn_cancel_year'", TextView.class);
    target.btn_sure_year = Utils.findRequiredViewAsType(source, R.id.btn_sure_year, "field 'btn_sure_year'", TextView.class);
    // gv_month_year requires the MyGridView subclass, the same grid type that DateTimeAdapter rows
    // use for their months.
    target.gv_month_year = Utils.findRequiredViewAsType(source, R.id.gv_month_year, "field 'gv_month_year'", MyGridView.class);
  }

  /**
   * Call at most once; a second call throws because target was already cleared.
   */
  @Override
  public void unbind() {
    CostProfitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its references to views. This list has to match
    // the bindings above: a field bound but not cleared stays referenced after unbind.
    target.tv_deptName = null;
    target.tv_realName = null;
    target.btn_month = null;
    target.tv_month = null;
    target.bg_month = null;
    target.btn_year = null;
    target.tv_year = null;
    target.bg_year = null;
    target.btn_date_time = null;
    target.tv_date_time = null;
    target.part1 = null;
    target.tv_profit1 = null;
    target.tv_profitRate1 = null;
    target.tv_contractAmount = null;
    target.tv_billingAmount = null;
    target.tv_deductionAmount = null;
    target.tv_collectionAmount = null;
    target.tv_arrearsAmount = null;
    target.tv_budget = null;
    target.tv_cost = null;
    target.tv_difference = null;
    target.tv_targetProfit = null;
    target.tv_cost_str = null;
    target.lv_cost = null;
    target.part2 = null;
    target.tv_profit1_year = null;
    target.tv_profitRate1_year = null;
    target.tv_billingAmount_year = null;
    target.tv_collectionAmount_year = null;
    target.tv_arrearsAmount_year = null;
    target.tv_cost_year = null;
    target.tv_profitRate_year = null;
    target.lineChart_profitRate = null;
    target.btn_year_cost_chart = null;
    target.dialog_month = null;
    target.btn_no = null;
    target.btn_cancel = null;
    target.btn_sure = null;
    target.lv_datetime = null;
    target.dialog_year = null;
    target.btn_no_year = null;
    target.btn_cancel_year = null;
    target.btn_sure_year = null;
    target.gv_month_year = null;
  }
}
