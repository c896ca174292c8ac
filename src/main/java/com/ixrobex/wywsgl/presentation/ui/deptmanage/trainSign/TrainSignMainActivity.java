/*
 * Lists a department's training sign-in records in a paged RecyclerView, filtered by month and by
 * type. Every query goes through requestData, which sends dataId, type, typeId, dateQuery and
 * pageCount to the presenter. Filter changes and onResume first clear the rows and reset pageCount
 * to 0. The presenter answers through the TrainSignView methods, and TrainSignSuccessInfo appends
 * rows and stores the month, date and type list that later queries and the edit screen use.
 * setUpData must create the presenter before onResume issues the first request.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign.Binder.TrainSignMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TrainSignMainActivity extends BaseTitelActivity implements TrainSignMainPresenter.TrainSignView {

    @BindView(R.id.swipe_refresh_trainSign)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.tv_recordCount)
    TextView mRecordCount;
    @BindView(R.id.recycler_trainSign)
    RecyclerView mRecyclerView;
    @BindView(R.id.trainSign_tv_month)
    TextView mTvMonth;
    @BindView(R.id.trainSign_tv_type)
    TextView mTvType;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.ly_down_dialog_qingjia)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;

    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private TrainSignMainPresenter trainSignMainPresenter;

    private List<DataList> dataList;
    private TrainSignMainBinder trainSignMainBinder;
    //传参记录
    private int dataId = 0;
    /**
     * Set when a month is picked, and overwritten by each successful response.
     */
    private String dateQuery = "";   //查询日期
    /**
     * Sent to the presenter unchanged, since nothing on this screen modifies it.
     */
    private int type = 2;
    private int typeId = 0;
    /**
     * Reset to 0 when the list is rebuilt, and otherwise taken from the last response and sent
     * with the next request.
     */
    private int pageCount = 0;
    /**
     * Taken from the last response and passed as dateStr when adding a record.
     */
    private String dateNow = "";
    private String now;        //时间选择器格式
    private CustomMonthPicker customMonthPicker;


    /**
     * Types from the last response, copied into typeItem each time the type dialog opens.
     */
    private List<TypeList> typeList;
    /**
     * Cleared and refilled in place, because menuChooseAdapter was built with this instance.
     */
    private List<TypeList> typeItem;
    private MenuChooseAdapter menuChooseAdapter;

    @OnClick({R.id.trainSign_btn_month, R.id.trainSign_btn_type, R.id.trainSign_btn_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.trainSign_btn_month:
                //年月
                customMonthPicker.show(now);
                break;
            case R.id.trainSign_btn_type:
                //类型
                initDialog();

                break;
            case R.id.trainSign_btn_add:
                //添加
                Intent intent = new Intent(TrainSignMainActivity.this, TrainSignEditActivity.class);
                intent.putExtra("deptId", dataId);
                intent.putExtra("dateStr", dateNow);
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("isBtn", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * typeItem is emptied first so repeated openings do not duplicate entries. When typeList is
     * null or empty the adapter is not reattached, but the dialog still shows.
     */
    private void initDialog() {
        //类型选择
        if (typeItem != null) {
            typeItem.clear();
        }
        if (typeList != null && typeList.size() > 0) {
            typeItem.addAll(typeList);
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the edit screen refetches from page 0 so added or changed records appear.
        // Clearing first keeps the old rows from being appended to.
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0;
        requestData();
    }

    public void requestData() {
        // Reads the filter and page fields at call time, so callers set them before calling.
        trainSignMainPresenter.QiandaoListQry(dataId, type, typeId, dateQuery, pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("培训签到");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Taken once here, so the picker always opens at this moment rather than at the last
        // chosen month.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(TrainSignMainActivity.this, typeItem);
    }

    private void initDatePicker() {
        //选择到月份
        customMonthPicker = new CustomMonthPicker(this,
                new CustomMonthPicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        //获取选择到的日期  注意此处格式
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
        customMonthPicker.setIsLoop(true); //循环滚动
    }

    private void initView() {

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark
                , R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pull-to-refresh calls requestData without resetting pageCount, and the rows are cleared
        // only through isRefreshing.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();
        trainSignMainBinder = new TrainSignMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, trainSignMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The touch listener's handler is empty, so row taps are handled by the binder listener
        // set in event.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    /**
     * Loads the next page when scrolling stops with the last row in view. For example, with 20
     * rows and last visible index 19, 20 == 19 + 1 and loading starts. With 19 rows the early
     * return fires, because a list under 20 rows is treated as complete.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //记录最后一个可见条目
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //不足一页时不允许上拉加载
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                // Read again so the check uses the position at rest rather than the last
                // onScrolled value.
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                if (mLayoutManager.getItemCount() == mLastVisibleItem + 1) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The progress bar shows at once, and the request follows one second later on
                    // a new Handler.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    protected void setUpData() {
        // Falls back to 0 when the launcher passed no dataId.
        dataId = getIntent().getIntExtra("dataId", 0);
        trainSignMainPresenter = new TrainSignMainPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //条目点击
                typeId = typeItem.get(position).getDataId();
                mTvType.setText(typeItem.get(position).getName());
                D_dialog.setVisibility(View.GONE);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });


        // Tapping the backdrop or the cancel button closes the dialog without changing the filter.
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
        // Load-more state is just the progress bar's visibility, so loadMore(true) in the scroll
        // listener is what marks a paging request.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        //下拉刷新设置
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
        // Showing is immediate, but hiding waits one second so the indicator stays visible
        // briefly.
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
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
        // Clears both loading indicators together with the redraw after each append.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void TrainSignSuccessInfo(BaseList bean) {
        // A response without dataList only hides the load-more bar, leaving rows, pageCount and
        // filter state unchanged.
        if (bean.getDataList() == null) {
            if (mItems.size() < 20) {
            }
            loadMore(false);
            return;
        }
        mItems.addAll(bean.getDataList());
        notifyDataSetChanged();
        // Set after the append and sent with the next request.
        pageCount = bean.getPageCount();
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // These fields overwrite the local month and date state, so the label and the next query
        // follow the response.
        typeList = bean.getTypeList();
        dateQuery = bean.getDateQuery();
        mTvMonth.setText(bean.getDateShow());
        dateNow = bean.getDateNow();
        mRecordCount.setText("共培训：" + bean.getRecordCount() + "次");

        // Reinstalls the row listener after each response. The listener reads dataId and typeList
        // when a row is clicked.
        event();
    }

    private void event() {
        trainSignMainBinder.setOperTrainClickListener(new TrainSignMainBinder.OperTrainClickListener() {
            @Override
            public void onDetail(View view, DataList item) {
                // Opening a record passes its id, its date and the whole DataList item, with isBtn
                // 2.
                Intent intent = new Intent(TrainSignMainActivity.this, TrainSignEditActivity.class);
                intent.putExtra("deptId", dataId);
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
    protected int setLayoutResourceID() {
        return R.layout.activity_train_sign_main;
    }
}
