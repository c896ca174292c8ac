/*
 * Lists rows that SH200012Presenter loads for three filters: the status tab (1 or 2), the month
 * string dateQuery and the keyword box. A tab click, month pick, keyword edit, resume,
 * pull-to-refresh or scroll to the end each sends WuliaoExamineListQry(dateQuery, status, keyword)
 * again. Most of these clear mItems first. The presenter answers through SH200012SuccessInfo,
 * which fills the rows, takes the month and its label from the reply, and updates the badge and
 * the waiting count. The load-more spinner's visibility is the shared flag that decides whether a
 * reply is appended. The presenter must exist before any request, so it is created in setUpData.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SH200012Presenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SH200012PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.WuLiaoExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Material examine list, filtered by status tab, month and keyword. A load-more result is appended
 * to mItems; any other result replaces the rows.
 */
public class WuLiaoExamineActivity extends BaseTitelActivity implements SH200012Presenter.SH200012View {
    /**
     * Created in setUpData; every request in this screen goes through its WuliaoExamineListQry.
     */
    private SH200012Presenter sh200012Presenter;
    /**
     * 加载更多菊花
     */
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.recycler_qp)
    RecyclerView mRecyclerView;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.swipe_refresh_qp)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 无数据显示视图
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    /**
     * 日期选择
     */
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    /**
     * 切换状态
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
     * 负责展示的布局
     */
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    /**
     * 全是信息的集合
     */
    private List<WuliaoList> wuliaoList;
    private CustomMonthPicker customMonthPicker;
    private Drawable bottomDrawable;//底部横线
    private Drawable bDrawable;//灰色横线
    private WuLiaoExamineBinder wuLiaoExamineBinder;

    /**
     * Current time as yyyy-MM-dd HH:mm, used only as the picker's initial selection; it is set
     * once in setUpView and does not advance while the screen stays open.
     */
    private String now;
    /**
     * Empty at start and after every tab switch; after each reply with a list it is replaced by
     * the reply's getDateQuery, so later refreshes reuse that month.
     */
    private String dateQuery = "";
    private int status = 1;//状态传入,默认1
    private String keyword = "";

    /**
     * Tab clicks reload through setBtnStatus, even when the tab is already selected.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.tv_dateShow})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly1://待我审核
                status = 1;
                setBtnStatus(status);
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus(status);
                break;

            case R.id.tv_dateShow:
                customMonthPicker.show(now);
                break;
        }
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_shenhe_examine;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are null until initView runs, so this check avoids clearing them before they
        // exist.
        if (wuliaoList != null) {
            mItems.clear();
            wuliaoList.clear();
        }
        // Runs each time the screen comes to the front, including the first start, so the list is
        // reloaded every time.
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(WuLiaoExamineActivity.this, titleLeftFl);
                finish();
            }
        });
        // setCompoundDrawables draws a drawable only within bounds set beforehand, so each
        // underline gets its natural size here.
        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
    }

    private void initDatePicker() {
        // A pick keeps substring(0, 7) of the picked yyyy-MM-dd HH:mm string, the year-month part,
        // clears the rows and reloads with the current status and keyword.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                dateQuery = time.substring(0, 7);
                if (wuliaoList != null) {
                    mItems.clear();
                    wuliaoList.clear();
                }
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // Only the month is shown, and the wheels wrap around at their ends.
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Resets both tabs to the plain colour and grey line, then highlights the chosen one; any
     * status other than 1 or 2 leaves both plain.
     */
    private void setBtnStatus(int status) {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));

        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);
        if (status == 1) {
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (status == 2) {
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        }
        // A tab switch drops the month filter, so the new request goes out with an empty
        // dateQuery.
        dateQuery = "";
        if (wuliaoList != null) {
            mItems.clear();
            wuliaoList.clear();
        }
        requestData();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // Pull-to-refresh reloads without clearing here; isRefreshing clears the rows while the
        // spinner shows, and a reply that is not load-more replaces them anyway.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        // 使用线性布局
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // 初始化集合
        wuliaoList = new ArrayList<>();
        mItems = new Items();
        wuLiaoExamineBinder = new WuLiaoExamineBinder();
        // The adapter holds mItems itself, so clearing or adding to mItems changes what it shows
        // after notifyDataSetChanged.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, wuLiaoExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }


    @Override
    protected void setUpData() {
        // Every request path (onResume, the keyword watcher, pull-to-refresh) uses this presenter,
        // so it must exist before any of them fires.
        sh200012Presenter = new SH200012PresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        // Attached after the presenter is created, since the watcher queries it directly.
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int n;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Keeps the cursor after the last character on every edit.
            n = editable.length();
            mKeyword.setSelection(n);
            // Set true before each keyword query; a reply with a list sets it back to false.
            AppContext.isShowToast = true;
            if (wuliaoList != null) {
                mItems.clear();
                wuliaoList.clear();
            }
            keyword = editable.toString().trim();
            // Sends one query per text change, so typing three letters sends three; the spinner
            // stays hidden, so each reply replaces the rows.
            sh200012Presenter.WuliaoExamineListQry(dateQuery, status, keyword);
        }
    };

    /**
     * 请求数据
     */
    public void requestData() {
        // Hides the soft keyboard on every request, including pull-to-refresh and load-more.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mKeyword.getWindowToken(), 0);

        // Uses the trimmed box text, so input of only spaces sends an empty keyword.
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim()))
            keyword = "";
        else
            keyword = mKeyword.getText().toString().trim();
        sh200012Presenter.WuliaoExamineListQry(dateQuery, status, keyword);
    }

    @Override
    public void SH200012SuccessInfo(BaseList baseList) {
        // A null list hides the load-more spinner, redraws the rows and updates the no-data view.
        if (baseList.getWuliaoList() == null) {
            //如果没有获取都到数据,处理逻辑
            if (mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            loadMore(false);
            mMultiTypeAdapter.notifyDataSetChanged();
        } else {//成功获取数据
            AppContext.isShowToast = false;
            // Only a load-more reply is appended; any other reply replaces the rows, so replies of
            // several quick keyword queries do not pile up.
            if (!isLoadMore()) {
                mItems.clear();
            }
            mItems.addAll(baseList.getWuliaoList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0)
                mNoData.setVisibility(View.GONE);
            else
                mNoData.setVisibility(View.VISIBLE);
            // Adopts the month from the reply, so the next refresh or load-more asks for that
            // month even if none was picked.
            dateQuery = baseList.getDateQuery();
            tv_dateShow.setText(baseList.getDateShow());
            // The badge on the first tab takes getWeiExamineCount whichever tab is active: 0 or
            // less hides it, 42 shows 42, 150 shows 99+.
            if (baseList.getWeiExamineCount() > 0) {
                mCount1.setVisibility(View.VISIBLE);
                if (baseList.getWeiExamineCount() > 99)
                    mCount1.setText("99+");
                else
                    mCount1.setText(baseList.getWeiExamineCount() + "");
            } else {
                mCount1.setVisibility(View.GONE);
            }

            // The waiting-count line appears only while tab 1 is selected.
            if (status == 1) {
                tv_examineCountNow.setVisibility(View.VISIBLE);
                tv_examineCountNow.setText("等待我审核：" + baseList.getExamineCountNow());
            } else {
                tv_examineCountNow.setVisibility(View.GONE);
            }
            // Re-installs the row listener after each reply with a list; the listener reads status
            // when a row is clicked, not when it is installed.
            event();
        }
    }

    @BindView(R.id.tv_examineCountNow)
    TextView tv_examineCountNow;

    private void event() {
        wuLiaoExamineBinder.setOperStaffClickListener(new WuLiaoExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, WuliaoList wuliaoList) {
                // The detail title code is the tab plus one: tab 1 opens with 2, tab 2 with 3.
                int titleStatus = status + 1;
                UIHelper.showWLOrderDetails(WuLiaoExamineActivity.this, 0, wuliaoList.getDataId(), titleStatus);
            }

        });
    }


    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };
    /**
     * 滚动到底部时加载更多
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
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING://正在拖动
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Lists with fewer than 20 rows never load more; 12 rows stops here.
                    if (mLayoutManager.getItemCount() < 20) {

                        return;
                    }
                    mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                    // Fires only when the last row is visible: with 25 rows, the last visible
                    // position must be 24.
                    if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                        // Skips the request when ClickUtils.isFastDoubleClick reports a recent
                        // call, so repeated idle events do not stack requests.
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The spinner is shown first, so isLoadMore is true when the reply arrives
                        // and the rows are appended; the request follows one second later.
                        loadMore(true);
                        new Handler().postDelayed(() -> {
                            requestData();
                        }, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    public boolean isLoadMore() {
        // Spinner visibility is the only load-more flag; loadMore(false) in notifyDataSetChanged
        // and in the null-list branch clears it.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // While the pull-to-refresh spinner shows, this also clears the rows before answering
        // true.
        if (mSwipeRefresh.isRefreshing()) {
            if (wuliaoList != null) {
                mItems.clear();
                wuliaoList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        // Showing the refresh spinner is immediate; hiding it waits one second.
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> {
                mSwipeRefresh.setRefreshing(refreshing);
            }, 1000);
        }
    }

    @Override
    public void loadMore(boolean flag) {
        if (flag) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops the refresh spinner (after its delay) and the load-more spinner, then redraws from
        // mItems.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        // Returns the live list, not a copy; changes a caller makes appear after the next
        // notifyDataSetChanged.
        return mItems;
    }
}
