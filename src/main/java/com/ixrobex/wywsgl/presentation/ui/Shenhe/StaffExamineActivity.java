/*
 * Lists staff onboarding and departure review records in a RecyclerView, and re-queries whenever
 * the tab, the search text, a pull-to-refresh, a resume or a scroll to the bottom calls for it.
 * requestData reads the trimmed keyword and the current status field and passes both to
 * StaffExamineQryPresenter. The presenter reports back through the StaffView methods: isLoadMore
 * and isRefreshing tell it the screen's state, loadMore and setDataRefresh switch the spinners,
 * and StaffSuccessInfo fills the rows. mItems backs the adapter and is also handed to the
 * presenter through getItems. requestData uses examineQryPresenter, which is only created in
 * setUpData, so setUpData must run before the first resume or text change.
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
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.StaffExamineQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.StaffExamineQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.StaffExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 员工入离职审核页面
 */
public class StaffExamineActivity extends BaseTitelActivity implements StaffExamineQryPresenter.StaffView {

    /**
     * Tab for status 1; the generated binding class fills these fields and routes clicks on this
     * view and ly2 to onViewClick.
     */
    @BindView(R.id.ly1)
    TextView mLy1;
    @BindView(R.id.count1)
    TextView mCount1;
    @BindView(R.id.ly2)
    TextView mLy2;
    @BindView(R.id.count2)
    TextView mCount2;
    /**
     * Search box; every edit clears the rows and issues a fresh query through mTextWatcher.
     */
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.swipe_refresh_staff)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_staff)
    RecyclerView mRecyclerView;
    /**
     * The visibility of this spinner is also the load-more flag: isLoadMore reports it, and
     * StaffSuccessInfo appends rows only while it is visible.
     */
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    /**
     * Shown when a successful reply leaves mItems empty, and hidden otherwise.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Created in initView; the null checks on it keep the clears from touching mItems before
     * initView has created it.
     */
    private List<RenshiList> renshiItem;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private StaffExamineQryPresenter examineQryPresenter;
    /**
     * Backing list of mMultiTypeAdapter, shared with the presenter through getItems.
     */
    private Items mItems;
    private StaffExamineBinder staffExamineBinder;
    /**
     * Sent with every query and passed on to the detail screen when a row is opened.
     */
    private int status = 1;//1未审批 2已审批
    private String keyword = "";
    /**
     * bottomDrawable underlines the selected tab, and bDrawable underlines the unselected one.
     */
    private Drawable bottomDrawable,bDrawable;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("入离职审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before finishing, so it does not stay open over the previous
                // screen.
                SoftInputUtil.hideSoftInput(StaffExamineActivity.this,titleLeftFl);
                finish();
            }
        });
        // The bounds are set once here because setCompoundDrawables draws with the drawable's own
        // bounds; without them the underline would have zero size.
        bottomDrawable = this.getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = this.getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
        initView();
    }

    /**
     * For example, tapping ly2 sets status to 2, and setBtnStatus then restyles both tabs and
     * reloads the list for status 2.
     */
    @OnClick({R.id.ly1, R.id.ly2})
    public void onViewClick(View view){
        switch (view.getId()){
            case  R.id.ly1:
                status = 1;
                setBtnStatus(1);
                break;
            case  R.id.ly2:
                status = 2;
                setBtnStatus(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including from the detail screen, starts from an empty list
        // and re-queries with the current keyword and status.
        if (renshiItem!= null){
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    /**设置按钮状态*/
    private void setBtnStatus(int status) {
        // Resets both tabs to black with the gray underline, then highlights only the tab that
        // matches status; any value other than 1 or 2 leaves both plain.
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null,null,null,bDrawable);
        mLy2.setCompoundDrawables(null,null,null,bDrawable);

        if (status == 1){
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null,null,null,bottomDrawable);
        }else if (status == 2){
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null,null,null,bottomDrawable);
        }
        // The reload below is why switching tabs replaces the list instead of mixing the two
        // statuses.
        if (renshiItem!= null){
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    //创建RecyclerView
    private void initView(){
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pull-to-refresh calls requestData; the presenter then sees isRefreshing as true, which
        // empties the lists first.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager =  new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        renshiItem = new ArrayList<>();
        mItems = new Items();
        staffExamineBinder = new StaffExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every RenshiList in mItems is drawn by staffExamineBinder, and that is the only type
        // registered.
        mMultiTypeAdapter.register(RenshiList.class, staffExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        // The item click handler is empty, so rows open the detail screen only through the
        // binder's onDetail callback set in event.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        examineQryPresenter = new StaffExamineQryPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    /**
     * 搜索框的监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // n holds the latest text length so the cursor can be moved to the end after each change.
        private int n=0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            // A global flag set before each query; StaffSuccessInfo sets it back to false once a
            // list arrives.
            AppContext.isShowToast = true;
            mKeyword.setSelection(n);
            //每次输入字符的时候都清空数据
            if (renshiItem!= null){
                mItems.clear();
                renshiItem.clear();
            }
            // Every keystroke, including clearing the box, sends a query; nothing here delays or
            // merges them.
            requestData();
        }
    };

    /**
     * Blank or whitespace-only text becomes an empty keyword; otherwise the text is trimmed, so "
     * Li " is sent as "Li".
     */
    public void requestData(){
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())){
            keyword = "";
        }else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.RenshiExamineListQry(keyword,status);
    }

    /**
     * Returns true only while the load-more spinner is visible, which the scroll listener arranges
     * before its delayed requestData.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Besides reporting the state, this clears both lists while a refresh is running, so a
     * pull-to-refresh query starts from an empty list.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (renshiItem!= null) {
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Turning the spinner on takes effect at once, while turning it off waits one second; the
     * no-argument Handler posts to the current thread's looper.
     */
    @Override
    public void setDataRefresh(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        if(isLoadMore){
            mPbLoadMore.setVisibility(View.VISIBLE);
        }else{
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both loading indicators and redraws every row after the presenter has changed mItems.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    /**返回数据*/
    @Override
    public void StaffSuccessInfo(BaseList info) {
        // A reply with no list only hides the load-more spinner and keeps the rows already shown.
        if (info.getRenshiList() != null) {
            AppContext.isShowToast = false;
            // Only a load-more reply is appended. Any other reply replaces the rows, so replies of
            // several quick keyword queries do not pile up.
            if (!isLoadMore()) {
                mItems.clear();
            }
            mItems.addAll(info.getRenshiList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // Registers the detail-tap callback on the binder again after each successful reply.
            event();
        } else {
            int lastIndex = mItems.size();
            loadMore(false);
        }
    }

    /**
     * When a row's detail control is tapped, the binder calls onDetail, which opens the detail
     * screen with the row's dataId, type and recordId and the status of the tab current at that
     * moment.
     */
    private void event(){
        staffExamineBinder.setOperStaffClickListener(new StaffExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, RenshiList item) {
                //查看详情
                UIHelper.showStaffExamineDetail(StaffExamineActivity.this,item.getDataId(),status,  item.getType(), item.getRecordId());
            }
        });
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }
    };

    /**滑到底部时加载更多*/
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Holds the last visible position, refreshed on every scroll and again when scrolling
        // stops.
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
                // A list with fewer than 20 rows never triggers load-more.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // For example, with 20 rows and position 19 the last one visible, 19 + 1 equals 20
                // and load-more starts.
                if ((mLastVisibleItem + 1) == mLayoutManager.getItemCount()) {
                    // ClickUtils.isFastDoubleClick is used here to skip a trigger that follows
                    // another too quickly.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The spinner is shown first, so isLoadMore is already true when the reply
                    // arrives and StaffSuccessInfo appends the rows instead of replacing them.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_examine;
    }
}
