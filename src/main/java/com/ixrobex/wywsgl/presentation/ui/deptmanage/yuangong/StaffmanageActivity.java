/*
 * Lists staff records in a paged RecyclerView, filtered by one of three tabs, a search keyword and
 * a type picked from a list dialog. Every filter change follows the same sequence: clear mItems
 * and renshiItem, reset pageCount to 0 and call requestData. requestData sends dataId, keyword,
 * status, type and pageCount to StaffMainPresenter.RenshiListQry. The presenter answers through
 * the StaffView methods. StaffSuccessInfo appends the page, keeps the returned pageCount for the
 * next request, refreshes tab counts, tips and types, and attaches row handlers. Scrolling to the
 * last row of a list of at least 20 items asks for more.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.Binder.StaffMainBinder;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 *  员工管理
 */
public class StaffmanageActivity extends BaseTitelActivity  implements StaffMainPresenter.StaffView {

    @BindView(R.id.staff_btn_add)
    TextView mAdd;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.staff_tv_online)
    TextView mTvOnline;
    @BindView(R.id.staff_bg_online)
    View mBgOnline;

    @BindView(R.id.staff_tv_contrac)
    TextView mTvContrac;
    @BindView(R.id.staff_bg_contrac)
    View mBgContrac;
    @BindView(R.id.staff_btn_contrac)
    LinearLayout mLyContrac;

    @BindView(R.id.staff_tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.staff_bg_birthday)
    View mBgBirthday;
    @BindView(R.id.staff_btn_birthday)
    LinearLayout mLyBirthday;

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
    @BindView(R.id.ly_defect_dialog)
    RelativeLayout mDialog;
    @BindView(R.id.btn_electronicLack)
    Button mBtnOK;
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    @BindView(R.id.tv_electronicLackStr)
    TextView mTvElectronicLackStr;
    @BindView(R.id.tv_paperLackStr)
    TextView mTvPaperLackStr;
    @BindView(R.id.ly_electronicLackStr)
    LinearLayout mLyElectronicLackStr;
    @BindView(R.id.ly_paperLackStr)
    LinearLayout mLyPaperLackStr;

    private Items mItems;
    private StaffMainBinder staffMainBinder;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;

    private List<RenshiList> renshiItem;
    private StaffMainPresenter staffMainPresenter;
    private List<TypeList> typeItem;
    private MenuChooseAdapter menuChooseAdapter;

    /**
     * Copied from each successful response and passed on when the add-staff screen opens.
     */
    private int isMustAddress = 0;
    /**
     * Selected tab: 0 is the online/type list, 1 is contract expiry and 2 is birthday; it is sent
     * with every query.
     */
    private int status = 0;
    /**
     * Read from the "dataId" intent extra; used both for the query and for opening the add screen.
     */
    private int dataId = 0;
    private String keyword = "";
    private String onLineStr = "全部";
    /**
     * Type filter sent with the query; setUpData sets it from the mode, and picking a row in the
     * type dialog changes it later.
     */
    private int type = 0;
    /**
     * Mode from the "typeNum" intent extra: 2 hides the contract and birthday tabs and fixes type
     * to 1, and only 1 lets the online tab open the type dialog.
     */
    private int typeNum = 0;
    /**
     * Id of the row whose defect dialog was last opened; the dialog's OK button opens this staff
     * member's detail.
     */
    private int userId = 0;
    /**
     * 0 starts a fresh list; otherwise it holds the value the last response returned, which the
     * next page request sends back.
     */
    private int pageCount = 0;
    /**
     * When the last response carried non-empty tips, the add button shows them in a dialog instead
     * of opening the add screen.
     */
    private String tips;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_manage;
    }

    @OnClick({R.id.staff_btn_add,R.id.staff_btn_contrac,R.id.staff_tv_birthday,R.id.staff_tv_online})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.staff_btn_add:

                if(TextUtils.isEmpty(tips)){
                    UIHelper.showStaffAdd(this,isMustAddress,dataId);
                }else{

                    final SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
                    selfDialog.setTitle("");
                    selfDialog.setMessage(tips);
                    selfDialog.setYesOnclickListener("知道了", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                        @Override
                        public void onYesOnlyClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }

                break;

            case R.id.staff_btn_contrac:
                // Tabs 1 and 2 reset the list and query inside changeBtn; tab 0 is reached only
                // through the type dialog, which issues its own request.
                status = 1;
                changeBtn(status);
                break;

            case R.id.staff_tv_birthday:
                status = 2;
                changeBtn(status);
                break;

            case R.id.staff_tv_online:
                // In mode 2 the tab is fixed to in-service staff, so tapping it does nothing.
                if(typeNum ==1){
                    D_dialog.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Resets all three tabs to gray 13dp text on a gray underline, then highlights the selected
     * one with dark 15dp text and an orange underline. For status 1 and 2 it also clears the list
     * and queries from page 0. Status 0 only restyles, so callers that select tab 0 must reset and
     * request themselves.
     */
    private void changeBtn(int status){
        mTvOnline.setTextColor(getResources().getColor(R.color.gray_555));
        mBgOnline.setBackgroundColor(getResources().getColor(R.color.bg_gray));

        mTvContrac.setTextColor(getResources().getColor(R.color.gray_555));
        mBgContrac.setBackgroundColor(getResources().getColor(R.color.bg_gray));

        mTvBirthday.setTextColor(getResources().getColor(R.color.gray_555));
        mBgBirthday.setBackgroundColor(getResources().getColor(R.color.bg_gray));

        mTvOnline.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mTvContrac.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mTvBirthday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        if(status ==0){
            mTvOnline.setTextColor(getResources().getColor(R.color.black_cc));
            mBgOnline.setBackgroundColor(getResources().getColor(R.color.orange_xian));

            mTvOnline.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        }else if(status == 1){
            mTvContrac.setTextColor(getResources().getColor(R.color.black_cc));
            mBgContrac.setBackgroundColor(getResources().getColor(R.color.orange_xian));

            mTvContrac.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            // renshiItem is null only before initView runs, and mItems is created alongside it, so
            // this one check covers both lists.
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            pageCount = 0;
            requestData();
        }else if(status ==2){
            mTvBirthday.setTextColor(getResources().getColor(R.color.black_cc));
            mBgBirthday.setBackgroundColor(getResources().getColor(R.color.orange_xian));

            mTvBirthday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            pageCount = 0;
            requestData();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        pageCount = 0;
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工管理");

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before finishing, since the search field may still hold
                // focus.
                SoftInputUtil.hideSoftInput(StaffmanageActivity.this, titleLeftFl);
                finish();
            }
        });
        initView();

        // The type list and its adapter exist before any response, but the adapter is attached to
        // dialog_list only once a response carries types.
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);

    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pull-to-refresh calls requestData without resetting pageCount; isRefreshing is where the
        // lists get cleared while the spinner shows.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);

        renshiItem = new ArrayList<>();
        mItems = new Items();
        //添加注册类型
        staffMainBinder = new StaffMainBinder();

        // mItems is the adapter's backing list; RenshiList rows render through staffMainBinder,
        // whose click listener is set in event().
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(RenshiList.class, staffMainBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        typeNum = intent.getIntExtra("typeNum", 0);

        if(typeNum ==2){//只显示在职
            mLyContrac.setVisibility(View.GONE);
            mLyBirthday.setVisibility(View.GONE);
            ly_search.setVisibility(View.VISIBLE);
            type=1;
            // Clears the online tab's compound drawables, in line with the type dialog being
            // unreachable in this mode.
            mTvOnline.setCompoundDrawables(null,null,null,null);
        }else {
            ly_search.setVisibility(View.VISIBLE);
            mLyContrac.setVisibility(View.VISIBLE);
            mLyBirthday.setVisibility(View.VISIBLE);
            // Every other mode starts with type 0 and all three tabs visible.
            type=0;
        }

        // requestData depends on this presenter, so no query may run before setUpData has
        // completed.
        staffMainPresenter = new StaffMainPresenterImpl(this, this);
        initClick();
    }

    public void requestData() {
        // Blank or whitespace-only input is sent as an empty keyword; otherwise the trimmed text,
        // e.g. "  abc " is sent as "abc".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }

        staffMainPresenter.RenshiListQry(dataId, keyword, status,type,pageCount);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (View view, int position) -> {

    };

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the defect dialog and clears its texts before opening the detail screen
                // for the userId stored by onDefectDetail.
                mDialog.setVisibility(View.GONE);
                mTvElectronicLackStr.setText("");
                mTvPaperLackStr.setText("");

                UIHelper.showStaffDetail(StaffmanageActivity.this, userId);
            }
        });

        // 空白处事件
        mDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.setVisibility(View.GONE);
            }
        });

        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the label and id of the tapped row, then marks every row with the same
                // dataId as chosen and all others as not; rows sharing an id would all be marked.
                onLineStr = typeItem.get(i).getName();
                type = typeItem.get(i).getDataId();
                for(int j=0;j<typeItem.size();j++){
                    if(typeItem.get(i).getDataId() == typeItem.get(j).getDataId()){
                        typeItem.get(j).setChoose(true);
                    }else {
                        typeItem.get(j).setChoose(false);
                    }
                }

                if (renshiItem != null) {
                    mItems.clear();
                    renshiItem.clear();
                }

                D_dialog.setVisibility(View.GONE);
                // Picking a type always returns to tab 0; since changeBtn(0) only restyles, the
                // page reset and the request follow here.
                status=0;
                changeBtn(status);
                pageCount = 0;
                requestData();

            }
        });
        //空白处
        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D_dialog.setVisibility(View.GONE);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D_dialog.setVisibility(View.GONE);
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            length = editable.length();
            // Keeps the cursor at the end of the text after each change.
            mKeyword.setSelection(length);
            AppContext.isShowToast = true;
            // Each edit, including every keystroke and clearing the field, restarts the query from
            // page 0.
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            pageCount = 0;
            requestData();

        }
    };

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the footer progress bar, which loadMore shows and hides.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {

        // Has a side effect: while the pull-to-refresh spinner shows, it clears both lists so the
        // refreshed page replaces the rows instead of being appended.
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
    public void setDataRefresh(boolean yes) {
        // The spinner appears at once but is hidden only after a one-second delay.
        if (yes) {
            mSwipeRefresh.setRefreshing(yes);
        } else {
            // 延迟隐藏下拉刷新的进度条
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(yes), 1000L);
        }
    }

    @Override
    public void loadMore(boolean yes) {
        if (yes) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends both loading indicators before redrawing the rows.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void StaffSuccessInfo(BaseList baseList) {

        // A response without a staff list only hides the load-more footer; counts, tips and types
        // stay as they were.
        if (baseList.getRenshiList() == null) {
            if (mItems.size() == 0) {
            }
            loadMore(false);
            return;
        }

        AppContext.isShowToast = false;
        // Rows are appended, so a request that starts from page 0 needs mItems cleared beforehand.
        mItems.addAll(baseList.getRenshiList());
        notifyDataSetChanged();

        pageCount = baseList.getPageCount();
        tips = baseList.getTips();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // The type list is rebuilt on each response: it is cleared, then refilled and the adapter
        // set again on dialog_list when the response has types.
        if (typeItem != null) {
            typeItem.clear();
            menuChooseAdapter.notifyDataSetChanged();
        }
        if (baseList.getTypeList() != null && baseList.getTypeList().size() > 0) {
            typeItem.addAll(baseList.getTypeList());
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }

        isMustAddress = baseList.getIsMustAddress();
        // Tab labels carry counts from the response; e.g. a userTipSum of 12 reads 在职(12) in mode
        // 2, and otherwise the chosen type name is used, starting with 全部(12).
        if(typeNum == 2){
            mTvOnline.setText("在职(" + baseList.getUserTipSum() + ")");
        }else {
            mTvOnline.setText(onLineStr + "(" + baseList.getUserTipSum() + ")");
        }
        mTvContrac.setText("合同到期(" + baseList.getContractTipSum() + ")");
        mTvBirthday.setText("生日(" + baseList.getBirthdayTipSum() + ")");


        // The row handlers are registered again after every successful response.
        event();
    }

    /**
     * onDetail opens the detail screen for the row's dataId. onDefectDetail stores that id in
     * userId, hides each lack section whose text is empty and shows the defect dialog.
     */
    private void event(){

        staffMainBinder.setOperStaffClickListener(new StaffMainBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, RenshiList renshiList) {
                UIHelper.showStaffDetail(StaffmanageActivity.this, renshiList.getDataId());
            }

            @Override
            public void onDefectDetail(View view, RenshiList renshiList) {
                userId = renshiList.getDataId();

                if(TextUtils.isEmpty(renshiList.getElectronicLackStr())){
                    mLyElectronicLackStr.setVisibility(View.GONE);
                }else{
                    mLyElectronicLackStr.setVisibility(View.VISIBLE);
                }

                if(TextUtils.isEmpty(renshiList.getPaperLackStr())){
                    mLyPaperLackStr.setVisibility(View.GONE);
                }else{
                    mLyPaperLackStr.setVisibility(View.VISIBLE);
                }

                mTvElectronicLackStr.setText(renshiList.getElectronicLackStr());
                mTvPaperLackStr.setText(renshiList.getPaperLackStr());

                mDialog.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 滚动监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible position during scrolling; it is read again when the scroll
            // stops.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            super.onScrollStateChanged(recyclerView, state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                // Paging applies only to lists of at least 20 items; e.g. with 20 items, stopping
                // with position 19 visible triggers a load.
                if (mLayoutManager.getItemCount() < 20) {// 小于一页不用加载更多
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // ClickUtils.isFastDoubleClick blocks loads that come too close together, and
                    // the request runs one second after the footer appears.
                    if (ClickUtils.isFastDoubleClick()) {// 防止多次加载
                        return;
                    }
                    loadMore(true);
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

}
