/*
 * Shows one department's data in three switchable sections on a single screen: counts with two
 * ring charts and a detail list, two lists filtered by a day picker, and a paged RecyclerView
 * filtered by month and type. A tab click sets mBtn and calls changeTitleBtn, which restyles the
 * tabs, shows only the chosen section, clears both date filters and asks that section's presenter
 * to load. Each presenter answers through onDeptSuccess, onKaoqinSuccess or OnPXSuccessInfo, which
 * fill the views and the lists the adapters hold. The paged list's state (mItems, pageCount,
 * typeId, dateQuery3) is shared by the scroll listener, the month picker, the type dialog and the
 * reply handler. changeTitleBtn calls presenters built in setUpData, so setUpData has to have run
 * before onResume.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ChartItem;
import com.ixrobex.wywsgl.model.ChartList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDeptManagePresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDeptManagePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKKaoqinPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKKaoqinPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKPXMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKPXMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDetailAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKKQDakadAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKKaoqinAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKPeiXunMainBinder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the three presenter view interfaces, so setUpData can pass this activity to each
 * presenter as both its context and the view it reports back to.
 */
public class DeptActivity extends BaseTitelActivity implements XCSKDeptManagePresenter.DeptView, XCSKKaoqinPresenter.KaoqinView
        , XCSKPXMainPresenter.PXView {
    @BindView(R.id.tv_zgSum)
    TextView tv_zgSum;
    @BindView(R.id.tv_tsSum)
    TextView tv_tsSum;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;
    @BindView(R.id.ly_part_3)
    LinearLayout ly_part_3;
    @BindView(R.id.tv_pie_rate1)
    TextView tv_pie_rate1;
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
    //图表
    @BindView(R.id.pieChart1)
    PieChart pieChart1;
    @BindView(R.id.pieChart2)
    PieChart pieChart2;

    /**
     * Chart inputs for pieChart1 and pieChart2. They are assigned only when a reply carries them,
     * and initPie1 and initPie2 read them, so the charts are drawn only after assignment.
     */
    private ChartItem list1;
    private ChartItem list2;

    private XCSKDeptManagePresenter deptManagePresenter;
    @BindView(R.id.ly_no_data)
    LinearLayout mXNoData;//无巡查数据

    @BindView(R.id.lv_1_data)
    ListView4ScrollView lv_1_data;

    private List<DataList> dataList1;
    private XCSKDetailAdapter xcskDetailAdapter;


    //middle title
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_1_bg)
    View ly_1_bg;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.ly_2_bg)
    View ly_2_bg;
    @BindView(R.id.ly_3_tv)
    TextView ly_3_tv;
    @BindView(R.id.ly_3_bg)
    View ly_3_bg;

    /**
     * Current time in "yyyy-MM-dd HH:mm", taken once in setUpView and used as the starting
     * position of both pickers. It is never updated, so the pickers always open at setup time.
     */
    private String now;
    private CustomDatePicker customDatePicker;//时间选择年月日
    private CustomMonthPicker customMonthPicker;
    @BindView(R.id.part_2_tv_month)
    TextView part_2_tv_month;
    @BindView(R.id.part_2_tv_workSum)
    TextView part_2_tv_workSum;
    @BindView(R.id.part_2_tv_factSum)
    TextView part_2_tv_factSum;
    @BindView(R.id.part_2_lv_banci)
    ListView4ScrollView part_2_lv_banci;
    @BindView(R.id.part_2_lv_kq)
    ListView4ScrollView part_2_lv_kq;

    private List<DataList> dataList2;//考勤数据集合
    private XCSKKaoqinAdapter kaoqinAdapter;

    //员工考勤
    private List<DataList> dakaList;//打卡信息集合
    private XCSKKQDakadAdapter dakadAdapter;
    private XCSKKaoqinPresenter kaoqinPresenter;

    //培训考核
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    /**
     * typeList is replaced by each reply from the third section. typeItem is the list behind
     * menuChooseAdapter and is refilled from typeList whenever the dialog opens, so the dialog
     * shows the types from the latest reply.
     */
    private List<TypeList> typeList, typeItem;
    @BindView(R.id.ly_down_dialog_peixun)
    RelativeLayout D_dialog;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    private MenuChooseAdapter menuChooseAdapter;

    @BindView(R.id.part_3_tv_month)
    TextView part_3_tv_month;
    @BindView(R.id.part_3_tv_type)
    TextView part_3_tv_type;
    private XCSKPXMainPresenter xcskpxMainPresenter;
    private XCSKPeiXunMainBinder peiXunMainBinder;

    /**
     * 下面这些是简单使用RecyclerView+MultiType的用法
     */
    @BindView(R.id.swipe_refresh_px)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_px)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare_px)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data_zg)
    LinearLayout mNoData;//暂无数据
    @BindView(R.id.tv_recordCount)
    TextView tv_recordCount;//共培训次数


    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private List<DataList> dataList;

    private LinearLayoutManager mLayoutManager;
    /**
     * Page value sent with every request for the third section. It is reset to 0 whenever its
     * filters change, and after each non-null reply it takes the reply's getPageCount() value.
     */
    private int pageCount = 0;
    private int typeId = 0;//类型id
    /**
     * Selects the visible section: 1, 2 or 3. It starts at 1, so the first onResume shows the
     * first section.
     */
    private int mBtn = 1;//默认选中
    private int deptId = 0;//传过来的参数
    private String titleName = "";//传过来的标题
    /**
     * Date sent with the second section's request. changeTitleBtn empties it, the day picker sets
     * it, and onKaoqinSuccess overwrites it with the reply's date.
     */
    private String dateQuery = "";//切换月份查询
    /**
     * Month sent with the third section's request. It is emptied on each tab change, set by the
     * month picker and then overwritten by each reply.
     */
    private String dateQuery3 = "";//查询培训日期

    @OnClick(value = {R.id.part_2_tv_month, R.id.part_3_btn_month,
            R.id.part_3_btn_type, R.id.btn_zg_look, R.id.btn_ts_look, R.id.btn_more, R.id.ly_btn_1, R.id.ly_btn_2, R.id.ly_btn_3})
    public void onViewClick(View v) {
        // The three tab buttons only set mBtn and call changeTitleBtn, so clicking the tab already
        // shown still reloads it and clears its filters.
        switch (v.getId()) {
            case R.id.btn_zg_look://整改
                UIHelper.showXCSKZG(this, deptId);//巡查整改
                break;
            case R.id.btn_ts_look://投诉
                UIHelper.showXCSKTS(this, deptId);//巡查投诉
                break;
            case R.id.btn_more:
                UIHelper.showXCSKMonth(this, deptId);//月度
                break;
            case R.id.ly_btn_1://巡查
                mBtn = 1;
                changeTitleBtn();
                break;
            case R.id.ly_btn_2://员工考勤
                mBtn = 2;
                changeTitleBtn();
                break;
            case R.id.ly_btn_3://培训考核
                mBtn = 3;
                changeTitleBtn();
                break;
            case R.id.part_2_tv_month://选择月份
                // The day picker opens here, but its callback keeps only the date part of the
                // selection.
                customDatePicker.show(now);
                break;
            case R.id.part_3_btn_month://选择月份
                customMonthPicker.show(now);
                break;
            case R.id.part_3_btn_type://选择类型
                initDialog();
                break;
        }
    }

    /**
     * typeItem is cleared and refilled from typeList before the overlay opens. The adapter is
     * attached only when there are types, while the overlay becomes visible in every case.
     */
    private void initDialog() {
        if (typeItem != null) {
            typeItem.clear();
        }
        if (typeList != null && typeList.size() > 0) {
            typeItem.addAll(typeList);
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_dept;
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeTitleBtn();
    }

    /**
     * First resets all three tabs to the unselected colours and hides all three sections, then
     * highlights and shows only the one matching mBtn before requesting its data.
     */
    private void changeTitleBtn() {
        ly_1_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_1_bg.setBackgroundColor(getResources().getColor(R.color.white));

        ly_2_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_2_bg.setBackgroundColor(getResources().getColor(R.color.white));

        ly_3_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_3_bg.setBackgroundColor(getResources().getColor(R.color.white));

        ly_part_1.setVisibility(View.GONE);//巡查
        ly_part_2.setVisibility(View.GONE);//考勤
        ly_part_3.setVisibility(View.GONE);//培训
        // Both date filters are cleared here, so a tab switch or resume sends empty dates until a
        // picker or reply sets them again.
        dateQuery = "";
        dateQuery3 = "";
        if (mBtn == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_1_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_1.setVisibility(View.VISIBLE);//巡查
            deptManagePresenter.DeptManagementDetail(deptId);//巡查信息
        } else if (mBtn == 2) {//考勤
            ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_2_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_2.setVisibility(View.VISIBLE);//考勤
            requestData2();
        } else if (mBtn == 3) {//培训
            ly_3_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_3_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_3.setVisibility(View.VISIBLE);//培训
            // The third section starts from its first page: shown items and buffered data are
            // cleared and pageCount returns to 0 before the request.
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData3();
        }
    }


    /**
     * 培训考核列表
     */
    private void requestData3() {
        // Sends the current deptId, typeId, dateQuery3 and pageCount. It is called from the tab
        // switch, swipe refresh, scroll end, month picker and type dialog, and the caller sets
        // those fields beforehand.
        xcskpxMainPresenter.DeptPeixunListQry(deptId, typeId, dateQuery3, pageCount);
    }


    /**
     * 部门考勤
     */
    private void requestData2() {
        kaoqinPresenter.DeptKaoqinQry(deptId, dateQuery);
    }


    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Formatted to match the "yyyy-MM-dd HH:mm" bounds given to both pickers in
        // initDatePicker.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
        //巡查弹框
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent
        );
        // A pull-to-refresh sends the current pageCount. The clearing of old rows happens in
        // isRefreshing, which empties mItems and dataList while the swipe indicator is active.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData3();
        });

        // Improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画

        dataList = new ArrayList<>();
        mItems = new Items();//数据集合
        peiXunMainBinder = new XCSKPeiXunMainBinder();

        mMultiTypeAdapter = new MultiTypeAdapter(mItems);//数据集合
        mMultiTypeAdapter.register(DataList.class, peiXunMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        // RecyclerView item Click
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * Loads the next page when scrolling stops with the last item in view.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible position during scrolling. onScrollStateChanged reads it
            // again anyway before deciding.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 少于20条时不加载更多
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // 滚动到最后一项时加载下一页
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Reuses the double-click guard, so two idle events in quick succession do not
                    // send two page requests.
                    if (ClickUtils.isFastDoubleClick()) return;
                    //加载
                    loadMore(true);
                    // The progress bar is shown first and the request goes out a second later.
                    // While the bar is visible, isLoadMore reports true.
                    new Handler().postDelayed(() -> {
                        requestData3();
                    }, 1000);
                }
            }

        }
    };

    /**
     * Both pickers accept selections from 2010 to 2100. Their callbacks trim the returned string
     * and start a new request for their own section.
     */
    private void initDatePicker() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first 10 characters, which is the year-month-day part of a string
                // shaped like the picker bounds. substring throws if the string is shorter.
                dateQuery = time.substring(0, 10);
                requestData2();//重新加载数据
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

        //按照月份滚动
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first 7 characters, the year-month part. Paging restarts because the
                // month filter changed.
                dateQuery3 = time.substring(0, 7);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData3();//重新加载数据
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);// 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Without the extras, deptId falls back to 0 and getStringExtra returns null for
        // titleName.
        deptId = intent.getIntExtra("deptId", 0);
        titleName = intent.getStringExtra("titleName");
        setTitleContent(titleName);

        // Each presenter receives this activity twice, once as context and once as its view
        // interface.
        deptManagePresenter = new XCSKDeptManagePresenterImpl(this, this);
        kaoqinPresenter = new XCSKKaoqinPresenterImpl(this, this);
        xcskpxMainPresenter = new XCSKPXMainPresenterImpl(this, this);

        //巡查
        dataList1 = new ArrayList<>();
        // The adapters keep these list instances, and later replies clear and refill the same
        // lists, so the fields must not be reassigned to new lists.
        xcskDetailAdapter = new XCSKDetailAdapter(this, dataList1);

        //考勤
        dataList2 = new ArrayList<>();
        kaoqinAdapter = new XCSKKaoqinAdapter(this, dataList2);

        dakaList = new ArrayList<>();
        dakadAdapter = new XCSKKQDakadAdapter(this, dakaList);

        initClick();
    }

    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //学习类型
                typeId = typeItem.get(i).getDataId();
                part_3_tv_type.setText(typeItem.get(i).getName());
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData3();
                D_dialog.setVisibility(View.GONE);
            }
        });
        // A tap on the overlay background closes it without changing the filter, the same as the
        // cancel button.
        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                D_dialog.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                D_dialog.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Configures pieChart1 as a ring with its centre text "sum/sum1", for example "3/10", then
     * builds its two slices in setData1 and animates for one second on each axis.
     */
    private void initPie1(final int type, final int animatY) {
        pieChart1.setHoleRadius(60f);  //半径
        pieChart1.setTransparentCircleRadius(0f); // 半透明圈

        pieChart1.setHoleRadius(80f); //实心圆

        pieChart1.setDescription("");
        pieChart1.setNoDataText("暂无数据");
        pieChart1.setNoDataTextDescription("暂无数据");

        pieChart1.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart1.setDrawHoleEnabled(true); //设置图表是否显示"孔"
        pieChart1.setRotationAngle(90); // 初始角度

        pieChart1.setRotationEnabled(true); //可以手动旋转
        pieChart1.setUsePercentValues(false);  //不使用百分比数值
        pieChart1.setNoDataText("");
        pieChart1.setCenterText(list1.getSum() + "/" + list1.getSum1());
        pieChart1.setCenterTextColor(getResources().getColor(R.color.black_1f));
        pieChart1.setCenterTextSize(14f);
        pieChart1.setCenterTextTypeface(Typeface.DEFAULT);
        setData1(type, animatY);
        pieChart1.getLegend().setEnabled(false);//不显示下面的小提示
        pieChart1.animateXY(1000, 1000);

    }

    /**
     * Always builds exactly two slices. When both sums are 0, the slices are 0 and 1, both in
     * colorValue1, so a full single-colour ring shows.
     */
    private void setData1(int count, int range) {

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<>();


        if (list1.getSum() == 0 && list1.getSum1() == 0) {
            xVals.add("");
            yVals1.add(new Entry(0, 0));
            // Color.parseColor throws IllegalArgumentException if the colour string from the reply
            // cannot be parsed.
            colors.add(Color.parseColor(list1.getColorValue1()));

            xVals.add("");
            yVals1.add(new Entry(1, 1));
            colors.add(Color.parseColor(list1.getColorValue1()));
        } else {
            xVals.add("");
            // The slices are sum and what remains of sum1, so with 3 and 10 the first takes 3/10 of
            // the ring.
            yVals1.add(new Entry(list1.getSum(), 0));
            colors.add(Color.parseColor(list1.getColorValue()));

            xVals.add("");
            yVals1.add(new Entry(Math.max(0, list1.getSum1() - list1.getSum()), 1));//总共
            // When sum exceeds sum1 the remainder slice is 0 and also takes colorValue. Example:
            // 12 and 10 give slices 12 and 0, so the whole ring is in colorValue.
            if (list1.getSum() > list1.getSum1()) {
                colors.add(Color.parseColor(list1.getColorValue()));
            } else {
                colors.add(Color.parseColor(list1.getColorValue1()));
            }
        }


        //PieDataSet中xvals和colors.size()保持一致 xval和yvals保持值显示一致
        PieDataSet set1 = new PieDataSet(yVals1, "");
        //设置各区值之间的空白
        set1.setSliceSpace(0f);
        set1.setSelectionShift(5f);
        //为每一个DataSeti设置一个颜色集
        set1.setColors(colors);

        PieData data = new PieData(xVals, set1);
        // Values get a percent format, but the text size of 0 set next keeps the slice labels from
        // showing.
        data.setValueFormatter(new PercentFormatter());
        //每区的值的字体大小及颜色
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);

        pieChart1.setData(data);
        //撤销所有的亮点可选模式
        pieChart1.highlightValues(null);
        //重绘整个画面
        pieChart1.invalidate();
    }

    /**
     * Same ring setup as initPie1 but for pieChart2, with centre text from list2.
     */
    private void initPie2(final int type, final int animatY) {
        pieChart2.setHoleRadius(60f);  //半径
        pieChart2.setTransparentCircleRadius(0f); // 半透明圈

        pieChart2.setHoleRadius(80f); //实心圆

        pieChart2.setDescription("");
        pieChart2.setNoDataText("暂无数据");
        pieChart2.setNoDataTextDescription("暂无数据");

        pieChart2.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart2.setDrawHoleEnabled(true); //设置图表是否显示"孔"
        pieChart2.setRotationAngle(90); // 初始角度

        pieChart2.setRotationEnabled(true); //可以手动旋转
        pieChart2.setUsePercentValues(false);  //不使用百分比数值
        pieChart2.setNoDataText("");

        pieChart2.setCenterText(list2.getSum() + "/" + list2.getSum1());
        pieChart2.setCenterTextColor(getResources().getColor(R.color.black_1f));
        pieChart2.setCenterTextSize(14f);
        pieChart2.setCenterTextTypeface(Typeface.DEFAULT);
        setData2(type, animatY);
        pieChart2.getLegend().setEnabled(false);//不显示下面的小提示
        pieChart2.animateXY(1000, 1000);

    }

    /**
     * Same two-slice rules as setData1 applied to list2. Example: sum 4 and sum1 5 give slices 4
     * and 1. Unlike setData1, it sets no value formatter.
     */
    private void setData2(int count, int range) {

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (list2.getSum() == 0 && list2.getSum1() == 0) {
            xVals.add("");
            yVals1.add(new Entry(0, 0));
            colors.add(Color.parseColor(list2.getColorValue1()));

            xVals.add("");
            yVals1.add(new Entry(1, 1));
            colors.add(Color.parseColor(list2.getColorValue1()));
        } else {
            xVals.add("");
            yVals1.add(new Entry(list2.getSum(), 0));
            colors.add(Color.parseColor(list2.getColorValue()));

            xVals.add("");
            yVals1.add(new Entry(Math.max(0, list2.getSum1() - list2.getSum()), 1));//总共
            if (list2.getSum() > list2.getSum1()) {
                colors.add(Color.parseColor(list2.getColorValue()));
            } else {
                colors.add(Color.parseColor(list2.getColorValue1()));
            }
        }

        //PieDataSet中xvals和colors.size()保持一致 xval和yvals保持值显示一致
        PieDataSet set1 = new PieDataSet(yVals1, "");
        //设置各区值之间的空白
        set1.setSliceSpace(0f);
        set1.setSelectionShift(5f);
        //为每一个DataSeti设置一个颜色集
        set1.setColors(colors);

        PieData data = new PieData(xVals, set1);
        //每区的值的字体大小及颜色
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);

        pieChart2.setData(data);
        //撤销所有的亮点可选模式

        pieChart2.highlightValues(null);
        //重绘整个画面
        pieChart2.invalidate();

    }


    /**
     * Fills the first section's counts and texts. A chart is rebuilt only if its list is present
     * in the reply; otherwise it keeps its previous data.
     */
    @Override
    public void onDeptSuccess(ChartList result) {
        tv_zgSum.setText(result.getZgSum() + "项");
        tv_tsSum.setText(result.getTsSum() + "项");
        tv_dateShow.setText(result.getDateShow());

        tv_pie_rate1.setText("今日部门检查：" + result.getRate1());
        tv_pie_rate2.setText("今日作业扫码：" + result.getRate2());

        tv_sum1.setText("岗位/区域：" + result.getSum1() + "个");
        tv_sum2.setText("检查点：" + result.getSum2() + "个");
        tv_sum3.setText("作业扫码：" + result.getSum3() + "个");
        tv_sum4.setText("投诉点：" + result.getSum4() + "个");


        if (result.getList1() != null) {
            list1 = result.getList1();
            initPie1(2, 100);
        }
        if (result.getList2() != null) {
            list2 = result.getList2();
            initPie2(2, 100);
        }
        //如果集合不为null
        if (dataList1 != null) {
            // The list the adapter holds is emptied before refilling, so repeated replies do not
            // accumulate rows.
            dataList1.clear();
        }
        // An empty or missing list shows the no-data layout and hides the ListView.
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            lv_1_data.setVisibility(View.VISIBLE);
            dataList1.addAll(result.getDataList());
            lv_1_data.setAdapter(xcskDetailAdapter);
            xcskDetailAdapter.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            lv_1_data.setVisibility(View.GONE);
        }
        // Attaches the detail-click handler after every reply. The handler reads tv_dateShow at
        // click time, so it passes the date shown by the latest reply.
        event();
    }

    private void event() {
        xcskDetailAdapter.setOperDetailClickListener(new XCSKDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int position) {
                UIHelper.showXCSKDayDetail(DeptActivity.this, position, tv_dateShow.getText().toString().trim(), 0);
            }
        });
    }


    /**
     * Fills the second section. Each of the two lists is shown only when its reply list is
     * non-empty and is hidden otherwise.
     */
    @Override
    public void onKaoqinSuccess(BaseList result) {
        part_2_tv_workSum.setText("总在职：" + result.getWorkSum() + " 人");
        part_2_tv_factSum.setText("打卡：" + result.getDakaSum() + " 人");
        part_2_tv_month.setText(result.getDateShow());
        // The reply's date replaces dateQuery, so later row taps and reloads use the date the
        // reply covers.
        dateQuery = result.getDateQuery();
        //如果集合不为null
        if (dataList2 != null) {
            dataList2.clear();
        }
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            part_2_lv_banci.setVisibility(View.VISIBLE);
            dataList2.addAll(result.getDataList());
            part_2_lv_banci.setAdapter(kaoqinAdapter);
            kaoqinAdapter.notifyDataSetChanged();
        } else {
            part_2_lv_banci.setVisibility(View.GONE);
        }

        //如果集合不为null
        if (dakaList != null) {
            dakaList.clear();
        }
        if (result.getDakaList() != null && result.getDakaList().size() > 0) {
            part_2_lv_kq.setVisibility(View.VISIBLE);
            dakaList.addAll(result.getDakaList());
            part_2_lv_kq.setAdapter(dakadAdapter);
            dakadAdapter.notifyDataSetChanged();
        } else {
            part_2_lv_kq.setVisibility(View.GONE);
        }
        // The row handler reads dakaList and dateQuery at click time, so a tap always uses the
        // latest reply's data.
        part_2_lv_kq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showXCSKKaoqinInfo(DeptActivity.this, dakaList.get(i).getUserId(), dateQuery);//员工考勤
            }
        });
    }

    /**
     * Returns the same Items instance that mMultiTypeAdapter displays, so changes to it appear
     * after notifyDataSetChanged.
     */
    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * Load-more state is read from the progress bar's visibility, which loadMore sets; there is no
     * separate flag.
     */
    @Override
    public boolean isLoadMore() {
        return (mPbLoadMore.getVisibility() == View.VISIBLE);
    }

    /**
     * Besides reporting the swipe state, this clears mItems and dataList when the swipe indicator
     * is active, so a refresh replaces the list instead of appending to it.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {   //如果需要进行清理，则在此处

            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }

            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(final boolean refreshing) {
        // Turning the indicator on is immediate, while turning it off waits one second.
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean loading) {
        if (loading) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both loading indicators, then redraws the RecyclerView from mItems.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);//去掉刷新状态
        loadMore(false);//去掉加载状态
        mMultiTypeAdapter.notifyDataSetChanged();//更新适配器
    }

    /**
     * A reply with a null list only hides the progress bar and returns. The types, filters and
     * texts below are updated only when a list was returned.
     */
    @Override
    public void OnPXSuccessInfo(BaseList result) {
        if (result.getDataList() == null) {
            //没有数据，不再显示加载进度
            loadMore(false);
            return;
        } else {
            // New rows are appended to the rows already shown, so pages accumulate until a filter
            // change, tab switch or refresh clears them.
            mItems.addAll(result.getDataList());
            //刷新
            notifyDataSetChanged();
            // The reply's page value becomes the one sent by the next request from scrolling or
            // refresh.
            pageCount = result.getPageCount();

            // mItems is never null here. The empty view shows when no rows have accumulated on any
            // page.
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
        }

        // Types, month and typeId are taken from the reply, so the dialog and later pages use the
        // filters the reply reports.
        typeList = result.getTypeList();
        dateQuery3 = result.getDateQuery();
        typeId = result.getTypeId();

        part_3_tv_month.setText(result.getDateShow());
        part_3_tv_type.setText(result.getTypeName());
        tv_recordCount.setText("共培训：" + result.getRecordCount() + "次");

    }
}
