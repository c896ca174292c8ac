package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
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
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.PandianList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900023Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900023PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlDiaoBaoBinder;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能 调拨主页面: the transfer orders of one project (deptId), in two tabs: 调出 (type 1, the orders
 * this project sends, which it may edit and delete) and 调入 (type 2, the orders it receives, which it
 * signs for and books into stock). The list is filtered by month, status and keyword and paged by
 * W900023 (wuliaoAllotListQry); a row opens WLDBDetailsActivity with the same type, and 新增 opens
 * WlDBAddActivity for a new order of this project.
 */
public class WlDiaoBoMainActivity extends BaseTitelActivity implements W900023Presenter.W900023View {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_type_out)
    TextView tv_type_out;              //调出
    @BindView(R.id.tv_type_in)
    TextView tv_type_in;               //调入
    @BindView(R.id.btn_tv_dateShow)
    TextView btn_tv_dateShow;          //月份
    @BindView(R.id.btn_db_status)
    TextView btn_db_status;            //状态
    @BindView(R.id.btn_db_add)
    TextView btn_db_add;               //新增调拨单
    @BindView(R.id.main_ry)            //正常布局
    RelativeLayout main_ry;
    @BindView(R.id.ly_down_dialog)     //透明布局
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    private W900023Presenter w900023Presenter;
    private LinearLayoutManager mLayoutManager;
    private WlDiaoBaoBinder diaoBaoBinder;
    private Items mItems;                       //数据源
    private MultiTypeAdapter mMultiTypeAdapter; //适配器
    private List<TypeList> statusList;
    private MenuChooseAdapter menuChooseAdapter;
    private CustomMonthPicker customMonthPicker;
    private String now;
    private int deptId = 0;
    private String deptName = "";
    /**
     * 1 调出 (sent by this project), 2 调入 (received by it).
     */
    private int type = 1;
    private String dateQuery = "";
    private int status = 0;
    /**
     * The page count of the last response. 0 makes W900023 ask for the first page again.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_diaobo_main;
    }

    @OnClick({R.id.tv_type_out, R.id.tv_type_in, R.id.btn_db_add, R.id.btn_tv_dateShow, R.id.btn_db_status,
            R.id.ly_down_dialog, R.id.btn_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type_out:
                changeType(1);
                break;
            case R.id.tv_type_in:
                changeType(2);
                break;
            case R.id.btn_db_add:
                //新增调拨单: this project sends it
                UIHelper.showWLDBAdd(this, 0, 1, deptId, deptName, 0);
                break;
            case R.id.btn_tv_dateShow:
                //月份选择
                customMonthPicker.show(now);
                break;
            case R.id.btn_db_status:
                D_dialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_down_dialog:
            case R.id.btn_cancel:
                D_dialog.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Switches between 调出 and 调入. The status filter is reset, since each side has its own
     * statuses, and the list is loaded again from the first page.
     */
    private void changeType(int newType) {
        if (type == newType) {
            return;
        }
        type = newType;
        showType();
        status = 0;
        btn_db_status.setText("全部状态");
        reload();
    }

    private void showType() {
        if (type == 1) {
            tv_type_out.setTextColor(getResources().getColor(R.color.day_colorPrimary));
            tv_type_in.setTextColor(getResources().getColor(R.color.gray_4));
            btn_db_add.setVisibility(View.VISIBLE);
        } else {
            tv_type_out.setTextColor(getResources().getColor(R.color.gray_4));
            tv_type_in.setTextColor(getResources().getColor(R.color.day_colorPrimary));
            btn_db_add.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Every return to this screen starts from the first page, so an order added, edited,
        // deleted, signed or booked in on the screens opened from here shows its new state.
        super.onResume();
        reload();
    }

    private void reload() {
        if (mItems != null) {
            mItems.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
        }
        pageCount = 0;
        requestData();
    }

    private void requestData() {
        // W900023 passes these on as deptId, type, status, dateQuery and keyword.
        w900023Presenter.WuliaoAllotListQry(deptId, type, status, dateQuery, mKeyword.getText().toString().trim(), pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("调拨");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(WlDiaoBoMainActivity.this, titleLeftFl);
                finish();
            }
        });
        //默认时间-当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = formatter.format(new Date(System.currentTimeMillis()));
        initDatePicker();

        statusList = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, statusList);
        initView();
        showType();
    }

    /**
     * 月份选择器
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                dateQuery = time.substring(0, 7);
                reload();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        w900023Presenter = new W900023PresenterImpl(this, this);
        initClick();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mItems = new Items();
        diaoBaoBinder = new WlDiaoBaoBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(PandianList.class, diaoBaoBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        // One listener for the binder: the row passes the order's id, the tab gives the side.
        diaoBaoBinder.setOperTsClickListener(new WlDiaoBaoBinder.OperPDClickListener() {
            @Override
            public void onDetails(View view, int id) {
                UIHelper.showWLDBDetails(WlDiaoBoMainActivity.this, id, type, deptId);
            }
        });
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                status = statusList.get(i).getDataId();
                btn_db_status.setText(statusList.get(i).getName());
                D_dialog.setVisibility(View.GONE);
                reload();
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the cursor at the end; every change of the keyword queries from the first page.
            mKeyword.setSelection(s.length());
            AppContext.isShowToast = true;
            reload();
        }
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 不足一页时不加载更多
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                if (mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The presenter reads the visible bar as "next page".
                    loadMore(true);
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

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
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public void setDataRefresh(boolean res) {
        if (res) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    @Override
    public void loadMore(boolean res) {
        mPbLoadMore.setVisibility(res ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /*
     * 调拨单列表
     */
    @Override
    public void W900023SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        // Only a load-more reply is appended; any other reply replaces the rows, so replies of
        // several quick keyword queries or of the other tab do not pile up.
        if (!isLoadMore()) {
            mItems.clear();
        }
        if (baseList.getPandianList() != null && baseList.getPandianList().size() > 0) {
            mItems.addAll(baseList.getPandianList());
        }
        notifyDataSetChanged();
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);

        // The server's values replace the local ones, so a first query with an empty month takes
        // the month the server chose and the next page request knows the page count.
        pageCount = baseList.getPageCount();
        if (baseList.getDateQuery() != null) {
            dateQuery = baseList.getDateQuery();
        }
        if (baseList.getDateShow() != null) {
            btn_tv_dateShow.setText(baseList.getDateShow());
        }
        if (baseList.getDeptName() != null) {
            deptName = baseList.getDeptName();
        }

        // The status options of the current side, rebuilt from every response.
        if (baseList.getStatusList() != null && baseList.getStatusList().size() > 0) {
            statusList.clear();
            statusList.addAll(baseList.getStatusList());
            for (TypeList item : statusList) {
                item.setChoose(item.getDataId() == status);
            }
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }
    }
}
