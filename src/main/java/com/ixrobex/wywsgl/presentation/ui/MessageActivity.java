/*
 * Displays a paged list of messages in a pull-to-refresh RecyclerView and, when one is tapped,
 * opens a follow-up screen or shows a dialog. Pages are fetched through requestData and arrive in
 * OnMessageSuccessInfo, which appends them to mItems. The same list is handed to the presenter by
 * getItems, alongside isRefreshing and isLoadMore from the MessageView interface. Scrolling to the
 * end of a list of at least 20 rows asks for the next page. A tap stores the message in item and
 * sends its id to the sign presenter, whose reply in onMessageSignSuccess chooses the screen by
 * msgType and seeType.
 */
package com.ixrobex.wywsgl.presentation.ui;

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
import com.ixrobex.wywsgl.Util.UIHelper;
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
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.DakaMonthDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.MessageMainBinder;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QianPiMainActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaMainActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessageActivity extends BaseTitelActivity implements MessageMainPresenter.MessageView, MessageSignPresenter.MessageSignView {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Page value sent with each list request. It is overwritten by every non-null response and
     * reset to 0 on resume and by the dialog's confirm button.
     */
    private int pageCount = 0;

    /**
     * Rows shown by the adapter; this same instance is returned by getItems, so rows appended
     * elsewhere appear after the next notifyDataSetChanged.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    private LinearLayoutManager mLayoutManager;

    private MessageMainPresenter messageMainPresenter;
    private MessageMainBinder messageMainBinder;
    private MessageSignPresenter messageSignPresenter;

    /**
     * Non-null only once initView has run, so its null checks also tell whether mItems and the
     * adapter exist yet.
     */
    private List<DataList> dataList;
    /**
     * Message last tapped; onMessageSignSuccess reads it when the sign reply arrives, so it must
     * be set by onDetail first.
     */
    private DataList item;

    /**
     * Each return to the screen drops every loaded row and reloads from page 0; the null check
     * skips clearing when initView has not yet built the list.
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
     * Uses whatever pageCount currently holds; messageMainPresenter must already be created by
     * setUpData or this throws a NullPointerException.
     */
    public void requestData() {
        messageMainPresenter.MyMsgListQry(pageCount);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_two;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("消息");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull-to-refresh does not reset pageCount; the old rows are dropped only if
        // isRefreshing is consulted while the spinner is still showing.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();

        mItems = new Items();
        messageMainBinder = new MessageMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Rows added by OnMessageSuccessInfo come from getDataList and are drawn by
        // messageMainBinder, whose click listener is set in event().
        mMultiTypeAdapter.register(DataList.class, messageMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };

    /**
     * Triggers the next page when scrolling stops with the final row visible.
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
                // Short lists never page: with 12 rows the method returns here, so a first page
                // under 20 rows is treated as complete.
                if (mLayoutManager.getItemCount() < 20) return;

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Positions are zero-based, so with 20 rows the end is reached when the last
                // visible position is 19, and 19 + 1 == 20.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The progress bar is shown at once and the request runs 1000 ms later, on the
                    // looper of the thread that created the Handler.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    protected void setUpData() {
        // Both presenters receive this activity as context and as the view that receives their
        // callbacks.
        messageMainPresenter = new MessageMainPresenterImpl(this, this);
        messageSignPresenter = new MessageSignPresenterImpl(this, this);
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, it empties mItems and the adapter while a swipe refresh is in
        // progress, so the rows of the next response replace the old ones instead of following
        // them.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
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
            // Only hiding is delayed by 1000 ms, so the refresh spinner stays visible at least
            // that long after the data arrives.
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
        // Hides both the refresh spinner and the load-more bar before redrawing, so one call ends
        // either kind of load.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnMessageSuccessInfo(BaseList baseList) {
        // A response without a list only hides the load-more bar; the rows, pageCount and the
        // no-data view stay unchanged.
        if (baseList.getDataList() == null) {
            int messege = mItems.size();
            loadMore(false);
        } else {
            mItems.addAll(baseList.getDataList());
            notifyDataSetChanged();
            // The next request sends the page value returned by the server, not a locally
            // incremented counter.
            pageCount = baseList.getPageCount();
            //是否显示无数据的时候显示的画面
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // The binder's listener is replaced on every successful page, so only the latest
            // listener handles taps.
            event();
        }
    }

    private void event() {
        messageMainBinder.setOperTsClickListener(new MessageMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View v, DataList output) {
                // Saved before the request so the reply can be matched to this message.
                item = output;
                messageSignPresenter.CheckAndUpdateMsg(output.getDataId());
            }
        });
    }

    @Override
    public void onMessageSignSuccess(BaseList baseList) {
        // An empty msg in the sign reply means go ahead and navigate; a non-empty one is shown as
        // a dialog instead.
        if (TextUtils.isEmpty(baseList.getMsg())) {
            // For most types seeType 1 opens a detail or list screen with the message's deptId or
            // dateQuery, and any other seeType opens the matching review screen; e.g. msgType 3
            // with seeType 1 starts QingjiaMainActivity with dateQuery, otherwise
            // QingJiaExamineActivity. Types 1 and 2 both open StaffmanageActivity and pass the
            // msgType as "type".
            if (item.getMsgType() == 1) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, StaffmanageActivity.class);
                    intent.putExtra("dataId", item.getDeptId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, StaffExamineActivity.class));
                }
            } else if (item.getMsgType() == 2) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, StaffmanageActivity.class);
                    intent.putExtra("dataId", item.getDeptId());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, StaffExamineActivity.class));
                }
            } else if (item.getMsgType() == 3) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, QingjiaMainActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, QingJiaExamineActivity.class));
                }
            } else if (item.getMsgType() == 4) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, BaoXiaoActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, BXExamineActivity.class));
                }
            } else if (item.getMsgType() == 5) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, DakaMonthDetailsActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, BuKaExamineActivity.class));
                }
            } else if (item.getMsgType() == 6) {
                // Types 6, 7 and 10 open nothing; calling onResume clears the list and reloads it
                // from page 0 in place.
                onResume();
            } else if (item.getMsgType() == 7) {
                onResume();
            } else if (item.getMsgType() == 8) {
                // Type 8 ignores seeType; msgType values outside 1 to 11 do nothing at all.
                startActivity(new Intent(this, BriefingActivity.class));
            } else if (item.getMsgType() == 9) {
                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(this, QianPiMainActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, QianPiExamineActivity.class));
                }
            } else if(item.getMsgType() == 10){
                onResume();
            }else if(item.getMsgType() == 11){
                if(item.getSeeType() == 1){
                    // With seeType 1 the message's deptId is passed to UIHelper.showWLOrder;
                    // otherwise UIHelper.showWl receives only this activity.
                    UIHelper.showWLOrder(MessageActivity.this,item.getDeptId());
                }else{
                    UIHelper.showWl(MessageActivity.this);
                }
            }
        } else {
            // The reply's msg becomes the title and its tips the body; nothing is opened for the
            // tapped message.
            SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(this);
            selfOnlyDialog.setTitle(baseList.getMsg());
            selfOnlyDialog.setMessage(baseList.getTips());
            selfOnlyDialog.setYesOnclickListener("确定", () -> {
                selfOnlyDialog.dismiss();
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                // Confirming restarts paging from page 0 so the reloaded list reflects the
                // message's new state.
                pageCount = 0;
                requestData();
            });
            selfOnlyDialog.show();
        }
    }
}
