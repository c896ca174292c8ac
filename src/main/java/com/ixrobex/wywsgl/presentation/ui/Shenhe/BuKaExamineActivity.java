/*
 * Lists review records for one of two tabs (status 1 or 2), filtered by the search box, and opens
 * a detail screen for a row. Tab clicks, text edits, onResume, pull-to-refresh and scrolling to
 * the end all call requestData. requestData reads the trimmed keyword and the current status and
 * asks BuKaExamineQryPresenter for data. The presenter answers through the BuKaView callbacks, and
 * StaffSuccessInfo appends the rows to mItems, the list the adapter draws from. Most triggers
 * clear mItems first, so the list is rebuilt. The scroll path does not clear it, so its results
 * are added below the rows already shown.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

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
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ClockList;
import com.ixrobex.wywsgl.presentation.presenter.clock.BuKaExamineQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.BuKaExamineQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.BuKaExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @description:补卡审核界面
 */
public class BuKaExamineActivity extends BaseTitelActivity implements BuKaExamineQryPresenter.BuKaView {
    /**
     * Tab label for status 1. setBtnStatus restyles it, and a bottom drawable marks whichever tab
     * is selected.
     */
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

    private LinearLayoutManager mLayoutManager;
    //判断当前是待审核还是已审核
    private int status = 1;
    /**
     * The trimmed search text last sent to the presenter. It is an empty string when the box is
     * blank or holds only spaces.
     */
    private String keyword = "";
    /**
     * Created in initView and only ever cleared in this class. The null checks on it guard the
     * mItems.clear() calls, so those clears are skipped until initView has run.
     */
    private List<ClockList> renshiItem;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * The list shared with mMultiTypeAdapter and also handed to the presenter through getItems.
     * Results are appended to it, so each full reload must clear it first.
     */
    private Items mItems;
    private BuKaExamineQryPresenter examineQryPresenter;
    private BuKaExamineBinder staffExamineBinder;
    /**
     * bottomDrawable underlines the selected tab and bDrawable the unselected one.
     * setCompoundDrawables draws nothing for a drawable without bounds, which is why setUpView
     * sets each one to its minimum size.
     */
    private Drawable bottomDrawable, bDrawable;

    /**
     * status is set before setBtnStatus because that method ends by requesting data with the
     * current status.
     */
    @OnClick({R.id.ly1, R.id.ly2})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.ly1:
                status = 1;
                setBtnStatus(1);
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus(2);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != renshiItem) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("补卡审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(BuKaExamineActivity.this, titleLeftFl);
                finish();
            }
        });
        bottomDrawable = getResources().getDrawable(R.mipmap.heng);// 获取资源图片
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);// 获取资源图片
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
        initView();

    }

    /**
     * Resets both tabs to black with the gray underline, then highlights the tab matching
     * btnStatus. Any value other than 1 or 2 leaves both tabs unselected. It then clears the list
     * and queries again, so every tab switch is a full reload.
     */
    private void setBtnStatus(int btnStatus) {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null, null, null, bDrawable); //设置底部图标，参数位置为左上右下（顺时针）
        mLy2.setCompoundDrawables(null, null, null, bDrawable); //设置底部图标，参数位置为左上右下（顺时针）
        if (btnStatus == 1) {
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable); //设置底部图标，参数位置为左上右下（顺时针）
        } else if (btnStatus == 2) {
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable); //设置底部图标，参数位置为左上右下（顺时针）
        }

        if (null != renshiItem) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // The refresh listener does not clear the list itself. isRefreshing empties it if it is
        // called while the spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        renshiItem = new ArrayList<>();
        mItems = new Items();
        staffExamineBinder = new BuKaExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only ClockList is registered, so mItems is expected to hold ClockList rows only.
        mMultiTypeAdapter.register(ClockList.class, staffExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);


    }

    @Override
    protected void setUpData() {
        // The activity is passed both as the context and as the BuKaView that receives the
        // callbacks. requestData needs this presenter, so no query can be made before setUpData
        // has run.
        examineQryPresenter = new BuKaExamineQryPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    //请求数据
    public void requestData() {
        // For example, "  abc " is sent as "abc", and "   " is sent as an empty string.
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.BukaExamineListQry(keyword, status);
    }

    @Override
    public boolean isLoadMore() {
        // Uses the footer ProgressBar's visibility as the load-more state. loadMore(true) makes it
        // visible when a scroll reaches the end of the list.
        if (mPbLoadMore.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * 重置刷新
     */
    @Override
    public boolean isRefreshing() {
        // Has a side effect: while the swipe spinner is active, it empties the list so that a
        // pull-to-refresh replaces the rows rather than adding to them.
        if (mSwipeRefresh.isRefreshing()) {
            if (null != renshiItem) {
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置下拉刷新
     */
    @Override
    public void setDataRefresh(final boolean requestData) {
        // Shows the spinner at once but hides it only after a one-second delay. The posted lambda
        // keeps a reference to this activity until it runs.
        if (requestData) {
            mSwipeRefresh.setRefreshing(requestData);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(requestData), 1000);
        }
    }

    /**
     * 底部加载
     */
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
        // Both indicators are stopped before the redraw, so a finished load ends whichever loading
        // state was active.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void StaffSuccessInfo(BaseList baseList) {

        // A null clock list leaves the rows and the empty-state view as they were, and only hides
        // the footer spinner.
        if (baseList.getClockList() != null) {
            // Set to false after a successful result. afterTextChanged sets it back to true before
            // each keyword query.
            AppContext.isShowToast = false;
            mItems.addAll(baseList.getClockList());  //定义数据集
            notifyDataSetChanged();  //告知 Adapter 数据有更新
            // The empty-state view is based on the whole accumulated list. An empty page added
            // after earlier rows therefore keeps the list visible.
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // Runs after every successful load and sets a new detail listener on the binder each
            // time.
            event();
        } else {
            if((mItems.size())>0) {

            }else{

            }
            loadMore(false);
        }
    }

    /**
     * status is read when the row is tapped, not when the listener is set. The detail screen shows
     * its pass and reject buttons only when it receives status 1.
     */
    private void event() {
        staffExamineBinder.setOperStaffClickListener(new BuKaExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View v, ClockList clockList) {
                UIHelper.showBuKaExamineDetail(BuKaExamineActivity.this, clockList, status);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_buka_examine;
    }


    //开启监听
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {

        public void onItemClick(View view, int position) {
        }

        public void onItemLongClick(View view, int position) {
        }
    };
    //==========================Listener====================================
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            length = s.length();
            AppContext.isShowToast = true;
            //保持光标在最后的位置
            mKeyword.setSelection(length);
            if (null != renshiItem) {
                mItems.clear();
                renshiItem.clear();
            }
            requestData();

        }
    };

    /**
     * Pages the list: when scrolling stops with the last row visible and at least 20 rows loaded,
     * it shows the footer and calls requestData one second later without clearing. For example,
     * with 20 rows and last visible position 19, 19 + 1 == 20, so a load starts. With 15 rows it
     * returns early.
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
                //过滤最后数不超过20的和重复请求数据的Item条目
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    //防止重复点击
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // mItems is not cleared on this path, which is why the next results are added
                    // under the existing rows.
                    new Handler().postDelayed(() -> requestData(), 1000);

                }
            }

        }

    };
}
