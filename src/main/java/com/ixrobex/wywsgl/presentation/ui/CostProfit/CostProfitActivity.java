/*
 * Shows a paged, searchable and sortable cost-profit list in a RecyclerView and hands each query
 * to CostProfitPresenter. The query is made of the trimmed search text, a committed month
 * (dateQuery), a sort flag and a page counter. Changing the search text, the sort or the month
 * empties the list, resets pageCount to 0 and requests again, while scrolling to the bottom
 * requests again with the last pageCount the server returned. OnCostProfitSuccessInfo appends rows
 * and takes the displayed month back from the response. A five-year month picker in a ListView
 * edits a draft month (monthQuery), which only btn_sure copies into dateQuery.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.DataUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CostList;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitPresenter;
import com.ixrobex.wywsgl.presentation.presenter.CostProfit.CostProfitPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder.CostProfitBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.DateTimeAdapter;
import com.google.gson.GsonBuilder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CostProfitActivity extends BaseTitelActivity implements CostProfitPresenter.CostProfitView {

    @BindView(R.id.ed_search)
    EditText ed_search;

    @BindView(R.id.img_clear)
    ImageView img_clear;

    @BindView(R.id.btn_desc)
    TextView btn_desc;

    @BindView(R.id.tv_month_show)
    TextView tv_month_show;

    @BindView(R.id.dialog_month)
    LinearLayout dialog_month;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.btn_no)
    TextView btn_no;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @BindView(R.id.btn_sure)
    TextView btn_sure;

    @BindView(R.id.lv_datetime)
    ListView lv_datetime;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    /**
     * Shared with the scroll listener, which asks it for the last visible position and the item
     * count.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list of the adapter. Responses are appended to it, and every reset path clears it.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    private CostProfitPresenter costProfitPresenter;

    /**
     * Trimmed search text sent with each request, or an empty string when the field is blank.
     */
    private String keyword = "";

    /**
     * Year and month of the committed dateQuery, parsed from each successful response. They are
     * used only to pre-select a cell when the picker opens, and stay 0 until a response carries a
     * dateQuery.
     */
    private int yearStr = 0;
    private int monthStr = 0;

    /**
     * monthQuery is the draft picked in the dialog, and dateQuery is the month actually sent to
     * the presenter. Keeping them apart lets "cancel" throw the draft away.
     */
    private String monthQuery = "";
    private String dateQuery = "";
    /**
     * Toggles between 1 and 2 on each btn_desc tap. Every change resets paging and reloads.
     */
    private int sortType = 1;

    private List<CostList> dataList;

    private DateTimeAdapter dateTimeAdapter;
    /**
     * Five DateList entries, from the current year back four years, each holding its MonthItem
     * cells.
     */
    private List<DateList> dateList;

    /**
     * Page value passed to the presenter. It is reset to 0 for every new query and otherwise taken
     * from the last response's getPageCount().
     */
    private int pageCount = 0;

    /**
     * Sort icons. R.mipmap.rise is shown when sortType becomes 1, and R.mipmap.drop when it
     * becomes 2.
     */
    private Drawable d1;
    private Drawable d2;

    /**
     * Row binder for CostList items. It also carries the detail-click listener that event() sets
     * after each successful load.
     */
    private CostProfitBinder costProfitBinder;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_cost_profit;
    }

    /**
     * Builds the title bar, the two sort icons, the month picker and the list. Requests are not
     * started here but in setUpData.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("成本利润统计");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // setCompoundDrawables draws a drawable at the size of its bounds. Setting the bounds to
        // the intrinsic minimum size keeps the icon from drawing at zero size.
        d1 = getResources().getDrawable(R.mipmap.rise);
        d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
        d2 = getResources().getDrawable(R.mipmap.drop);
        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());

        initDateTime();
        initView();
    }

    /**
     * Pull-to-refresh calls requestData() without resetting pageCount. The item-touch listener and
     * the scroll listener are attached once, here.
     */
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();
        mItems = new Items();

        costProfitBinder = new CostProfitBinder();

        // Only CostList is registered, so each object added to mItems must be a CostList.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(CostList.class,costProfitBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(CostProfitActivity.this,onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    /**
     * Fills dateList with five years, from the current year down to the current year minus 4, each
     * with the months from getFMonth. The adapter's ChooseDate callback only edits the draft
     * monthQuery and the selection flags, and it never triggers a request.
     */
    private void initDateTime() {
        dateList = new ArrayList<>();
        dateTimeAdapter = new DateTimeAdapter(this, dateList);
        new GsonBuilder().disableHtmlEscaping().create();

        int year = DataUtils.getYear();
        for (int i = 0; i < 5; i++) {
            DateList dateList1 = new DateList();
            dateList1.setYear(year);
            dateList1.setMonthItem(getFMonth(year));
            dateList.add(dateList1);
            year--;
        }

        lv_datetime.setAdapter(dateTimeAdapter);
        dateTimeAdapter.notifyDataSetChanged();

        dateTimeAdapter.setoperDateClick(new DateTimeAdapter.operDateClick() {
            @Override
            public void ChooseDate(View view, int month, int chooseYear) {
                // Only the tapped month in the tapped year is marked chosen, and every other cell
                // in all five years is cleared. The result is a single selection across the whole
                // list.
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).getYear() == chooseYear) {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            if (dateList.get(i).getMonthItem().get(j).getMonth() == month) {
                                dateList.get(i).getMonthItem().get(j).setChoose(true);
                                // The month is zero-padded so that the draft always has the form
                                // year, dash, two-digit month. Month 3 gives "-03" and month 11
                                // gives "-11". This matches the substring(5, 7) parse in
                                // OnCostProfitSuccessInfo.
                                if (month < 10) {
                                    monthQuery = chooseYear + "-" + "0" + month;
                                } else {
                                    monthQuery = chooseYear + "-" + month;
                                }
                            } else {
                                dateList.get(i).getMonthItem().get(j).setChoose(false);
                            }
                        }
                    } else {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            dateList.get(i).getMonthItem().get(j).setChoose(false);
                        }
                    }
                    dateTimeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * For the current year the list holds months 1 through the current month (for example 1–4 when
     * the current month is 4), and for any other year it holds all twelve.
     */
    private List<MonthItem> getFMonth(int year) {
        List<MonthItem> monthList = new ArrayList<>();
        if (year == DataUtils.getYear()) {
            for (int i = 1; i < DataUtils.getMonth() + 1; i++) {
                MonthItem item = new MonthItem();
                item.setYear(year);
                item.setMonth(i);
                monthList.add(item);
            }
        } else {
            for (int i = 1; i < 13; i++) {
                MonthItem item = new MonthItem();
                item.setYear(year);
                item.setMonth(i);
                monthList.add(item);
            }

        }
        return monthList;
    }

    /**
     * The presenter must exist before requestData(), which is why it is created first. Listeners
     * are attached after the first request is started.
     */
    @Override
    protected void setUpData() {
        costProfitPresenter = new CostProfitPresenterImpl(this, this);
        requestData();
        initClick();
    }

    /**
     * Sends the current filter state. The callers decide whether pageCount and the list were reset
     * first.
     */
    private void requestData() {
        if(TextUtils.isEmpty(ed_search.getText().toString().trim())){
            keyword = "";
        } else {
            keyword = ed_search.getText().toString().trim();
        }
        costProfitPresenter.CostProfitDetails(keyword, dateQuery, sortType, pageCount);
    }

    private void initClick() {
        // A sort change flips sortType and its icon, then empties both lists and starts again from
        // page 0. Old and new orderings therefore never mix.
        btn_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortType == 1) {
                    sortType = 2;
                    btn_desc.setCompoundDrawables(null,null,d2,null);
                } else {
                    sortType = 1;
                    btn_desc.setCompoundDrawables(null,null,d1,null);
                }
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        ed_search.addTextChangedListener(mTextWatcher);
        // Setting the text to "" fires mTextWatcher, which in turn resets the list and requests
        // with an empty keyword.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_search.setText("");
                img_clear.setVisibility(View.GONE);
            }
        });
        // Opens the picker with the draft reset to the committed dateQuery. The cell matching
        // yearStr and monthStr is pre-selected, so a draft left over from a cancelled session does
        // not carry over.
        tv_month_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(CostProfitActivity.this, tv_month_show);
                monthQuery = dateQuery;
                for (int i = 0; i < dateList.size(); i++) {
                    if(dateList.get(i).getYear()==yearStr){
                        for (int j=0;j<dateList.get(i).getMonthItem().size();j++){
                            if(dateList.get(i).getMonthItem().get(j).getMonth() ==monthStr){
                                dateList.get(i).getMonthItem().get(j).setChoose(true);
                            } else {
                                dateList.get(i).getMonthItem().get(j).setChoose(false);
                            }
                        }
                    } else {
                        for (int j=0;j<dateList.get(i).getMonthItem().size();j++){
                            dateList.get(i).getMonthItem().get(j).setChoose(false);
                        }
                    }
                    dateTimeAdapter.notifyDataSetChanged();
                }
                dialog_month.setVisibility(View.VISIBLE);
                lv_datetime.setVisibility(View.VISIBLE);
            }
        });
        // btn_no and btn_cancel only hide the dialog. dateQuery is left unchanged, and the draft
        // in monthQuery is overwritten the next time the dialog opens.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
            }
        });
        // Commits the draft month, then empties the list and reloads from page 0. If nothing was
        // tapped, monthQuery still equals dateQuery, so the same month is reloaded.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
                dateQuery = monthQuery;
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Besides reporting the swipe indicator's state, this empties mItems and dataList while a
     * refresh is in progress. Rows appended afterwards by OnCostProfitSuccessInfo then start from
     * an empty list.
     */
    @Override
    public boolean isRefreshing() {
        boolean refreshing = mSwipeRefresh.isRefreshing();
        if(refreshing){
            if (dataList != null) {
                mItems.clear();
                dataList.clear();

            }
        }
        return refreshing;
    }

    /**
     * Turning the indicator on is immediate, while turning it off waits 1000 ms on a new
     * main-thread Handler.
     */
    @Override
    public void setDataRefresh(boolean load) {
        if (load) {
            mSwipeRefresh.setRefreshing(load);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(load), 1000);// 1s
        }
    }

    @Override
    public void loadMore(boolean load) {
        if (load) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Called after rows are appended. It stops both loading indicators (the swipe indicator after
     * its 1 s delay) before redrawing the list.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * A response without a cost list only hides the load-more bar. pageCount, the empty view, the
     * month label and dateQuery all keep their earlier values.
     */
    @Override
    public void OnCostProfitSuccessInfo(BaseList baseList) {
        if(baseList.getCostList()==null){
            if (mItems.size() > 0) {
                mItems.size();
            }
            loadMore(false);
            return;
        }
        mItems.addAll(baseList.getCostList());
        notifyDataSetChanged();

        // The next scroll-to-bottom request sends this value as its page.
        pageCount = baseList.getPageCount();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // The server's month overrides the local one, so the first request, sent with an empty
        // dateQuery, gets its month from the response.
        tv_month_show.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();

        // dateQuery is read as year, dash, two-digit month: characters 0–3 give yearStr and
        // characters 5–6 give monthStr. Values of another shape would throw here.
        if (!TextUtils.isEmpty(dateQuery)) {
            yearStr = Integer.parseInt(dateQuery.substring(0, 4));
            monthStr = Integer.parseInt(dateQuery.substring(5, 7));
        }
        event();
    }

    /**
     * Sets the binder's detail listener again on every successful load. Each tap opens
     * CostProfitDetailsActivity with the row's dataId and the dateQuery in effect at tap time.
     */
    private void event(){
        costProfitBinder.setOperTsClickListener(new CostProfitBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view , int dataId) {
                Intent intent = new Intent();
                intent.setClass(CostProfitActivity.this,CostProfitDetailsActivity.class);
                intent.putExtra("dataId",dataId);
                intent.putExtra("dateQuery",dateQuery);
                startActivity(intent);
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        // Each edit moves the cursor to the end and shows the clear icon only when there is text.
        // It then empties the list and requests page 0, so every keystroke starts a new query.
        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            ed_search.setSelection(n);
            if (n > 0) {
                img_clear.setVisibility(View.VISIBLE);
            } else {
                img_clear.setVisibility(View.GONE);
            }

            if (dataList != null) {
                mItems.clear();
                dataList.clear();

            }
            pageCount = 0;
            requestData();
        }
    };


    // 条目点击事件
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };

    // 滚动监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Last visible adapter position, refreshed on every scroll and again when scrolling stops.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        // When scrolling stops, lists with fewer than 20 items never load more. Otherwise, if the
        // last item is visible (last position + 1 equals the item count), the load-more bar is
        // shown and requestData() runs after 1000 ms. Returns early when
        // ClickUtils.isFastDoubleClick() reports true, which keeps repeated stops from queuing
        // more requests.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // 滚动到底部加载更多
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };


}
