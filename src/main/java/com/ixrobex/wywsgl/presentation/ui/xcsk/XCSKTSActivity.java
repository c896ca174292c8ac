/*
 * Shows a paged list of records for the department id passed in the intent, filtered by a month
 * picker and by type and status options chosen from an in-page overlay list. Each filter change,
 * each onResume and the month picker clear the items, reset pageCount to 0 and call requestData.
 * requestData sends deptId, dateQuery, type, status and pageCount to the presenter created in
 * setUpData, so that presenter must exist before the first request. The presenter answers through
 * the TousuView callbacks, and OnTousuSuccessInfo appends rows and stores the next pageCount, the
 * option lists and the month. Scrolling to the end of at least 20 rows requests the next page
 * after a one-second delay.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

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
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKTSMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKTSMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKTSMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 投诉
 */
public class XCSKTSActivity extends BaseTitelActivity implements XCSKTSMainPresenter.TousuView {

    @BindView(R.id.swipe_refresh_tousu)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_tousu)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.tousu_tv_month)
    TextView mTvMonth;
    @BindView(R.id.ly_down_dialog_tousu)
    RelativeLayout D_dialog;
    @BindView(R.id.tousu_tv_type)
    TextView mTvType;
    @BindView(R.id.tousu_tv_status)
    TextView mTvStatus;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    private XCSKTSMainPresenter tousuMainPresenter;
    private XCSKTSMainBinder touSuMainBinder;
    private List<DataList> dataList;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private CustomMonthPicker customMonthPicker;
    /**
     * Records which filter the overlay is editing: 1 for type, 2 for status. onViewClick sets it,
     * and the overlay's item click reads it.
     */
    private int BtnType = 1;
    private String now;

    private MenuChooseAdapter menuChooseAdapter;
    /**
     * One list backs menuChooseAdapter for both filters; initDialog refills it from typeList or
     * statusList.
     */
    private List<TypeList> typeItem;

    private int deptId = 0; // 部门id
    private String dateQuery = ""; // 查询月份
    private int type = 0;
    private int status = 0;
    private int pageCount = 0; // 页数

    private List<TypeList> typeList;
    private List<TypeList> statusList;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("投诉");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Initial time handed to the month picker when it opens, in the same "yyyy-MM-dd HH:mm"
        // pattern as the picker's bounds.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
        typeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the yyyy-MM part of a "yyyy-MM-dd HH:mm"
                // string, as the month sent with each request.
                dateQuery = time.substring(0, 7);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // A swipe calls requestData with the current pageCount and does not reset it here;
        // isRefreshing is what clears the rows while the swipe spinner is active.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();
        touSuMainBinder = new XCSKTSMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, touSuMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }


    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };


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

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // 不足一页时不加载更多
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // True when the last row is visible; with 20 rows, the last visible index is 19
                // and 19 + 1 == 20.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // A second trigger that ClickUtils.isFastDoubleClick reports as too quick is
                    // dropped, so one bottom reach starts one request.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The progress bar stays visible until notifyDataSetChanged hides it, and
                    // isLoadMore reports true during that time.
                    loadMore(true);
                    // The request goes out one second later with the pageCount stored from the
                    // last response.
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };

    @OnClick({R.id.tousu_btn_month, R.id.tousu_btn_status, R.id.tousu_btn_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tousu_btn_month:
                // Opens the month picker preset to the time captured in setUpView.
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
            default:
                break;
        }
    }

    /**
     * Shows the overlay with the options of one filter, where flag 1 means type and 2 means
     * status.
     */
    private void initDialog(int flag) {
        // Clearing first stops the other filter's options from carrying over into this list.
        if (typeItem != null) {
            typeItem.clear();
            menuChooseAdapter.notifyDataSetChanged();
        }
        if (flag == 1) {//类型
            // Before the first successful response both option lists are empty, so the overlay
            // opens with no entries.
            if (typeList != null && typeList.size() > 0) {
                typeItem.addAll(typeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        } else if (flag == 2) {//处理状态
            if (statusList != null && statusList.size() > 0) {
                typeItem.addAll(statusList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_tousu;
    }

    @Override
    protected void setUpData() {
        // Falls back to 0 when the intent has no deptId.
        deptId = getIntent().getIntExtra("deptId", 0);
        tousuMainPresenter = new XCSKTSMainPresenterImpl(this, this);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning to the screen reloads from page
        // 0 with the current filters.
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0;
        requestData();
    }

    public void requestData() {
        tousuMainPresenter.DeptShiKuangTsQry(deptId, dateQuery, type, status, pageCount);
    }

    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeItem, the list that initDialog last loaded for the same
                // BtnType.
                if (BtnType == 1) {
                    type = typeItem.get(position).getDataId();
                    mTvType.setText(typeItem.get(position).getName());
                } else if (BtnType == 2) {
                    status = typeItem.get(position).getDataId();
                    mTvStatus.setText(typeItem.get(position).getName());
                }
                D_dialog.setVisibility(View.GONE);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        // Tapping the overlay background or the cancel button only hides it and leaves the filters
        // unchanged.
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

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Reports the load-more state from the progress bar's visibility, not from a separate
        // flag.
        return (mPbLoadMore.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, this clears the rows while a swipe refresh is active, so a caller
        // that asks gets the refreshed page in place of the old rows rather than appended to them.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        // Starting the spinner is immediate, while stopping is delayed one second.
        if (refreshing)
            mSwipeRefresh.setRefreshing(refreshing);
        else
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
    }

    @Override
    public void loadMore(boolean show) {
        if (show) mPbLoadMore.setVisibility(View.VISIBLE);
        else mPbLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both indicators and redraws the list after any change to mItems.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnTousuSuccessInfo(BaseList result) {
        // A null or empty page stops both spinners and shows the no-data view when no rows are
        // loaded. Items, pageCount and the filter lists stay as they were.
        if (result.getDataList() == null || result.getDataList().size() == 0) {
            // The size is read before the redraw so the no-data view depends only on rows already
            // loaded.
            int size = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // Rows are appended, so a page is added to earlier pages unless a reset cleared mItems
        // first.
        mItems.addAll(result.getDataList());
        notifyDataSetChanged();
        // Replaces the page index with the server's value; the next scroll-triggered request sends
        // it.
        pageCount = result.getPageCount();
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // 类型
        typeList = result.getTypeList();
        statusList = result.getStatusList();
        // The server's month overwrites the local one, so later requests use the month the server
        // answered with.
        dateQuery = result.getDateQuery();
        mTvMonth.setText(result.getDateShow());
        // Attaches the row click handler again on each successful page.
        event();
    }

    private void event() {
        touSuMainBinder.setOperTsClickListener(new XCSKTSMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, DataList data) {
                // Opens the detail screen for the row's dataId, passing the constant 3 as the
                // third argument.
                UIHelper.showTousuDetail(XCSKTSActivity.this, data.getDataId(), 3);
            }

            @Override
            public void onAdd(View view, DataList data) {

            }
        });
    }
}
