/*
 * Drives the cost and profit screens from the report entry, through the project list and one
 * project's details, to its year charts. Figures served by the test server are checked against
 * what the screens show. Each test logs in through ProjectSteps and opens the screens that
 * Await.startedActivity catches. It waits for one shown text before reading the others, since
 * figures arrive after a screen opens.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/**
 * Analyse cost and profit: the report tab's cost-profit entry (report entry 21, showCostProfit) lists the projects of the
 * latest month with figures → one project's month and year → its year charts.
 */
public class CostProfitJobTest extends AppTestBase {

    @Test
    public void aProjectsMonthYearAndChartsAreWorkedOutFromItsFigures() {
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showCostProfit(main);
        CostProfitActivity list = open(Await.startedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler);
        View garden = TrainingSteps.recyclerRow(rows, "阳光花园项目部");
        assertEquals("2026年11月", ProjectSteps.text(list, R.id.tv_month_show));
        // For the garden project, 180000 less 145416 is the profit 34584, and 34584 / 180000 ≈
        // 0.1921 shows as 19.2%. The bars around each figure keep it from matching inside a longer
        // text.
        for (String figure : new String[]{"180000", "145416", "34584", "19.2%"}) {
            assertTrue(figure, TrainingSteps.texts(garden).contains("|" + figure + "|"));
        }

        // The row's button leads to the details with the project's dataId 11 and the list's month
        // in yyyy-MM form.
        garden.findViewById(R.id.tousu_btn_base).performClick();
        Intent toDetails = Await.startedActivity();
        assertEquals(11, toDetails.getIntExtra("dataId", 0));
        assertEquals("2026-11", toDetails.getStringExtra("dateQuery"));
        CostProfitDetailsActivity details = open(toDetails);
        // The month profit is awaited first; the other month figures are read once it shows.
        Await.until("the month's figures", () -> "¥34584".equals(ProjectSteps.text(details, R.id.tv_profit1)));
        assertEquals("主管：张明", ProjectSteps.text(details, R.id.tv_realName));
        assertEquals("2026年11月", ProjectSteps.text(details, R.id.tv_date_time));
        assertEquals("19.2%", ProjectSteps.text(details, R.id.tv_profitRate1));
        assertEquals("8000元", ProjectSteps.text(details, R.id.tv_arrearsAmount));
        assertEquals("4584元", ProjectSteps.text(details, R.id.tv_difference));
        ListView items = details.findViewById(R.id.lv_cost);
        assertTrue(ProjectSteps.rowShows(items, "人工成本", "90210元"));

        // The year view loads separately, so its profit is awaited before its rate and chart are
        // read. Eleven x values are one per month of 2026 up to November, the latest month.
        ProjectSteps.tap(details.findViewById(R.id.btn_year));
        Await.until("the year's figures", () -> "¥358559".equals(ProjectSteps.text(details, R.id.tv_profit1_year)));
        assertEquals("2026年", ProjectSteps.text(details, R.id.tv_date_time));
        assertEquals("18.1%", ProjectSteps.text(details, R.id.tv_profitRate_year));
        assertEquals(11, ((LineChart) details.findViewById(R.id.lineChart_profitRate)).getData().getXValCount());

        ProjectSteps.tap(details.findViewById(R.id.btn_year_cost_chart));
        // The charts intent carries the year as an int, not the yyyy-MM string the details got.
        Intent toCharts = Await.startedActivity();
        assertEquals(2026, toCharts.getIntExtra("dateQuery", 0));
        CostChartActivity charts = open(toCharts);
        Await.until("the year's charts", () -> "全年利润率18.1%，利润358559元".equals(ProjectSteps.text(charts, R.id.tv_rateDesc)));
        BarChart billing = charts.findViewById(R.id.barChart_billing);
        assertEquals(View.VISIBLE, billing.getVisibility());
        assertEquals(11, billing.getData().getXValCount());
        assertEquals("1月", billing.getData().getXVals().get(0));
        assertEquals(View.VISIBLE, charts.findViewById(R.id.barChart_deductiontract).getVisibility());
    }

    /** A year tapped in the year picker and then cancelled is not the year whose charts open. */
    @Test
    public void aCancelledYearPickDoesNotChangeTheChartsYear() {
        MainActivity main = ProjectSteps.logInToMain();
        Intent toDetails = new Intent(main, CostProfitDetailsActivity.class).putExtra("dataId", 11).putExtra("dateQuery", "2026-11");
        CostProfitDetailsActivity details = open(toDetails);
        Await.until("the month's figures", () -> "¥34584".equals(ProjectSteps.text(details, R.id.tv_profit1)));
        ProjectSteps.tap(details.findViewById(R.id.btn_year));
        Await.until("the year's figures", () -> "¥358559".equals(ProjectSteps.text(details, R.id.tv_profit1_year)));

        // The date button opens the year picker. Item 1 of its grid is tapped and then cancelled,
        // so the charts intent must still carry 2026.
        ProjectSteps.tap(details.findViewById(R.id.btn_date_time));
        ProjectSteps.tapItem(details.findViewById(R.id.gv_month_year), 1);
        ProjectSteps.tap(details.findViewById(R.id.btn_cancel_year));
        ProjectSteps.tap(details.findViewById(R.id.btn_year_cost_chart));
        assertEquals(2026, Await.startedActivity().getIntExtra("dateQuery", 0));
    }

    /** The sort button turns the order by profit rate round; the search keeps the projects whose name matches. */
    @Test
    public void theListSortsByProfitRateAndSearchesByName() {
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showCostProfit(main);
        CostProfitActivity list = open(Await.startedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler);
        TrainingSteps.recyclerRow(rows, "阳光花园项目部");
        // In the starting order 滨江大厦项目部 comes first. The sort button must put 阳光花园项目部 first while
        // keeping both projects.
        assertEquals("滨江大厦项目部", firstProject(rows));

        ProjectSteps.tap(list.findViewById(R.id.btn_desc));
        Await.until("the falling order", () -> rows.getAdapter().getItemCount() == 2 && "阳光花园项目部".equals(firstProject(rows)));

        ((TextView) list.findViewById(R.id.ed_search)).setText("滨江");
        Await.until("only 滨江大厦", () -> rows.getAdapter().getItemCount() == 1 && "滨江大厦项目部".equals(firstProject(rows)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.img_clear).getVisibility());
    }

    /** A month tapped in the picker and then cancelled is not applied when the picker is later confirmed untouched. */
    @Test
    public void aCancelledMonthIsNotAppliedLater() {
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showCostProfit(main);
        CostProfitActivity list = open(Await.startedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler);
        TrainingSteps.recyclerRow(rows, "阳光花园项目部");
        assertEquals("2026年11月", ProjectSteps.text(list, R.id.tv_month_show));

        // Tapping the month text opens the picker. The view of year row 1 is built straight from
        // the years adapter, and item 9 of its month grid is tapped before btn_no cancels.
        ProjectSteps.tap(list.findViewById(R.id.tv_month_show));
        ListView years = list.findViewById(R.id.lv_datetime);
        ProjectSteps.tapItem((GridView) years.getAdapter().getView(1, null, years).findViewById(R.id.gv_month), 9);
        ProjectSteps.tap(list.findViewById(R.id.btn_no));
        // Reopening the picker and confirming with btn_sure, untouched, must keep 2026年11月, so the
        // cancelled pick must not stay pending.
        ProjectSteps.tap(list.findViewById(R.id.tv_month_show));
        ProjectSteps.tap(list.findViewById(R.id.btn_sure));

        TrainingSteps.recyclerRow(rows, "阳光花园项目部");
        assertEquals("2026年11月", ProjectSteps.text(list, R.id.tv_month_show));
    }

    /**
     * Binds a fresh holder for position 0 instead of reading a laid-out child, so the answer does
     * not depend on layout. A missing adapter or an empty list gives "", which the waits above
     * treat as not yet.
     */
    private static String firstProject(RecyclerView rows) {
        if (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) {
            return "";
        }
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(R.id.tv_deptName)).getText().toString();
    }
}
