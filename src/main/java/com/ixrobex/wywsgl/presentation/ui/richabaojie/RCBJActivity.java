/*
 * Shows one department's screen with two tabs, switched by btnType. The first tab fills a
 * scroll-view list from RCBJPresenter.BaojieListQry, and the second fills a paged RecyclerView
 * from TrainSignMainPresenter.QiandaoListQry. Both presenters call back into DeptSuccessInfo and
 * TrainSignSuccessInfo, which copy the server's date filter, date label and permission flags into
 * fields; later clicks, the date picker and onResume reuse those fields for the next request.
 * Paging for the second tab lives in pageCount and mItems: a reset sets page 0 and empties mItems,
 * each response appends rows and stores the page number the server reported, and reaching the
 * bottom asks again. onResume re-queries the active tab, and onOffsetChanged fades the expanded
 * and collapsed toolbars as the app bar scrolls.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJPresenter;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.TrainSignMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.TrainSignMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.DeptZuoYeActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.Binder.MorningMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.MorningEditActivity;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.RCBJDataAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RCBJActivity extends BaseTitelActivity implements AppBarLayout.OnOffsetChangedListener,
        RCBJPresenter.DeptView, TrainSignMainPresenter.TrainSignView {
    private int RequestCode = 0x1bc;
    /**
     * Department sent with every query and to every started activity; setUpData reads it from the
     * "deptId" extra, and it stays 0 when the extra is absent.
     */
    private int deptId = 0;
    /**
     * Active tab: 1 for the btn_rcbj list, 2 for the btn_morning list. onResume and the date
     * picker branch on this value.
     */
    private int btnType = 1;
    /**
     * type and typeId are passed unchanged to every QiandaoListQry call; nothing in this class
     * changes them.
     */
    private int type = 1;
    /**
     * Date filter for the next request. It is empty when none is chosen, and each success callback
     * overwrites it with the server's dateQuery.
     */
    private String dateQuery = "";
    /**
     * Date taken from the second tab's response; the add button passes it to MorningEditActivity
     * as "dateStr".
     */
    private String dateNow = "";
    private int typeId =0;

    /**
     * Current time in the "yyyy-MM-dd HH:mm" form, used as the date picker's initial selection.
     */
    private String now;
    private CustomDatePicker datePicker;
    private CustomMonthPicker customMonthPicker;

    @BindView(R.id.tv_rcbj)
    TextView tv_rcbj;
    @BindView(R.id.tv_morning)
    TextView tv_morning;
    @BindView(R.id.bg_rcbj)
    View bg_rcbj;
    @BindView(R.id.bg_morning)
    View bg_morning;
    /**
     * Tab clicks record btnType before calling ChangeBtn, so that onResume and the date picker
     * later query the tab the user chose.
     */
    @OnClick({R.id.btn_rcbj, R.id.btn_morning, R.id.btn_time, R.id.btn_set_jc, R.id.btn_morning_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
           case R.id.btn_rcbj:
                btnType =1;
                ChangeBtn(1);
                break;
            case R.id.btn_morning:
                btnType = 2;
                ChangeBtn(2);
                break;
            case R.id.btn_time:
                datePicker.show(now);
                break;
            case R.id.btn_set_jc:
                UIHelper.showSetJC(this,deptId);
                break;
            case R.id.btn_morning_add:
                // isAllowAdd only changes in TrainSignSuccessInfo and starts at 0, so adding is
                // refused until a response has allowed it.
                if(isAllowAdd == 1)
                {
                    // Clearing the filter means the reload that onResume runs after returning asks
                    // for the server's default date, not the one last picked.
                    dateQuery = "";
                    Intent intent = new Intent(this, MorningEditActivity.class);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("dateStr", dateNow);
                    intent.putExtra("typeList", (Serializable) typeList);
                    intent.putExtra("isBtn", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "您不是项目负责人，无法新增晨会！", "");
                }
                break;
                default:
                break;
        }
    }

    /**
     * Resets both tab labels and underlines to the unselected style and hides every tab-specific
     * view, then restyles and shows only the chosen tab. Switching therefore never leaves views of
     * both tabs visible. Index 1 reloads the scroll-view list, index 2 restarts paging, and any
     * other value leaves everything hidden.
     */
    private void  ChangeBtn(int index)
    {
        tv_rcbj.setTextColor(getResources().getColor(R.color.gray_555));
        tv_rcbj.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_rcbj.setBackgroundColor(getResources().getColor(R.color.bg_gray));

        tv_morning.setTextColor(getResources().getColor(R.color.gray_555));
        tv_morning.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_morning.setBackgroundColor(getResources().getColor(R.color.bg_gray));

        btn_morning_add.setVisibility(View.GONE);
        fy_morning.setVisibility(View.GONE);
        nsv.setVisibility(View.GONE);

        ly_set_jc.setVisibility(View.GONE);
        if(index == 1)
        {
            tv_rcbj.setTextColor(getResources().getColor(R.color.black_cc));
            bg_rcbj.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_rcbj.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            ly_set_jc.setVisibility(View.VISIBLE);
            nsv.setVisibility(View.VISIBLE);
            // An empty date lets the server pick one; DeptSuccessInfo then stores whatever date it
            // returns.
            dateQuery = "";
            rcbjPresenter.BaojieListQry(deptId, "");
        }
        else    if(index == 2)
        {
            tv_morning.setTextColor(getResources().getColor(R.color.black_cc));
            bg_morning.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_morning.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            ly_set_jc.setVisibility(View.GONE);
            fy_morning.setVisibility(View.VISIBLE);
            btn_morning_add.setVisibility(View.VISIBLE);
            dateQuery = "";
            // Page 0 together with an emptied mItems makes the next response replace the old rows
            // rather than extend them, because TrainSignSuccessInfo always appends.
            pageCount = 0;
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            requestData();
        }
    }

    @BindView(R.id.bg_content)
    View bgContent;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sum1)
    TextView mSum1;
    @BindView(R.id.tv_sum2)
    TextView mSum2;
    @BindView(R.id.tv_sum3)
    TextView mSum3;
    @BindView(R.id.tv_sum4)
    TextView mSum4;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_deptName)
    TextView mTvDeptName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.tv_title_close)
    TextView mTvCloseTitle;

    @BindView(R.id.toolbar_open)
    View toolbarOpen;
    @BindView(R.id.toolbar_close)
    View toolbarClose;

    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_left)
    FrameLayout mBtnLeft;
    @BindView(R.id.fl_left_close)
    FrameLayout mBtnCloseLeft;
    @BindView(R.id.ly_set_jc)
    LinearLayout ly_set_jc;
    @BindView(R.id.ly_no_power)
    LinearLayout mNoPower;


    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.lv_data)
    ListView4ScrollView mLvData;
    /**
     * Backing list shared with deptDataAdapter. DeptSuccessInfo clears and refills this same
     * object rather than assigning a new list, so the adapter keeps seeing its contents.
     */
    private List<DataList> dataList;
    private RCBJDataAdapter deptDataAdapter;
    private RCBJPresenter rcbjPresenter;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

///////////晨会////////////////////////////////////////////////////////////////////
    @BindView(R.id.btn_morning_add)
    TextView btn_morning_add;
    @BindView(R.id.fy_morning)
    FrameLayout fy_morning;

    @BindView(R.id.recycler_morning)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_morning)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore; // 加载更多

    /**
     * Rows shown by mMultiTypeAdapter; every reset clears it and TrainSignSuccessInfo appends to
     * it.
     */
    private Items mItems;
    private List<DataList> mDataList;
    private MorningMainBinder morningMainBinder;
    private List<TypeList> typeList;

    /**
     * Page number sent with the next QiandaoListQry: 0 after a reset, afterwards whatever the last
     * response returned from getPageCount.
     */
    private int pageCount = 0; // 当前页
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;

    private TrainSignMainPresenter trainSignMainPresenter;
    /**
     * 1 when the last response allowed adding. It gates the add button's action and the
     * no-permission view.
     */
    private int isAllowAdd = 0;

    @Override
    protected void setUpView() {
        mTvCloseTitle.setText("日常保洁");
        mTvTitle.setText("");
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBtnCloseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Both must run here: datePicker is needed by the btn_time click, and initView creates
        // mItems and the adapter that later responses fill.
        initDatePicker();
        initView();
        dataList = new ArrayList<>();
        deptDataAdapter = new RCBJDataAdapter(this, dataList);

        typeList = new ArrayList<>();
        setSupportActionBar(toolbar);
        // Paired with removeOnOffsetChangedListener in onDestroy.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        // Both presenters receive this activity as their view, so their results arrive in
        // DeptSuccessInfo and TrainSignSuccessInfo.
        rcbjPresenter = new RCBJPresenterImpl(this, this);
        trainSignMainPresenter = new TrainSignMainPresenterImpl(this, this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_rcbj_dept;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // btnType starts at 1 and ChangeBtn is not called on start, so the first tab's first load
        // happens here.
        if (btnType == 1) {
            rcbjPresenter.BaojieListQry(deptId, dateQuery);
        } else if (btnType == 2) {
            // Same reset as ChangeBtn(2): page 0 and empty rows before requesting, so returning
            // from an edit screen shows a fresh first page.
            pageCount = 0;
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            requestData();
        }
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pull-to-refresh requests the current pageCount; emptying the rows during a refresh is
        // handled by isRefreshing.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mDataList = new ArrayList<>();
        mItems = new Items();

        morningMainBinder = new MorningMainBinder();

        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, morningMainBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };
    /**
     * Sends the current deptId, type, typeId, dateQuery and pageCount, and the reply lands in
     * TrainSignSuccessInfo. Callers wanting a fresh list must set pageCount to 0 and clear mItems
     * first.
     */
    public void requestData() {
        trainSignMainPresenter.QiandaoListQry(deptId, type, typeId, dateQuery, pageCount);
    }
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Last visible adapter position, refreshed on every scroll event.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // 判断是否滚动到底部
                int itemCount = (mLayoutManager).getItemCount();
                // A list with fewer than 20 rows never triggers loading more.
                if (itemCount < 20) {
                    return;
                }
                // Loads more only when the last row is visible; with 20 rows that means position
                // 19, since 19 + 1 == 20.
                if ((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1
                        == mLayoutManager.getItemCount()) {
                    // Idle events arriving within ClickUtils' double-click window are ignored, so
                    // one reach of the bottom yields one request.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // 执行加载更多数据操作
                    loadMore(true);
                    // The progress bar appears at once and the request follows 1 s later;
                    // notifyDataSetChanged hides the bar when the response arrives.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    private void initDatePicker() {
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (btnType == 1) {
                    // The picker returns "yyyy-MM-dd HH:mm"; its first ten characters are the date
                    // part, used both as the label and as the filter.
                    tv_dateShow.setText(time.substring(0, 10));
                    dateQuery = time.substring(0, 10);
                    rcbjPresenter.BaojieListQry(deptId, dateQuery);
                } else {
                    dateQuery = time.substring(0, 10);
                    // On the second tab a new date restarts paging from page 0, so that date's
                    // rows replace the old ones.
                    if (dataList != null) {
                        mItems.clear();
                        dataList.clear();
                    }
                    pageCount = 0;
                    requestData();
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择"); // 日期格式为yyyy-MM-dd HH:mm
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(true);

        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true);
    }

    @Override
    public void DeptSuccessInfo(BaseList baseList) {
        // powerType 0 hides the ly_set_jc row; any other value shows it.
        if (baseList.getPowerType() == 0) {
            ly_set_jc.setVisibility(View.GONE);
        } else {
            ly_set_jc.setVisibility(View.VISIBLE);
        }
        mTvDeptName.setText(baseList.getDeptName());

        // The server's date replaces the picked one, so the next onResume reload repeats this
        // date.
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        if (!TextUtils.isEmpty(baseList.getCompanyName())) {
            mTvCompanyName.setVisibility(View.VISIBLE);
            mTvCompanyName.setText(baseList.getCompanyName());
        } else {
            mTvCompanyName.setVisibility(View.GONE);
        }
        mTvName.setText("项目负责人：" + baseList.getName());
        mSum1.setText("区域：" + baseList.getSum1() + "个");
        mSum2.setText("检查点：" + baseList.getSum2() + "个");
        mSum3.setText("投诉：" + baseList.getSum3());
        mSum4.setText("整改：" + baseList.getSum4());

        // Cleared before refilling so repeated responses don't stack rows. A null or empty list
        // hides the scroll view and shows mNoData instead.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            nsv.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            dataList.addAll(baseList.getDataList());
            mLvData.setAdapter(deptDataAdapter);
            deptDataAdapter.notifyDataSetChanged();
        } else {
            nsv.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Row listeners are attached after every response of either tab, not once during setup.
        event();
    }

    /**
     * Wires row taps of both lists to other screens. An area row opens DeptZuoYeActivity with
     * isEdit 0. An entry row opens MorningEditActivity with isBtn 2, while the add button uses
     * isBtn 1. The typeList sent is whatever the latest second-tab response stored.
     */
    private void event() {
        deptDataAdapter.setOperRCBJDetailslickListtener(new RCBJDataAdapter.OperRCBJDetailsClickListtener() {
            @Override
            public void onZY(View view, int areaId, String areaName) {
                Intent intent = new Intent(RCBJActivity.this, DeptZuoYeActivity.class);
                intent.putExtra("dataId", areaId);
                intent.putExtra("str", areaName);
                intent.putExtra("isEdit", 0);
                startActivity(intent);
            }

            @Override
            public void onDetails(View view, int bjResult) {
            }
        });
        morningMainBinder.setOperTrainClickListener(new MorningMainBinder.OperTrainClickListener() {
            @Override
            public void onDetail(View view, DataList item) {
                Intent intent = new Intent(RCBJActivity.this, MorningEditActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("dataId", item.getDataId());
                intent.putExtra("dateStr", item.getDateStr());
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("dataItem", item);
                intent.putExtra("isBtn", 2);
                startActivity(intent);
            }
        });
    }


    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility instead of a separate flag,
        // so loadMore is the only thing that sets it.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Besides reporting the swipe spinner, empties mItems and mDataList while it is spinning, so a
     * refresh response rebuilds the list instead of appending to it.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (mDataList != null) {
                mItems.clear();
                mDataList.clear();
            }
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) { // true: 刷新数据
            mSwipeRefresh.setRefreshing(refresh);
        } else { // false: 取消刷新
            // Stopping the spinner is delayed by 1 s, while starting it is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
        }
    }
    @Override
    public void loadMore(boolean is) {
        if (is) { // true: 开始加载更多，显示加载提示
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else { //false: 取消加载提示
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Every data change also ends any refresh or load-more indicator.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void TrainSignSuccessInfo(BaseList baseList) {
        // A null list hides the load-more bar and returns early, so pageCount, dates, typeList and
        // permissions keep their previous values.
        if (baseList.getDataList() == null) {
            int currentSize = mItems.size();
            loadMore(false);
            return;
        } else {
            // Always appends; replacing the list depends on callers having cleared mItems first.
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        // The next scroll-to-bottom request asks for the page number the server reported here.
        pageCount = baseList.getPageCount();
        typeList = baseList.getTypeList();

        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        dateNow = baseList.getDateNow();
        isAllowAdd = baseList.getIsAllowAdd();
        // When adding is allowed, mNoData shows only if no rows are loaded. Otherwise mNoPower is
        // shown and mNoData is left as it was.
        if (isAllowAdd == 1) {
            mNoPower.setVisibility(View.GONE);
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
        } else {
            mNoPower.setVisibility(View.VISIBLE);
        }
        event();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha;
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // absolute value is the distance collapsed.
        verticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Example with totalScrollRange 200: an offset of 50 lies in the first half, giving alpha
        // 50/100 = 0.5 and white at alpha 127 on the open toolbar.
        if (verticalOffset <= totalScrollRange / 2) { //当即将开始开始折叠的时候渐现
            alpha = (float) verticalOffset / (float) (totalScrollRange / 2);
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        } else {
            // With totalScrollRange 200, the collapsed toolbar's background is opaque at offset
            // 100 and fades out toward 200. At an offset of 150, alpha is (200-150)/100 = 0.5.
            alpha = (float) (totalScrollRange - verticalOffset) / (float) (totalScrollRange / 2);
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            bgToolbarClose.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        }

        // The content background uses the whole range instead of halves: an offset of 150 of 200
        // gives 0.75, or alpha 191, and it becomes fully opaque when collapsed.
        alpha = verticalOffset / (float) totalScrollRange;
        bgContent.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
    }
}
