/*
 * Shows a paged, filterable list of complaint records loaded through TousuMainPresenter, with this
 * activity acting as the presenter's view. The filters are held in fields and sent with the
 * current pageCount on every requestData call: department id and month come from the intent, and
 * type and status are picked from a bottom list panel. Every filter change, and every resume,
 * clears the shown rows and resets pageCount to 0 before requesting again. OnTousuSuccessInfo
 * appends the returned rows, stores the next page count, and refreshes the filter options and
 * month label from the response. Scrolling to the end of a list of 20 or more rows requests
 * another page after a one-second delay.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu;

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
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TousuMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TousuMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.tousu.Binder.TouSuMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TouSuActivity extends BaseTitelActivity implements TousuMainPresenter.TousuView {


    /**
     * Created in setUpData; every list request goes through it.
     */
    private TousuMainPresenter tousuMainPresenter;

    /**
     * Created in initView, and cleared together with mItems on every reset; the null checks on it
     * guard resets that could run before initView.
     */
    private List<DataList> dataList;

    private LinearLayoutManager mLayoutManager;
    /**
     * Setup time formatted as "yyyy-MM-dd HH:mm"; the month picker opens at this value.
     */
    private String now;
    private int deptId = 0;
    /**
     * Month filter sent to the presenter: the picker writes the first 7 characters of its result,
     * and every successful response overwrites it with getDateQuery().
     */
    private String dateQuery = "";
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private TouSuMainBinder touSuMainBinder;
    private  List<TypeList> typeList;
    private  List<TypeList> statusList;
    /**
     * The one list backing menuChooseAdapter, refilled from typeList or statusList by initDialog,
     * so row positions in the panel click handler index into it.
     */
    private  List<TypeList> typeItem;
    private  MenuChooseAdapter menuChooseAdapter;
    /**
     * 1 when the panel shows types, 2 when it shows statuses; set before initDialog so a row click
     * updates the matching filter.
     */
    private int BtnType = 1;


    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tousu_tv_month)
    TextView mTvMonth;

    @BindView(R.id.tousu_tv_type)
    TextView mTvType;

    @BindView(R.id.tousu_tv_status)
    TextView mTvStatus;

    @BindView(R.id.swipe_refresh_tousu)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_tousu)
    RecyclerView mRecyclerView;

    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.ly_down_dialog_tousu)
    RelativeLayout D_dialog;

    @BindView(R.id.dialog_list)
    ListView dialog_list;

    @BindView(R.id.btn_cancel)
    View btn_cancel;

    /**
     * Selected type and status ids, 0 until a row is picked, sent with every request.
     */
    private int type = 0;
    private int status = 0;
    @OnClick({R.id.tousu_btn_month, R.id.tousu_btn_type, R.id.tousu_btn_status})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tousu_btn_month:
                // The picker's result handler, set in initDialog's sibling initDatePicker, resets
                // paging and reloads.
                customMonthPicker.show(now);
                break;
            case R.id.tousu_btn_type:
                BtnType = 1;
                initDialog(1);
                break;
            case R.id.tousu_btn_status:
                BtnType = 2;
                initDialog(2);
                break;
        }
    }

    /**
     * Empties typeItem, then refills it from typeList (type 1) or statusList (type 2). If the
     * chosen list is null or empty, the panel still opens with no rows and the adapter is not
     * rebound.
     */
    private void initDialog(int type){
        // Clearing first stops rows from the other list piling up; typeItem is null only before
        // setUpView has run.
        if (typeItem != null){
            typeItem.clear();
            menuChooseAdapter.notifyDataSetChanged();
        }
        if (type == 1){
            if (typeList != null && typeList.size() > 0 ){
                typeItem.addAll(typeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }else if (type == 2){
            if (statusList != null && statusList.size() > 0){
                typeItem.addAll(statusList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }
        D_dialog.setVisibility(View.VISIBLE);

    }

    /**
     * Page value sent with each request: 0 for a fresh load, after that the value returned by the
     * last successful response.
     */
    private int pageCount = 0;

    private CustomMonthPicker customMonthPicker;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, the first included, drops the shown rows and reloads from page 0.
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0;
        requestData();
    }

    /**
     * 网络请求
     */
    public void requestData() {

        // dateQuery may be the last response's value, the picker's choice, or whatever the intent
        // supplied.
        tousuMainPresenter.TousuListQry(deptId,dateQuery,type,status,pageCount);
    }


    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("投诉");
        titleLeftFl.setOnClickListener( (View v) -> {
            onBackPressed();
        });

        // Locale.CHINA keeps the digits and pattern fixed whatever the device locale.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
        // Both start empty, so opening the panel before the first response shows no rows.
        typeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeItem = new ArrayList<>();
        // The adapter holds typeItem itself, so that list is only cleared and refilled, never
        // replaced.
        menuChooseAdapter = new MenuChooseAdapter(this,typeItem);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the "yyyy-MM" prefix; time must have at least 7 characters.
                dateQuery = time.substring(0,7);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true); // 是否能循环滚动
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // This neither clears the rows nor resets pageCount; isRefreshing below clears the rows
        // while the indicator is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();
        mItems = new Items();
        touSuMainBinder = new TouSuMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList rows have a binder registered; rows of any other class in mItems cannot be
        // shown.
        mMultiTypeAdapter.register(DataList.class, touSuMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        dateQuery = intent.getStringExtra("dateQuery");

        tousuMainPresenter = new TousuMainPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {

        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes typeItem, which holds whichever list the last initDialog loaded, and
                // BtnType decides which filter the row sets.
                if (BtnType == 1){
                    type = typeItem.get(i).getDataId();
                    mTvType.setText(typeItem.get(i).getName());
                }else if (BtnType == 2){
                    status = typeItem.get(i).getDataId();
                    mTvStatus.setText(typeItem.get(i).getName());
                }
                D_dialog.setVisibility(View.GONE);
                // A new choice restarts paging from page 0 with the updated filter.
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        // Tapping the panel background or Cancel closes it without changing any filter.
        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                D_dialog.setVisibility(View.GONE);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D_dialog.setVisibility(View.GONE);
            }
        });
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_tousu;
    }

    @Override
    public Items getItems() {
        // Returns the live list behind the adapter, so rows the caller adds or removes change what
        // is shown once notified.
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility rather than a separate flag.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the state, this clears all rows whenever the swipe indicator is
        // active, so a pull-to-refresh result replaces the list instead of appending to it.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置数据刷新
     *
     * @param active 刷新标志
     */
    @Override
    public void setDataRefresh(boolean active) {
        // Showing is immediate, but hiding waits 1000 ms, posted through a Handler on the calling
        // thread's looper.
        if (active) {
            mSwipeRefresh.setRefreshing(active);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(active), 1000);
        }
    }

    @Override
    public void loadMore(boolean active) {
        if (active) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * notify
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 投诉list成功返回
     * @param baseList
     */
    @Override
    public void OnTousuSuccessInfo(BaseList baseList) {
        // A null row list only hides the load-more bar; rows, pageCount, filters and the swipe
        // indicator stay as they are.
        if (baseList.getDataList() == null) {
            loadMore(false);
            return;
        }
        // Rows are appended, so successive pages accumulate until a reset clears mItems.
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();
        // Whatever value the response returns becomes the page sent by the next requestData,
        // including the next scroll load.
        pageCount = baseList.getPageCount();
        if (mItems != null && mItems.size() > 0){
            mNoData.setVisibility(View.GONE);
        }else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // These replace the option lists, but typeItem keeps its old rows until initDialog runs
        // again.
        typeList = baseList.getTypeList();
        statusList = baseList.getStatusList();
        dateQuery = baseList.getDateQuery();
        mTvMonth.setText(baseList.getDateShow());
        // Sets the row click listener again on the same binder after every successful response.
        event();
    }
    /**
     * 点击事件
     */
    private void event() {
        touSuMainBinder.setOperTsClickListener(new TouSuMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, DataList dataList) {
                // Both handlers open the same detail screen for the row's id and differ only in
                // the last argument (2 here, 1 in onAdd).
                UIHelper.showTousuDetail(TouSuActivity.this, dataList.getDataId(), 2);
            }

            @Override
            public void onAdd(View view, DataList dataList) {
                UIHelper.showTousuDetail(TouSuActivity.this, dataList.getDataId(), 1);
            }
        });
    }

    /**
     * 监听事件
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Last fully or partly visible adapter position, refreshed on every scroll step.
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
                // Lists shorter than 20 rows never page; for example, 15 rows returns here.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // With 20 rows and the last visible position at 19, 19 + 1 equals 20, so the next
                // page is requested.
                if ((mLastVisibleItem + 1) == mLayoutManager.getItemCount()) {
                    // Returns early when ClickUtils.isFastDoubleClick() reports true.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The progress bar shows during the 1000 ms delay; the request uses the
                    // pageCount stored by the last response.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

}
