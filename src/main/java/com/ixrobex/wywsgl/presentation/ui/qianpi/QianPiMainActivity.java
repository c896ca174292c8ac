/*
 * Shows a paged list of qianpi records that can be filtered by type, month and status, and lets
 * the user add, open or delete a record. Resume, a filter change, pull-to-refresh, reaching the
 * end of the list and a successful delete all lead to requestData, which sends typeId, dateQuery,
 * statusId and pageCount to the list presenter. The presenter answers through the QPView
 * callbacks, mainly QPSuccessInfo, which appends rows to mItems, stores the returned page count,
 * filter lists and month, and rewires the row buttons. One bottom panel, D_dialog with
 * dialog_list, serves as both the type picker and the status picker, and BtnType records which one
 * is open so a tap sets the right id. requestData relies on qpMainPresenter, which is created in
 * setUpData.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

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
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.qianpi.Binder.QianPiMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Serves as the view for two presenters: the list presenter and the delete presenter, which call
 * back into the methods below.
 */
public class QianPiMainActivity extends BaseTitelActivity implements QPMainPresenter.QPView, QPDelPresenter.QPDelView{

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    @BindView(R.id.qianpi_tv_name)
    TextView qianpi_tv_name;
    @BindView(R.id.qianpi_tv_month)
    TextView qianpi_tv_month;
    @BindView(R.id.qianpi_tv_status)
    TextView qianpi_tv_status;

    @BindView(R.id.swipe_refresh_qianpi)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_qianpi)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Overlay shared by the type picker and the status picker; a tap on the overlay itself or on
     * btn_cancel hides it without changing any filter.
     */
    @BindView(R.id.ly_down_dialog_qingjia)
    RelativeLayout D_dialog;
    //选择器
    @BindView(R.id.dialog_list)
    ListView dialog_list;

    @BindView(R.id.btn_cancel)
    View btn_cancel;

    private QPMainPresenter qpMainPresenter;
    private QPDelPresenter qpDelPresenter;

    private LinearLayoutManager mLayoutManager;
    private List<DataList> itemList;
    /**
     * Backing list of the adapter; each loaded page is appended here, so callers clear it before a
     * fresh load from page 0.
     */
    private Items mItems;
    private QianPiMainBinder qianPiMainBinder;
    private MultiTypeAdapter mMultiTypeAdapter;
    private List<TypeList> typeList;
    private List<TypeList> statusList;
    /**
     * Rows shown by the shared picker, refilled from typeList or statusList each time the panel
     * opens; menuChooseAdapter holds this same list object, so it is changed in place and must not
     * be reassigned.
     */
    private List<TypeList> typeItem;
    /**
     * Empty means no month filter; otherwise it holds the yyyy-MM part of the picked time.
     */
    private String dateQuery = "";
    private CustomMonthPicker customMonthPicker;
    /**
     * Start time offered by the month picker, captured once in setUpView rather than at each
     * click.
     */
    private String now;
    //1是签批类型，2是签批状态
    private int BtnType = 1;
    //当前签批类型id
    private int typeId = 0;
    //签批状态id
    private int statusId = 0;
    /**
     * Sent with every query; 0 starts from the beginning, and each successful load replaces it
     * with the page count the server returns.
     */
    private int pageCount = 0;

    private MenuChooseAdapter menuChooseAdapter;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qianpi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(itemList != null){
            mItems.clear();
            itemList.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
        }
        // The list is cleared and the page reset before reloading, so returning from the add or
        // detail screen shows fresh rows without duplicates.
        pageCount = 0;
        requestData();
    }

    //填上点击事件
    @OnClick({R.id.qianpi_btn_add, R.id.qianpi_btn_name, R.id.qianpi_btn_month, R.id.qianpi_btn_status})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.qianpi_btn_add:
                UIHelper.showAddQP(this);
                break;
            case R.id.qianpi_btn_name:
                //1是签批类型
                BtnType = 1;
                initDialog(1);
                break;
            case R.id.qianpi_btn_month:
                customMonthPicker.show(now);
                break;
            case R.id.qianpi_btn_status:
                //2是签批状态
                BtnType = 2;
                initDialog(2);
                break;
        }

    }

    public void requestData(){
        // Results come back through QPSuccessInfo, which appends, so callers wanting a new list
        // clear mItems and set pageCount to 0 first.
        qpMainPresenter.QianpiListQry(typeId, dateQuery, statusId, pageCount);
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("OA签批");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Locale.CHINA fixes the formatting of this string regardless of the device locale.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();

        typeList = new ArrayList<TypeList>();
        statusList = new ArrayList<TypeList>();
        typeItem = new ArrayList<TypeList>();
        menuChooseAdapter = new MenuChooseAdapter(this,typeItem);
    }
    @Override
    protected void setUpData() {
        qpMainPresenter = new QPMainPresenterImpl(this, this);
        qpDelPresenter = new QPDelPresenterImpl(this, this);

        initClick();
    }

    private void initClick() {

        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes typeItem, which holds whichever list initDialog loaded.
                // Example: with the status picker open (BtnType 2), tapping row 1 sets statusId to
                // typeItem.get(1).getDataId(), shows its name and reloads from page 0.
                if(BtnType == 1){
                    typeId = typeItem.get(position).getDataId();
                    qianpi_tv_name.setText(typeItem.get(position).getName());
                }else if(BtnType == 2){
                    statusId = typeItem.get(position).getDataId();
                    qianpi_tv_status.setText(typeItem.get(position).getName());
                }
                D_dialog.setVisibility(View.GONE);
                // The adapter is not notified here; the view updates when QPSuccessInfo calls
                // notifyDataSetChanged.
                if(itemList != null){
                    mItems.clear();
                    itemList.clear();
                }

                pageCount = 0;
                requestData();
            }
        });

        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * 日期选择器
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(
                this,
                new CustomMonthPicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // "0" from the picker clears the month filter so all months are queried;
                        // any other value is cut to its first seven characters, the yyyy-MM part
                        // of a "yyyy-MM-dd HH:mm" time, and a string shorter than seven characters
                        // would throw.
                        if(time.equals("0")){
                            pageCount = 0;
                            dateQuery = "";
                            if(itemList != null){
                                mItems.clear();
                                itemList.clear();
                            }

                            requestData();
                        }else{
                            dateQuery = time.substring(0,7);
                            if(itemList != null){
                                mItems.clear();
                                itemList.clear();
                            }
                            pageCount = 0;
                            requestData();
                        }

                    }
                }, "2010-01-01 00:00", "2100-12-31 23:59","月份选择",true); // 初始化时间
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    /**
     * 类型和状态
     */
    private void initDialog(int type) {
        // The old rows are removed and the adapter notified first, so switching from one picker to
        // the other never shows the previous list; if the chosen source list is null or empty the
        // panel still opens, empty.
        if(typeItem !=null){
            typeItem.clear();
            menuChooseAdapter.notifyDataSetChanged();
        }
        if(type == 1){
            // typeList and statusList are only filled by QPSuccessInfo, so before the first
            // successful load the picker opens empty.
            if(typeList !=null && typeList.size()>0){
                typeItem.addAll(typeList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }else if(type == 2){
            if(statusList !=null && statusList.size()>0){
                typeItem.addAll(statusList);
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // The list is not cleared here; isRefreshing clears mItems when the presenter asks while
        // the swipe indicator is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemList = new ArrayList<>();
        mItems = new Items();

        qianPiMainBinder = new QianPiMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each DataList in mItems is drawn by qianPiMainBinder, whose row buttons event() wires
        // up.
        mMultiTypeAdapter.register(DataList.class, qianPiMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * Triggers loading of the next page when scrolling stops with the last row in view.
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With fewer than 20 rows no next page is requested.
                if (mLayoutManager.getItemCount() < 20) return;//滚动检测才有效的

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: 20 rows with last visible position 19 gives 19 + 1 == 20, so the next
                // page is requested.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The spinner shows at once and the request follows one second later; the
                    // spinner is hidden again by notifyDataSetChanged or by the null branch of
                    // QPSuccessInfo.
                    new Handler().postDelayed(() -> requestData(), 1000);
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
        // The presenter tells a load-more request apart by whether the spinner is visible.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, this clears mItems while a swipe is in progress, so a pull-to-refresh
        // replaces the rows instead of appending to them.
        if (mSwipeRefresh.isRefreshing()) {
            if(itemList != null) {
                mItems.clear();
                itemList.clear();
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
            // Hiding is delayed by one second while showing is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean visible) {
        if (visible)
            mPbLoadMore.setVisibility(View.VISIBLE);
        else
            mPbLoadMore.setVisibility(View.GONE);
    }


    /**
     * 停止刷新和加载更多，并刷新列表
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void QPSuccessInfo(BaseList baseList) {

        // A page with no data list only stops the spinner; rows, pageCount, filters and the swipe
        // indicator are left as they are.
        if (baseList.getDataList() == null) {
            int loadCount = mItems.size();
            loadMore(false);
            return;
        }

        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();

        pageCount = baseList.getPageCount();
        if(mItems != null && mItems.size()> 0){
            mNoData.setVisibility(View.GONE);
        }else{
            mNoData.setVisibility(View.VISIBLE);
        }
        // Filter lists and the month are replaced by the server's values on every successful page,
        // so the returned dateQuery becomes the month of the next query.
        typeList = baseList.getTypeList();
        statusList = baseList.getStatusList();
        dateQuery = baseList.getDateQuery();
        event();
    }

    private void event(){
        // Set again after every load; the detail action opens QPDetailActivity with the row id
        // under the extra "dataId".
        qianPiMainBinder.setOperQianpiClickListener(new QianPiMainBinder.OperQianpiClickListener() {
            @Override
            public void onDetail(View view, int dataId) {
                Intent intent = new Intent(QianPiMainActivity.this,QPDetailActivity.class);
                intent.putExtra("dataId",dataId);
                QianPiMainActivity.this.startActivity(intent);
            }

            @Override
            public void onDel(View view, int dataId) {
                SelfDialog selfDialog = new SelfDialog(QianPiMainActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除？");
                // The delete request is sent only after confirmation; its result arrives in
                // OnQPDelSuccessInfo, which reloads the list from page 0.
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        qpDelPresenter.qianpiDel(dataId);
                    }
                });
                selfDialog.show();

            }
        });
    }

    @Override
    public void OnQPDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Cleared first so the reloaded rows are not appended to the old ones. pageCount goes
        // back to 0.
        if(itemList != null) {
            mItems.clear();
            itemList.clear();
        }
        pageCount = 0;
        requestData();
    }

}
