/*
 * Shows a paged, searchable list of clock-in records for a department, with a header showing a
 * name, the query date and a head count. Clicks, the keyword field, the date picker,
 * pull-to-refresh and scrolling all end in requestData, which sends the current filters and page
 * number to the presenter. The presenter answers through the view interface: KQMDSuccessInfo
 * appends rows and fills the header, and isRefreshing, loadMore and notifyDataSetChanged drive the
 * spinners. A new keyword or date clears the rows and resets pageCount to 0 before asking again,
 * so results start over rather than being added to the old ones.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinManage.KQManageDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinManage.KQManageDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinManage.Binder.KQMDetailsMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 考勤管理-打卡记录；
 */
public class KQDakaDetailsActiviy extends BaseTitelActivity implements KQManageDetailsPresenter.KQMDView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dateShow)//年月日
    TextView tv_dateShow;
    @BindView(R.id.tv_dakaSum)//打卡人数
    TextView tv_dakaSum;

    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    private List<DataList> dataList;   // 数据源；

    private KQMDetailsMainBinder detailsMainBinder;

    private KQManageDetailsPresenter detailsPresenter;

    private int dataId = 0;
    private int type = 0;
    private int deviceId = 0;
    private String dateQuery = "";
    private String keyword = "";
    private int pageCount = 0;
    private CustomDatePicker datePicker;
    private String now;//当前时间


    /**
     * The date button opens the picker at the time captured in setUpView, not at the date
     * currently being queried.
     */
    @OnClick(R.id.btn_dateShow)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dateShow:
                datePicker.show(now);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(KQDakaDetailsActiviy.this, titleLeftFl);
                finish();
            }
        });
        // The picker's starting time is formatted in the same yyyy-MM-dd HH:mm pattern as its
        // range bounds. initDatePicker needs this value, so it is set first.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // Refresh calls requestData with the current keyword and pageCount; pageCount is not reset
        // here.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        // Rows come only from mItems, which the adapter shares by reference. Later appends and
        // clears show up after notifyDataSetChanged.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();  // 数据源；
        mItems = new Items();
        detailsMainBinder = new KQMDetailsMainBinder();
        //设置适配器；
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, detailsMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The extras default to 0 when absent. deptId goes into dataId and is sent as the
        // department filter on every request.
        dataId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        deviceId = intent.getIntExtra("deviceId", 0);
        // Both branches set the same title. Only a type other than 1 removes the compound
        // drawables from the name view.
        if (type == 1) {
            setTitleContent("打卡详情");
        } else {
            setTitleContent("打卡详情");
            tv_name.setCompoundDrawables(null, null, null, null);
        }
        // The presenter must exist before requestData runs. initClick attaches the text watcher
        // after the first request, so setting up the field does not send a second one.
        detailsPresenter = new KQManageDetailsPresenterImpl(this, this);
        requestData();

        initClick();
    }

    /**
     * An empty or blank keyword field sends an empty string. Otherwise the field's trimmed text is
     * sent, so a value like " ab " is sent as "ab".
     */
    public void requestData() {
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        detailsPresenter.KaoqinUserListQry(dataId, dateQuery, keyword, type, deviceId, pageCount);
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);//注册监听

    }

    /**
     * Every edit, not just a finished word, clears the rows, resets to page 0 and sends a new
     * query.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            length = editable.length();
            // Keeps the cursor at the end of the text after each change.
            mKeyword.setSelection(length);
            // Set to true before each keyword query and back to false in KQMDSuccessInfo.
            AppContext.isShowToast = true;
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData();

        }
    };

    /**
     * item item_click
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };
    /**
     * item_scroll
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Kept up to date while scrolling, then read again when scrolling stops.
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
                // Fewer than 20 rows is taken to mean there is no further page, so no load-more
                // request is made.
                if (mLayoutManager.getItemCount() < 20) { // 不足20条时不加载更多；
                    return;
                }
                //判断是否滚动到底部
                if ((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
                    // Uses a short time check so that repeated idle events at the bottom do not
                    // ask for the same page twice.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    //加载更多
                    loadMore(true);//显示正在加载
                    pageCount++;
                    // The page number goes up right away, but the request for the next page waits
                    // one second.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        //回调接口，获得选中的时间
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a yyyy-MM-dd HH:mm string; its first 10 characters, the
                // yyyy-MM-dd part, become the date filter.
                dateQuery = time.substring(0, 10);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        datePicker.showSpecificTime(false); //不显示时和分
        datePicker.setIsLoop(true); //允许循环滚动
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Asking this while the refresh spinner is showing also empties the rows, so a refreshed
        // result replaces the list instead of adding to it.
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
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            // The refresh spinner is hidden one second late; showing it happens at once.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A null list only hides the load-more bar and returns, so the rows and header keep their
     * current values.
     */
    @Override
    public void KQMDSuccessInfo(BaseList list) {
        if (list.getDataList() == null) {
            mItems.size();
            loadMore(false);
            return;
        }
        AppContext.isShowToast = false;
        // Rows are appended, not replaced; earlier pages stay unless a reset has cleared them
        // first.
        mItems.addAll(list.getDataList());
        notifyDataSetChanged();
        // The empty-data panel depends on the total row count, not on the size of this page.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        tv_name.setText(list.getName());
        // The date from the response replaces the filter, so later pages and refreshes ask for the
        // date the server reported.
        dateQuery = list.getDateQuery();
        tv_dateShow.setText(list.getDateShow());
        tv_dakaSum.setText(list.getDakaSum() + "人");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kj_daka_details;
    }
}
