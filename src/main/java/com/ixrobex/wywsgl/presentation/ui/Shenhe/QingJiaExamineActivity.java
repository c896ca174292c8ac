/*
 * Shows a searchable list of TypeList records in two tabs and acts as the view for
 * QingjiaExamineQryPresenter. Five triggers go through requestData: resume, tab switch, keyword
 * edit, pull-to-refresh and reaching the end of the list. requestData sends the trimmed keyword
 * and the current status (1 or 2) to the presenter. Results arrive in StaffSuccessInfo, which
 * appends them to mItems, the backing list of the MultiTypeAdapter, so callers empty mItems first
 * when they want a fresh list. The detail listener set in event opens the detail screen and sets
 * AppContext.qingjiaDetails to 1, and onResume sets it back to 0.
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
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.QingjiaExamineQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.QingjiaExamineQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.QingjiaExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Desc:请假审批.
 */

public class QingJiaExamineActivity extends BaseTitelActivity implements QingjiaExamineQryPresenter.QingjiaView{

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
     * Backing list of the adapter, also handed out through getItems.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Created in initView together with mItems and the adapter, so a non-null value here is the
     * sign that mItems and the adapter exist and can be cleared.
     */
    private List<TypeList> renshiItem;
    private QingjiaExamineQryPresenter examineQryPresenter;
    private LinearLayoutManager mLayoutManager;
    private QingjiaExamineBinder staffExamineBinder;
    /**
     * Underline for the selected tab; bDrawable is the gray underline for the other tab.
     */
    private Drawable bottomDrawable;
    private Drawable bDrawable;
    /**
     * Selected tab, 1 for ly1 and 2 for ly2, sent with every query. It starts at 1 without
     * setBtnStatus running, so the first tab's starting look comes from the layout.
     */
    private  int status=1;
    @OnClick({R.id.ly1,R.id.ly2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:

                // The field must be set before setBtnStatus, because that method ends in
                // requestData, which reads this field rather than its own parameter.
                status=1;
                setBtnStatus(1);
                break;
            case R.id.ly2:

                status=2;
                setBtnStatus(2);
                break;
        }
    }

    private String keyword = "";
    @Override
    protected void onResume() {
        super.onResume();
        // Guards a resume before initView has run. Clearing here makes the request below replace
        // the list instead of adding to the rows shown before.
        if(renshiItem!=null){
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
        // Resets the flag that event sets to 1 just before a detail screen opens.
        AppContext.qingjiaDetails=0;
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(QingJiaExamineActivity.this,titleLeftFl);
                QingJiaExamineActivity.this.finish();
            }
        });
        // setCompoundDrawables draws a drawable only inside its bounds, so both underlines get
        // bounds from their minimum size here; without that they would not show.
        bottomDrawable  = getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());

        bDrawable  = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
        initView();
    }

    private void setBtnStatus(int status)
    {
        // Both tabs are reset to the unselected color and gray underline, then only the chosen one
        // is highlighted. A status other than 1 or 2 leaves both unselected.
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));

        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);

        if(status==1){
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        }else if(status==2){
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        }

        // Empties the list and redraws it before querying, because StaffSuccessInfo appends rather
        // than replaces.
        if(renshiItem!=null){
            mItems.clear();
            renshiItem.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
        }
        requestData();
    }
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent
        );
        // A pull reruns the same query. While this gesture is active, isRefreshing also empties
        // the old items.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });


        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        renshiItem = new ArrayList<>();
        mItems = new Items();
        staffExamineBinder = new QingjiaExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // TypeList is the only registered type, so every object put into mItems must be a TypeList
        // for the adapter to bind it.
        mMultiTypeAdapter.register(TypeList.class,staffExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    @Override
    protected void setUpData() {
        // The presenter has to exist before onResume calls requestData.
        examineQryPresenter = new QingjiaExamineQryPresenterImpl(this,this);
        initClick();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia_examine;
    }
    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0 ;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // After each edit the cursor moves to the end and the list is reloaded, so every
            // keystroke starts a new query with the current keyword.
            n= s.length();
            // Set on each edit; StaffSuccessInfo sets it back to false when a non-null list
            // arrives.
            AppContext.isShowToast = true;
            mKeyword.setSelection(n);
            if(renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            requestData();

        }
    };
    public void requestData(){
        // Whitespace-only input becomes an empty keyword; otherwise the trimmed text is sent. For
        // example, "  ab " becomes "ab".
        if(TextUtils.isEmpty(mKeyword.getText().toString().trim())){
            keyword="";
        }else{
            keyword=mKeyword.getText().toString().trim();
        }
        examineQryPresenter.qingjiaExamineListQry(keyword,status);
    }

    @Override
    public boolean isLoadMore() {
        // The visible progress bar doubles as the load-more flag. The scroll listener shows it
        // before requesting the next batch, and loadMore(false) hides it.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // When the swipe indicator is active, calling this also empties the list, so the results
        // that follow replace the old rows.
        if(mSwipeRefresh.isRefreshing() ){
            if(renshiItem != null){
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean b) {
        // Showing the indicator is immediate, but hiding it is posted 1000 ms later.
        if (b) {
            mSwipeRefresh.setRefreshing(b);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(b),
                    1000);
        }
    }

    @Override
    public void loadMore(boolean b) {
        if (b) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both loading indicators, then redraws the list.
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
        // A null list only hides the load-more bar. The swipe indicator, the no-data view and the
        // rows stay as they were.
        if(baseList.getQingjiaList() == null){
            loadMore(false);
            return;
        }
        AppContext.isShowToast=false;
        // Rows are appended, not replaced; any caller that wants a fresh list clears mItems before
        // requesting.
        mItems.addAll(baseList.getQingjiaList());
        notifyDataSetChanged();
        // The no-data view shows only when the list is still empty after appending, for example
        // after a first query with zero results.
        if(mItems != null && mItems.size() > 0){
            mNoData.setVisibility(View.GONE);
        }else{
            mNoData.setVisibility(View.VISIBLE);
        }
        // The detail listener is set again after every successful load.
        event();
    }

    private void event() {
        staffExamineBinder.setOperStaffClickListener(new QingjiaExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, TypeList typeList) {
                // Marks that a detail screen was opened; onResume clears the mark when this screen
                // comes back.
                AppContext.qingjiaDetails=1;
                // Passes the row's id and its examine flag; the last argument is always 0 here.
                UIHelper.showQingjiaDetail(QingJiaExamineActivity.this,typeList.getDataId(),typeList.getIsAllowExamine(),0);
            }
        });
    }

    // Item taps are handled by the binder's detail listener
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {
        }
    };

    /**
     * Loads more rows when scrolling stops at the bottom of a list that already holds at least 20
     * rows.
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
                // Lists under 20 rows never page. For example, 12 rows stop here.
                if( mLayoutManager.getItemCount() < 20){
                    return;
                }
                // Recomputed at rest so the check uses the final position, not the last one seen
                // while scrolling.
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Positions are zero-based. With 20 rows the last index is 19, and 19 + 1 == 20
                // means the bottom row is visible.
                if ((mLastVisibleItem + 1) == mLayoutManager.getItemCount() ) {
                    // Drops a trigger that ClickUtils judges too soon after the previous one.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The bar is shown first, so isLoadMore returns true while the delayed request
                    // runs. requestData then sends the same keyword and status as a fresh query.
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    },1000);
                }
            }
        }
    };
}
