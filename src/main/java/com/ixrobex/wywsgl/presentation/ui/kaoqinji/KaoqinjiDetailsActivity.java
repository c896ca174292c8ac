/*
 * Shows the staff stored on one attendance device as a paged list, filtered by a search keyword,
 * and lets the user toggle people in or out of the admin or operator role, or delete them from the
 * device. setUpData reads dataId, deviceId and type from the intent, shapes the header for type 1,
 * 2 or 3, and builds the three presenters that requestData and the row callbacks depend on.
 * requestData sends the trimmed keyword and pageCount to the details presenter, and its reply
 * lands in StaffSuccessInfo, which fills the shared mItems list and re-arms the row callbacks.
 * Scrolling to the bottom fetches the next page, while a keyword edit, a resume or a successful
 * role change or delete goes back to page 0 and queries again.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinji.KQJDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder.KQJMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 考勤机详情
 */
public class KaoqinjiDetailsActivity extends BaseTitelActivity implements KQJDetailsPresenter.KQJDView, StaffKQJDelPresenter.StaffDelView, KQJDoPresenter.KQJView {

    private KQJDetailsPresenter detailsPresenter;
    private StaffKQJDelPresenter kqjDelPresenter;
    private KQJDoPresenter kqjDoPresenter;
    /**
     * deviceId, dataId and type come from the intent; checkSum is copied from each list reply and
     * compared with 5 before a role is granted.
     */
    private int deviceId=0,dataId=0,type=0,checkSum=0;
    private String keyword="";

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_allSum)
    TextView tv_allSum;
    @BindView(R.id.tv_useSum)
    TextView tv_useSum;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.tv_desc_tip)
    TextView tv_desc_tip;
    @BindView(R.id.tv_desc)
    TextView tv_desc;//人员明细
    @BindView(R.id.ly_3)
    LinearLayout ly_3;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;//加载更多
    private LinearLayoutManager mLayoutManager;//列表样式

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private List<DataList> dataList;
    /**
     * Starts at 0, is raised by one for each load-more and goes back to 0 whenever the list is
     * rebuilt from scratch.
     */
    private int pageCount = 0; //页号
    private KQJMainBinder staffMainBinder;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤机管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        initView();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kqj_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dataList and mItems are both created in initView, so the null check keeps this safe if
        // it runs before the views are set up.
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        // Each return to the screen reloads from the first page, so changes made elsewhere show
        // up.
        pageCount = 0; //页号
        requestData();
    }

    /**
     * Hides the keyboard, sends the current filter with pageCount, and leaves any change to the
     * rows to StaffSuccessInfo.
     */
    public void requestData() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mKeyword.getWindowToken(), 0);

        // Input made only of spaces, such as "  ", trims to empty and is sent as "".
        if(TextUtils.isEmpty(mKeyword.getText().toString().trim())){
            keyword="";
        }else{
            keyword=mKeyword.getText().toString().trim();
        }
        detailsPresenter.KaoQinJiUserListQry(deviceId, dataId, keyword, type, pageCount);
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // Pull-to-refresh re-sends the query with the current keyword and pageCount.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();
        mItems = new Items();
        staffMainBinder = new KQJMainBinder();

        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each DataList row is drawn by KQJMainBinder, which also carries the role and delete
        // callbacks set in event().
        mMultiTypeAdapter.register(DataList.class, staffMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        dataId=intent.getIntExtra("dataId",0);
        deviceId=intent.getIntExtra("deviceId",0);
        type=intent.getIntExtra("type",0);
        // A static copy of the mode, kept in AppContext so code outside this activity can read it.
        AppContext.isKQJType=type;
        // Type 1 sets admins and type 2 sets operators, each with a tip and a limit of 5; type 3
        // shows capacity and used counts instead. Any other value leaves the layout as inflated.
        if(type==1){
            setTitleContent("设置管理员");
            tv_allSum.setVisibility(View.GONE);
            tv_useSum.setVisibility(View.GONE);
            ly_3.setVisibility(View.GONE);

            tv_tip.setVisibility(View.VISIBLE);
            ly_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("勾选人员成为本考勤机的管理员（最多5个）");
            tv_desc_tip.setText("已选管理员：");
        }else if(type==2){
            setTitleContent("设置操作员");
            tv_allSum.setVisibility(View.GONE);
            tv_useSum.setVisibility(View.GONE);
            ly_3.setVisibility(View.GONE);

            tv_tip.setVisibility(View.VISIBLE);
            ly_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("勾选人员成为本考勤机的操作员（最多5个）");
            tv_desc_tip.setText("已选操作员：");
        }else if(type==3){
            setTitleContent("考勤机管理");
            tv_tip.setVisibility(View.GONE);
            ly_tip.setVisibility(View.GONE);

            tv_allSum.setVisibility(View.VISIBLE);
            tv_useSum.setVisibility(View.VISIBLE);
            ly_3.setVisibility(View.VISIBLE);
        }
        // Each presenter gets this activity twice, and its replies come back through the view
        // methods below.
        detailsPresenter = new KQJDetailsPresenterImpl(this, this);
        kqjDelPresenter = new StaffKQJDelPresenterImpl(this, this);
        kqjDoPresenter = new KQJDoPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);

    }

    /**
     * Every edit, including clearing the box, drops the current rows and queries page 0 again.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        int n = 0;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            n = editable.length();
            // Puts the cursor after the last character.
            mKeyword.setSelection(n);
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData();
        }

    };

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    private int mLastVisibleItem;

    /**
     * Loads the next page once scrolling stops with the last row in view.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists with fewer than 20 items never page, so a short first page ends paging.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and index 19 last visible, 19 + 1 == 20 and the next page
                // is requested.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Returns when ClickUtils reports a call that came too soon, so repeated
                    // scroll stops don't request pages twice.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The progress bar is shown before the request, so isLoadMore is true when the
                    // reply arrives and StaffSuccessInfo appends rather than replaces; the query
                    // itself is sent 1000 ms later.
                    loadMore(true);
                    pageCount++;
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * Load-more mode is read from the progress bar's visibility, so that bar is also the paging
     * flag.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Apart from answering, it clears the rows while the swipe spinner is showing.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Switching on is immediate; switching off waits 1000 ms.
     */
    @Override
    public void setDataRefresh(boolean isRefreshing) {
        if (isRefreshing) {// 立即刷新
            mSwipeRefresh.setRefreshing(isRefreshing);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefreshing), 1000);
        }

    }

    @Override
    public void loadMore(boolean isLoad) {
        if (isLoad) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the progress bar here also ends load-more mode for the next reply.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A reply with no list only hides the progress bar and leaves the rows and header as they
     * were.
     */
    @Override
    public void StaffSuccessInfo(BaseList info) {
        if (info.getDataList() == null) {
            loadMore(false);
            return;
        }
        // Only a load-more reply is appended; any other reply replaces the rows, so replies of
        // several quick keyword queries do not pile up.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(info.getDataList());
        notifyDataSetChanged();

        // checkSum is the number of people already holding the role; event() re-registers the
        // binder callbacks on every reply.
        checkSum=info.getCheckSum();
        tv_name.setText(info.getName());
        tv_allSum.setText("容量  "+info.getAllSum());
        tv_useSum.setText("已用  "+info.getUseSum());
        tv_desc.setText(info.getDesc());
        event();

    }

    /**
     * Row callbacks: a role toggle goes to kqjDoPresenter and a delete goes to kqjDelPresenter
     * after the user confirms.
     */
    private void event() {
        staffMainBinder.setOperStaffClickListener(new KQJMainBinder.OperStaffClickListener() {
            @Override
            public void onDo(View ganyuIDV, int dataId, int status) {
                // Status 1 sends 2 to take the role away; any other status sends 1 to grant it.
                if(status==1){
                    kqjDoPresenter.updateKaoQinJiUser(dataId,deviceId,type,2);
                }else{
                    // Only a count of exactly 5 blocks a grant; for example, type 2 with checkSum
                    // 5 shows the message that operators are full.
                    if(checkSum==5){
                        if(type==1){
                            ToastUtil.showToast(KaoqinjiDetailsActivity.this,"管理员已满5个","");
                        }else{
                            ToastUtil.showToast(KaoqinjiDetailsActivity.this,"操作员已满5个","");
                        }
                    }else{
                        kqjDoPresenter.updateKaoQinJiUser(dataId,deviceId,type,1);
                    }
                }
            }

            // Nothing is removed until the user presses the confirm button; the request then uses
            // this activity's deviceId and the row position.
            @Override
            public void onDel(View ganyuIDV, int id, int itemDeviceId, int position) {
                SelfDialog selfDialog = new SelfDialog(KaoqinjiDetailsActivity.this);
                selfDialog.setTitle("确定从设备中删除本员工？");
                selfDialog.setMessage("员工删除后将无法打卡及无法导出本员工打卡记录");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        kqjDelPresenter.UpdateKaoqinJiInfo(id,deviceId,position);
                    }
                });
                selfDialog.show();
            }
        });
    }

    /**
     * After a delete the list is rebuilt from page 0 so the removed person no longer shows.
     */
    @Override
    public void StaffDelSuccessInfo(BaseList info) {
        ToastUtil.showToast(this,"删除成功","");

        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0; //页号
        requestData();
    }

    /**
     * After a role change the list is rebuilt from page 0 so the ticks and checkSum match the
     * server.
     */
    @Override
    public void KQJSuccessInfo(BaseList info) {
        ToastUtil.showToast(this,"操作成功","");

        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0; //页号
        requestData();
    }
}
