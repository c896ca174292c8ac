/*
 * Shows a paged message list in a RecyclerView, with pull-to-refresh and load-more at the bottom,
 * and opens a screen for a tapped message after a sign request. setUpView builds the list, adapter
 * and scroll listener, and setUpData creates the two presenters. onResume uses the adapter and the
 * main presenter, so it relies on both having run; it clears the rows and requests page 0.
 * MessageMainPresenter fetches pages by pageCount and reports back through the MessageView
 * callbacks. A detail tap goes to MessageSignPresenter, and its reply either routes by message
 * type or shows a dialog and reloads.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.MessageMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.MessageMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.MessageSignPresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.MessageSignPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Briefing.BriefingActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.BXExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.BuKaExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QianPiExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.StaffExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.BaoXiaoActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.DakaMonthDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckMainActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.MessageMainBinder;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QianPiMainActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaMainActivity;
import com.ixrobex.wywsgl.presentation.ui.tousu.TouSuActivity;
import com.i100c.openlib.common.base.fragments.BaseFragment;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 消息Fragment
 */

public class FragmentTwo extends BaseFragment implements MessageMainPresenter.MessageView,
        MessageSignPresenter.MessageSignView  {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * mItems is the adapter's backing list: the adapter is built on it, so rows change only by
     * editing this list and then notifying.
     */
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Created in initView alongside mItems, so its null check tells whether the view has been set
     * up.
     */
    private List<DataList> dataList;
    private MessageMainPresenter messageMainPresenter;
    private MessageSignPresenter messageSignPresenter;
    private MessageMainBinder messageMainBinder;
    /**
     * Message most recently tapped; it is stored before the sign request so onMessageSignSuccess
     * knows which screen to open.
     */
    private DataList item;
    /**
     * Page value sent with each request: 0 on a fresh load, then whatever the last non-empty
     * response reported through getPageCount.
     */
    private int pageCount = 0;


    /**
     * Every return to this screen clears the shown messages and reloads with pageCount reset
     * to 0, so items do not pile up across resumes. mItems and dataList are created together
     * in initView, so checking one covers both.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
        }
        pageCount = 0;
        requestData();
    }

    /**
     * Pull-to-refresh, scroll-to-bottom, onResume and the dialog all fetch through here, using
     * whatever pageCount currently holds.
     */
    public void requestData() {
        messageMainPresenter.MyMsgListQry(pageCount);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }

    };

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull requests with the current pageCount; while the swipe layout is refreshing, any
        // call to isRefreshing clears the rows before new ones arrive.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        // Fixed size lets the RecyclerView skip remeasuring itself when adapter content changes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();
        messageMainBinder = new MessageMainBinder();
        // DataList rows are drawn by messageMainBinder, whose detail listener is set later in
        // event().
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, messageMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Last visible adapter position, refreshed on every scroll and again when scrolling stops.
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
                // Lists under 20 rows never trigger load-more, so a short first page does not
                // request another; for example, 12 rows scrolled to the bottom return here.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // With 20 rows the last index is 19, so 19 + 1 == 20 means the final row is
                // visible.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {//列表的滑动的底部 进行加载更多
                    if (ClickUtils.isFastDoubleClick()) {//防止暴力点击
                        return;
                    }
                    // The progress bar is shown at once, so isLoadMore reports true when the
                    // delayed request runs; notifyDataSetChanged hides the bar again.
                    loadMore(true);
                    // new Handler() binds to the calling thread's looper; scroll callbacks run on
                    // the main thread, so the request starts there one second later.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    protected void setUpData() {
        // Both presenters take this fragment as their view, which is how results come back to the
        // callbacks below.
        messageMainPresenter = new MessageMainPresenterImpl(getActivity(), this);
        messageSignPresenter = new MessageSignPresenterImpl(getActivity(), this);
    }


    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility rather than from a flag, so
        // loadMore(true) and loadMore(false) are what set it.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // A refresh in progress clears both lists as a side effect of this query, so a pulled
        // refresh replaces the rows instead of appending to them.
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
            // Stopping is posted one second later, so the spinner stays visible briefly even on a
            // fast reply; starting is immediate.
            new Handler().postDelayed(() -> {
                mSwipeRefresh.setRefreshing(refreshing);
            }, 1000);
        }
    }

    @Override
    public void loadMore(boolean loading) {
        if (loading) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends the refresh spinner (after its delay) and the load-more bar before redrawing, so
        // every response that reaches here stops both indicators.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty page stops both spinners, redraws the list and shows the empty panel when
     * nothing is loaded. pageCount stays as it was. Otherwise new items are appended, not swapped in.
     */
    @Override
    public void OnMessageSuccessInfo(BaseList baseList) {
        if (((baseList.getDataList() == null) || (baseList.getDataList().size() == 0))) {
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // Appended to the rows already shown; only a refresh or reload empties mItems first.
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();

        // The next request uses the page value from this response.
        pageCount = baseList.getPageCount();
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // Registering the binder's listener again replaces the previous one, so only one detail
        // handler is active.
        event();
    }

    private void event() {
        messageMainBinder.setOperTsClickListener(new MessageMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, DataList item) {
                FragmentTwo.this.item = item;
                // The tap goes through the sign presenter first; navigation happens in
                // onMessageSignSuccess, using the stored item.
                messageSignPresenter.CheckAndUpdateMsg(item.getDataId());
            }
        });
    }

    @Override
    public void onMessageSignSuccess(BaseList baseList) {
        // An empty message leads to navigation, and any text is shown in a dialog instead. For
        // types with a seeType branch, seeType 1 opens the listed screen with its extras and any
        // other value opens the matching review screen.
        if (TextUtils.isEmpty(baseList.getMsg())) {
            if (item.getMsgType() == 1) {//人员档案
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent staffmanage=new Intent(mContext, StaffmanageActivity.class);
                    staffmanage.putExtra("dataId",item.getDeptId());
                    staffmanage.putExtra("type",1);
                    startActivity(staffmanage);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, StaffExamineActivity.class));
                }
            } else if (item.getMsgType() == 2) {//入离职
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent staffmanage=new Intent(mContext, StaffmanageActivity.class);
                    staffmanage.putExtra("dataId",item.getDeptId());
                    staffmanage.putExtra("type",2);
                    startActivity(staffmanage);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, StaffExamineActivity.class));
                }
            } else if (item.getMsgType() == 3) {//请假
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent qingjia = new Intent(mContext, QingjiaMainActivity.class);
                    qingjia.putExtra("dateQuery",item.getDateQuery());
                    startActivity(qingjia);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, QingJiaExamineActivity.class));
                }
            } else if (item.getMsgType() == 4) {//报销
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent baoxiao = new Intent(mContext, BaoXiaoActivity.class);
                    baoxiao.putExtra("dateQuery", item.getDateQuery());
                    startActivity(baoxiao);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, BXExamineActivity.class));
                }
            } else if (item.getMsgType() == 5) {//补卡记录
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent butie= new Intent(mContext, DakaMonthDetailsActivity.class);
                    butie.putExtra("dateQuery",item.getDateQuery());
                    startActivity(butie);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, BuKaExamineActivity.class));
                }
            } else if (item.getMsgType() == 6) {//考核提交
                // Types 6, 7 and 8 ignore seeType, and types not listed open nothing.
                Intent check= new Intent(mContext, CheckMainActivity.class);
                check.putExtra("dataId",item.getDeptId());
                check.putExtra("dateQuery",item.getDateQuery());
                check.putExtra("mBtn",3);
                startActivity(check);
            } else if (item.getMsgType() == 7) {//投诉
                Intent tousu = new Intent(mContext, TouSuActivity.class);
                tousu.putExtra("deptId",item.getDeptId());
                tousu.putExtra("dateQuery",item.getDateQuery());
                startActivity(tousu);
            } else if (item.getMsgType() == 8) {//每日简报
                startActivity(new Intent(mContext, BriefingActivity.class));
            } else if (item.getMsgType() == 9) {//签呈
                if (item.getSeeType() == 1) {//没有签收部门管理
                    Intent qianpi = new Intent(mContext, QianPiMainActivity.class);
                    qianpi.putExtra("dateQuery", item.getDateQuery());
                    startActivity(qianpi);
                } else {//签收了的话就进入审核
                    startActivity(new Intent(mContext, QianPiExamineActivity.class));
                }
            }
        } else {
            // selfOnlyDialog is effectively final, which lets the listener below dismiss it.
            SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(mContext);
            selfOnlyDialog.setTitle("提示");
            selfOnlyDialog.setMessage(baseList.getMsg());
            selfOnlyDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfOnlyDialog.dismiss();
                    // Confirming the dialog clears the list and fetches it again with pageCount
                    // reset to 0.
                    if (dataList != null) {
                        mItems.clear();
                        dataList.clear();
                    }
                    pageCount = 0;
                    requestData();
                }
            });
            selfOnlyDialog.show();
        }
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_two;
    }
}
