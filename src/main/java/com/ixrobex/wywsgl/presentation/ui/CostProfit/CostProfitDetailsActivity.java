/*
 * Shows a department's cost and profit details in either a monthly view (type 1) or a yearly view
 * (type 2), each in its own scroll panel. setUpView builds the cost adapter and the two date
 * pickers, and setUpData reads dataId and dateQuery from the intent, creates the presenter and
 * makes the first request. Every request sends dataId, dateQuery and type through getData, and
 * onCostProfitDetailSuccess fills the panel that matches the type in the response. Each picker
 * stages its choice in monthQuery or yearQuery. Confirming copies that into dateQuery and reloads,
 * while dismissing restores the staged value from dateQuery.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.DataUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CostList;
import com.ixrobex.wywsgl.model.CostRankList;
import com.ixrobex.wywsgl.model.Overview;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder.DateTimeAdapter;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder.DateYearAdapter;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder.MonthCostAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class CostProfitDetailsActivity extends BaseTitelActivity implements CostProfitDetailPresenter.CostProfitDetailView {
    /**
     * Created in setUpData, so getData must not run before setUpData; every reload in this class
     * goes through it.
     */
    private CostProfitDetailPresenter costProfitDetailPresenter;

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_realName)
    TextView tv_realName;

    @BindView(R.id.tv_date_time)
    TextView tv_date_time;
    @BindView(R.id.btn_date_time)
    LinearLayout btn_date_time;
    @BindView(R.id.tv_profit1)
    TextView tv_profit1;
    @BindView(R.id.tv_profitRate1)
    TextView tv_profitRate1;
    @BindView(R.id.tv_contractAmount)
    TextView tv_contractAmount;
    @BindView(R.id.tv_billingAmount)
    TextView tv_billingAmount;
    @BindView(R.id.tv_deductionAmount)
    TextView tv_deductionAmount;
    @BindView(R.id.tv_collectionAmount)
    TextView tv_collectionAmount;
    @BindView(R.id.tv_arrearsAmount)
    TextView tv_arrearsAmount;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_targetProfit)
    TextView tv_targetProfit;
    @BindView(R.id.lv_cost)
    ListView4ScrollView lv_cost;
    @BindView(R.id.tv_cost_str)
    TextView tv_cost_str;
    @BindView(R.id.btn_year_cost_chart)
    TextView btn_year_cost_chart;

    //月年切换
    @BindView(R.id.btn_month)
    LinearLayout btn_month;
    @BindView(R.id.btn_year)
    LinearLayout btn_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.bg_month)
    View bg_month;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.bg_year)
    View bg_year;
    @BindView(R.id.part1)
    ScrollView part1;
    @BindView(R.id.part2)
    ScrollView part2;
    @BindView(R.id.tv_profit1_year)
    TextView tv_profit1_year;
    @BindView(R.id.tv_profitRate1_year)
    TextView tv_profitRate1_year;
    @BindView(R.id.tv_billingAmount_year)
    TextView tv_billingAmount_year;
    @BindView(R.id.tv_collectionAmount_year)
    TextView tv_collectionAmount_year;
    @BindView(R.id.tv_arrearsAmount_year)
    TextView tv_arrearsAmount_year;
    @BindView(R.id.tv_cost_year)
    TextView tv_cost_year;
    @BindView(R.id.tv_profitRate_year)
    TextView tv_profitRate_year;

    @BindView(R.id.lineChart_profitRate)
    LineChart lineChart_profitRate;

    /**
     * Last overview received; it is overwritten by each successful response and is only read
     * inside onCostProfitDetailSuccess.
     */
    private Overview overview;

    /**
     * Backs the month picker: five years, newest first, each holding its selectable months. The
     * choose flags on the month items decide which month is drawn as selected.
     */
    private List<DateList> dateList;
    private DateTimeAdapter dateTimeAdapter;
    @BindView(R.id.dialog_month)
    LinearLayout dialog_month;
    @BindView(R.id.lv_datetime)
    ListView lv_datetime;
    @BindView(R.id.btn_no)
    TextView btn_no;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_sure)
    TextView btn_sure;

    /**
     * Backs the year picker: nine years counting down from the current year, one chosen flag per
     * year.
     */
    private List<DateList> YearList;
    private DateYearAdapter YearAdapter;
    @BindView(R.id.dialog_year)
    LinearLayout dialog_year;
    @BindView(R.id.gv_month_year)
    MyGridView gv_month_year;
    @BindView(R.id.btn_no_year)
    TextView btn_no_year;
    @BindView(R.id.btn_cancel_year)
    TextView btn_cancel_year;
    @BindView(R.id.btn_sure_year)
    TextView btn_sure_year;

    /**
     * This is the list passed to costAdapter's constructor. onCostProfitDetailSuccess clears and
     * refills it in place rather than assigning a new list.
     */
    private List<CostList> costList;
    private MonthCostAdapter costAdapter;
    private double scale = 1d;//比例

    /**
     * Filled from the yearly overview and read by setData to build the line chart, one point per
     * entry.
     */
    private List<CostRankList> profitRateList;//利润率


    /**
     * yearStr and monthStr hold the year and month parsed from the last monthly dateQuery, and the
     * month picker is reset to that pair each time it opens.
     */
    private int yearStr = 0;
    private int monthStr = 0;
    /**
     * Month staged in the picker as a year, a dash and a two-digit month. It only becomes
     * dateQuery when btn_sure is pressed or the month tab is selected.
     */
    private String monthQuery = "";
    /**
     * Year staged in the year picker, and also the int sent to CostChartActivity. It is reset to
     * loadedYear when the year dialog is dismissed.
     */
    private int yearInt = 0;
    private String yearQuery = "";
    /**
     * Year of the last yearly response, kept so the year picker's cancel buttons can restore
     * yearInt.
     */
    private int loadedYear = 0;

    /**
     * Starts as monthly, is changed by the tab buttons, and is overwritten by the type in each
     * response.
     */
    private int type = 1;//1月度 2年度
    private int dataId = 0;
    /**
     * Query sent with every request. A missing intent extra leaves it null until a response or a
     * picker sets it.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.cost_profit_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("运营分析");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        costList = new ArrayList<>();
        costAdapter = new MonthCostAdapter(this, costList);
        profitRateList = new ArrayList<>();

        initDateTime();
        initYearTime();
    }

    /**
     * Each picker entry carries its months from getFMonth, though the year grid only uses the
     * year. Tapping an entry selects only that year, since the years are distinct, and stages it
     * in yearInt and yearQuery without requesting anything.
     */
    private void initYearTime() {
        YearList = new ArrayList<>();
        YearAdapter = new DateYearAdapter(this, YearList);

        int year = DataUtils.getYear();

        // The first entry is the current year and the last is eight years earlier.
        for (int i = 0; i < 9; i++) {
            DateList info = new DateList();
            info.setYear(year);
            info.setMonthItem(getFMonth(year));
            YearList.add(info);
            year -= 1;
        }

        gv_month_year.setAdapter(YearAdapter);
        YearAdapter.notifyDataSetChanged();

        gv_month_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < YearList.size(); j++) {
                    if (YearList.get(j).getYear() == YearList.get(i).getYear()) {
                        yearInt = YearList.get(j).getYear();
                        yearQuery = yearInt + "";
                        YearList.get(j).setChoose(true);
                    } else {
                        YearList.get(j).setChoose(false);
                    }
                }
                YearAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initDateTime() {
        dateList = new ArrayList<>();
        dateTimeAdapter = new DateTimeAdapter(this, dateList);
        // Builds a Gson instance that is not kept.
        new GsonBuilder().disableHtmlEscaping().create();

        int year = DataUtils.getYear();

        // Five years for the month picker: the current year and the four before it.
        for (int i = 0; i < 5; i++) {
            DateList info = new DateList();
            info.setYear(year);
            info.setMonthItem(getFMonth(year));
            dateList.add(info);
            year -= 1;
        }

        lv_datetime.setAdapter(dateTimeAdapter);
        dateTimeAdapter.notifyDataSetChanged();

        // The callback gets the tapped month and year. It clears every other year's months and
        // every other month of the chosen year, so only one month across all years stays marked.
        dateTimeAdapter.setoperDateClick((view, month, chosenYear) -> {
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).getYear() == chosenYear) {
                    for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                        if (dateList.get(i).getMonthItem().get(j).getMonth() == month) {
                            dateList.get(i).getMonthItem().get(j).setChoose(true);
                            // Pads the month to two digits; for example, month 3 yields the year
                            // followed by "-03", and month 11 yields the year followed by "-11".
                            if (month < 10) {
                                monthQuery = chosenYear + "-0" + month;
                            } else {
                                monthQuery = chosenYear + "-" + month;
                            }
                        } else {
                            dateList.get(i).getMonthItem().get(j).setChoose(false);
                        }
                    }
                } else {
                    for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                        dateList.get(i).getMonthItem().get(j).setChoose(false);
                    }
                }
                dateTimeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * For the current year, months run from 1 up to and including DataUtils.getMonth(), so a value
     * of 4 gives months 1 to 4. Any other year gets all twelve months.
     */
    private List<MonthItem> getFMonth(int year) {
        List<MonthItem> monthItem = new ArrayList<>();
        if (year == DataUtils.getYear()) {
            for (int j = 1; j < DataUtils.getMonth() + 1; j++) {
                MonthItem are = new MonthItem();
                are.setYear(year);
                are.setMonth(j);
                monthItem.add(are);
            }
        } else {
            for (int j = 1; j < 13; j++) {
                MonthItem are = new MonthItem();
                are.setYear(year);
                are.setMonth(j);
                monthItem.add(are);
            }
        }
        return monthItem;
    }

    @Override
    protected void setUpData() {
        getIntent();
        // dataId defaults to 0 when the extra is absent, and getStringExtra leaves dateQuery null
        // in that case.
        dataId = getIntent().getIntExtra("dataId", 0);
        dateQuery = getIntent().getStringExtra("dateQuery");
        costProfitDetailPresenter = new CostProfitDetailPresenterImpl(this, this);
        // The first request runs before the click listeners are wired, so no picker or tab action
        // can start before the presenter exists.
        getData();
        initClick();
    }

    private void getData() {
        // Three arguments from the fields decide what is loaded. The response is rendered by
        // onCostProfitDetailSuccess, the view callback this activity implements.
        costProfitDetailPresenter.DeptCostProfitDetail(dataId, dateQuery, type);
    }

    private void initClick() {
        btn_year_cost_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the staged or loaded year as an int extra under the key "dateQuery", not
                // as a string as this activity itself reads that key.
                Intent intent = new Intent();
                intent.setClass(CostProfitDetailsActivity.this, CostChartActivity.class);
                intent.putExtra("dataId", dataId);
                intent.putExtra("dateQuery", yearInt);
                startActivity(intent);
            }
        });

        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs reuses the last staged month and then redraws and reloads through
                // initBtn.
                type = 1;
                dateQuery = monthQuery;
                initBtn();
            }
        });


        btn_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the month tab but with the staged year; yearQuery is empty until a
                // yearly response or a year tap has set it.
                type = 2;
                dateQuery = yearQuery;
                initBtn();
            }
        });

        btn_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before showing the month dialog, the marks are rebuilt from yearStr and
                // monthStr, the last loaded month, so a month tapped earlier and then cancelled
                // does not stay marked.
                if (type == 1) {//月份选择框
                    for (int i = 0; i < dateList.size(); i++) {
                        if (dateList.get(i).getYear() == yearStr) {
                            for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                                if (dateList.get(i).getMonthItem().get(j).getMonth() == monthStr) {
                                    dateList.get(i).getMonthItem().get(j).setChoose(true);
                                } else {
                                    dateList.get(i).getMonthItem().get(j).setChoose(false);
                                }
                            }
                        } else {
                            for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                                dateList.get(i).getMonthItem().get(j).setChoose(false);
                            }
                        }
                        // Runs once per year entry, inside the outer loop.
                        dateTimeAdapter.notifyDataSetChanged();
                    }
                    dialog_month.setVisibility(View.VISIBLE);
                    lv_datetime.setVisibility(View.VISIBLE);
                } else if (type == 2) {//年份选择框
                    // Marks yearInt, which dismissing the dialog resets to the loaded year, so a
                    // year picked but not confirmed is not shown as chosen.
                    for (int j = 0; j < YearList.size(); j++) {
                        if (YearList.get(j).getYear() == yearInt) {
                            YearList.get(j).setChoose(true);
                        } else {
                            YearList.get(j).setChoose(false);
                        }
                    }
                    YearAdapter.notifyDataSetChanged();
                    dialog_year.setVisibility(View.VISIBLE);
                    gv_month_year.setVisibility(View.VISIBLE);
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws away the unconfirmed month by copying back the query that was last
                // requested.
                monthQuery = dateQuery;
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same restore as btn_no, so both ways of closing the month dialog leave
                // monthQuery equal to dateQuery.
                monthQuery = dateQuery;
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
                // Commits the staged month and reloads. The response then resets monthQuery,
                // yearStr and monthStr from what the server returns.
                dateQuery = monthQuery;
                getData();

            }
        });

        btn_no_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes an unconfirmed year tap: yearInt returns to the year last loaded and
                // yearQuery to the current query.
                yearInt = loadedYear;
                yearQuery = dateQuery;
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);
            }
        });

        btn_cancel_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same restore as btn_no_year for the second dismiss button.
                yearInt = loadedYear;
                yearQuery = dateQuery;
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);
            }
        });

        btn_sure_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_year.setVisibility(View.GONE);
                gv_month_year.setVisibility(View.GONE);
                // Commits the staged year and reloads; the response then sets loadedYear to the
                // new year.
                dateQuery = yearQuery;
                getData();
            }
        });
    }

    /**
     * Resets both tab labels and underlines to inactive colours and hides both panels, then
     * highlights only the active tab and shows its panel. It ends by requesting data for the new
     * type.
     */
    private void initBtn() {
        //清空
        tv_month.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_month.setBackgroundColor(getResources().getColor(R.color.white));
        tv_year.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_year.setBackgroundColor(getResources().getColor(R.color.white));
        part1.setVisibility(View.GONE);
        part2.setVisibility(View.GONE);
        //赋值
        if (type == 1) {
            tv_month.setTextColor(getResources().getColor(R.color.aqua));
            bg_month.setBackgroundColor(getResources().getColor(R.color.aqua));
            part1.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_year.setTextColor(getResources().getColor(R.color.aqua));
            bg_year.setBackgroundColor(getResources().getColor(R.color.aqua));
            part2.setVisibility(View.VISIBLE);
        }
        getData();
    }

    @Override
    public void onCostProfitDetailSuccess(BaseList baseList) {
        tv_deptName.setText(baseList.getDeptName());
        tv_realName.setText("主管：" + baseList.getRealName());

        // The type from the response, not the tab that was pressed, chooses which panel is filled
        // and which picker btn_date_time opens next.
        type = baseList.getType();
        overview = baseList.getOverview();

        if (type == 1) {
            tv_date_time.setText(overview.getDateShow());
            monthQuery = overview.getDateQuery();
            dateQuery = overview.getDateQuery();
            // Expects a year, a dash and a two-digit month; for example, a query ending in "-07"
            // gives monthStr 7. A shorter string or non-digits throws here.
            yearStr = Integer.parseInt(dateQuery.substring(0, 4));
            monthStr = Integer.parseInt(dateQuery.substring(5, 7));

            tv_profit1.setText("¥" + overview.getProfit());
            tv_profitRate1.setText(overview.getProfitRate() + "%");
            // Color.parseColor throws IllegalArgumentException if the server colour string cannot
            // be parsed, so each colour field must hold a valid value.
            tv_profitRate1.setTextColor(Color.parseColor(overview.getRateColorValue()));
            tv_contractAmount.setText(overview.getContractAmount() + "元");
            tv_billingAmount.setText(overview.getBillingAmount() + "元");
            tv_deductionAmount.setText(overview.getDeductionAmount() + "元");
            tv_deductionAmount.setTextColor(Color.parseColor(overview.getDeductionColorValue()));
            tv_collectionAmount.setText(overview.getCollectionAmount() + "元");
            tv_arrearsAmount.setText(overview.getArrearsAmount() + "元");
            tv_arrearsAmount.setTextColor(Color.parseColor(overview.getArrearsColorValue()));
            tv_budget.setText(overview.getBudget() + "元");
            tv_cost.setText(overview.getCost() + "元");
            tv_difference.setText(overview.getDifference() + "元");
            tv_difference.setTextColor(Color.parseColor(overview.getDiffColorValue()));
            tv_targetProfit.setText(overview.getTargetProfit() + "元");
            tv_cost_str.setText("本月实际运营成本：" + overview.getCost() + "元");

            // Cleared even when the new overview has no costs, so an empty response hides the list
            // instead of showing old rows.
            if (costList != null) {
                costList.clear();
            }
            if (overview.getCostList() != null && overview.getCostList().size() > 0) {
                lv_cost.setVisibility(View.VISIBLE);
                costList.addAll(overview.getCostList());
                // The adapter is attached again on each monthly response, after the list has been
                // refilled.
                lv_cost.setAdapter(costAdapter);
                costAdapter.notifyDataSetChanged();
            } else {
                lv_cost.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            yearQuery = overview.getDateQuery();
            dateQuery = overview.getDateQuery();
            // In yearly mode the query is a bare year, parsed straight to an int and recorded as
            // loadedYear for the year dialog's cancel buttons.
            yearInt = Integer.parseInt(overview.getDateQuery());
            loadedYear = yearInt;
            tv_date_time.setText(overview.getDateShow());

            tv_profit1_year.setText("¥" + overview.getProfit());
            tv_profitRate1_year.setText(overview.getProfitRate() + "%");
            tv_profitRate1_year.setTextColor(Color.parseColor(overview.getRateColorValue()));
            tv_billingAmount_year.setText(overview.getBillingAmount() + "元");
            tv_collectionAmount_year.setText(overview.getCollectionAmount() + "元");
            tv_arrearsAmount_year.setText(overview.getArrearsAmount() + "元");
            tv_arrearsAmount_year.setTextColor(Color.parseColor(overview.getArrearsColorValue()));
            tv_cost_year.setText(overview.getCost() + "元");
            // Only the yearly view colours the cost figure; the monthly cost text keeps its layout
            // colour.
            tv_cost_year.setTextColor(Color.parseColor(overview.getCostColorValue()));
            tv_profitRate_year.setText(overview.getProfitRate() + "%");

            if (profitRateList != null) {
                profitRateList.clear();
            }
            // With no rate points the chart is hidden and initLineChart is skipped, so the chart
            // keeps whatever data it had before.
            if (overview.getProfitRateList() != null && overview.getProfitRateList().size() > 0) {
                lineChart_profitRate.setVisibility(View.VISIBLE);
                profitRateList.addAll(overview.getProfitRateList());
                initLineChart();
            } else {
                lineChart_profitRate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns off drag and zoom, puts the X axis labels at the bottom with no grid, and shows only
     * the left Y axis. It then builds the data, animates the X direction over 2000 ms and hides
     * the legend.
     */
    private void initLineChart() {
        lineChart_profitRate.setDragEnabled(false);
        lineChart_profitRate.setScaleEnabled(false);
        lineChart_profitRate.setDescription("");
        lineChart_profitRate.setNoDataTextDescription("暂无数据");

        lineChart_profitRate.setDrawGridBackground(false);

        XAxis xAxis = lineChart_profitRate.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));
        xAxis.setTextSize(5);

        YAxis axisLeft = lineChart_profitRate.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setEnabled(true);

        YAxis axisRight = lineChart_profitRate.getAxisRight();
        axisRight.setEnabled(false);

        setData();
        lineChart_profitRate.animateX(2000);
        lineChart_profitRate.getLegend().setEnabled(false);
    }

    //数据
    private void setData() {
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Integer> mColors = new ArrayList<>();
        // Entry i supplies the X label from its name, the Y value from its prop at index i, and
        // the colour of its own circle from its colour value.
        for (int i = 0; i < profitRateList.size(); i++) {
            xVals.add(profitRateList.get(i).getName());
            yVals.add(new BarEntry((float) profitRateList.get(i).getProp(), i));//Y轴数据在这里添加
            mColors.add(Color.parseColor(profitRateList.get(i).getColorValue()));
        }

        LineDataSet mLineDataSet = new LineDataSet(yVals, "");
        // PercentFormatter appends a percent sign to the value drawn above each point.
        mLineDataSet.setValueFormatter(new PercentFormatter());
        mLineDataSet.setCircleRadius(3);
        mLineDataSet.setValueTextSize(9);
        mLineDataSet.setDrawFilled(true);
        mLineDataSet.setColor(Color.parseColor("#44D4A9"));
        mLineDataSet.setDrawCircleHole(true);//空心
        // One colour per point, in the same order as yVals, so each circle takes the colour its
        // entry sent.
        mLineDataSet.setCircleColors(mColors);
        mLineDataSet.setLineWidth(1f);

        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
            mLineDataSet.setFillDrawable(drawable);
        }
        else {
            mLineDataSet.setFillColor(Color.BLACK);
        }

        List<ILineDataSet> mILineDataSets = new ArrayList<>();
        mILineDataSets.add(mLineDataSet);

        // This LineData constructor takes the X labels and the data sets, and labels are matched
        // to entries by index.
        LineData mLineData = new LineData(xVals, mILineDataSets);
        mLineData.setValueTextColor(getResources().getColor(R.color.black_1f));
        lineChart_profitRate.setData(mLineData);
        // Setting both minimum and maximum to 12 fixes the viewport at twelve X units, whatever
        // the number of entries.
        lineChart_profitRate.setVisibleXRangeMinimum(12);
        lineChart_profitRate.setVisibleXRangeMaximum(12);
    }
}
