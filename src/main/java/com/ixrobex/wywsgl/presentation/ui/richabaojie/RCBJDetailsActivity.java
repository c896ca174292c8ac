/*
 * Shows a detail screen for one record (dataId from the launching Intent) with two tabs chosen by
 * btnType. Tab 1 asks detailsPresenter.JianchaInfoDetail for data, and RCBJDSuccessInfo fills four
 * list views inside a ScrollView. Tab 2 pages through a RecyclerView: requestData sends
 * zgtsMainPresenter.TsAndzgListQry, and TrainSignSuccessInfo appends each page, with
 * pull-to-refresh and a load-more bar at the end of the list. The tabs share dataId, dateQuery,
 * pageCount, tips and Msg, and each response overwrites them. The presenters are created in
 * setUpData, so they must exist before onResume or any click handler runs.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.JcdList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJCallPresenter;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJCallPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.RCBJDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.ZGTSMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.rcbj.ZGTSMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.RCBJTypeAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.RCBJZYJCItem2Adapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.RCBJZYJCItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.ZGTSMainBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 日常保洁详情页
 */

public class RCBJDetailsActivity extends BaseTitelActivity implements RCBJDetailsPresenter.RCBJView, RCBJCallPresenter.CALLView, ZGTSMainPresenter.ZGTSView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.btn_all_call)
    TextView btn_all_call;
    /**
     * Overlay holding the call choices. btn_all_call shows it only when tips is empty; btn_call,
     * btn_pho_call or a tap on the overlay itself hide it.
     */
    @BindView(R.id.ly_call_dialog)
    RelativeLayout mDialog;
    @BindView(R.id.btn_ss)
    ImageView btn_ss;
    @BindView(R.id.btn_jc_add)
    ImageView btn_jc_add;
    @BindView(R.id.lv_zy_record)
    ListView4ScrollView lv_zy_record;
    /**
     * adapter1 is bound to dataList1 and adapter2 to dataList2. Both are created empty in
     * setUpView and attached to their list views only once a response holds rows.
     */
    private RCBJZYJCItemAdapter adapter1;
    private RCBJZYJCItem2Adapter adapter2;
    @BindView(R.id.lv_zy_data)
    ListView4ScrollView lv_zy_data;
    @BindView(R.id.lv_jc_data)
    ListView4ScrollView lv_jc_data;
    @BindView(R.id.lv_jc_record)
    ListView4ScrollView lv_jc_record;
    /**
     * The same list instances stay inside their adapters, so each response refills them in place
     * (clear then addAll) and never reassigns them.
     */
    private List<JcdList> zuoyeList;
    private RCBJTypeAdapter zyTypeAdapter;
    private List<JcdList> jianchaList;
    private RCBJTypeAdapter jcTypeAdapter;
    private List<DataList> dataList1;
    private List<DataList> dataList2;
    private RCBJDetailsPresenter detailsPresenter;
    private RCBJCallPresenter callPresenter;
    /**
     * Timestamp taken once in setUpView as "yyyy-MM-dd HH:mm" (16 characters). Both pickers open
     * on it, and nothing shown updates it later.
     */
    private String now;
    private CustomDatePicker datePicker;
    private CustomMonthPicker customMonthPicker;
    @BindView(R.id.swipe_refresh_zt)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_zt)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.sc_zy_jc)
    ScrollView sc_zy_jc;
    @BindView(R.id.fy_zt)
    FrameLayout fy_zt;
    @BindView(R.id.tv_zg_ts)
    TextView tv_zg_ts;
    @BindView(R.id.bg_zg_ts)
    View bg_zg_ts;
    @BindView(R.id.tv_zy_jc)
    TextView tv_zy_jc;
    @BindView(R.id.bg_zy_jc)
    View bg_zy_jc;
    /**
     * Cleared together with mItems whenever the tab-2 list restarts from the beginning.
     */
    private List<DataList> mDataList;
    /**
     * Backing list of mMultiTypeAdapter. TrainSignSuccessInfo appends each page to it, and
     * getItems hands it to the view interface.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private ZGTSMainPresenter zgtsMainPresenter;
    private LinearLayoutManager mLayoutManager;
    private ZGTSMainBinder zgtsMainBinder;
    /**
     * Page cursor sent by requestData. It is reset to 0 before a fresh tab-2 query, and after each
     * non-empty page it takes the value the response returns.
     */
    private int pageCount = 0;
    private int dataId = 0;
    private int btnType = 1;//1是作业检查页 2是整改投诉页
    /**
     * Starts empty. The day picker sets 10 characters, the month picker sets 7, each response
     * replaces it with getDateQuery, and ChangeBtn resets it to "".
     */
    private String dateQuery = "";
    /**
     * Filled from the latest response. When tips is non-empty, btn_all_call shows a dialog titled
     * Msg with tips as its message instead of opening the call overlay.
     */
    private String tips = "";
    private String Msg = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_rcbj_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日常保洁");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        // Formats with Locale.CHINA so the digits and separators match the picker's own
        // "yyyy-MM-dd HH:mm" strings.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        zuoyeList = new ArrayList<>();
        zyTypeAdapter = new RCBJTypeAdapter(this, zuoyeList);
        jianchaList = new ArrayList<>();
        jcTypeAdapter = new RCBJTypeAdapter(this, jianchaList);
        dataList1 = new ArrayList<>();
        // The adapters exist before any data arrives, so RCBJDSuccessInfo can fill their lists
        // without null checks on the adapters.
        adapter1 = new RCBJZYJCItemAdapter(this, dataList1);
        dataList2 = new ArrayList<>();
        adapter2 = new RCBJZYJCItem2Adapter(this, dataList2);
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull reuses the current dateQuery and pageCount. Old rows are dropped in isRefreshing,
        // which clears mItems while the spinner is active.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mDataList = new ArrayList<>();
        mItems = new Items();
        zgtsMainBinder = new ZGTSMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each DataList placed in mItems is drawn by zgtsMainBinder. The binder's click listener
        // is attached later in event().
        mMultiTypeAdapter.register(DataList.class, zgtsMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    public void requestData() {
        // Tab-2 query for one page. Its result arrives in TrainSignSuccessInfo, which appends to
        // mItems rather than replacing it.
        zgtsMainPresenter.TsAndzgListQry(dataId, dateQuery, pageCount);
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 when the Intent carries no "dataId" extra.
        dataId = getIntent().getIntExtra("dataId", 0);
        detailsPresenter = new RCBJDetailsPresenterImpl(this, this);
        callPresenter = new RCBJCallPresenterImpl(this, this);
        zgtsMainPresenter = new ZGTSMainPresenterImpl(this, this);
        // First tab-1 load with dateQuery still empty. The response then supplies the date the
        // later requests reuse.
        detailsPresenter.JianchaInfoDetail(dataId, dateQuery);
    }

    @OnClick({R.id.btn_all_call, R.id.btn_call, R.id.btn_pho_call, R.id.btn_dateShow, R.id.btn_ss, R.id.btn_zg_ts, R.id.btn_zy_jc,
            R.id.ly_call_dialog, R.id.btn_jc_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_call:
                // A non-empty tips value from the server blocks the call overlay and shows the
                // message dialog instead.
                if (TextUtils.isEmpty(tips)) {
                    mDialog.setVisibility(View.VISIBLE);
                } else {
                    SelfDialog selfDialog = new SelfDialog(this);
                    selfDialog.setTitle(Msg);
                    selfDialog.setMessage(tips);
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }
                break;
            case R.id.btn_call:
                //一键呼叫
                mDialog.setVisibility(View.GONE);
                callPresenter.CallMobile(dataId);
                break;
            case R.id.btn_pho_call:
                //拍照呼叫
                mDialog.setVisibility(View.GONE);
                // Opens the same screen as btn_jc_add with the same dataId. Only the fifth
                // argument differs: 1 here, 0 there.
                UIHelper.showCheckADD(this, dataId, 2, 0, 1, 0);
                break;
            case R.id.btn_dateShow:
                // Tab 1 filters by day and tab 2 by month, so the button opens the matching
                // picker.
                if (btnType == 1) {
                    datePicker.show(now);
                } else {
                    customMonthPicker.show(now);
                }
                break;
            case R.id.ly_call_dialog:
                mDialog.setVisibility(View.GONE);
                break;
            case R.id.btn_ss:
                UIHelper.showCode(this, 1, dataId, 0);
                break;
            case R.id.btn_jc_add:
                //检查添加
                UIHelper.showCheckADD(this, dataId, 2, 0, 0, 0);
                break;
            case R.id.btn_zg_ts:
                // btnType is set before ChangeBtn so that onResume and the date button already
                // follow the new tab.
                btnType = 2;
                ChangeBtn(2);
                break;
            case R.id.btn_zy_jc:
                btnType = 1;
                ChangeBtn(1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppContext.isImgResh set elsewhere suppresses exactly one reload; the flag is always
        // cleared at the end of this method.
        if (!AppContext.isImgResh) {
            if (btnType == 1) {
                detailsPresenter.JianchaInfoDetail(dataId, dateQuery);
            } else if (btnType == 2) {
                // Returning to tab 2 restarts paging: rows are cleared, the list is redrawn empty,
                // and page 0 is requested with the current dateQuery.
                if (mDataList != null) {
                    mItems.clear();
                    mDataList.clear();
                }
                mMultiTypeAdapter.notifyDataSetChanged();
                pageCount = 0;
                requestData();
            }
        }
        AppContext.isImgResh = false;
    }

    /**
     * Resets both tab headers to the unselected style and hides both panels, then highlights and
     * reloads the chosen tab. Both branches clear dateQuery, so switching tabs drops any date
     * filter.
     */
    private void ChangeBtn(int type) {
        tv_zy_jc.setTextColor(getResources().getColor(R.color.gray_555));
        tv_zy_jc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_zy_jc.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        tv_zg_ts.setTextColor(getResources().getColor(R.color.gray_555));
        tv_zg_ts.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_zg_ts.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        sc_zy_jc.setVisibility(View.GONE);
        fy_zt.setVisibility(View.GONE);
        if (type == 1) {
            //作业检查
            tv_zy_jc.setTextColor(getResources().getColor(R.color.black_cc));
            bg_zy_jc.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_zy_jc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            sc_zy_jc.setVisibility(View.VISIBLE);
            dateQuery = "";
            detailsPresenter.JianchaInfoDetail(dataId, "");
        } else if (type == 2) {
            //整改投诉
            tv_zg_ts.setTextColor(getResources().getColor(R.color.black_cc));
            bg_zg_ts.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_zg_ts.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            fy_zt.setVisibility(View.VISIBLE);
            dateQuery = "";
            if (mDataList != null) {
                mItems.clear();
                mDataList.clear();
            }
            mMultiTypeAdapter.notifyDataSetChanged();
            pageCount = 0;
            requestData();
        }
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        //时间选择后回调
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns "yyyy-MM-dd HH:mm". substring(0, 10) keeps only the
                // "yyyy-MM-dd" part, which is both shown and sent as the tab-1 filter.
                tv_dateShow.setText(time.substring(0, 10));
                dateQuery = time.substring(0, 10);
                detailsPresenter.JianchaInfoDetail(dataId, dateQuery);
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // substring(0, 7) keeps "yyyy-MM". The label is not set here; the response's
                // getDateShow updates it in TrainSignSuccessInfo.
                dateQuery = time.substring(0, 7);
                if (mDataList != null) {
                    mItems.clear();
                    mDataList.clear();
                }
                // pageCount goes back to 0 because the month filter starts a new result set.
                pageCount = 0;
                mMultiTypeAdapter.notifyDataSetChanged();
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    //获取数据成功
    @Override
    public void RCBJDSuccessInfo(BaseList list) {
        // Tab-1 response handler. It sets the header, the tab-2 count, the flags, and the four
        // record lists.
        tv_name.setText(list.getName());
        // Renders the count returned by the server in orange inside the tab-2 label.
        tv_zg_ts.setText(Html.fromHtml("整改与投诉(<font color='#EB7022'>" + list.getSum() + "</font>)"));
        tv_dateShow.setText(list.getDateShow());
        // Adopting the server's date keeps later reloads, for example from onResume, on the same
        // day the screen now shows.
        dateQuery = list.getDateQuery();
        // Stored in the global AppContext so other screens can read this response's display flag.
        AppContext.ShowDesc = list.getIsShowDesc();
        tips = list.getTips();
        Msg = list.getMsg();
        if (list.getIsAllowCall() == 0) {
            btn_all_call.setVisibility(View.VISIBLE);
        } else {
            btn_all_call.setVisibility(View.VISIBLE);
        }
        // btn_ss and btn_jc_add show only when their flag is exactly 1; any other value hides
        // them.
        if (list.getIsAllowZy() == 1) {
            btn_ss.setVisibility(View.VISIBLE);
        } else {
            btn_ss.setVisibility(View.GONE);
        }
        if (list.getIsAllowJc() == 1) {
            btn_jc_add.setVisibility(View.VISIBLE);
        } else {
            btn_jc_add.setVisibility(View.GONE);
        }
        // All four lists follow one pattern: clear, then if the response list is non-null and
        // non-empty, show the view, copy the rows, attach the adapter and notify. A null or empty
        // list hides the view.
        if (zuoyeList != null) {
            zuoyeList.clear();
        }
        if (list.getZuoyeList() != null && list.getZuoyeList().size() > 0) {
            lv_zy_record.setVisibility(View.VISIBLE);
            zuoyeList.addAll(list.getZuoyeList());
            lv_zy_record.setAdapter(zyTypeAdapter);
            zyTypeAdapter.notifyDataSetChanged();
        } else {
            lv_zy_record.setVisibility(View.GONE);
        }
        if (jianchaList != null) {
            jianchaList.clear();
        }
        if (list.getJianchaList() != null && list.getJianchaList().size() > 0) {
            lv_jc_record.setVisibility(View.VISIBLE);
            jianchaList.addAll(list.getJianchaList());
            lv_jc_record.setAdapter(jcTypeAdapter);
            jcTypeAdapter.notifyDataSetChanged();
        } else {
            lv_jc_record.setVisibility(View.GONE);
        }
        if (dataList1 != null) {
            dataList1.clear();
        }
        if (list.getDataList1() != null && list.getDataList1().size() > 0) {
            lv_zy_data.setVisibility(View.VISIBLE);
            dataList1.addAll(list.getDataList1());
            lv_zy_data.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
        } else {
            lv_zy_data.setVisibility(View.GONE);
        }
        if (dataList2 != null) {
            dataList2.clear();
        }
        if (list.getDataList2() != null && list.getDataList2().size() > 0) {
            lv_jc_data.setVisibility(View.VISIBLE);
            dataList2.addAll(list.getDataList2());
            lv_jc_data.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
        } else {
            lv_jc_data.setVisibility(View.GONE);
        }
        // Re-registers the row listeners now that the adapters hold the new data.
        event();
    }

    @Override
    public void CALLSuccessInfo(BaseList list) {
        // Shows the server message from the one-tap call request.
        ToastUtil.showToast(this, list.getMsg(), "");
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // True while the bottom progress bar is visible, which the scroll listener sets through
        // loadMore(true) before requesting the next page.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, it empties mItems while a pull-to-refresh is active, so the refreshed
        // page replaces the old rows instead of being appended after them.
        if (mSwipeRefresh.isRefreshing()) {
            if (mDataList != null) {
                mItems.clear();
                mDataList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean flag) {
        // Showing the spinner is immediate, while hiding it waits 1000 ms on a Handler created on
        // the UI thread.
        if (flag) {
            mSwipeRefresh.setRefreshing(flag);
        } else {
            new Handler().postDelayed(() -> {
                mSwipeRefresh.setRefreshing(flag);
            }, 1000L);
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
        // Stops both loading indicators before redrawing, so each page response ends the spinner
        // and the bottom bar.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取整改投诉数据成功
     *
     * @param list
     */
    @Override
    public void TrainSignSuccessInfo(BaseList list) {
        // An empty or missing page stops the refresh spinner and the load-more bar; tips, Msg and
        // pageCount keep their previous state. When no rows remain, the no-data view, counts and
        // date label are updated from the response.
        if (list.getDataList() == null || list.getDataList().size() == 0) {
            notifyDataSetChanged();
            if (mItems.size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
                tv_zg_ts.setText(Html.fromHtml("整改与投诉(<font color='#EB7022'>" + list.getSum() + "</font>)"));
                dateQuery = list.getDateQuery();
                tv_dateShow.setText(list.getDateShow());
            }
            return;
        }
        // Rows are appended, so successive pages build one list. pageCount takes whatever the
        // server returns, and the next requestData sends it unchanged.
        mItems.addAll(list.getDataList());
        notifyDataSetChanged();
        tips = list.getTips();
        Msg = list.getMsg();
        pageCount = list.getPageCount();
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        tv_zg_ts.setText(Html.fromHtml("整改与投诉(<font color='#EB7022'>" + list.getSum() + "</font>)"));
        dateQuery = list.getDateQuery();
        tv_dateShow.setText(list.getDateShow());
        // Attaches the binder's listener after each non-empty page.
        event();
    }

    /**
     * Registers row actions: tab-1 detail taps on adapter2 and tab-2 detail taps on
     * zgtsMainBinder. It is called after every tab-1 response and every non-empty tab-2 page.
     */
    private void event() {
        adapter2.setoperJCListtener(new RCBJZYJCItem2Adapter.OperJCListtener() {
            @Override
            public void Details(View v, int id) {
                // Opens JCDetailsAcitivty for the tapped row, passing its id as "dataId" and
                // jumpType 1.
                Intent intent = new Intent(RCBJDetailsActivity.this, JCDetailsAcitivty.class);
                intent.putExtra("dataId", id);
                intent.putExtra("jumpType", 1);
                startActivity(intent);
            }
        });
        zgtsMainBinder.setOperClickListener(new ZGTSMainBinder.OperClickListener() {
            @Override
            public void onDetail(View v, int id, int type) {
                // The row type picks the screen: 1 opens the score screen, 2 opens the complaint
                // detail, and any other type does nothing.
                if (type == 1) {
                    //检查
                    UIHelper.showCheckScore(RCBJDetailsActivity.this, id, 0, 0);
                } else if (type == 2) {
                    //投诉
                    UIHelper.showTousuDetail(RCBJDetailsActivity.this, id, 2);
                }
            }

            @Override
            public void onWFDetail(View v, List<NormalList> list) {
                //违反事项
                UIHelper.showCheckStandardDetail(RCBJDetailsActivity.this, list);
            }
        });
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };

    /**
     * Triggers load-more when scrolling stops with the last row visible.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Keeps the last visible position current during a fling. It is read again at idle
            // because the value may be stale by then.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists with fewer than 20 rows never load more. For example, 19 rows return here,
                // while 20 rows with the last visible index 19 pass, since 19 + 1 == 20.
                if (mLayoutManager.getItemCount() < 20)
                    return;
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // 如果单击操作太频繁，则不执行查询
                    if (ClickUtils.isFastDoubleClick())
                        return;
                    loadMore(true);
                    // The request goes out 1000 ms after the bar appears, using the pageCount from
                    // the last response, and its page is appended by TrainSignSuccessInfo.
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000L);
                }
            }
        }
    };
}
