/*
 * Shows a paged list of ContentList rows fetched through BXMainPresenter, filtered either by a
 * trimmed keyword or by a status id and a type id, and lets each row be opened or deleted after
 * confirmation. Every reload follows the same steps: empty mItems, set pageCount to 0, then call
 * requestData. Its result arrives in OnBXSuccessInfo, which appends rows, stores the next
 * pageCount and refills both filter grids. Scrolling to the bottom of a list of at least 20 rows
 * requests the next page with the same filters. The keyword and the filters exclude each other:
 * opening the filter panel clears the keyword, and opening the search bar resets both ids to 0.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.BaoxiaoMainBinder;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.StatusGridViewAdapter;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.TypeGridViewAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the view callbacks of both presenters, which are built in setUpData with this
 * activity.
 */
public class BaoXiaoActivity extends BaseTitelActivity implements BXMainPresenter.BXView, BXDelPresenter.BXDelView {

    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.ly_search_btn)
    LinearLayout ly_search_btn;
    @BindView(R.id.ly_shx_btn)
    LinearLayout ly_shx_btn;
    @BindView(R.id.ly_searching)
    LinearLayout ly_searching;
    @BindView(R.id.ed_keyword)
    EditText ed_keyword;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_shx)
    TextView tv_shx;
    @BindView(R.id.ry_dialog)
    RelativeLayout ry_dialog;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.gr_status)
    MyGridView gr_status;
    @BindView(R.id.gr_type)
    MyGridView gr_type;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Backing list of the RecyclerView adapter; rows are appended page by page and emptied on
     * every reset.
     */
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private BaoxiaoMainBinder baoxiaoMainBinder;
    private TypeGridViewAdapter typeGridViewAdapter;
    private StatusGridViewAdapter statusGridViewAdapter;
    /**
     * Filter options shown in the status and type grids, each entry carrying its own chosen flag;
     * replaced wholesale by every non-empty response.
     */
    private List<TypeList> statusList;
    private List<TypeList> typeList;

    private BXMainPresenter bxMainPresenter;
    private BXDelPresenter bxDelPresenter;
    /**
     * Cleared together with mItems at each reset; its non-null check also keeps mItems from being
     * cleared before initView has created both lists.
     */
    private List<ContentList> itemList;
    /**
     * Filter ids sent with every request; 0 is their reset value, set when the search bar opens.
     */
    private int statusId = 0;
    private int typeId = 0;
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 3.456 becomes "3.46"
     * and 0.5 becomes "0.50".
     */
    private DecimalFormat df;
    /**
     * Page index sent with the next request; 0 after every reset, then taken from the last
     * non-empty response's getPageCount().
     */
    private int pageCount = 0;

    /**
     * Row taps do nothing here; opening and deleting rows go through the binder listener set in
     * event().
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        /**
         * 最后一个可见的item的位置
         */
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible position while scrolling; the idle check recomputes it
            // anyway.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A list of fewer than 20 rows is treated as complete, so no further page is asked
                // for.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }

                // Fires only when the final row is on screen, e.g. 20 rows with last visible
                // position 19 gives 19 + 1 == 20.
                if (((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1) == mLayoutManager.getItemCount()) {
                    if(ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    // The progress bar shows at once and the request is sent a second later
                    // through a Handler on the main thread; pageCount is not reset, so the next
                    // page is appended.
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);

                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return, e.g. from the add or detail screen, so the
        // list restarts from page 0 with the current filters.
        if (itemList != null) {
            mItems.clear();
            itemList.clear();
        }
        pageCount = 0;
        requestData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baoxiao;
    }

    /**
     * The keyword is sent trimmed, e.g. "  abc " as "abc", and a blank field as ""; statusId,
     * typeId and pageCount are sent as they stand.
     */
    public void requestData() {
        String msg = "";
        if (!TextUtils.isEmpty(ed_keyword.getText().toString().trim())) {
            msg = ed_keyword.getText().toString().trim();
        }
        bxMainPresenter.FeiYongListQry(statusId, typeId, msg, pageCount);

    }

    /**
     * Sets the title bar, creates the empty filter lists and their grid adapters, then builds the
     * list; the grids only get these adapters once data arrives.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报销");

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        setTitleRightName("新增");
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 opens the add screen; the detail screen is opened with type 1 in event().
                Intent it = new Intent(BaoXiaoActivity.this, FeeAddActivity.class);
                it.putExtra("type", 0);
                startActivity(it);
            }
        });

        df = new DecimalFormat("##########0.00");
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();

        statusGridViewAdapter = new StatusGridViewAdapter(this, statusList);
        typeGridViewAdapter = new TypeGridViewAdapter(this, typeList);

        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);

        // Pull-to-refresh sends the current pageCount without resetting it or clearing rows here;
        // isRefreshing empties the rows while the spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {

            requestData();
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        itemList = new ArrayList<>();
        mItems = new Items();
        baoxiaoMainBinder = new BaoxiaoMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each ContentList in mItems is drawn by baoxiaoMainBinder, the same instance that event()
        // attaches the row listener to.
        mMultiTypeAdapter.register(ContentList.class, baoxiaoMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    @Override
    protected void setUpData() {
        bxMainPresenter = new BXMainPresenterImpl(this, this);
        bxDelPresenter = new BXDelPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {

        ly_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the search bar hides the panel and resets both filter ids, so a keyword
                // search runs without status or type filters.
                ly_btn.setVisibility(View.GONE);
                ly_searching.setVisibility(View.VISIBLE);
                ry_dialog.setVisibility(View.GONE);
                statusId = 0;
                typeId = 0;
            }
        });

        ly_shx_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the filter panel clears the keyword and marks as chosen every grid entry
                // whose dataId equals the current statusId or typeId; with both ids at 0, only
                // entries with dataId 0 are marked.
                ly_btn.setVisibility(View.GONE);
                ly_searching.setVisibility(View.GONE);
                ry_dialog.setVisibility(View.VISIBLE);

                ed_keyword.setText("");

                for (int i = 0; i < statusList.size(); i++) {
                    if (statusId == statusList.get(i).getDataId()) {
                        statusList.get(i).setChoose(true);
                    } else {
                        statusList.get(i).setChoose(false);
                    }
                }
                statusGridViewAdapter.notifyDataSetChanged();

                for (int i = 0; i < typeList.size(); i++) {
                    if (typeId == typeList.get(i).getDataId()) {
                        typeList.get(i).setChoose(true);
                    } else {
                        typeList.get(i).setChoose(false);
                    }
                }
                typeGridViewAdapter.notifyDataSetChanged();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the search bar clears the keyword, hides the soft keyboard and reloads
                // page 0 without a keyword.
                ly_btn.setVisibility(View.VISIBLE);
                ly_searching.setVisibility(View.GONE);
                ry_dialog.setVisibility(View.GONE);

                ed_keyword.setText("");

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(ed_keyword.getWindowToken(), 0);

                if (itemList != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the keyword keeps the search bar open and reloads page 0.
                ed_keyword.setText("");
                if (itemList != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the panel; statusId and typeId keep whatever the grid taps
                // set, so those ids still go out with the next request.
                ly_btn.setVisibility(View.VISIBLE);
                ly_searching.setVisibility(View.GONE);
                ry_dialog.setVisibility(View.GONE);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting reloads page 0 with the ids chosen in the grids.
                ly_btn.setVisibility(View.VISIBLE);
                ly_searching.setVisibility(View.GONE);
                ry_dialog.setVisibility(View.GONE);

                if (itemList != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        ed_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads; returning false leaves the event to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (itemList != null) {
                        mItems.clear();
                        itemList.clear();
                    }
                    pageCount = 0;
                    requestData();

                    InputMethodManager imInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imInputMethodManager.hideSoftInputFromWindow(ed_keyword.getWindowToken(), 0);
                }
                return false;
            }
        });

        gr_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                for (int i = 0; i < statusList.size(); i++) {
                    // Entries are matched by dataId, so every entry sharing the tapped one's id is
                    // marked chosen and all others are unmarked.
                    if (statusList.get(i).getDataId() == statusList.get(position).getDataId()) {
                        statusList.get(i).setChoose(true);
                    } else {
                        statusList.get(i).setChoose(false);
                    }

                }
                // The chosen id is stored at once but is sent only when a reload is triggered.
                statusId = statusList.get(position).getDataId();
                statusGridViewAdapter.notifyDataSetChanged();
            }
        });

        gr_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Same selection rule as the status grid, applied to typeList and typeId.
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getDataId() == typeList.get(position).getDataId()) {
                        typeList.get(i).setChoose(true);
                    } else {
                        typeList.get(i).setChoose(false);
                    }
                }
                typeId = typeList.get(position).getDataId();
                typeGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility, which the scroll listener
        // shows and notifyDataSetChanged hides.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the spinner state, this empties the rows while the spinner is showing,
        // so a pull-to-refresh response replaces the rows rather than adding to them.
        if (mSwipeRefresh.isRefreshing()) {
            if (itemList != null) {
                mItems.clear();
                itemList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean b) {
        // Showing is immediate; hiding waits one second on a new Handler.
        if (b) {
            mSwipeRefresh.setRefreshing(b);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(b), 1000);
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
        // Stops both indicators and redraws the list from mItems.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnBXSuccessInfo(BaseList baseList) {
        // A null or empty page stops the swipe spinner and the load-more bar, and shows the no-data
        // view when no rows are loaded. pageCount and the filter grids are left unchanged.
        if (baseList.getItemList() == null || baseList.getItemList().size() == 0) {
            int oldSize = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(oldSize > 0 ? View.GONE : View.VISIBLE);
            return;
        }

        mItems.addAll(baseList.getItemList());
        notifyDataSetChanged();

        // The next request uses the response's pageCount as returned, so paging follows that
        // value.
        pageCount = baseList.getPageCount();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // Filter options are replaced on every non-empty page, and setting the adapters here is
        // what first attaches them to the grids.
        if (statusList != null) {
            statusList.clear();
        }
        statusList.addAll(baseList.getStatusList());
        gr_status.setAdapter(statusGridViewAdapter);
        statusGridViewAdapter.notifyDataSetChanged();

        if (typeList != null) {
            typeList.clear();
        }
        typeList.addAll(baseList.getTypeList());
        gr_type.setAdapter(typeGridViewAdapter);
        typeGridViewAdapter.notifyDataSetChanged();

        // The row listener is set again after every non-empty page.
        event();
    }

    private void event() {
        baoxiaoMainBinder.setOperTsClickListener(new BaoxiaoMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, ContentList list) {
                Intent it = new Intent();
                it.setClass(BaoXiaoActivity.this, FeeDetailsActivity.class);
                // putExtra needs ContentList to be Serializable or Parcelable.
                it.putExtra("oneItem", list);
                it.putExtra("type", 1);
                startActivity(it);
            }

            @Override
            public void DelClick(View view, int dataId) {
                // Deletion waits for the dialog's yes button, which dismisses the dialog and
                // passes dataId to the delete presenter; the result arrives in OnBXDelSuccessInfo.
                SelfDialog selfDialog = new SelfDialog(BaoXiaoActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        bxDelPresenter.FeeDel(dataId);
                    }
                });
                selfDialog.show();
            }
        });
    }

    @Override
    public void OnBXDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Cleared first so the reloaded rows are not appended to the old ones, and reloaded from
        // the first page.
        if (itemList != null) {
            mItems.clear();
            itemList.clear();
        }
        pageCount = 0;
        requestData();
    }

}
