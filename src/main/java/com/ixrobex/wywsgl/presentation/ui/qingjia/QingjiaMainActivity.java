/*
 * Shows the user's leave requests as a paged list that can be filtered by type, status and month.
 * Every filter change, and every return to the screen through onResume, clears the shown items,
 * sets pageCount to 0 and calls requestData. The presenter reads state back through getItems,
 * isRefreshing and isLoadMore, and reports through QingjiaSuccessInfo, which appends rows, stores
 * the page value for the next request and refreshes the filter choices. Scrolling to the end of a
 * list of at least 20 rows requests the next page after a one-second delay.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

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
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingJiaMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingJiaMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.qingjia.Binder.QingJiaMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 请假主页面
 */
public class QingjiaMainActivity extends BaseTitelActivity implements QingJiaMainPresenter.QingJiaView{
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.recycler_qingjia)
    RecyclerView mRecyclerView;//设置展示内容的recyclerView
    @BindView(R.id.swipe_refresh_qingjia)
    SwipeRefreshLayout mSwipeRefresh;//下拉刷新工具
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.qingjia_tv_type)
    TextView mTvType;//设置条件筛选栏
    @BindView(R.id.qingjia_tv_status)
    TextView mTvStatus;
    @BindView(R.id.qingjia_tv_month)
    TextView mTvMonth;
    /**
     * dialog
     */
    @BindView(R.id.ly_down_dialog_qingjia)
    RelativeLayout D_dialog;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    private List<TypeList> typeList;
    private List<TypeList> statusList;
    private List<TypeList> typeItem;
    private MenuChooseAdapter menuChooseAdapter;
    private String dateQuery = "";
    /**
     * BtnType records which filter dialog is open, 1 for type and 2 for status, so the shared
     * list's click handler knows which filter to set.
     */
    private int BtnType = 1;
    private int type = 0;
    private int status = 0;
    private QingJiaMainBinder qingJiaMainBinder;
    private List<ContentList> itemList;
    private MultiTypeAdapter mMultiTypeAdapter;
    private QingJiaMainPresenter qingJiaMainPresenter;
    //分页
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    /**
     * pageCount starts at 0 and is then replaced by the server's value after each successful load.
     */
    private int pageCount = 0;//当前页
    //时间
    private CustomMonthPicker customMonthPicker;
    private String now;

    @OnClick({R.id.qingjia_btn_type,R.id.qingjia_btn_status,R.id.qingjia_btn_add,R.id.qingjia_btn_month})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.qingjia_btn_type://类型
                BtnType = 1;
                initDialog(1);
                break;
            case R.id.qingjia_btn_status://状态筛选
                BtnType = 2;
                initDialog(2);
                break;
            case R.id.qingjia_btn_add:
                UIHelper.showQingjiaAdd(QingjiaMainActivity.this,0,0);
                break;
            case R.id.qingjia_btn_month://月份筛选
                customMonthPicker.show(now);
                break;
        }
    }
    /**
     * 初始化dialog
     * @param i
     */
    private void initDialog(int i) {
        // typeItem is the list behind menuChooseAdapter, so the options are swapped by clearing it
        // and copying in typeList or statusList. If the chosen source is empty, the dialog still
        // opens with no rows.
        if (typeItem != null){
            typeItem.clear();
            menuChooseAdapter.notifyDataSetChanged();
        }
        if (i == 1){//类型
            if (typeList != null && typeList.size()>0) {
                typeItem.addAll(typeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }else if (i == 2){//状态
            if (statusList != null && statusList.size()>0) {
                typeItem.addAll(statusList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(itemList != null){
            mItems.clear();
            itemList.clear();
        }
        // Returning to this screen, for example after adding a request, always reloads from the
        // first page with the current filters.
        pageCount = 0;
        requestData();
    }
    public void requestData() {
        // The query sends the current month, type, status and page. The first two filters are 0
        // until the user picks an option.
        qingJiaMainPresenter.QingjiaListQry(dateQuery,type,status,pageCount);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The current time is formatted to match the picker's pattern and is used as its starting
        // selection.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();

        typeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeItem = new ArrayList<TypeList>();
        menuChooseAdapter = new MenuChooseAdapter(QingjiaMainActivity.this,typeItem);

    }

    private void initDatePicker() {
        String beginTime = "2010-01-01 00:00";
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Only the first seven characters are kept, which is the year and month of the
                // yyyy-MM-dd form.
                dateQuery = time.substring(0,7);
                if(itemList != null){
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, beginTime, "2100-12-31 23:59","月份选择",false);
        //关闭时分选择
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);//允许循环滚动
    }
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull-to-refresh request uses the current filters, and isRefreshing clears the shown
        // items while the indicator is active.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(QingjiaMainActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemList = new ArrayList<>();
        mItems = new Items();
        qingJiaMainBinder = new QingJiaMainBinder();
        // The adapter holds mItems itself, so every change to the list must be followed by
        // notifyDataSetChanged to appear.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(ContentList.class, qingJiaMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent. That null is sent until the first
        // result overwrites dateQuery.
        dateQuery = intent.getStringExtra("dateQuery");
        qingJiaMainPresenter = new QingJiaMainPresenterImpl(this, this);

        initClick();
    }


    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped option's dataId becomes the filter value and its name becomes the bar
                // label, and the list then reloads from page 0.
                if (BtnType == 1){//类型
                    type = typeItem.get(position).getDataId();
                    mTvType.setText(typeItem.get(position).getName());
                }else if (BtnType == 2){//状态
                    status = typeItem.get(position).getDataId();
                    mTvStatus.setText(typeItem.get(position).getName());
                }
                D_dialog.setVisibility(View.GONE);
                if(itemList != null){
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();//更新数据
            }
        });
        // Tapping the dimmed backdrop or the cancel button closes the dialog without changing any
        // filter.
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
        // The visibility of the progress bar is the only load-more state.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // This check also clears the shown items while a swipe refresh is active, so the following
        // result replaces the rows instead of adding to them.
        if (mSwipeRefresh.isRefreshing()) {
            if(itemList != null){
                mItems.clear();
                itemList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        if(isRefresh){
            mSwipeRefresh.setRefreshing(isRefresh);
        }else{
            // Turning the indicator on is immediate, but turning it off waits one second.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        if (isLoadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Every data change also hides both indicators.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }
    /**
     * 请假列表查询成功，追加数据并更新页码和筛选项
     * @param baseList
     */
    @Override
    public void QingjiaSuccessInfo(BaseList baseList) {
        // A null item list adds nothing and only hides the load-more spinner, so the rows, page
        // value and filters stay as they were.
        if (baseList.getItemList() != null){
            mItems.addAll(baseList.getItemList());
            notifyDataSetChanged();
            // The server's page value is stored for the next request, whether that request is a
            // load-more or a refresh.
            pageCount = baseList.getPageCount();

            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            //过滤项
            typeList = baseList.getTypeList();
            statusList = baseList.getStatusList();
            // The server's month replaces the local one, so later requests use the month the
            // server resolved and the bar shows its display form.
            dateQuery = baseList.getDateQuery();
            mTvMonth.setText(baseList.getDateShow());
            // The row listener is attached again after each successful load.
            event();
        }else {
            mItems.size();
            loadMore(false);
        }
    }
    private void event() {
        qingJiaMainBinder.setOperQingJiaClickListener(new QingJiaMainBinder.OperQingJiaClickListener() {
            @Override
            public void onDetail(View view, ContentList item) {
                //跳转到详情页
                UIHelper.showQingjiaDetail(QingjiaMainActivity.this,item.getDataId(),0,1);//请假详情
            }
        });
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The last visible position is tracked while scrolling and read again when scrolling
            // stops.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loading more needs an idle list of at least 20 rows with its final row visible. With
            // 20 rows, a last visible position of 19 gives 19 + 1 == 20, which triggers it, while
            // a list of 19 rows never loads more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= 20 && (mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
                // A repeat trigger that ClickUtils counts as a fast double click is ignored.
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                loadMore(true);
                // The spinner shows at once, and the request is sent one second later with the
                // page value stored by the last result.
                new Handler().postDelayed(() -> requestData(), 1000);
            }
        }
    };
}
