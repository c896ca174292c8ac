/*
 * Shows a paged list of DataList records for one department, with a month picker and a type
 * filter. Queries go through the TrainSignMainPresenter created in setUpData, and results come
 * back through the view callbacks. The main one, TrainSignSuccessInfo, appends rows to the shared
 * Items list, stores the next page value and refreshes the type list, month, date and headcount
 * state. Changing the month or type, or returning to the screen, clears the list and requests page
 * 0. Scrolling to the bottom or pulling to refresh instead requests with the stored page value.
 * Tapping a row's detail or the add button opens MorningEditActivity with the current state as
 * extras.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning;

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
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.TrainSignMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.TrainSignMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.Binder.MorningMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MorningMainActivity extends BaseTitelActivity implements TrainSignMainPresenter.TrainSignView {

    @BindView(R.id.swipe_refresh_trainSign)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.recycler_trainSign)
    RecyclerView mRecyclerView;

    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_down_dialog_qingjia)
    RelativeLayout D_dialog;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.trainSign_tv_month)
    TextView mTvMonth;
    @BindView(R.id.trainSign_tv_type)
    TextView mTvType;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;


    /**
     * Month picker whose callback sets dateQuery and reloads from the first page.
     */
    private CustomMonthPicker customMonthPicker;

    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;
    private TrainSignMainPresenter trainSignMainPresenter;
    private Items mItems;
    /**
     * Created in initView and never reassigned, so the null checks before clearing pass once the
     * view is set up. It is cleared alongside mItems, but rows are only ever added to mItems.
     */
    private List<DataList> dataList = null;
    private MorningMainBinder morningMainBinder;
    /**
     * workSum, typeList, dateQuery and dateNow are overwritten by each successful response. They
     * are then sent with the next query or passed to the edit screen.
     */
    private int workSum = 0;
    /**
     * Department id read from the launching intent in setUpData, default 0; it is sent with every
     * query and passed to the edit screen as deptId.
     */
    private int dataId = 0;
    private String now;
    private String dateQuery = "";
    /**
     * Sent unchanged with every query; nothing in this class changes it.
     */
    private int type = 1;
    /**
     * Type filter id, 0 until the user picks an entry in the type dialog.
     */
    private int typeId = 0;
    private List<TypeList> typeList;
    /**
     * typeItem is the list MenuChooseAdapter was built over, so initDialog refills it in place
     * instead of replacing it.
     */
    private List<TypeList> typeItem;
    private MenuChooseAdapter menuChooseAdapter;

    /**
     * Page value for the next query: 0 after any reset, otherwise the page count reported by the
     * last successful response.
     */
    private int pageCount = 0;
    private String dateNow = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_morning_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("晨会");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // Formats the current time as yyyy-MM-dd HH:mm, the same shape as the picker bounds, and
        // keeps it as the picker's starting value.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = df.format(new Date());
        initDatePicker();
        initView();
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker hands back a full time string, and its first seven characters are the
                // year and month. A value shaped like yyyy-MM-dd HH:mm becomes yyyy-MM.
                dateQuery = time.substring(0, 7);
                // Rows are cleared and paging reset before the query, so the chosen month replaces
                // the list instead of extending it.
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false); // 初始化时间实例 开始，结束，标题
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @OnClick({R.id.trainSign_btn_add, R.id.trainSign_btn_month, R.id.trainSign_btn_type})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Add mode (isBtn 1) passes no record id or item, and the date is the server-supplied
            // dateNow rather than a row's date.
            case R.id.trainSign_btn_add:
                Intent intent = new Intent(MorningMainActivity.this, MorningEditActivity.class);
                intent.putExtra("deptId", dataId);
                intent.putExtra("workSum", workSum);
                intent.putExtra("dateStr", dateNow);
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("isBtn", 1);
                startActivity(intent);
                break;
            case R.id.trainSign_btn_month:
                // Opens the picker at the time captured in setUpView, not at the month currently
                // shown.
                customMonthPicker.show(now);
                break;
            case R.id.trainSign_btn_type:
                initDialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads from page 0 every time the screen becomes visible, including on return from
        // MorningEditActivity, so changes made there show up.
        super.onResume();
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0;
        requestData();
    }

    public void requestData() {
        // trainSignMainPresenter is created in setUpData, so this must not run before it.
        // pageCount is whatever the last response returned, or 0 after a reset.
        trainSignMainPresenter.QiandaoListQry(dataId, type, typeId, dateQuery, pageCount);
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pull-to-refresh keeps the current pageCount. isRefreshing empties the rows when it is
        // called while the indicator spins.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<DataList>();
        mItems = new Items();
        morningMainBinder = new MorningMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList has a binder, so every element added to mItems must be a DataList.
        mMultiTypeAdapter.register(DataList.class, morningMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // Both dataId and the presenter are set here, and requestData relies on both.
        dataId = getIntent().getIntExtra("dataId", 0);
        trainSignMainPresenter = new TrainSignMainPresenterImpl(this, this);
        initClick();
    }

    /**
     * Row taps do nothing here; opening a record goes through the binder's onDetail listener set
     * in event.
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll and read again when scrolling stops, so the idle check uses the
        // current position.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling has stopped, at least 20 rows are loaded and the last
            // row is visible. With 20 rows and position 19 visible, 19 + 1 == 20 triggers a load;
            // with 19 rows nothing happens.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && mLayoutManager.getItemCount() >= 20
                    && (mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
                // When ClickUtils reports a rapid repeat, this load is skipped, so settling twice
                // in quick succession does not send two requests.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Shows the footer spinner at once and sends the query one second later, using the
                // page value from the last response.
                loadMore(true);
                new Handler().postDelayed(() -> {
                    requestData();
                }, 1000);
            }
        }
    };

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is the footer spinner's visibility, which loadMore toggles.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        if (refreshing)
            mSwipeRefresh.setRefreshing(refreshing);
        else new Handler().postDelayed(() -> {
            mSwipeRefresh.setRefreshing(refreshing);
        }, 1000);
    }

    @Override
    public void loadMore(boolean show) {
        if (show)
            mPbLoadMore.setVisibility(View.VISIBLE);
        else mPbLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void TrainSignSuccessInfo(BaseList baseList) {
        // With no data list, only the footer spinner is hidden. Rows, pageCount, the filters and
        // the pull-to-refresh indicator stay as they were.
        if (baseList.getDataList() == null) {
            mItems.size();
            loadMore(false);
            return;
        }
        // Appends to whatever is already in mItems; clearing for a reset happens before the
        // request, not here.
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();
        // Stored as the page value for the next load-more or pull-to-refresh query.
        pageCount = baseList.getPageCount();
        // The empty view depends on the total row count, so an empty later page leaves it hidden.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // The type list, query month, shown month, current date and headcount all come from the
        // response. A month chosen in the picker is therefore overwritten with the server's
        // dateQuery.
        typeList = baseList.getTypeList();
        dateQuery = baseList.getDateQuery();
        mTvMonth.setText(baseList.getDateShow());
        dateNow = baseList.getDateNow();
        workSum = baseList.getWorkSum();
        // Sets the binder's detail listener after every successful response.
        event();
    }

    private void event() {
        morningMainBinder.setOperTrainClickListener(new MorningMainBinder.OperTrainClickListener() {
            @Override
            public void onDetail(View view, DataList item) {
                // Edit mode (isBtn 2) passes the row's id, its date and the row itself, along with
                // the shared department, headcount and type list.
                Intent intent = new Intent(MorningMainActivity.this, MorningEditActivity.class);
                intent.putExtra("deptId", dataId);
                intent.putExtra("dataId", item.getDataId());
                intent.putExtra("dateStr", item.getDateStr());
                intent.putExtra("workSum", workSum);
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("dataItem", item);
                intent.putExtra("isBtn", 2);
                startActivity(intent);
            }
        });
    }

    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from typeItem, the list the dialog adapter shows, so the position matches
                // the row displayed.
                typeId = typeItem.get(position).getDataId();
                mTvType.setText(typeItem.get(position).getName());
                D_dialog.setVisibility(View.GONE);
                // A new type filter discards the current rows and restarts at page 0.
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        // Tapping the overlay or the cancel button only hides the dialog; the filter stays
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

    private void initDialog() {
        // Rebuilt from the latest response's typeList each time the dialog opens; the dialog is
        // shown even when there are no types.
        if (typeItem != null) {
            typeItem.clear();
        }
        if (typeList != null && typeList.size() > 0) {
            typeItem.addAll(typeList);
            // The adapter is set and notified only when there are types to show.
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
        D_dialog.setVisibility(View.VISIBLE);
    }
}
