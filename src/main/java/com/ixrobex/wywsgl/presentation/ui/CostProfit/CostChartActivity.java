/*
 * Shows a yearly report for one record whose id comes from the launching intent: it asks the
 * presenter for data, then fills header texts and builds four bar charts and one line chart from
 * the result, hiding any chart whose list is null or empty. A year picker overlay offers a grid of
 * nine years; a tap stores the chosen year in yearQuery, and confirming copies it into dateQuery
 * and requests again. dateQuery is shared state: it is sent with each request and then overwritten
 * by the year the response reports, and yearInt, parsed from that response, decides which grid
 * cell is highlighted when the picker reopens. setUpView creates the lists and the year grid that
 * the request callback and the click handlers in setUpData rely on.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.DataUtils;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CostList;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitYearDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitYearDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CustomerFormatter;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CustomerPercentFormatter;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder.DateYearAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详细数据
 *
 */
public class CostChartActivity extends BaseTitelActivity implements CostProfitYearDetailPresenter.CostProfitYearDetailView {
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_rateDesc)
    TextView tv_rateDesc;
    @BindView(R.id.btn_date_time)
    LinearLayout btn_date_time;
    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    @BindView(R.id.dialog_year)
    LinearLayout dialog_year;
    @BindView(R.id.gv_month_year)
    MyGridView gv_month_year;
    @BindView(R.id.btn_cancel_year)
    TextView btn_cancel_year;
    @BindView(R.id.btn_no_year)
    TextView btn_no_year;
    @BindView(R.id.btn_sure_year)
    TextView btn_sure_year;
    /**
     * Created in setUpData with this activity as both context and view callback; getData
     * dereferences it, so any request must come after that assignment.
     */
    private CostProfitYearDetailPresenter costProfitYearDetailPresenter;
    @BindView(R.id.barChart_billing)
    BarChart barChart_billing;
    @BindView(R.id.barChart_cost)
    BarChart barChart_cost;
    @BindView(R.id.barChart_deductiontract)
    BarChart barChart_deductiontract;
    @BindView(R.id.barChart_profit)
    BarChart barChart_profit;
    @BindView(R.id.lineChart_profitRate)
    LineChart lineChart_profitRate;
    /**
     * Only read by initLineChart; at its initial value of 1 it yields the 100f passed to setData5.
     */
    private double scale = 1;

    /**
     * Each field holds the data object most recently built by the matching setData method and
     * handed to its chart.
     */
    private BarData barData_billing, barData_cost, barData_deductiontract, barData_profit;
    /**
     * Created once in setUpView, then cleared and refilled from each successful response, so the
     * chart builders always read the newest data.
     */
    private List<CostList> billingList, costList, deductiontractList;
    private List<CostList> profitList, profitRateList;
    /**
     * Read from the "dataId" extra (0 when absent) and sent unchanged with every request.
     */
    private int dataId = 0;
    /**
     * Year string sent by getData; set from the intent, then from the confirmed picker year, and
     * finally overwritten by the query string the response returns.
     */
    private String dateQuery = "";
    //年月弹窗 年份
    private List<DateList> YearList;
    /**
     * Backs the year grid; every change to a choose flag is followed by notifyDataSetChanged so
     * the grid redraws its highlight.
     */
    private DateYearAdapter YearAdapter;
    /**
     * Only used in setUpData to turn the integer intent extra into the dateQuery string.
     */
    private int YearInt = 0;
    /**
     * Numeric year parsed from the last successful response; it stays 0 until then, so before the
     * first response no picker cell matches it and none is highlighted.
     */
    private int yearInt = 0;
    /**
     * This is reset to the current query when the picker opens and set when a year cell is tapped.
     */
    private String yearQuery = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("运营分析");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The lists exist before any request is made, so the null checks in the success callback
        // always pass and the clear calls always run.
        billingList = new ArrayList<>();
        costList = new ArrayList<>();
        deductiontractList = new ArrayList<>();
        profitList = new ArrayList<>();
        profitRateList = new ArrayList<>();

        // Builds the picker grid here so the click handlers set up later in setUpData find
        // YearList filled.
        initYearTime();
    }

    private void initYearTime() {
        YearList = new ArrayList<>();
        YearAdapter = new DateYearAdapter(this, YearList);

        // If DataUtils.getYear returns Y, the loop adds Y, Y-1, … Y-8, newest first, nine cells in
        // all.
        int thisYear = DataUtils.getYear();
        for (int i = 0; i < 9; i++) {
            DateList year = new DateList();
            year.setYear(thisYear);
            YearList.add(year);
            thisYear--;
        }

        gv_month_year.setAdapter(YearAdapter);
        YearAdapter.notifyDataSetChanged();

        gv_month_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches by year value rather than position; since the nine years are distinct,
                // exactly one cell is marked chosen. For example, tapping position 2 sets
                // yearQuery to the string of Y-2.
                for (int i = 0; i < YearList.size(); i++) {
                    if (YearList.get(i).getYear() == YearList.get(position).getYear()) {
                        yearQuery = "" + YearList.get(i).getYear();
                        YearList.get(i).setChoose(true);
                    } else {
                        YearList.get(i).setChoose(false);
                    }
                }
                YearAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        // The fallback is yearInt, which is still 0 at this point, so an intent without a
        // "dateQuery" extra makes the first request use "0".
        YearInt = intent.getIntExtra("dateQuery", yearInt);
        dateQuery = YearInt + "";
        // The presenter must exist before getData runs, because getData calls it directly.
        costProfitYearDetailPresenter = new CostProfitYearDetailPresenterImpl(this, this);
        getData();
        // Click handlers are attached only after the first request is sent, so the picker's
        // confirm button always has a presenter to call.
        initClick();
    }

    private void getData() {
        // Requests the report for dataId and the current dateQuery; the result comes back through
        // onCostProfitYearDetailSuccess, which redraws every section.
        costProfitYearDetailPresenter.DeptCostProfitYearReport(dataId, dateQuery);
    }

    private void initClick() {
        btn_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the pending choice from the active query, so confirming without a tap
                // reloads the same year.
                yearQuery = dateQuery;
                for (int i = 0; i < YearList.size(); i++) {
                    // The highlight follows yearInt from the last response, not yearQuery, so a
                    // year tapped and then dismissed is not shown as chosen when the picker
                    // reopens.
                    if (YearList.get(i).getYear() == yearInt) {
                        YearList.get(i).setChoose(true);
                    } else {
                        YearList.get(i).setChoose(false);
                    }
                }
                YearAdapter.notifyDataSetChanged();

                // The overlay and the grid are shown together; each of the three buttons hides
                // both again.
                dialog_year.setVisibility(View.VISIBLE);
                gv_month_year.setVisibility(View.VISIBLE);
            }
        });

        btn_no_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the picker without a new query. A year tapped before closing is
                // replaced by the current query when the picker opens again.
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);
            }
        });
        btn_cancel_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves exactly like the no-year button: hides both views and leaves dateQuery
                // and the last response untouched.
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);
            }
        });
        btn_sure_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);

                // The confirmed year is yearQuery, which starts from the current query when the
                // picker opens and follows the last tap.
                dateQuery = yearQuery;
                // The new response will replace dateQuery with the year it reports and reset
                // yearInt from it.
                getData();
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cost_profit_chart;
    }

    /*
     * 成功获取项目详情
     * */
    @Override
    public void onCostProfitYearDetailSuccess(BaseList result) {
        // Header texts come straight from the result. The five chart sections that follow each
        // clear their list, then either refill it and rebuild their chart or hide the chart.
        tv_deptName.setText(result.getDeptName());
        tv_realName.setText("主管：" + result.getRealName());
        tv_date_time.setText(result.getDateShow());
        dateQuery = result.getDateQuery();
        // Integer.parseInt throws NumberFormatException when the returned query string is null or
        // not a plain integer, so the response must carry digits here for the charts below to be
        // drawn.
        yearInt = Integer.parseInt(result.getDateQuery());
        tv_rateDesc.setText(result.getRateDesc());

        // Clearing first keeps repeated responses, such as after a year change, from appending to
        // the previous year's entries.
        if (billingList != null) {
            billingList.clear();
        }
        // A null or empty list only hides the chart; the data set on it earlier stays attached,
        // just not visible.
        if (result.getBillingList() != null && result.getBillingList().size() > 0) {
            barChart_billing.setVisibility(View.VISIBLE);
            billingList.addAll(result.getBillingList());
            // Called after addAll because setData1 reads billingList for its labels and bars.
            initBarChart1();
        } else {
            barChart_billing.setVisibility(View.GONE);
        }

        if (costList != null) {
            costList.clear();
        }
        if (result.getCostList() != null && result.getCostList().size() > 0) {
            barChart_cost.setVisibility(View.VISIBLE);
            costList.addAll(result.getCostList());
            // Same pattern as billing: fill costList first, then configure and fill the chart.
            initBarChart2();
        } else {
            barChart_cost.setVisibility(View.GONE);
        }

        if (deductiontractList != null) {
            deductiontractList.clear();
        }
        if (result.getDeductiontractList() != null && result.getDeductiontractList().size() > 0) {
            barChart_deductiontract.setVisibility(View.VISIBLE);
            deductiontractList.addAll(result.getDeductiontractList());
            // Fill before building, since setData3 reads deductiontractList.
            initBarChart3();
        } else {
            barChart_deductiontract.setVisibility(View.GONE);
        }

        if (profitList != null) {
            profitList.clear();
        }
        if (result.getProfitList() != null && result.getProfitList().size() > 0) {
            barChart_profit.setVisibility(View.VISIBLE);
            profitList.addAll(result.getProfitList());
            // Fill before building, since setData4 reads profitList.
            initBarChart4();
        } else {
            barChart_profit.setVisibility(View.GONE);
        }

        if (profitRateList != null) {
            profitRateList.clear();
        }
        if (result.getProfitRateList() != null && result.getProfitRateList().size() > 0) {
            lineChart_profitRate.setVisibility(View.VISIBLE);
            profitRateList.addAll(result.getProfitRateList());
            // The line chart reads profitRateList, including each item's color string, so it must
            // be filled first.
            initLineChart();
        } else {
            lineChart_profitRate.setVisibility(View.GONE);
        }
    }

    //1.常规收费 对应TAB=billingList
    private void initBarChart1() {
        // Configuration is redone on every successful response; the setters only replace values,
        // so repeating them does not pile up state.
        barChart_billing.setDrawBorders(false); // 是否添加边框
        barChart_billing.setDescription(""); // 数据描述
        barChart_billing.setNoDataText(""); // 没有数据时显示的文字
        barChart_billing.setNoDataTextDescription("暂无数据"); // 没有数据时显示文字的描述
        barChart_billing.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_billing.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在此设置透明度
        barChart_billing.setTouchEnabled(true); // 设置是否可以触摸，如为false，则不能拖动，缩放等
        barChart_billing.setDragEnabled(false);// 是否可以拖拽
        barChart_billing.setScaleEnabled(false);// 是否可以缩放
        barChart_billing.setPinchZoom(false);
        barChart_billing.setDrawBarShadow(false);

        Legend mLegend = barChart_billing.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE); // 样式
        mLegend.setFormSize(10f); // 图例大小
        mLegend.setTextColor(Color.BLACK); // 颜色
        mLegend.setEnabled(false);

        XAxis xAxis = barChart_billing.getXAxis(); // 获取x轴数据
        xAxis.setPosition(XAxisPosition.BOTTOM); // x轴在下方
        xAxis.setTextColor(getResources().getColor(R.color.black_1f)); // x轴字体颜色
        xAxis.setTextSize(5f); // x轴字体大小
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart_billing.getAxisLeft(); // 获取左侧的数据
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f)); // y轴字体颜色
        leftAxis.setTextSize(10f); // y轴字体大小
        YAxis rightAxis = barChart_billing.getAxisRight(); // 获取右侧的数据
        rightAxis.setEnabled(false); // 不显示右侧y轴
        // The animation is started before setData1 attaches the data; the data is set in the same
        // call chain right after.
        barChart_billing.animateX(2000);
        setData1();
    }

    /**
     * Builds one bar per billing item, labels and bars paired by list index.
     */
    private void setData1() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < billingList.size(); i++) {
            xVals.add(billingList.get(i).getName());
            // Float.parseFloat throws on a null or non-numeric getShichang value. An item with
            // name "A" and value "12.5" at index 0 gives label "A" at x 0 and a bar of height
            // 12.5f.
            yVals1.add(new BarEntry(Float.parseFloat(billingList.get(i).getShichang()), i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.qingse1)); // 柱状图的图形颜色

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);// 添加图形数据到图形
        // This chart API takes the x labels together with the data sets; labels and entries line
        // up because both come from the same index i.
        barData_billing = new BarData(xVals, dataSets);
        barData_billing.setValueTextColor(getResources().getColor(R.color.black_1f));
        // The formatter receives the same data object it formats.
        barData_billing.setValueFormatter(new CustomerFormatter(barData_billing));
        barChart_billing.setData(barData_billing); // 填充数据

        // The visible x range is applied after setData, when the chart has data to size against;
        // at most 12 bars share the width.
        barChart_billing.setVisibleXRangeMaximum(12);
    }

    //2.人工成本 对应TAB=costList
    private void initBarChart2() {
        // Same setup as the billing chart except for a legend size of 5f; the legend is disabled,
        // as in all four bar charts.
        barChart_cost.setDrawBorders(false); // 是否添加边框
        barChart_cost.setDescription(""); // 数据描述
        barChart_cost.setNoDataText(""); // 没有数据时显示的文字
        barChart_cost.setNoDataTextDescription("暂无数据"); // 没有数据时显示文字的描述
        barChart_cost.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_cost.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在此设置透明度
        barChart_cost.setTouchEnabled(true); // 设置是否可以触摸，如为false，则不能拖动，缩放等
        barChart_cost.setDragEnabled(false);// 是否可以拖拽
        barChart_cost.setScaleEnabled(false);// 是否可以缩放
        barChart_cost.setPinchZoom(false);
        barChart_cost.setDrawBarShadow(false);

        Legend mLegend = barChart_cost.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE); // 样式
        mLegend.setFormSize(5f); // 图例大小
        mLegend.setTextColor(Color.BLACK); // 颜色
        mLegend.setEnabled(false);

        XAxis xAxis = barChart_cost.getXAxis(); // 获取x轴数据
        xAxis.setPosition(XAxisPosition.BOTTOM); // x轴在下方
        xAxis.setTextColor(getResources().getColor(R.color.black_1f)); // x轴字体颜色
        xAxis.setTextSize(5f); // x轴字体大小
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart_cost.getAxisLeft(); // 获取左侧的数据
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f)); // y轴字体颜色
        leftAxis.setTextSize(10f); // y轴字体大小
        YAxis rightAxis = barChart_cost.getAxisRight(); // 获取右侧的数据
        rightAxis.setEnabled(false); // 不显示右侧y轴
        barChart_cost.animateX(2000);
        // Fills the cost chart from costList using the same index pairing as setData1.
        setData2();
    }

    private void setData2() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < costList.size(); i++) {
            xVals.add(costList.get(i).getName());
            // Same parsing rule as billing: each getShichang value must be a decimal string or
            // parseFloat throws.
            yVals1.add(new BarEntry(Float.parseFloat(costList.get(i).getShichang()), i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.qingse)); // 柱状图的图形颜色

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);// 添加图形数据到图形
        barData_cost = new BarData(xVals, dataSets);
        barData_cost.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_cost.setValueFormatter(new CustomerFormatter(barData_cost));
        barChart_cost.setData(barData_cost); // 填充数据

        barChart_cost.setVisibleXRangeMaximum(12);
    }

    //3.兼职成本 对应TAB=deductiontractList
    private void initBarChart3() {
        // Same setup as the cost chart, applied to the deductiontract chart.
        barChart_deductiontract.setDrawBorders(false); // 是否添加边框
        barChart_deductiontract.setDescription(""); // 数据描述
        barChart_deductiontract.setNoDataText(""); // 没有数据时显示的文字
        barChart_deductiontract.setNoDataTextDescription("暂无数据"); // 没有数据时显示文字的描述
        barChart_deductiontract.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_deductiontract.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在此设置透明度
        barChart_deductiontract.setTouchEnabled(true); // 设置是否可以触摸，如为false，则不能拖动，缩放等
        barChart_deductiontract.setDragEnabled(false);// 是否可以拖拽
        barChart_deductiontract.setScaleEnabled(false);// 是否可以缩放
        barChart_deductiontract.setPinchZoom(false);
        barChart_deductiontract.setDrawBarShadow(false);

        Legend mLegend = barChart_deductiontract.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE); // 样式
        mLegend.setFormSize(5f); // 图例大小
        mLegend.setTextColor(Color.BLACK); // 颜色
        mLegend.setEnabled(false);

        XAxis xAxis = barChart_deductiontract.getXAxis(); // 获取x轴数据
        xAxis.setPosition(XAxisPosition.BOTTOM); // x轴在下方
        xAxis.setTextColor(getResources().getColor(R.color.black_1f)); // x轴字体颜色
        xAxis.setTextSize(5f); // x轴字体大小
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart_deductiontract.getAxisLeft(); // 获取左侧的数据
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f)); // y轴字体颜色
        leftAxis.setTextSize(10f); // y轴字体大小
        YAxis rightAxis = barChart_deductiontract.getAxisRight(); // 获取右侧的数据
        rightAxis.setEnabled(false); // 不显示右侧y轴
        barChart_deductiontract.animateX(2000);
        setData3();
    }

    private void setData3() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < deductiontractList.size(); i++) {
            xVals.add(deductiontractList.get(i).getName());
            // Index i again links the label at position i to its bar.
            yVals1.add(new BarEntry(Float.parseFloat(deductiontractList.get(i).getShichang()), i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.qianhuang)); // 柱状图的图形颜色

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);// 添加图形数据到图形
        barData_deductiontract = new BarData(xVals, dataSets);
        barData_deductiontract.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_deductiontract.setValueFormatter(new CustomerFormatter(barData_deductiontract));
        barChart_deductiontract.setData(barData_deductiontract); // 填充数据

        barChart_deductiontract.setVisibleXRangeMaximum(12);
    }

    //4.收益点 对应TAB=profitList
    private void initBarChart4() {
        // Same setup as the cost chart, applied to the profit chart.
        barChart_profit.setDrawBorders(false); // 是否添加边框
        barChart_profit.setDescription(""); // 数据描述
        barChart_profit.setNoDataText(""); // 没有数据时显示的文字
        barChart_profit.setNoDataTextDescription("暂无数据"); // 没有数据时显示文字的描述
        barChart_profit.setDrawGridBackground(false); // 是否显示表格颜色
        barChart_profit.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在此设置透明度
        barChart_profit.setTouchEnabled(true); // 设置是否可以触摸，如为false，则不能拖动，缩放等
        barChart_profit.setDragEnabled(false);// 是否可以拖拽
        barChart_profit.setScaleEnabled(false);// 是否可以缩放
        barChart_profit.setPinchZoom(false);
        barChart_profit.setDrawBarShadow(false);

        Legend mLegend = barChart_profit.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.SQUARE); // 样式
        mLegend.setFormSize(5f); // 图例大小
        mLegend.setTextColor(Color.BLACK); // 颜色
        mLegend.setEnabled(false);

        XAxis xAxis = barChart_profit.getXAxis(); // 获取x轴数据
        xAxis.setPosition(XAxisPosition.BOTTOM); // x轴在下方
        xAxis.setTextColor(getResources().getColor(R.color.black_1f)); // x轴字体颜色
        xAxis.setTextSize(5f); // x轴字体大小
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart_profit.getAxisLeft(); // 获取左侧的数据
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f)); // y轴字体颜色
        leftAxis.setTextSize(10f); // y轴字体大小
        YAxis rightAxis = barChart_profit.getAxisRight(); // 获取右侧的数据
        rightAxis.setEnabled(false); // 不显示右侧y轴
        barChart_profit.animateX(2000);
        setData4();
    }

    private void setData4() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < profitList.size(); i++) {
            xVals.add(profitList.get(i).getName());
            // Same parsing rule: a non-numeric getShichang value stops the build with a
            // NumberFormatException.
            yVals1.add(new BarEntry(Float.parseFloat(profitList.get(i).getShichang()), i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.qianqing1)); // 柱状图的图形颜色

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);// 添加图形数据到图形
        barData_profit = new BarData(xVals, dataSets);
        barData_profit.setValueTextColor(getResources().getColor(R.color.black_1f));
        barData_profit.setValueFormatter(new CustomerFormatter(barData_profit));
        barChart_profit.setData(barData_profit); // 填充数据

        barChart_profit.setVisibleXRangeMaximum(12);
    }

    //5.收益率 对应TAB=profitRateList
    private void initLineChart() {
        // The line chart keeps touch at its default and only turns off drag and scale.
        lineChart_profitRate.setDragEnabled(false);
        lineChart_profitRate.setScaleEnabled(false);
        lineChart_profitRate.setDescription("");
        lineChart_profitRate.setNoDataTextDescription("暂无数据");
        lineChart_profitRate.setDrawGridBackground(false);

        XAxis xAxis = lineChart_profitRate.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));// 文字颜色
        xAxis.setEnabled(true);
        xAxis.setTextSize(5f);

        // With scale still 1, ll is 100f.
        float ll = (float) (scale * 100);
        YAxis leftAxis = lineChart_profitRate.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));// 文字颜色
        leftAxis.setTextSize(12f);
        leftAxis.setDrawGridLines(false);// 不显示网格线
        leftAxis.setEnabled(true);

        YAxis rightAxis = lineChart_profitRate.getAxisRight();
        rightAxis.setEnabled(false);

        // Data is attached before the animation starts, so the animation plays over the new
        // points.
        setData5(ll);
        lineChart_profitRate.animateX(2500, Easing.EasingOption.EaseInOutQuart);

        Legend mLegend = lineChart_profitRate.getLegend();
        mLegend.setEnabled(false);
    }

    /**
     * 设置线性曲线图表数据
     */
    private void setData5(float mult) {

        // Builds one point per rate item, with label, value and circle color all taken at the same
        // index.
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int i = 0; i < profitRateList.size(); i++) {
            xVals.add(profitRateList.get(i).getName());
            // BarEntry is a subclass of Entry, so it fits the line data set; getProp is a double
            // narrowed to float, for example 0.35 becomes 0.35f and is plotted as given.
            yVals.add(new BarEntry((float) profitRateList.get(i).getProp(), i));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every item needs a valid color value; colors.get(i) tints the circle of point i.
            colors.add(Color.parseColor(profitRateList.get(i).getColorValue()));
        }

        LineDataSet set1 = new LineDataSet(yVals, "");
        set1.setCircleRadius(3f); // 设置交点的半径
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setColor(Color.parseColor("#44D4A9")); // 设置线的颜色
        set1.setDrawCircleHole(true);
        set1.setCircleColors(colors);// 设置交点的顔色
        set1.setLineWidth(1f);// 设置线宽
        // Drawable fills are only used from API level 18 on; older devices get a solid black fill
        // instead.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);// 添加图形数据到图形

        LineData data = new LineData(xVals, dataSets);
        data.setValueTextColor(getResources().getColor(R.color.black_1f));
        // The percent formatter receives the same data object it formats.
        data.setValueFormatter(new CustomerPercentFormatter(data));
        lineChart_profitRate.setData(data);//添加数据

        // Setting both the minimum and the maximum to 12 fixes the visible window at exactly 12 x
        // slots, whatever the number of points.
        lineChart_profitRate.setVisibleXRangeMinimum(12);
        lineChart_profitRate.setVisibleXRangeMaximum(12);
    }

}
