/*
 * Shows one department's monthly figures. It reads a department id, query date and name from the
 * launching Intent and asks the presenter for the month detail. When onMonthDetailSuccess is
 * called, it fills the text views, two ring charts and a row list. The list adapter is built once
 * over dataList1, and each result clears and refills that same list instead of replacing it. Each
 * chart reads a ChartItem that is stored in list1 or list2 just before initPie1 or initPie2 runs,
 * and tapping a row opens a day-detail screen for the shown date.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.ChartItem;
import com.ixrobex.wywsgl.model.ChartList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKMonthDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKMonthDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDetailAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class XCSKMonthDetailActivity extends BaseTitelActivity implements XCSKMonthDetailPresenter.MonthDetailView {


    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.pieChart1)
    PieChart pieChart1;
    /**
     * Data for the first ring chart; it is assigned just before initPie1, and initPie1 and
     * setData1 read it without a null check.
     */
    private ChartItem list1;
    @BindView(R.id.tv_pie_rate1)
    TextView tv_pie_rate1;
    @BindView(R.id.pieChart2)
    PieChart pieChart2;
    private ChartItem list2;
    @BindView(R.id.tv_pie_rate2)
    TextView tv_pie_rate2;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;

    @BindView(R.id.ly_no_data)
    LinearLayout mXNoData;

    @BindView(R.id.lv_1_data)
    ListView4ScrollView lv_1_data;
    private XCSKDetailAdapter xcskDetailAdapter;
    /**
     * Backing list shared with xcskDetailAdapter; it is cleared and refilled in place, so the
     * adapter always reads the current rows.
     */
    private List<DataList> dataList1;

    private XCSKMonthDetailPresenter monthDetailPresenter;
    /**
     * These defaults hold only until setUpData overwrites them; getStringExtra returns null for an
     * absent extra, so dateQuery and deptName can end up null.
     */
    private int deptId=0;
    private String dateQuery="";
    private String deptName="";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("项目实况");
        setTitleLeftBg(false);
        showTitleLeft(true);

        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // The adapter is created here but is attached to lv_1_data only when a result brings at
        // least one row.
        dataList1 = new ArrayList<>();
        xcskDetailAdapter = new XCSKDetailAdapter(this,dataList1);

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing deptId extra falls back to 0.
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        deptName = intent.getStringExtra("deptName");
        tv_deptName.setText(deptName);

        monthDetailPresenter = new XCSKMonthDetailPresenterImpl(this,this);
        // Requests the month detail for the department and date taken from the Intent.
        monthDetailPresenter.DeptManagementDateDetail(deptId,dateQuery);


    }

    /**
     * Fills every text view from chList, then redraws a chart only when its ChartItem is non-null,
     * so a null item leaves that chart as it was. With one or more rows the list shows and the
     * empty-state layout hides; with a null or empty row list it is the reverse, and the old rows
     * are still cleared. The row click listener is set again on every call.
     */
    @Override
    public void onMonthDetailSuccess(ChartList chList) {
        tv_dateShow.setText(chList.getDateShow());
        tv_pie_rate1.setText("今日部门检查："+chList.getRate1());
        tv_pie_rate2.setText("今日作业扫码："+chList.getRate2());

        tv_sum1.setText("岗位/区域："+chList.getSum1()+"个");
        tv_sum2.setText("检查点："+chList.getSum2()+"个");
        tv_sum3.setText("作业扫码："+chList.getSum3()+"个");
        tv_sum4.setText("投诉点："+chList.getSum4()+"个");

        if(chList.getList1() != null){

            list1 = chList.getList1();
            initPie1(2,100);
        }
        if(chList.getList2() != null){

            list2 = chList.getList2();
            initPie2(2,100);
        }

        if(dataList1!=null){
            dataList1.clear();
        }
        if(chList.getDataList() != null && chList.getDataList().size() >0){
            mXNoData.setVisibility(View.GONE);
            lv_1_data.setVisibility(View.VISIBLE);
            dataList1.addAll(chList.getDataList());
            // Setting the adapter here is what first attaches it; notifyDataSetChanged then
            // refreshes the rows from the refilled list.
            lv_1_data.setAdapter(xcskDetailAdapter);
            xcskDetailAdapter.notifyDataSetChanged();
        }else {
            mXNoData.setVisibility(View.VISIBLE);
            lv_1_data.setVisibility(View.GONE);
        }

        event();
    }

    private void event() {
        xcskDetailAdapter.setOperDetailClickListener(new XCSKDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int position) {
                // Passes the tapped row position, the trimmed date text shown at the top and the
                // fixed value 1; the row's DataList item itself is not passed.
                UIHelper.showXCSKDayDetail(XCSKMonthDetailActivity.this,position,tv_dateShow.getText().toString().trim(),1);
            }
        });
    }

    //part1饼状图
    private void initPie1(int type,int max){

        // Sets pieChart1 up as a ring with its count in the centre; where a setting is called
        // twice, only the value set last is in effect (hole radius 80, empty no-data text).
        pieChart1.setHoleRadius(60f);

        pieChart1.setTransparentCircleRadius(0f);

        pieChart1.setHoleRadius(80f);

        pieChart1.setDescription("");

        pieChart1.setNoDataText("暂无数据");
        pieChart1.setNoDataTextDescription("暂无数据");

        pieChart1.setDrawCenterText(true);

        pieChart1.setDrawHoleEnabled(true);

        // A rotation angle of 90 starts the first slice at the bottom of the ring and runs
        // clockwise.
        pieChart1.setRotationAngle(90);

        pieChart1.setRotationEnabled(true);

        pieChart1.setUsePercentValues(false);

        pieChart1.setNoDataText("");

        // The centre shows "sum/sum1", e.g. "3/10", and the slices are sum and what remains of sum1,
        // so 3 fills 3/10 of the ring.
        pieChart1.setCenterText(list1.getSum()+"/"+list1.getSum1());

        pieChart1.setCenterTextColor(getResources().getColor(R.color.black_1f));
        pieChart1.setCenterTextSize(14f);
        pieChart1.setCenterTextTypeface(Typeface.DEFAULT);

        // The data must be attached before animateXY, which animates the data already on the
        // chart.
        setData1(type,max);

        pieChart1.getLegend().setEnabled(false);

        pieChart1.animateXY(1000, 1000);
    }

    /**
     * Builds two slices from list1: slice 0 is sum and slice 1 is what remains up to sum1, never
     * below zero. For example, sum 3 and sum1 10 give slices 3 and 7, while sum 12 and sum1 10
     * give 12 and 0, and the second slice then takes colorValue so the ring reads as full.
     */
    private void setData1(int type,int max) {
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<Entry> d_list = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // When both counts are zero, a slice of 0 and a slice of 1, both in colorValue1, draw a
        // full ring in that colour instead of leaving the chart empty.
        if(list1.getSum() == 0 && list1.getSum1() == 0){
            names.add("");
            d_list.add(new Entry(0, 0));
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, which would stop the whole result from being shown.
            colors.add(Color.parseColor(list1.getColorValue1()));

            names.add("");
            d_list.add(new Entry(1, 1));
            colors.add(Color.parseColor(list1.getColorValue1()));
        }else {

            names.add( "");
            d_list.add(new Entry(list1.getSum(), 0));
            colors.add(Color.parseColor(list1.getColorValue()));

            names.add("");
            d_list.add(new Entry(Math.max(0, list1.getSum1() - list1.getSum()), 1));
            if(list1.getSum() > list1.getSum1()){
                colors.add(Color.parseColor(list1.getColorValue()));
            }else {
                colors.add(Color.parseColor(list1.getColorValue1()));
            }


        }

        PieDataSet pieDataSet = new PieDataSet(d_list, "");

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(names, pieDataSet);

        pieData.setValueFormatter(new PercentFormatter());

        // With value text size 0, no numbers are drawn on the slices.
        pieData.setValueTextSize(0f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart1.setData(pieData);

        // Clears any slice selected under the old data, then redraws with the new set.
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }

    //part2饼状图
    private void initPie2(int type,int max){

        // Same configuration as pieChart1, applied to pieChart2 with the counts from list2.
        pieChart2.setHoleRadius(60f);

        pieChart2.setTransparentCircleRadius(0f);

        pieChart2.setHoleRadius(80f);

        pieChart2.setDescription("");

        pieChart2.setNoDataText("暂无数据");
        pieChart2.setNoDataTextDescription("暂无数据");

        pieChart2.setDrawCenterText(true);

        pieChart2.setDrawHoleEnabled(true);

        pieChart2.setRotationAngle(90);

        pieChart2.setRotationEnabled(true);

        pieChart2.setUsePercentValues(false);

        pieChart2.setNoDataText("");

        pieChart2.setCenterText(list2.getSum()+"/"+list2.getSum1());

        pieChart2.setCenterTextColor(getResources().getColor(R.color.black_1f));
        pieChart2.setCenterTextSize(14f);
        pieChart2.setCenterTextTypeface(Typeface.DEFAULT);

        setData2(type,max);

        pieChart2.getLegend().setEnabled(false);

        pieChart2.animateXY(1000, 1000);
    }

    /**
     * Same slice rules as setData1 but reading list2 and filling pieChart2; a change to one
     * method's rules has to be made in both to keep the charts consistent.
     */
    private void setData2(int type,int max) {
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<Entry> d_list = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        if(list2.getSum() == 0 && list2.getSum1() == 0){
            names.add("");
            d_list.add(new Entry(0, 0));
            colors.add(Color.parseColor(list2.getColorValue1()));

            names.add("");
            d_list.add(new Entry(1, 1));
            colors.add(Color.parseColor(list2.getColorValue1()));
        }else {

            names.add("");
            d_list.add(new Entry(list2.getSum(), 0));
            colors.add(Color.parseColor(list2.getColorValue()));

            names.add("");
            d_list.add(new Entry(Math.max(0, list2.getSum1() - list2.getSum()), 1));
            if(list2.getSum() > list2.getSum1()){
                colors.add(Color.parseColor(list2.getColorValue()));
            }else {
                colors.add(Color.parseColor(list2.getColorValue1()));
            }

        }

        PieDataSet pieDataSet = new PieDataSet(d_list, "");

        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(names, pieDataSet);

        pieData.setValueFormatter(new PercentFormatter());

        pieData.setValueTextSize(0f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart2.setData(pieData);

        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }
    /**
     * Layout shown for this screen; it must contain every view id the binding class looks up, or
     * binding fails.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_month_detail;
    }
}
