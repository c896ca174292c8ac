/*
 * Lists expense review entries in a RecyclerView, fetched through BXExamineQryPresenter by the
 * trimmed keyword and the selected status tab. A request starts from onResume, a tab click, each
 * keyword edit, pull-to-refresh, or reaching the last row of a list of at least 20 rows. The
 * presenter reads the view's state through isLoadMore, isRefreshing and getItems, then hands rows
 * to BXSuccessInfo. requestData needs examineQryPresenter, which setUpData creates, and the bound
 * views.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.BXExamineQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.BXExamineQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.BaoXiaoExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.FeeDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * List screen for expense review with two status tabs (status 1 and 2), a keyword filter,
 * pull-to-refresh and load-more on scroll. A load-more result is appended to mItems; any other
 * result replaces the rows.
 */
public class BXExamineActivity extends BaseTitelActivity implements BXExamineQryPresenter.BXView {

    @BindView(R.id.ly1)
    TextView mLy1;
    @BindView(R.id.count1)
    TextView mCount1;
    @BindView(R.id.ly2)
    TextView mLy2;
    @BindView(R.id.count2)
    TextView mCount2;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.swipe_refresh_staff)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_staff)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Created in initView together with mItems, so its non-null checks double as a guard that
     * mItems exists before it is cleared.
     */
    private List<ContentList> renshiItem;
    /**
     * bottomDrawable underlines the selected tab and bDrawable the others; their bounds are set in
     * setUpView because setCompoundDrawables draws nothing without bounds.
     */
    private Drawable bottomDrawable, bDrawable;
    private BXExamineQryPresenter examineQryPresenter;
    /**
     * Either 1 or 2. It is sent with every query and also picks the "type" extra in event():
     * status 1 gives type 2, anything else gives type 3.
     */
    private int status = 1;
    private String keyword = "";

    /**
     * status must be assigned before setBtnStatus runs, because setBtnStatus ends with
     * requestData, which reads status.
     */
    @OnClick({R.id.ly1, R.id.ly2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                status = 1;
                setBtnStatus(status);
                break;

            case R.id.ly2:
                status = 2;
                setBtnStatus(status);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are dropped on every resume, so returning from the detail screen shows a fresh list
        // rather than stale rows.
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }

        requestData();
        // The shared flag is reset to 0 only after the request has been issued.
        AppContext.qingjiaDetails = 0;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baoxiao_examine;
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报销审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(BXExamineActivity.this, titleLeftFl);
                finish();
            }
        });

        // Underlines for the selected and unselected tabs
        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        // Bounds use the drawable's minimum size, so the underline keeps its intrinsic width and
        // height.
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());

        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
        initView();
    }

    /**
     * Resets both tabs to black with the grey underline, then highlights only the chosen one. A
     * value other than 1 or 2 leaves both tabs unselected but still clears the rows and reloads.
     */
    private void setBtnStatus(int sta) {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);

        if (sta == 1) {
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (sta == 2) {
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        }
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // The presenter's isRefreshing check clears the old rows while the swipe indicator is
        // showing, so a refresh replaces the list.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds this same mItems instance, so rows change by clearing or adding to
        // mItems and then calling notifyDataSetChanged.
        renshiItem = new ArrayList<>();
        mItems = new Items();
        baoXiaoExamineBinder = new BaoXiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(ContentList.class, baoXiaoExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        examineQryPresenter = new BXExamineQryPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    public void requestData() {
        // An empty or whitespace-only box sends ""; otherwise the trimmed text is sent, e.g. "
        // abc " becomes "abc".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.FeiYongExamineListQry(keyword, status);
    }

    @Override
    public boolean isLoadMore() {
        // The load-more progress bar's visibility is the load-more flag. loadMore(true) from the
        // scroll listener sets it, and notifyDataSetChanged clears it.
        if (mPbLoadMore.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isRefreshing() {
        // Has a side effect: while the swipe indicator is showing, it also empties the rows.
        if (mSwipeRefresh.isRefreshing()) {
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        // Turning the indicator on is immediate; turning it off waits one second on a Handler
        // bound to the calling thread's Looper.
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mSwipeRefresh.setRefreshing(isRefresh);
                }
            }, 1000);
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
        // Both indicators are hidden here, so once a load-more page has been appended, the next
        // isLoadMore returns false again.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void BXSuccessInfo(BaseList result) {
        // When the list is null, only the load-more bar is hidden; the rows, the empty view and
        // the swipe indicator stay as they were.
        if (result.getItemList() == null) {
            if (mItems.size() != 0) {
            }
            loadMore(false);
            return;
        }
        // The shared flag is set back to false on success; the keyword watcher sets it to true.
        AppContext.isShowToast = false;
        // Only a load-more reply is appended; any other reply replaces the rows, so replies of
        // several quick keyword queries do not pile up.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(result.getItemList());
        notifyDataSetChanged();
        // The empty view depends on the accumulated list, so a load-more page that adds nothing
        // keeps earlier rows visible.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // The binder's detail callback is set again after each successful reply.
        event();
    }

    private BaoXiaoExamineBinder baoXiaoExamineBinder;

    private void event() {
        baoXiaoExamineBinder.setOperStaffClickListener(new BaoXiaoExamineBinder.OperStaffClickListener() {

            @Override
            public void onDetail(View view, ContentList item) {
                Intent intent = new Intent();
                intent.setClass(BXExamineActivity.this, FeeDetailsActivity.class);
                intent.putExtra("oneItem", item);
                // FeeDetailsActivity gets the tapped item under "oneItem" and a type derived from
                // the current tab.
                if (status == 1)
                    intent.putExtra("type", 2);
                else
                    intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

    }

    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    /**
     * Every edit clears the rows and queries at once, so typing "abc" sends three requests;
     * setSelection keeps the cursor at the end of the text.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            AppContext.isShowToast = true;
            mKeyword.setSelection(n);

            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            requestData();
        }
    };
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }
    };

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
            // Runs only when scrolling stops and at least 20 rows are loaded. With 20 rows and the
            // last visible position at 19, 19 + 1 == 20 triggers a load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= 20) {
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Drops repeated triggers that arrive in quick succession.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The bar is shown before the delayed request, so isLoadMore is true when the
                    // reply arrives and BXSuccessInfo appends rather than replaces.
                    loadMore(true);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            requestData();
                        }

                    }, 1000);
                }
            }
        }
    };
}
