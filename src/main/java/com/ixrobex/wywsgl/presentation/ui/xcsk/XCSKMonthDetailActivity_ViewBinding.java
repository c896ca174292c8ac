/*
 * Connects the activity's view fields to the views in a source view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the source, so the
 * views must already be in the window. Each lookup throws if the id is missing or the view has an
 * unexpected type. unbind can run only once, and a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.github.mikephil.charting.charts.PieChart;

public class XCSKMonthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that is how a repeated unbind is detected.
   */
  private XCSKMonthDetailActivity target;

  public XCSKMonthDetailActivity_ViewBinding(XCSKMonthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKMonthDetailActivity_ViewBinding(XCSKMonthDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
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
  }

  @Override
  public void unbind() {
    XCSKMonthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them in
    // the activity sees null.
    target.tv_deptName = null;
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
  }
}
