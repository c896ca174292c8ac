/*
 * Runs a three-tab hygiene check screen: today's checks, check history and rectification items.
 * mBtn picks the tab, and only that tab's panel is shown. Tab changes and onResume go through
 * changeTitleBtn, which clears the month filter and then either asks the today presenter for a
 * summary or restarts paging for the history or rectification list. Each presenter answers through
 * the view callbacks below, which append rows, store the paging value to send next, update
 * counters and rebind row click listeners. Tabs 2 and 3 share one overlay list for the type filter
 * and one month picker, and each choice restarts the active list from page 0.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.content.Intent;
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

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckTodayPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckTodayPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.HistoryMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.HistoryMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.ZGMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.ZGMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckTodayDetailAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckTodayDetailPJAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.HistoryMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.ZGMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements all three presenter view interfaces, so each presenter reads the live item lists and
 * loading state from this activity and pushes its results back into it.
 */
public class CheckMainActivity extends BaseTitelActivity implements CheckTodayPresenter.CheckTodayView,HistoryMainPresenter.HistoryView,ZGMainPresenter.ZGView {
    /**
     * Selected tab: 1 today, 2 history, 3 rectification. It also decides which list the shared
     * month picker and type overlay act on.
     */
    private int mBtn = 1;
    /**
     * now is the picker's starting value. dateQuery is the month filter sent with list requests;
     * it is emptied on every tab change and replaced by the server's value after each list reply.
     */
    private String now, dateQuery = "";
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_1_bg)
    View ly_1_bg;
    @BindView(R.id.ly_title_bumen)
    LinearLayout ly_title_bumen;
    @BindView(R.id.ly_title_pinjian)
    LinearLayout ly_title_pinjian;
//今日检查
    @BindView(R.id.tv_dateStr)
    TextView tv_dateStr;//日期
    @BindView(R.id.tv_gangwei_sum)
    TextView tv_gangwei_sum;
    @BindView(R.id.tv_jiancha_sum)
    TextView tv_jiancha_sum;
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.tv_xu_sum)
    TextView tv_xu_sum;
    @BindView(R.id.tv_ying_sum)
    TextView tv_ying_sum;
    @BindView(R.id.tv_yi_sum)
    TextView tv_yi_sum;
    @BindView(R.id.lv_1)
    ListView lv_1;
    /**
     * Both today adapters are built on this one list, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<DataList> dataList1;
    private  CheckTodayDetailAdapter todayDetailAdapter;
    private  CheckTodayDetailPJAdapter todayDetailPJAdapter;
//历史检查
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.ly_2_bg)
    View ly_2_bg;
    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;
    @BindView(R.id.tv_history_recordCount)
    TextView tv_history_recordCount;
    @BindView(R.id.tv_history_sum)
    TextView tv_history_sum;
    @BindView(R.id.part_2_tv_type)
    TextView part_2_tv_type;
    @BindView(R.id.part_2_tv_month)
    TextView part_2_tv_month;
    @BindView(R.id.ly_part_2_pj)
    LinearLayout ly_part_2_pj;
    @BindView(R.id.tv_zg_sum)
    TextView tv_zg_sum;
    @BindView(R.id.tv_zg_recordCount)
    TextView tv_zg_recordCount;
    @BindView(R.id.ly_1_department)
    LinearLayout ly_1_department;
    @BindView(R.id.ly_1_other)
    LinearLayout ly_1_other;
    @BindView(R.id.swipe_refresh_history)
    SwipeRefreshLayout mHSwipeRefresh;
    @BindView(R.id.recycler_history)
    RecyclerView mHRecyclerView;
    @BindView(R.id.pb_welfare_history)
    ProgressBar mHPbLoadMore;
    @BindView(R.id.ly_no_data_history)
    LinearLayout mHNoData;
    @BindView(R.id.btn_set)
    TextView btn_set;
    /**
     * History rows are held in mHItems; HDataList is only ever cleared next to it, and its null
     * check is what gates clearing mHItems.
     */
    private Items mHItems;
    private LinearLayoutManager mHLayoutManager;
    private MultiTypeAdapter mHMultiTypeAdapter;
    private HistoryMainPresenter historyMainPresenter;
    private List<DataList> HDataList;
    /**
     * Read from the launch intent, 0 when absent, and sent with every query and to the scan and
     * settings screens.
     */
    private int dataId;
    /**
     * Paging value for the next history request: 0 starts over, and after each reply it holds the
     * value the server returned.
     */
    private int pageCount=0;
    private HistoryMainBinder historyMainBinder;
//整改
    @BindView(R.id.ly_3_bg)
    View ly_3_bg;
    @BindView(R.id.ly_3_tv)
    TextView ly_3_tv;
    @BindView(R.id.ly_part_3)
    LinearLayout ly_part_3;
    @BindView(R.id.part_3_tv_type)
    TextView part_3_tv_type;
    @BindView(R.id.part_3_tv_month)
    TextView part_3_tv_month;

    @BindView(R.id.swipe_refresh_zg)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_zg)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare_zg)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data_zg)
    LinearLayout mZGNoData;

    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private ZGMainPresenter zgMainPresenter;
    private List<DataList> ZGdataList;
    /**
     * Paging value for the next rectification request, with the same rules as pageCount.
     */
    private int ZGpageCount=0 ;
    private ZGMainBinder zgMainBinder;

    @BindView(R.id.ly_down_dialog_check)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    /**
     * Type choices from the latest rectification reply; they are copied into typeItem when the
     * overlay opens.
     */
    private List<TypeList> ZGtypeList;
    private MenuChooseAdapter menuChooseAdapter;
    /**
     * menuChooseAdapter wraps typeItem, so typeItem must be changed in place. typeList holds the
     * latest history reply's choices.
     */
    private List<TypeList> typeList,typeItem;
    /**
     * Rectification filter, starting at 0 and replaced by the dataId of the overlay entry picked
     * on tab 3.
     */
    private int zgtype=0;
    /**
     * History filter: setUpView sets it from the role, then each history reply and each overlay
     * pick on tab 2 overwrite it.
     */
    private int type = 1;
    private CheckTodayPresenter checkTodayPresenter;
    /**
     * Reloads the current tab on each resume, so coming back from a detail or settings screen
     * shows fresh data; on tabs 2 and 3 this drops the loaded pages and starts again from page 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeTitleBtn();
    }
    /**
     * Routes the tab headers, settings, scan, month and type buttons. Both month buttons share one
     * picker and both type labels share one overlay, and these act on whichever tab mBtn names.
     */
    @OnClick({R.id.ly_btn_1,R.id.ly_btn_2, R.id.ly_btn_3, R.id.part_3_btn_month, R.id.part_2_btn_month, R.id.btn_set, R.id.part_2_tv_type, R.id.part_3_tv_type,R.id.btn_sao})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sao:
                UIHelper.showCode(CheckMainActivity.this,2,0,dataId);
                break;
            case R.id.ly_btn_1:
                mBtn = 1;
                changeTitleBtn();
                break;
            case R.id.ly_btn_2:
                mBtn = 2;
                changeTitleBtn();
                break;
            case R.id.ly_btn_3:
                mBtn = 3;
                changeTitleBtn();
                break;

            case R.id.part_2_btn_month:
                customMonthPicker.show(now);
                break;
            case R.id.part_2_tv_type:
                initDialog();
                break;
            case R.id.part_3_btn_month:
                customMonthPicker.show(now);
                break;
            case R.id.part_3_tv_type:
                initDialog();
                break;
            case R.id.btn_set:
                UIHelper.showSetCheck(CheckMainActivity.this, dataId);
                break;
        }
    }
    /**
     * Fills the shared overlay with the current tab's filter choices and shows it. If the stored
     * choice list is null or empty, the overlay still opens, but its list is not refilled.
     */
    private void  initDialog(){
        if (typeItem!=null){
            typeItem.clear();
        }
        if (mBtn==2){
            if (typeList!=null&&typeList.size()>0){
                typeItem.addAll(typeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }else if (mBtn==3){
            if (ZGtypeList!=null&&ZGtypeList.size()>0){
                typeItem.addAll(ZGtypeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }

        D_dialog.setVisibility(View.VISIBLE);
    }
    /**
     * Sets all three headers to the unselected colours and hides every panel, then highlights,
     * shows and loads only the tab mBtn names. A value outside 1 to 3 leaves every panel hidden
     * and sends no request.
     */
    private void changeTitleBtn() {
        ly_1_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_1_bg.setBackgroundColor(getResources().getColor(R.color.white));
        ly_2_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_2_bg.setBackgroundColor(getResources().getColor(R.color.white));
        ly_3_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_3_bg.setBackgroundColor(getResources().getColor(R.color.white));
        ly_part_1.setVisibility(View.GONE);
        ly_part_2.setVisibility(View.GONE);
        ly_part_3.setVisibility(View.GONE);
        // Because the filter is emptied here, the first request of a tab carries an empty month,
        // so the dateQuery read from the intent is overwritten before any list request uses it.
        dateQuery = "";
        if (mBtn == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_1_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_1.setVisibility(View.VISIBLE);
            checkTodayPresenter.JianchaListQry(dataId);
        } else if (mBtn == 2) {
            ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_2_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_2.setVisibility(View.VISIBLE);
            // Drops the loaded rows before page 0 is requested, so the reply is appended to an
            // empty list and not after the old pages.
            if (HDataList != null) {
                mHItems.clear();
                HDataList.clear();
            }
            pageCount=0;
            requestData2();
        }else if (mBtn == 3){
            ly_3_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_3_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_3.setVisibility(View.VISIBLE);
            if (ZGdataList != null) {
                mItems.clear();
                ZGdataList.clear();
            }
            ZGpageCount=0;
            requestData3();
        }
    }
    /**
     * Sends the history query with the current month, type and paging value. Callers set pageCount
     * to 0 first to start over, while the end-of-list scroll leaves the server's last value in
     * place to fetch the next page. Pull-to-refresh also calls this with pageCount as it stands.
     */
    public void requestData2() {
        historyMainPresenter.JianchaHistoryListQry(dataId,dateQuery,type,pageCount);
    }
    /**
     * Rectification counterpart of requestData2, sending zgtype and ZGpageCount.
     */
    public void requestData3() {
        zgMainPresenter.JianchaZhengGaiQry(dataId, dateQuery,zgtype ,ZGpageCount);
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_main;
    }

    /**
     * Builds the views before data arrives: role layout, today adapters, month picker, both lists
     * and the overlay lists. type is set last, so the role picks the first history filter.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("卫生检查");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // isPingJian equal to 1 selects the inspector layout, which hides the department panel,
        // the settings button and the department headers; any other value shows the department
        // layout.
        if (AppContext.isPingJian==1){
            ly_1_department.setVisibility(View.GONE);
            ly_1_other.setVisibility(View.VISIBLE);
            btn_set.setVisibility(View.GONE);
            ly_title_bumen.setVisibility(View.GONE);
            ly_title_pinjian.setVisibility(View.VISIBLE);
        }else {
            ly_1_department.setVisibility(View.VISIBLE);
            ly_1_other.setVisibility(View.GONE);
            btn_set.setVisibility(View.VISIBLE);
            ly_title_bumen.setVisibility(View.VISIBLE);
            ly_title_pinjian.setVisibility(View.GONE);
        }
        //今日数据
        dataList1 = new ArrayList<>();
        todayDetailAdapter = new CheckTodayDetailAdapter(this, dataList1);
        todayDetailPJAdapter = new CheckTodayDetailPJAdapter(this, dataList1);
        // Current time in the same pattern as the picker's bounds, used as the picker's starting
        // position.
        now = (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)).format(new Date());
        initDatePicker();
        initView();
        initView3();
        ZGtypeList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        // The adapter keeps its own reference to typeItem, so later code must clear and add to
        // that list; assigning a new list would leave the adapter on the old one.
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
        if (AppContext.isPingJian==1){
            type=2;
        }else {
            type=1;
        }
    }
    /**
     * Wires the history list: pull-to-refresh calls requestData2, historyMainBinder draws the
     * DataList rows, and the scroll listener fetches further pages.
     */
    private void initView() {
        mHSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary
                , R.color.day_colorPrimaryDark
                , R.color.day_colorPrimary
                , R.color.day_colorAccent);
        mHSwipeRefresh.setOnRefreshListener(this::requestData2);
        mHRecyclerView.setHasFixedSize(true);
        mHLayoutManager = new LinearLayoutManager(this);
        mHRecyclerView.setLayoutManager(mHLayoutManager);
        mHRecyclerView.setItemAnimator(new DefaultItemAnimator());

        HDataList = new ArrayList<>();
        mHItems = new Items();
        historyMainBinder = new HistoryMainBinder();
        mHMultiTypeAdapter = new MultiTypeAdapter(mHItems);
        mHMultiTypeAdapter.register(DataList.class, historyMainBinder);
        mHRecyclerView.setAdapter(mHMultiTypeAdapter);

        mHRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onHItemClickListener));
        mHRecyclerView.addOnScrollListener(mHOnScrollListener);
    }
    /**
     * Same wiring for the rectification list, driven by requestData3 and zgMainBinder.
     */
    private void initView3(){
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary
                , R.color.day_colorPrimaryDark
                , R.color.day_colorPrimary
                , R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(this::requestData3);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        ZGdataList = new ArrayList<>();
        mItems = new Items();
        zgMainBinder = new ZGMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, zgMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private CustomMonthPicker customMonthPicker;

    /**
     * Builds the one month picker shared by the history and rectification tabs, limited to the
     * bounds below, with hours and minutes hidden and looping scroll.
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this
                , new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // 月份选择
                dateQuery =  time.substring(0, 7);
                // On any tab other than 2 or 3 the picked month is stored but no request is sent.
                if (mBtn==2) {
                    if (HDataList != null) {
                        mHItems.clear();
                        HDataList.clear();
                    }
                    pageCount = 0;
                    requestData2();
                }else if (mBtn==3){
                    if (ZGdataList != null) {
                        mItems.clear();
                        ZGdataList.clear();
                    }
                    ZGpageCount = 0;
                    requestData3();
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false); // 初始化控件
        // 不显示时和分
        customMonthPicker.showSpecificTime(false);
        // 允许循环滚动
        customMonthPicker.setIsLoop(true);
    }

    @Override
    protected void setUpData() {
        // Reads the launch extras and creates the three presenters. changeTitleBtn calls these
        // presenters, so they must exist before it first runs. A missing or 0 mBtn opens tab 1.
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        mBtn = intent.getIntExtra("mBtn", 0);
        if (mBtn == 0) {
            mBtn = 1;
        }
        checkTodayPresenter = new CheckTodayPresenterImpl(this, this);
        historyMainPresenter = new HistoryMainPresenterImpl(this, this);
        zgMainPresenter = new ZGMainPresenterImpl(this,this);
        initClick();
    }
    /**
     * A picked overlay entry becomes the active tab's filter and restarts that list from page 0; a
     * tap on the backdrop or on cancel only hides the overlay.
     */
    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tab other than 2 is treated as rectification; only the tab 2 and tab 3
                // type labels open this overlay.
                if (mBtn == 2) {
                    type = typeItem.get(position).getDataId();
                    part_2_tv_type.setText(typeItem.get(position).getName());
                    if (HDataList != null) {
                        mHItems.clear();
                        HDataList.clear();
                    }
                    pageCount = 0;
                    requestData2();
                } else {
                    zgtype = typeItem.get(position).getDataId();
                    part_3_tv_type.setText(typeItem.get(position).getName());
                    if (ZGdataList != null) {
                        mItems.clear();
                        ZGdataList.clear();
                    }
                    ZGpageCount = 0;
                    requestData3();
                }
                D_dialog.setVisibility(View.GONE);
            }
        });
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
     * Fills the today panel from the presenter's summary. Both branches clear the shared
     * dataList1, refill it and attach the adapter for the role; a null or empty row list hides the
     * list view. The rectification header count is also updated from this reply.
     */
    @Override
    public void OnCheckTodaySuccessInfo(BaseList baseList) {
        ly_3_tv.setText("整改(" + baseList.getZgSum() + ")");
        if (AppContext.isPingJian == 1) {
            //评检
            tv_dateStr.setText(baseList.getDateShow() + "/已检" + baseList.getSum3() + "项/整改" + baseList.getSum4() + "项");
            tv_gangwei_sum.setText("岗位/区域：" + baseList.getSum1() + "个");
            tv_jiancha_sum.setText("检查点：" + baseList.getSum2() + "个");
            // dataList1 is created in setUpView, so this check passes once the views are set up.
            if (dataList1 != null) {
                dataList1.clear();
            }
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                lv_1.setVisibility(View.VISIBLE);
                dataList1.addAll(baseList.getDataList());
                lv_1.setAdapter(todayDetailPJAdapter);
                todayDetailPJAdapter.notifyDataSetChanged();
            } else {
                lv_1.setVisibility(View.GONE);
            }
        } else {
            //个人
            tv_dateStr.setText(baseList.getDateShow());
            tv_xu_sum.setText("我的检点：" + baseList.getSum1() + "个");
            tv_ying_sum.setText("应检：" + baseList.getSum2() + "次");
            tv_yi_sum.setText("已检：" + baseList.getSum3() + "次");
            if (dataList1 != null) {
                dataList1.clear();
            }
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                lv_1.setVisibility(View.VISIBLE);
                dataList1.addAll(baseList.getDataList());
                lv_1.setAdapter(todayDetailAdapter);
                todayDetailAdapter.notifyDataSetChanged();
            } else {
                lv_1.setVisibility(View.GONE);
            }
        }
        // Sets the detail listeners again after every reply.
        event();
    }

    /**
     * Both adapters open UIHelper.showCheckDetail with the position they report and an empty
     * string, whichever role layout is in use.
     */
    private void event() {
        todayDetailAdapter.setOperDetailClickListener(new CheckTodayDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int position) {
                UIHelper.showCheckDetail(CheckMainActivity.this, position,"");
            }
        });
        todayDetailPJAdapter.setOperDetailClickListener(new CheckTodayDetailPJAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int position) {
                UIHelper.showCheckDetail(CheckMainActivity.this, position,"");
            }
        });
    }
    /**
     * Row taps on the history list do nothing here; row actions come through the binder listener
     * set in onHistorySuccessInfo.
     */
    private RecyclerItemClickListener.OnItemClickListener onHItemClickListener = (view, position) -> {
    };
   /* **
     * 上拉加载更多
     */
    private RecyclerView.OnScrollListener mHOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mHLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Pages the history list when scrolling stops on the last row. Lists under 20 rows
            // never page. With 20 rows and the last visible index at 19, 19 + 1 equals the count,
            // so the progress bar shows and requestData2 runs 1000 ms later; isFastDoubleClick
            // drops a second trigger that comes too soon.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mHLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mHLayoutManager.findLastVisibleItemPosition();
                if ((mLastVisibleItem + 1 == mHLayoutManager.getItemCount())) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    HloadMore(true);
                    new Handler().postDelayed(() -> requestData2(), 1000);
                }
            }
        }
    };
    /**
     * Hands the presenter the same list the history adapter draws from.
     */
    @Override
    public Items getHItems() {
        return mHItems;
    }

    /**
     * Load-more counts as active while the history progress bar is visible; HloadMore shows and
     * hides it.
     */
    @Override
    public boolean HisLoadMore() {
        return mHPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Not a pure query: while a pull-to-refresh is running it also empties the history rows, so
     * rows added afterwards land in an empty list. Otherwise it returns false and leaves the rows
     * alone.
     */
    @Override
    public boolean HisRefreshing() {
        if (mHSwipeRefresh.isRefreshing()) {
            if (HDataList != null) {
                mHItems.clear();
                HDataList.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the spinner at once but hides it 1000 ms later, so even a fast reply leaves the
     * spinner on screen briefly.
     */
    @Override
    public void setHDataRefresh(boolean refreshing) {
        if (refreshing) {
            mHSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> mHSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void HloadMore(boolean isLoad) {
        if (isLoad) {
            mHPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mHPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Called after rows are appended: ends both loading indicators, the swipe one after its delay,
     * then redraws the whole list.
     */
    @Override
    public void HnotifyDataSetChanged() {
        setHDataRefresh(false);
        HloadMore(false);
        mHMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Handles one history page. A null row list only hides the load-more bar and leaves the rows,
     * paging value and labels as they were. Otherwise it appends the rows and takes the paging
     * value, month, type and type choices from the reply, then updates the labels.
     */
    @Override
    public void onHistorySuccessInfo(BaseList baseList) {
        if (baseList.getDataList() == null) {
            int position = mHItems.size();
            HloadMore(false);
            return;
        }
        mHItems.addAll(baseList.getDataList());
        HnotifyDataSetChanged();
        // Kept as the server sent it and passed back unchanged by the next requestData2.
        pageCount = baseList.getPageCount();
        if (mHItems != null && mHItems.size() > 0) {
            mHNoData.setVisibility(View.GONE);
        } else {
            mHNoData.setVisibility(View.VISIBLE);
        }
        typeList = baseList.getTypeList();
        part_2_tv_month.setText(baseList.getDateShow());
        // The server's month replaces the local filter, so an empty month sent on a tab change
        // becomes the month the reply reports.
        dateQuery = baseList.getDateQuery();
        ly_3_tv.setText("整改(" + baseList.getZgSum() + ")");
        type = baseList.getType();
        // Shows the name of the choice whose dataId equals the reply's type. With no match the
        // label keeps its old text; with several matches the last one wins.
        for (int i = 0; i < typeList.size(); i++) {
            if (type == typeList.get(i).getDataId()) {
                part_2_tv_type.setText(typeList.get(i).getName());
            }
        }
        // Replies of type 2 also show the panel with the record count and rectification total;
        // other types hide it.
        if (baseList.getType() == 2) {
            ly_part_2_pj.setVisibility(View.VISIBLE);
            tv_history_recordCount.setText("共：" + baseList.getRecordCount() + "项");
            tv_history_sum.setText("整改：" + baseList.getSum() + "项");
        } else {
            ly_part_2_pj.setVisibility(View.GONE);
        }
        // The click listener is set again on every reply. Plain rows open the history list by id
        // and date. Score rows open the score screen by the row's id (dataId), which the binder
        // hands on under the name position.
        historyMainBinder.setOperTrainClickListener(new HistoryMainBinder.OperTrainClickListener() {
            @Override
            public void onDetail(View view, DataList dataList) {
                UIHelper.showCheckHistoryList(CheckMainActivity.this, dataList.getDataId(), dataList.getDateStr());
            }

            @Override
            public void onDetailPJ(View view, int position) {
                UIHelper.showCheckScore(CheckMainActivity.this, position, 0, 0);

            }
        });
    }

    //ZG  整改
    @Override
    public Items getItems() {
        // Rectification counterpart of getHItems, giving the presenter the list the adapter draws
        // from.
        return mItems;
    }

    /**
     * Load-more counts as active while the rectification progress bar is visible.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Like HisRefreshing, this empties the rectification rows as a side effect whenever a
     * pull-to-refresh is running.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (ZGdataList != null) {
                mItems.clear();
                ZGdataList.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Same delayed hide as setHDataRefresh, for the rectification spinner.
     */
    @Override
    public void setDataRefresh(boolean refreshing) {
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoad) {
        if (isLoad) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Rectification counterpart of HnotifyDataSetChanged: ends both indicators and redraws the
     * list.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Handles one rectification page like onHistorySuccessInfo, but sets no type label. A null row
     * list only hides load-more. Otherwise it appends the rows, takes the paging value, month and
     * choice list from the reply, and updates the totals and the tab header count.
     */
    @Override
    public void OnZGSuccessInfo(BaseList baseList) {
        if (baseList.getDataList() == null) {
            int position = mItems.size();
            loadMore(false);
            return;
        }
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();
        ZGpageCount = baseList.getPageCount();
        part_3_tv_month.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();
        if (mItems != null && mItems.size() > 0) {
            mZGNoData.setVisibility(View.GONE);
        } else {
            mZGNoData.setVisibility(View.VISIBLE);
        }
        ZGtypeList = baseList.getTypeList();
        tv_zg_recordCount.setText("共：" + baseList.getRecordCount() + "项");
        tv_zg_sum.setText("整改：" + baseList.getZgSum() + "项");
        ly_3_tv.setText("整改(" + baseList.getZgSum() + ")");
        // Set again on every reply; a row tap opens UIHelper.showCheckScore with that row's
        // dataId.
        zgMainBinder.setOperZGClickListener(new ZGMainBinder.OperZGClickListener() {
            @Override
            public void onDetail(View view, DataList dataList) {
                UIHelper.showCheckScore(CheckMainActivity.this, dataList.getDataId(), 0, 0);

            }
        });
    }
    /**
     * Row taps on the rectification list do nothing here; zgMainBinder's listener handles row
     * actions.
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };
    /* **
     * 上拉加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Same paging rules as the history listener: at least 20 rows and idle on the last
            // row, then load-more shows and requestData3 runs 1000 ms later.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if ((mLastVisibleItem + 1 == mLayoutManager.getItemCount())) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    loadMore(true);
                    new Handler().postDelayed(() -> requestData3(), 1000);
                }
            }
        }
    };

}
