/*
 * Looks up fifteen views of CostChartActivity by resource id and stores each one in the activity's
 * matching field: labels, a date button and its text, four BarChart views, one LineChart, and the
 * year-picker panel with its buttons and month grid. unbind() hands those references back by
 * setting every field to null. The constructor must run after the activity's layout is in place,
 * because every lookup is required. unbind() may be called only once per binding object.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class CostChartActivity_ViewBinding implements Unbinder {
  private CostChartActivity target;

  /**
   * Binds against the activity's window decor view, so lookups search the whole content hierarchy.
   * The window must already have its content view set, or the required lookups below fail.
   */
  public CostChartActivity_ViewBinding(CostChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. target is kept so that unbind() can later
   * clear the same activity's fields.
   */
  public CostChartActivity_ViewBinding(CostChartActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the given
    // class. A missing id or a view of the wrong type throws at once, and the quoted field name
    // appears in that message. Adding a field here therefore also requires the id in the layout.
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.btn_date_time = Utils.findRequiredViewAsType(source, R.id.btn_date_time, "field 'btn_date_time'", LinearLayout.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    target.tv_rateDesc = Utils.findRequiredViewAsType(source, R.id.tv_rateDesc, "field 'tv_rateDesc'", TextView.class);
    target.barChart_billing = Utils.findRequiredViewAsType(source, R.id.barChart_billing, "field 'barChart_billing'", BarChart.class);
    target.barChart_cost = Utils.findRequiredViewAsType(source, R.id.barChart_cost, "field 'barChart_cost'", BarChart.class);
    target.barChart_deductiontract = Utils.findRequiredViewAsType(source, R.id.barChart_deductiontract, "field 'barChart_deductiontract'", BarChart.class);
    target.barChart_profit = Utils.findRequiredViewAsType(source, R.id.barChart_profit, "field 'barChart_profit'", BarChart.class);
    target.lineChart_profitRate = Utils.findRequiredViewAsType(source, R.id.lineChart_profitRate, "field 'lineChart_profitRate'", LineChart.class);
    target.dialog_year = Utils.findRequiredViewAsType(source, R.id.dialog_year, "field 'dialog_year'", LinearLayout.class);
    target.btn_no_year = Utils.findRequiredViewAsType(source, R.id.btn_no_year, "field 'btn_no_year'", TextView.class);
    target.btn_cancel_year = Utils.findRequiredViewAsType(source, R.id.btn_cancel_year, "field 'btn_cancel_year'", TextView.class);
    target.btn_sure_year = Utils.findRequiredViewAsType(source, R.id.btn_sure_year, "field 'btn_sure_year'", TextView.class);
    target.gv_month_year = Utils.findRequiredViewAsType(source, R.id.gv_month_year, "field 'gv_month_year'", MyGridView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException instead of clearing
   * the fields again.
   */
  @Override
  public void unbind() {
    CostChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are nulled. After this the binding no
    // longer holds the activity, and the activity no longer holds its views.
    this.target = null;

    target.tv_deptName = null;
    target.tv_realName = null;
    target.btn_date_time = null;
    target.tv_date_time = null;
    target.tv_rateDesc = null;
    target.barChart_billing = null;
    target.barChart_cost = null;
    target.barChart_deductiontract = null;
    target.barChart_profit = null;
    target.lineChart_profitRate = null;
    target.dialog_year = null;
    target.btn_no_year = null;
    target.btn_cancel_year = null;
    target.btn_sure_year = null;
    target.gv_month_year = null;
  }
}
