/*
 * Shows one department's list of items awaiting rectification ("整改"), filtered by month and type,
 * and pages through it as the user scrolls. The activity sends its filter state (deptId,
 * dateQuery, zgtype, ZGpageCount) to the presenter through requestData3 and gets results back
 * through the ZGView callbacks. OnZGSuccessInfo appends rows to mItems, the list the
 * MultiTypeAdapter draws from. The month picker, the type overlay, pull-to-refresh and scrolling
 * to the end all change the shared filter state and then call requestData3. The presenter must be
 * created in setUpData before the first request, and the pickers and lists must be built in
 * setUpView before any click can reach them.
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
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKZGMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKZGMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKZGMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 当前整改
 */
public class ZGActivity extends BaseTitelActivity implements XCSKZGMainPresenter.ZGView {
    @BindView(R.id.swipe_refresh_zg)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_zg)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare_zg)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data_zg)
    LinearLayout mZGNoData;
    @BindView(R.id.part_3_tv_month)
    TextView part_3_tv_month; // 选择月份
    @BindView(R.id.tv_zg_recordCount)
    TextView tv_zg_recordCount;
    @BindView(R.id.tv_zg_sum)
    TextView tv_zg_sum;
    @BindView(R.id.part_3_tv_type)
    TextView part_3_tv_type; // 选择类型
    @BindView(R.id.ly_down_dialog_xcsk)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;

    /**
     * Read from the "deptId" intent extra in setUpData. It stays 0 when the extra is absent.
     */
    private int deptId = 0;
    /**
     * Year-month filter. The month picker sets it, and each successful response replaces it with
     * the server's dateQuery.
     */
    private String dateQuery = "";
    /**
     * Type filter sent to the presenter. It starts at 0 and is set from the dataId of the chosen
     * TypeList.
     */
    private int zgtype = 0;
    private List<DataList> ZGdataList;
    private List<TypeList> ZGtypeList;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private XCSKZGMainBinder zgMainBinder;
    private XCSKZGMainPresenter xcskzgMainPresenter;
    private LinearLayoutManager mLayoutManager; // LayoutManager 根据RecyclerView值感应进行分页
    /**
     * Page argument for the next request. It is reset to 0 whenever a filter changes and is
     * replaced by the response's pageCount after each successful load.
     */
    private int ZGpageCount = 0;
    /**
     * Backing list owned by menuChooseAdapter. It is refilled in place so the adapter keeps seeing
     * the same instance.
     */
    private List<TypeList> typeItem;
    private MenuChooseAdapter menuChooseAdapter;
    private CustomMonthPicker customMonthPicker;
    private String now;

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {


        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_zg;
    }

    /**
     * The month button opens the picker preset to the time captured when the view was set up. The
     * type label opens the in-layout selection overlay.
     */
    @OnClick({R.id.part_3_btn_month, R.id.part_3_tv_type})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.part_3_btn_month:
                customMonthPicker.show(now);
                break;
            case R.id.part_3_tv_type:
                initDialog();
                break;
        }
    }

    /**
     * Copies the latest server type list into the adapter's list and then shows the overlay. If no
     * types have arrived yet, the list is only emptied, but the overlay still opens.
     */
    private void initDialog() {
        if (typeItem != null) typeItem.clear();
        if (ZGtypeList != null && ZGtypeList.size() > 0) {
            typeItem.addAll(ZGtypeList);
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("当前整改");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Minute-precision timestamp in the same "yyyy-MM-dd HH:mm" shape as the picker's range
        // bounds, used as the picker's initial value.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        ZGtypeList = new ArrayList<>();
        // typeItem must exist before menuChooseAdapter is built, because the adapter is given this
        // exact list.
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(ZGActivity.this, typeItem);
        initView();
    }

    /**
     * Every load path goes through here, so whatever filter and page values are current at call
     * time are the ones sent.
     */
    public void requestData3(){
        xcskzgMainPresenter.DeptShiKuangZgQry(deptId, dateQuery, zgtype, ZGpageCount);
    }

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

            // Paging runs only once scrolling settles. With fewer than 20 rows it never triggers,
            // so a short first page never asks for more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                if (mLayoutManager.getItemCount() < 20){
                    return;
                }

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // For example, with 20 rows and last visible position 19, 19 + 1 == 20 fires a
                // load. At position 18 it does not.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()){ // 加载刷新

                    // Throttles repeated triggers from quick successive idle events at the bottom
                    // of the list.
                    if (ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    loadMore(true);
                    // The load-more bar is shown at once, and the request follows after 1000 ms.
                    new Handler().postDelayed(() -> requestData3(), 1000);

                }

            }

        }
    };

    private void initView() {

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // The presenter's isRefreshing call clears the shown rows during a swipe, so a refresh
        // replaces the list instead of appending to it.
        mSwipeRefresh.setOnRefreshListener(() -> requestData3());

        //为RecyclerView对象设置一个布局管理器，这里选择LinearLayoutManager这个类。
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());// 设置RecyclerView的默认动画
        ZGdataList = new ArrayList<>();
        mItems = new Items();

        zgMainBinder = new XCSKZGMainBinder();

        // The adapter wraps mItems directly, so rows added to mItems appear after
        // notifyDataSetChanged.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, zgMainBinder); // 注册条目绑定器

        mRecyclerView.setAdapter(mMultiTypeAdapter);

        //为每一个子Item设置点击事件
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        // 监听加载刷新
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps only the first seven characters of the chosen time, which is the
                // year-month part of a "yyyy-MM…" string.
                dateQuery = time.substring(0,7);
                // 根据月份刷新数据
                if (ZGdataList != null) {
                    mItems.clear();
                    ZGdataList.clear();
                }
                // A new month starts again from the first page with an empty list.
                ZGpageCount = 0;
                requestData3();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        // The presenter must exist before the first requestData3 call.
        xcskzgMainPresenter = new XCSKZGMainPresenterImpl(ZGActivity.this, this);
        requestData3();
        initClick();
    }

    private void initClick() {
        // Choosing a type updates the filter and its label, clears the rows, restarts paging,
        // reloads and closes the overlay.
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zgtype = typeItem.get(position).getDataId();
                part_3_tv_type.setText(typeItem.get(position).getName());
                if (ZGdataList != null) {
                    mItems.clear();
                    ZGdataList.clear();
                }
                ZGpageCount = 0;
                requestData3();
                D_dialog.setVisibility(View.GONE);
            }
        });
        // Tapping the overlay backdrop or the cancel button only hides the overlay and leaves the
        // filter unchanged.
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

    /**
     * The load-more bar's visibility is the only record of whether a load-more request is in
     * progress.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * This query has a side effect: during a swipe refresh it empties the shown rows before
     * reporting true.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()){
            if (ZGdataList != null) {
                mItems.clear();
                ZGdataList.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Showing the refresh spinner happens at once, while hiding it waits 1000 ms.
     */
    @Override
    public void setDataRefresh(boolean b) {
        if (b){
            mSwipeRefresh.setRefreshing(b);
        }else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(b), 1000);
        }
    }

    @Override
    public void loadMore(boolean b) {
        if (b){
            mPbLoadMore.setVisibility(View.VISIBLE);
        }else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both loading indicators, then redraws from mItems.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnZGSuccessInfo(BaseList baseList) {
        // A response with no data list only hides the load-more bar. The rows, counters, page
        // number and filters keep their previous values.
        if (baseList.getDataList() == null){
            mItems.size();
            loadMore(false);
            return;
        }

        mItems.addAll(baseList.getDataList());

        notifyDataSetChanged();

        // The server's page count becomes the page argument for the next scroll-triggered request.
        ZGpageCount = baseList.getPageCount();
        part_3_tv_month.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();
        if (mItems != null && mItems.size() > 0) {
            mZGNoData.setVisibility(View.GONE);
        } else {
            mZGNoData.setVisibility(View.VISIBLE);
        }
        // Replaces the types offered the next time the type overlay opens.
        ZGtypeList = baseList.getTypeList();

        // Shows the total ("共") and the number not yet rectified ("未整改") reported by the server.
        tv_zg_recordCount.setText("共：" + baseList.getRecordCount() + "项");
        tv_zg_sum.setText("未整改：" + baseList.getZgSum() + "项");

        // The detail handler is attached again on each successful load and opens the check-score
        // screen for the tapped item's dataId.
        zgMainBinder.setOperZGClickListener(new XCSKZGMainBinder.OperZGClickListener() {
            @Override
            public void onDetail(View view, DataList dataList) {
                UIHelper.showCheckScore(ZGActivity.this, dataList.getDataId(), 1, 0);
            }
        });
    }

}
