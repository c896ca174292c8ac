/*
 * Lists type-1 announcements page by page through GonggaoPresenterImpl, created in setUpData. The
 * presenter is given the GonggaoView methods here. In isRefreshing, the rows are cleared while the
 * swipe spinner shows. OnGonggaoSuccessInfo appends a page's rows and stores the next page count,
 * and notifyDataSetChanged stops both spinners and redraws. onResume resets to page 0 on every
 * return. Swipe-refresh re-requests the current page count. Reaching the last row of a list of 20
 * or more rows shows the load-more bar and requests again after one second. Tapping a row opens
 * GonggaoDetailActivity through the binder listener set in event().
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.GonggaoList;
import com.ixrobex.wywsgl.presentation.presenter.gonggao.GonggaoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.gonggao.GonggaoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gonggao.Binder.GonggaoMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 公告
 */

public class GonggaoMainActivity extends BaseTitelActivity implements GonggaoPresenter.GonggaoView{

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private GonggaoPresenter gonggaoPresenter;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The page sent by requestData. It is 0 after onResume and otherwise the value of getPageCount
     * from the last non-empty response.
     */
    private int pageCount =0;//当前的页码
    private int type = 1;
    /**
     * Cleared together with mItems. The displayed rows themselves live only in mItems.
     */
    private List<GonggaoList> gonggaoList;
    private GonggaoMainBinder gonggaoMainBinder;

    @Override
    protected void onResume() {
        super.onResume();
            //重新刷新整个页面
            if (gonggaoList != null) {
                // Old rows are dropped before page 0 is fetched again, so the returned page
                // replaces the list instead of being appended.
                mItems.clear();
                gonggaoList.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            pageCount = 0;
            requestData();
    }

    public void requestData(){
        // Sends type 1 and the page count: 0 after a reload, otherwise the one last taken from a server response.
        gonggaoPresenter.GonggaoQry(type,pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("公告");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        initView();
    }

    private void initView(){
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // Swipe-refresh sends the current pageCount, not 0. The old rows are removed in
        // isRefreshing while the spinner shows.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        gonggaoList = new ArrayList<>();
        mItems = new Items();
        gonggaoMainBinder = new GonggaoMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(GonggaoList.class, gonggaoMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // This item-touch listener's handler is empty. Rows open the detail screen through the
        // binder listener set in event().
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        gonggaoPresenter = new GonggaoPresenterImpl(this,this);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (v, position) -> {

    };

    //滚动监听事件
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
                // Lists under 20 rows never trigger paging. For example, 15 rows stop here.
                if(mLayoutManager.getItemCount() <20){
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // the last visible item is the last one: load the next page
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // A true result from ClickUtils.isFastDoubleClick skips this trigger.
                    if(ClickUtils.isFastDoubleClick())
                        return;
                    loadMore(true);
                    // The bar appears at once and the request follows 1000 ms later. isLoadMore
                    // reports true while the bar is visible.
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
        // Load-more state is the progress bar's own visibility, not a separate flag.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, asking this while the swipe spinner shows clears all rows, so a
        // refresh replaces the list instead of appending to it.
        if (mSwipeRefresh.isRefreshing()) {
            if (gonggaoList != null) {
                mItems.clear();
                gonggaoList.clear();//刷新要清空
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
            // Hiding the spinner waits 1000 ms, while showing it happens immediately.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean visible) {
        if (visible) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // A single call ends both the swipe and the load-more indicators and redraws the list.
        setDataRefresh(false);//关闭刷新的圆圈
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnGonggaoSuccessInfo(BaseList gonggaoMainBean) {
        // A null or empty page stops both spinners and shows the no-data view when no rows are
        // loaded. Rows and pageCount stay as they were.
        if (gonggaoMainBean.getGonggaoList() == null || gonggaoMainBean.getGonggaoList().size() == 0) {
            // An empty page leaves the rows as they are. The no-data view shows only if nothing is
            // loaded at all, so an empty page after 20 rows keeps those rows.
            int size = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
            return;
        }else{
            // New rows are appended after the existing ones. The response's page count becomes the
            // page for the next request.
            mItems.addAll(gonggaoMainBean.getGonggaoList());
            notifyDataSetChanged();
            pageCount = gonggaoMainBean.getPageCount();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // The row-tap listener is registered again after each non-empty page.
            event();
        }
    }

    private void event() {
        gonggaoMainBinder.setOperTsClickListener(new GonggaoMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, GonggaoList bean) {
                Intent intent = new Intent(GonggaoMainActivity.this, GonggaoDetailActivity.class);
                // The row is passed as a Serializable extra under "oneItem", the key
                // GonggaoDetailActivity reads.
                intent.putExtra("oneItem",bean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gonggao;
    }
}
