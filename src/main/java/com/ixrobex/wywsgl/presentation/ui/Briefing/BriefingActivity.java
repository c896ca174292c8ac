/*
 * Shows a paged list of briefing records with a month filter, pull-to-refresh, load-more when the
 * list is scrolled to its end, and per-row delete. setUpView builds the month picker and the
 * RecyclerView, and setUpData creates the list and delete presenters; requestData depends on
 * setUpData having run first. Each request sends dateQuery and pageCount, and each non-empty reply
 * appends rows and overwrites both values, so the next request continues from what the reply set.
 * A delete starts from the binder's row listener and goes to the delete presenter, whose success
 * callback removes the matching row.
 */
package com.ixrobex.wywsgl.presentation.ui.Briefing;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ixrobex.wywsgl.presentation.presenter.briefing.BriefingDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.briefing.BriefingDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.briefing.BriefingMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.briefing.BriefingMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Briefing.Binder.BriefingMainBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BriefingActivity extends BaseTitelActivity implements BriefingMainPresenter.BriefingView, BriefingDelPresenter.BriefingDelView {

    /**
     * DelDataId and isPosition hold the row picked for deletion until the delete reply arrives;
     * OnBriefingDelSuccessInfo finds the row by DelDataId.
     */
    private int DelDataId = 0;
    private int isPosition = 0;
    private BriefingMainPresenter briefingMainPresenter;

    private BriefingDelPresenter delPresenter;
    @BindView(R.id.brifring_btn_month)
    TextView brifring_btn_month;


    @OnClick({R.id.brifring_btn_month})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.brifring_btn_month:
                // The picker opens at now, the time taken once in setUpView. It does not track the
                // month chosen since then.
                customMonthPicker.show(now);
                break;
            default:
                break;
        }
    }

    private String now;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.swipe_refresh_briefing)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_briefing)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * 月份选择器
     */
    private CustomMonthPicker customMonthPicker;

    private List<DataList> dataList;

    private BriefingMainBinder briefingMainBinder;

    private LinearLayoutManager mLayoutManager;

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    /**
     * Starts as "1" with page 0. The picker sets it to "" or a year-month string, and every
     * non-empty reply replaces it.
     */
    private String dateQuery = "1";
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_briefing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dataList is non-null only after initView, so this also guards mItems. Rows are cleared
        // on each resume, but pageCount and dateQuery keep the values from the last reply, so the
        // refetch asks for that page rather than the first.
        if(dataList != null){
            mItems.clear();
            dataList.clear();
        }
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("管理简报");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Formatted like the picker's bounds, for example "2010-01-01 00:00", so show() can start
        // from it.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        initDatePicker();
        initView();
    }

    @Override
    protected void setUpData() {
        briefingMainPresenter = new BriefingMainPresenterImpl(this, this);
        delPresenter = new BriefingDelPresenterImpl(this, this);
    }

    //请求数据
    public void requestData() {
        briefingMainPresenter.PushMsgListQry(dateQuery, pageCount);
    }

    /**
     * 初始化时间选择
     */
    private void initDatePicker() {

        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                //选择时间选项
                if (time.equals("0")) {
                    // "0" means no month: the filter is sent empty and paging restarts from 0.
                    pageCount = 0;
                    dateQuery = "";
                    if (dataList != null) { mItems.clear(); dataList.clear(); }
                    requestData();
                } else {
                    // Keeps the first seven characters, the year-month part of the picker's
                    // string. For example, "2010-01-01 00:00" becomes "2010-01".
                    dateQuery = time.substring(0, 7);

                    if (dataList != null) {
                        mItems.clear();
                        dataList.clear();
                    }
                    //条件筛选
                    pageCount = 0;
                    requestData();
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", true);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动

    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // Rows are not cleared here. isRefreshing clears them if it is asked while this spinner is
        // showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            //下拉刷新
            requestData();
        });
        //init RecyclerView
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();

        mItems = new Items();
        briefingMainBinder = new BriefingMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, briefingMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Also refreshed on every scroll, but the idle check reads it again before use.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //最后一个可见项
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists shorter than 20 rows never load more.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                //present scroll status to idle
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // True only when the last row is visible. For example, with 20 items and the last
                // visible index at 19, 19 + 1 == 20, so more rows are loaded.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    //load more
                    if (ClickUtils.isFastDoubleClick()) {
                        // Skips both the spinner and the request when ClickUtils.isFastDoubleClick
                        // reports true.
                        return;
                    }
                    //加载更多
                    loadMore(true);
                    // The spinner shows at once, and the request goes out one second later with
                    // the pageCount from the last reply.
                    new Handler().postDelayed(() -> requestData(), 1000);

                }
            }
        }
    };


    @Override
    public Items getItems() {
        return this.mItems;
    }

    @Override
    public boolean isLoadMore() {
        // The load-more state is not stored; it is read from the spinner's visibility.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Has a side effect: when the swipe spinner is on, it wipes the current rows before
        // returning true.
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
        // 防止刷新消失
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            // Turning the spinner on is immediate, but turning it off waits one second.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoading) {
        if (isLoading) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both spinners before the adapter redraws.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnBriefingSuccessInfo(BaseList briefinMainList) {
        // On a null or empty page the spinner is hidden and the adapter and no-data view follow the
        // current rows. Page count, filter and month label stay as they were.
        if (briefinMainList.getDataList() == null || briefinMainList.getDataList().size() == 0) {
            // The size is read before anything changes. Rows already shown from earlier pages keep
            // the no-data view hidden.
            int size = mItems.size();
            loadMore(false);
            mMultiTypeAdapter.notifyDataSetChanged();
            mNoData.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // Pages are appended to mItems only. dataList is never filled and serves only as the
        // initialized check.
        mItems.addAll(briefinMainList.getDataList());
        notifyDataSetChanged();

        // The reply's value replaces the local one, so the next load-more sends whatever the reply
        // returned.
        pageCount = briefinMainList.getPageCount();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // The filter sent next comes from the reply, not from the picker, and the button shows the
        // reply's label.
        dateQuery = briefinMainList.getDateQuery();
        brifring_btn_month.setText(briefinMainList.getDateShow());
        // Runs after every non-empty reply, handing the binder a new delete listener each time.
        event();
    }

    private void event() {
        briefingMainBinder.setOperTsClickListener(new BriefingMainBinder.OperTsClickListener() {

            @Override
            public void onDel(View view, DataList item, int position) {
                // The row is later removed by matching this stored id.
                DelDataId = item.getDataId();
                // Stored, but the success callback searches by DelDataId and ignores this value.
                isPosition = position;
                // The row stays in the list until OnBriefingDelSuccessInfo runs.
                delPresenter.DelPushMsg(item.getDataId());
            }
        });
    }
    @Override
    public void OnBriefingDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "删除成功", "");
        // -1 means the row was not found. The search is done again because rows may have been
        // cleared or reloaded since onDel ran. For example, with ids [5, 7, 9] and DelDataId 7,
        // isPosition becomes 1.
        isPosition = -1;
        for (int i = 0; i < mItems.size(); i++) {
            Object o = mItems.get(i);
            if (o instanceof DataList && ((DataList) o).getDataId() == DelDataId) {
                isPosition = i;
                break;
            }
        }
        if (isPosition < 0) {
            // The toast has already shown even when no row is removed.
            return;
        }
        mItems.remove(isPosition);
        mMultiTypeAdapter.notifyItemRemoved(isPosition);
        // Rows from the removed position onward are rebound so their position-based bindings
        // follow the shift.
        mMultiTypeAdapter.notifyItemRangeChanged(isPosition, mItems.size());
    }
}
