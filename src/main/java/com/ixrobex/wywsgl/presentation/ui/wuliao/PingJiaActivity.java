/*
 * Shows a paged list of comments for one material and loads more pages on refresh or on scrolling
 * to the end. setUpView builds the title bar, the presenter and the list, and setUpData then reads
 * the intent extras and asks for the first page. The presenter gets the material id and pageCount,
 * and reports back through the view methods below; W900016SuccessInfo appends the returned
 * comments to mItems, which the adapter renders. The swipe spinner and the bottom progress bar
 * double as state the presenter can read through isRefreshing and isLoadMore.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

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
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CommentList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900016Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900016PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlCommentBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/*
物料评价
 */
public class PingJiaActivity  extends BaseTitelActivity implements W900016Presenter.W900016View{

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;


    private List<CommentList> commentList;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    private W900016Presenter w900016Presenter;
    private WlCommentBinder commentBinder;

    /**
     * Each of these extras falls back to 0 when the intent lacks it; type only decides what the
     * back button does.
     */
    private int deptId = 0;
    private int materialId = 0;
    private int type = 0;
    /**
     * Sent with every query; a refresh resets it to 0 and each successful response replaces it
     * with the response's page count.
     */
    private int pageCount = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("评价");
        // Must be created here, because setUpData's requestData calls it right away.
        w900016Presenter = new W900016PresenterImpl(this, this);
        initView();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        type = intent.getIntExtra("type", 0);
        // Runs after the extras are read so the query carries the real materialId rather than 0.
        requestData();
        initClick();
    }

    private void requestData() {
        w900016Presenter.WuliaoCommentListQry(materialId,pageCount);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pingjia_main;
    }

    private void initClick(){
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 0 the screen just closes; any other value first opens the detail
                // screen for the same deptId and materialId.
                if(type == 0) {
                    finish();
                }else{
                    UIHelper.showWLDetais(PingJiaActivity.this,deptId,materialId,0);
                    finish();
                }
            }
        });
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent
        );

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before reloading because responses are appended, so otherwise
                // page 0 would follow the old rows.
                if (mItems != null && mItems.size() > 0) {
                    mItems.clear();
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
                pageCount=0;
                requestData();
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        commentList = new ArrayList<>();
        mItems = new Items();
        commentBinder = new WlCommentBinder();
        // The adapter renders mItems itself, so adding to mItems and calling notifyDataSetChanged
        // is enough to show new rows.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(CommentList.class, commentBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll and read again when scrolling stops.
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
                // With fewer than 20 rows no further page is requested.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                // Loads more only when the last row is visible, e.g. 20 rows and last visible
                // position 19 gives 19 + 1 == 20; position 18 does nothing.
                if ((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
                    // When ClickUtils.isFastDoubleClick() reports true, this stop is ignored and
                    // no page is requested.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The progress bar shows at once and the query is sent 1 second later.
                    loadMore(true);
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
        // The visible progress bar is the only record that a page load is in progress.
        return (mPbLoadMore.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            // Showing the spinner is immediate, but hiding it waits 1000 ms.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh),1000);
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
        // Stops both the spinner and the bottom progress bar before redrawing.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void W900016SuccessInfo(BaseList baseList) {
        // A null list stops both progress indicators and redraws the rows. Items, the no-data view
        // and pageCount are left as they were.
        if(baseList.getCommentList() == null){
            mItems.size();
            notifyDataSetChanged();
            return;
        }
        // Appends rather than replaces, so successive pages build up in one list.
        mItems.addAll(baseList.getCommentList());
        notifyDataSetChanged();
        // The no-data view depends on the total row count, so an empty later page keeps earlier
        // rows visible.
        if (mItems == null || mItems.size() <= 0) {
            //暂无内容
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
        }

        // Kept for the next requestData call.
        pageCount = baseList.getPageCount();
    }
}
