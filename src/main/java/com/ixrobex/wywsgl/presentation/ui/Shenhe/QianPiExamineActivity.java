/*
 * Runs a screen that lists sign-off records under three status tabs (1 pending, 2 examined, 3
 * copied, per the field comment) and filters them by type, by month and by search keyword. Each
 * tab, filter or keyword change empties mItems and then calls requestData, which passes typeId,
 * dateQuery, status and keyword to the query presenter. The presenter reports back through the
 * view methods: isRefreshing, isLoadMore, setDataRefresh, loadMore, getItems and StaffSuccessInfo,
 * which appends rows and updates the badges and the type filter. requestData needs setUpData to
 * have created the presenters, and the clearing guards need initView to have created the lists.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.AllReadPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.QianPiExamineQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.QianPiExamineQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.QianPiExamineBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QPDetailActivity;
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
 * @description: 签批审核
 **/
public class QianPiExamineActivity extends BaseTitelActivity implements QianPiExamineQryPresenter.QianPiView, AllReadPresenter.AllReadView {

    @BindView(R.id.ly1)
    TextView mLy1;
    @BindView(R.id.count1)
    TextView mCount1;
    @BindView(R.id.ly2)
    TextView mLy2;
    @BindView(R.id.count2)
    TextView mCount2;
    @BindView(R.id.ly3)
    TextView mLy3;
    @BindView(R.id.count3)
    TextView mCount3;
    @BindView(R.id.btn_all_read)
    ImageView btn_all_read;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.tv_typename)
    TextView tv_typename;
    @BindView(R.id.riqing)
    TextView riqing;

    @BindView(R.id.swipe_refresh_qp)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_qp)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.ly_down_dialog_qianpi)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;

    /**
     * Type filter sent with each query; 0 after a tab change, set by a dialog pick, and
     * overwritten by the server's typeId in every successful response.
     */
    private int typeId = 0;
    /**
     * Month filter, the first seven characters of the month picker's result; emptied on each tab
     * change.
     */
    private String dateQuery = "";// 日期月份
    private int status = 1;//1待审核 2已审核 3已抄送
    private String keyword = "";//搜索

    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;

    private QianPiExamineQryPresenter examineQryPresenter;
    private AllReadPresenter allReadPresenter;


    /**
     * Replaced wholesale by each server response; typeItem is the copy shown in the dialog.
     */
    private List<TypeList> typeList;
    private List<TypeList> renshiItem;// 人事对象
    /**
     * Backs menuChooseAdapter, so it must be refilled in place and never reassigned, or the
     * adapter would keep showing the old list.
     */
    private List<TypeList> typeItem;// 类型数据选泽数组
    private MenuChooseAdapter menuChooseAdapter;// 类型数组选泽

    private QianPiExamineBinder staffExamineBinder;

    /**
     * Bottom underline drawables: bottomDrawable marks the selected tab and bDrawable the others;
     * bounds are set in setUpView because setCompoundDrawables needs them.
     */
    private Drawable bottomDrawable;//高亮
    private Drawable bDrawable;

    //日期控件
    private CustomMonthPicker customMonthPicker;
    /**
     * Current time as "yyyy-MM-dd HH:mm", used as the month picker's initial position.
     */
    private String now;

    /**
     * Tab clicks set status and hand off to setBtnStatus, which reloads; the other ids open the
     * month picker, the type dialog or the mark-all-read prompt.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.btn_all_read, R.id.riqing, R.id.btn_typename})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                status = 1;
                setBtnStatus(status);
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus(status);
                break;
            case R.id.ly3:
                status = 3;
                setBtnStatus(status);
                break;
            case R.id.riqing:
                customMonthPicker.show(now);
                break;
            case R.id.btn_typename:
                initDialog();
                break;
            case R.id.btn_all_read:
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setMessage("将所有消息标为已读？");
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // On success the presenter calls onAllReadSuccessInfo, which reloads the
                        // list.
                        allReadPresenter.AllRead(1);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
            default:
                break;
        }
    }

    ///////////////////////// 初始化类型Dialog
    private void initDialog() {
        // Cleared in place because menuChooseAdapter holds this same list.
        if (typeItem != null) {
            typeItem.clear();
        }
        // With no types from the server yet, the dialog still opens, showing whatever the list
        // view already holds.
        if (typeList != null && typeList.size() > 0) {
            typeItem.addAll(typeList);
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
        D_dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads from scratch on every resume, so returning from the detail screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
        AppContext.qingjiaDetails = 0;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批审核");

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(QianPiExamineActivity.this, titleLeftFl);
                QianPiExamineActivity.this.finish();
            }
        });

        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

        // Locale.CHINA pins the digits and separators of this string regardless of the device
        // locale.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();

        initView();
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
    }

    private void initDatePicker() {
        // Picker bounds use the same "yyyy-MM-dd HH:mm" pattern as now; the last argument and
        // showSpecificTime(false) limit it to month selection.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the year-month prefix when the picker returns the same pattern as its
                // bounds; a result shorter than seven characters would throw here.
                dateQuery = time.substring(0, 7);
                if (renshiItem != null) {
                    mItems.clear();
                    renshiItem.clear();
                }
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59",   "月份选择",false);
        customMonthPicker.showSpecificTime(false);
        //设置是否循环滚动
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Resets all three tabs to the plain colour and gray underline, then highlights the one
     * matching flag; flag values other than 1 to 3 leave none highlighted.
     */
    private void setBtnStatus(int flag) {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(getResources().getColor(R.color.black_1f));
        //添加后设置才能生效，需要有提醒
        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);
        mLy3.setCompoundDrawables(null, null, null, bDrawable);
        // The mark-all-read button is hidden here and shown only for tab 3.
        btn_all_read.setVisibility(View.GONE);
        if (flag == 1) {
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (flag == 2) {
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (flag == 3) {
            mLy3.setTextColor(getResources().getColor(R.color.aqua));
            mLy3.setCompoundDrawables(null, null, null, bottomDrawable);
            btn_all_read.setVisibility(View.VISIBLE);
        }

        // Type and month filters reset on each tab change, but keyword and the tv_typename text
        // are kept; the response then supplies a new typeId and type name.
        typeId = 0;
        dateQuery = "";// 日期月份

        // The null check stands for "initView has run", since mItems is created there together
        // with renshiItem.
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    //初始化View
    private void initView() {
        //设置下拉刷新
        // 设置下拉刷新的按钮的颜色
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);

        // Does not clear the list here; the presenter is expected to call isRefreshing, which
        // clears it while the spinner shows.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        // AdapterManager
        mRecyclerView.setHasFixedSize(true);
        //设置布局管理器
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //设置增加或删除条目的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // mItems is the adapter's backing list, so rows are added to and cleared from it directly,
        // followed by notifyDataSetChanged.
        renshiItem = new ArrayList<>();
        mItems = new Items();
        staffExamineBinder = new QianPiExamineBinder();

        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only TypeList rows are registered, so every item placed in mItems must be a TypeList.
        mMultiTypeAdapter.register(TypeList.class, staffExamineBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        //设置滚动监听
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }


    /**
     * Row taps do nothing here; detail navigation goes through the binder's onDetail, wired in
     * event.
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };

    /**
     * Load-more trigger: when scrolling stops on the last row and the list holds at least 20 rows,
     * it shows the bottom progress bar and calls requestData one second later without clearing, so
     * the response is appended. Example: 25 rows, last visible index 24, 24 + 1 == 25, so it
     * fires; with 15 rows it returns early.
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
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // 滑到最后一项时加载更多
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // ClickUtils.isFastDoubleClick suppresses a second trigger that comes in quick
                    // succession.
                    if (ClickUtils.isFastDoubleClick())
                        return;
                    loadMore(true);
                    new Handler().postDelayed(QianPiExamineActivity.this::requestData, 1000);
                }
            }

        }
    };

    /**
     * Creates both presenters with this activity as context and view; requestData depends on
     * examineQryPresenter existing.
     */
    @Override
    protected void setUpData() {
        // 默认查询
        examineQryPresenter = new QianPiExamineQryPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes typeItem, which is the list the adapter shows.
                typeId = typeItem.get(position).getDataId();
                tv_typename.setText(typeItem.get(position).getName());
                D_dialog.setVisibility(View.GONE);
                if (renshiItem != null) {
                    mItems.clear();
                    renshiItem.clear();
                }
                requestData();
            }
        });
        // Tapping the dimmed area or the cancel button just hides the dialog without changing
        // filters.
        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                D_dialog.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                D_dialog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every edit, including each typed character or clearing the box, empties the list and queries
     * again with the new keyword.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            // Keeps the cursor at the end of the text after each change.
            mKeyword.setSelection(n);
            // Flag shared through AppContext; set true on each keyword edit and false once a
            // response with rows arrives.
            AppContext.isShowToast = true;
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            requestData();
        }
    };


    /**
     * 查询签批列表
     */
    public void requestData() {
        // Sends the trimmed keyword, so input of only spaces becomes "".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.qianpiExamineListQry(typeId, dateQuery, status, keyword);
    }

    /**
     * Load-more state is read from the bottom progress bar's visibility, which loadMore toggles.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * Has a side effect: when the swipe spinner is active it empties the list so the presenter's
     * results replace the old rows instead of appending.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turning the spinner off is delayed by 1000 ms; turning it on is immediate.
     */
    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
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
     * Ends both loading indicators and redraws rows from mItems.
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

    /**
     * A null qianpi list only hides the load-more bar; rows, badges, type list and type filter
     * stay unchanged.
     */
    @Override
    public void StaffSuccessInfo(BaseList data) {
        if (data.getQianpiList() == null) {
            int k = mItems.size();
            loadMore(false);
            return;
        }
        AppContext.isShowToast = false;
        mItems.addAll(data.getQianpiList());
        notifyDataSetChanged();
        // The empty-data view depends on the whole accumulated list, not on this page alone.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        typeList = data.getTypeList();

        // 该字段大于0才显示
        if (data.getWeiExamineCount() > 0) {
            mCount1.setVisibility(View.VISIBLE);
            if (data.getWeiExamineCount() > 99)
                mCount1.setText("99+");
            else
                mCount1.setText(data.getWeiExamineCount() + "");
        } else {
            mCount1.setVisibility(View.GONE);
        }
        if (data.getNcopyCount() > 0) {
            mCount3.setVisibility(View.VISIBLE);
            if (data.getNcopyCount() > 99)
                mCount3.setText("99+");
            else
                mCount3.setText(data.getNcopyCount() + "");
        } else {
            mCount3.setVisibility(View.GONE);
        }

        // The server's type becomes the active filter, so the next requestData, including a
        // load-more, sends it.
        typeId = data.getTypeId();
        tv_typename.setText(data.getTypeName());

        // Attaches a new detail listener to the binder after each successful response.
        event();
    }

    private void event() {
        // 操作
        staffExamineBinder.setOperStaffClickListener(new QianPiExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, TypeList item) {
                Intent intent = new Intent(QianPiExamineActivity.this, QPDetailActivity.class);
                // Passes the current tab so the detail screen knows which list it was opened from.
                intent.putExtra("status", status);  //1待审核 2已审核 3已抄送
                intent.putExtra("dataId", item.getDataId());
                startActivity(intent);
            }

        });

    }

    /**
     * Reloads from scratch after marking all as read so badges and rows reflect the change.
     */
    @Override
    public void onAllReadSuccessInfo(BaseList data) {
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        requestData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qianpi_examine;
    }

}
