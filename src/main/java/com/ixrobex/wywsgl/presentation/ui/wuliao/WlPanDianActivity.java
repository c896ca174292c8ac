/*
 * Shows a paged list of PandianList records for one department and lets the user filter it by
 * month, status and keyword. Every query goes through the W900018 presenter's WuliaoPandianListQry
 * with the current deptId, month, status, trimmed keyword and pageCount, and the presenter answers
 * through this activity's W900018View methods. Filter changes, swipe refresh and resume clear
 * mItems and reset pageCount to 0 before querying. Scrolling to the end of a full list requests
 * again with pageCount unchanged, and the results are appended. W900018SuccessInfo appends the
 * returned rows, stores the response's pageCount and month for the next request, and refills the
 * status choices shown in the overlay list.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.PandianList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900018Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900018PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlPanDianBinder;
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
 * 功能 盘点主页面
 */
public class WlPanDianActivity extends BaseTitelActivity implements W900018Presenter.W900018View {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_tv_dateShow)
    TextView btn_tv_dateShow;
    @BindView(R.id.main_ry)           //正常布局
            RelativeLayout main_ry;
    @BindView(R.id.ly_down_dialog)    //透明布局
            RelativeLayout D_dialog;

    @BindView(R.id.dialog_list)     //listView
            ListView dialog_list;

    @BindView(R.id.btn_pd_status)
    TextView btn_pd_status;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    private W900018Presenter w900018Presenter;
    private LinearLayoutManager mLayoutManager;
    private List<PandianList> pandianList;
    private WlPanDianBinder panDianBinder;
    private Items mItems;                   //数据源
    private MultiTypeAdapter mMultiTypeAdapter;  //适配器
    private List<TypeList> statusList;
    private MenuChooseAdapter menuChooseAdapter;
    private CustomMonthPicker customMonthPicker;
    /**
     * Current time as yyyy-MM-dd HH:mm, set in setUpView and passed to the month picker as its
     * initial selection each time the picker opens.
     */
    private String now;
    /**
     * Read from the "deptId" intent extra in setUpData, 0 when absent; sent with every query and
     * to the add screen.
     */
    private int deptId = 0;
    /**
     * Month filter, in yyyy-MM form once a month is picked; each non-null response also overwrites
     * it with its dateQuery, so later requests reuse the month the server reports.
     */
    private String dateQuery = "";
    /**
     * Status filter sent with each query, set from the chosen TypeList's dataId.
     */
    private int status = 0;
    /**
     * Reset to 0 before each fresh query; after each non-null response it takes the response's
     * pageCount, which a load-more request then sends unchanged.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pandian_main;
    }

    @OnClick({R.id.btn_pd_add, R.id.btn_tv_dateShow, R.id.btn_pd_status, R.id.ly_down_dialog, R.id.btn_cancel})
    public void onViewClick(View v) {
        // The overlay background and its cancel button both only hide the overlay; no query is
        // made until a status is picked from the list.
        switch (v.getId()) {
            case R.id.btn_pd_add:
                //新添订单信息
                UIHelper.showWLPDOrderAdd(this, deptId);
                break;
            case R.id.btn_tv_dateShow:
                //月份选择
                customMonthPicker.show(now);
                break;
            case R.id.btn_pd_status:
                D_dialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_down_dialog:
                D_dialog.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel:
                D_dialog.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing items and resetting paging on every resume reloads from the first page each
        // time the activity returns to the foreground, including after closing a screen it opened.
        if (mItems != null)
            mItems.clear();
        pageCount = 0;
        requestData();
    }

    private void requestData() {
        // The keyword is read from the field at call time and trimmed, so leading or trailing
        // spaces never change the query.
        w900018Presenter.WuliaoPandianListQry(deptId, dateQuery, status, mKeyword.getText().toString().trim(), pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(WlPanDianActivity.this, titleLeftFl);
                finish();
            }
        });
        w900018Presenter = new W900018PresenterImpl(WlPanDianActivity.this, this);
        //默认时间-当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        now = formatter.format(curDate);

        initDatePicker();

        statusList = new ArrayList<>();
        // statusList starts empty and is filled only from responses, so the status overlay offers
        // no choices until the first successful query.
        menuChooseAdapter = new MenuChooseAdapter(this, statusList);
        initView();
    }

    /**
     * 月份选择器
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Only the first seven characters of the picked time are kept, the yyyy-MM part of
                // yyyy-MM-dd HH:mm; picking a month then reloads from the first page.
                dateQuery = time.substring(0, 7);
                if (mItems != null)
                    mItems.clear();
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        initClick();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying here empties the visible list while the spinner runs; the
                // other reload paths clear without notifying and rely on the next response to
                // redraw.
                if (mItems != null && mItems.size() > 0) {
                    mItems.clear();
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
                pageCount = 0;
                requestData();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        pandianList = new ArrayList<>();

        // mItems is the adapter's data source; rows are PandianList objects drawn by
        // WlPanDianBinder, the only type registered.
        mItems = new Items();
        panDianBinder = new WlPanDianBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(PandianList.class, panDianBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position i is used as an index into statusList, the list the overlay's adapter
                // was built on.
                status = statusList.get(i).getDataId();
                btn_pd_status.setText(statusList.get(i).getName());
                D_dialog.setVisibility(View.GONE);
                if (mItems != null) {
                    mItems.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Moving the cursor to the end keeps typing appended; every edit, including clearing
            // the field, starts a new first-page query, so each keystroke sends a request.
            n = s.length();
            mKeyword.setSelection(n);
            // isShowToast is set true before each keyword query and set back to false in
            // W900018SuccessInfo when a non-null list arrives.
            AppContext.isShowToast = true;
            if (mItems != null)
                mItems.clear();
            pageCount = 0;
            requestData();
        }
    };
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener =
            new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible row while scrolling; it is read again once scrolling stops.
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
                // With 15 rows the check above returns; with 20 rows and last visible position 19,
                // 19 + 1 == 20, so the next page is requested.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // When ClickUtils.isFastDoubleClick reports true, no request is made for this
                    // idle event.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The load-more bar is shown at once and the request follows 1000 ms later
                    // with the pageCount stored from the previous response; notifyDataSetChanged
                    // hides the bar when results come back.
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility, so it stays true from
        // loadMore(true) until loadMore(false) or notifyDataSetChanged.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        if (!mSwipeRefresh.isRefreshing()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setDataRefresh(boolean res) {
        // Showing the spinner is immediate, but hiding it is delayed by 1000 ms, so it stays
        // visible for another second after a fast response.
        if (res) {
            mSwipeRefresh.setRefreshing(res);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(res), 1000);
        }
    }

    @Override
    public void loadMore(boolean res) {
        if (res) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Both indicators are cleared on every data callback, whether rows arrived or not.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void W900018SuccessInfo(BaseList baseList) {
        // A null list stops both progress indicators and redraws the rows. Items, paging, filters
        // and the no-data view stay as they were.
        if (baseList.getPandianList() == null) {
            notifyDataSetChanged();
            return;
        } else {
            AppContext.isShowToast = false;
            // Rows are appended, never replaced, so a fresh query depends on its caller having
            // cleared mItems first, while a load-more request adds the next results after those
            // already shown.
            mItems.addAll(baseList.getPandianList());
            notifyDataSetChanged();
            // The no-data view reflects all rows held, so a load-more that returns nothing keeps
            // it hidden when earlier rows exist.
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }

            // Response values replace the local paging and month state; the month label shows the
            // response's dateShow text rather than the local dateQuery.
            pageCount = baseList.getPageCount();
            dateQuery = baseList.getDateQuery();
            btn_tv_dateShow.setText(baseList.getDateShow());

            // Status choices are rebuilt from each response, and the adapter is attached to the
            // overlay list only once a response brings at least one status.
            if (statusList != null) statusList.clear();
            if (baseList.getStatusList() != null && baseList.getStatusList().size() > 0) {
                statusList.addAll(baseList.getStatusList());
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }
        // Runs after each response, including one with a null list, setting the binder's click
        // listener again each time.
        event();
    }

    //查看
    private void event() {
        // Each tap on a row opens the record screen through UIHelper.showWLPDDetailsAdd with the
        // value the binder passes.
        panDianBinder.setOperTsClickListener(new WlPanDianBinder.OperPDClickListener() {
            @Override
            public void onDetails(View v, int position) {
                // The binder hands on the record's id (dataId), named position here.
                UIHelper.showWLPDDetailsAdd(WlPanDianActivity.this, position);
            }
        });
    }
}
