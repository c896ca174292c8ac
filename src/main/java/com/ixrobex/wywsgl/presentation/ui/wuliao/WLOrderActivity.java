/*
 * Shows a department's order list with a month filter, two status filters, a keyword filter,
 * server paging and pull-to-refresh, and lets each order be cancelled, re-applied or opened. Every
 * filter change, refresh, resume reload and finished order operation clears the rows, sets
 * pageCount to 0 and calls requestData, which hands the current filters to the W900006 presenter.
 * Its reply arrives in W900006SuccessInfo, which fills the rows and stores pageCount, the month
 * and the two status lists that the filter dialog uses later. Load-more sends the stored pageCount
 * back and is recognized by the visible progress bar. Cancelling goes through the W900008
 * presenter, and its success reloads the list.
 */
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
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.OrderList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900006Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900006PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900008Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900008PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlOrderBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WLOrderActivity extends BaseTitelActivity
    implements W900006Presenter.W900006View, W900008Presenter.W900008View {
  @BindView(R.id.search_ed_keyword)
  ClearEditText mEdKeyord;

  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout mSwipeRefresh;

  @BindView(R.id.recycler)
  RecyclerView mRecyclerView;

  @BindView(R.id.pb_welfare)
  ProgressBar mPbLoadMore;

  @BindView(R.id.ly_no_data)
  LinearLayout mNoData;
  @BindView(R.id.ly_down_dialog)
  RelativeLayout D_dialog;
  @BindView(R.id.dialog_list)
  ListView dialog_list;
  @BindView(R.id.tv_month)
  TextView tv_month;
  @BindView(R.id.tv_status_1)
  TextView tv_status_1;
  @BindView(R.id.tv_status_2)
  TextView tv_status_2;
  @BindView(R.id.main_ry)
  RelativeLayout main_ry;

  private W900006Presenter w900006Presenter;
  private W900008Presenter w900008Presenter;

  /**
   * Rows shown by the recycler. The adapter wraps this same list, so it is cleared and filled in
   * place and the adapter is then notified. It is null until initView runs.
   */
  private Items mItems;
  /**
   * Set in setUpView. Holds the most recently created instance; cleared in onDestroy.
   */
  public static WLOrderActivity instance;
  private List<OrderList> orderList;
  private LinearLayoutManager mLayoutManager;
  private MultiTypeAdapter mMultiTypeAdapter;
  private WlOrderBinder orderBinder;
  /**
   * Read from the launching intent in setUpData, 0 when absent, and sent with each list query and
   * to the shop and details screens.
   */
  private int deptId = 0;
  /**
   * 0 asks for a fresh first page. After each reply it holds the value the server returned, which
   * the next load-more request sends back.
   */
  private int pageCount = 0;
  /**
   * Month filter, empty until a month is picked or a reply supplies one.
   */
  private String dateQuery = "";
  /**
   * Data ids chosen in the two status dialogs; each stays 0 until a choice is made.
   */
  private int status1 = 0;
  private int status2 = 0;
  /**
   * Status choices supplied by each list reply. They are empty lists until the first reply, so the
   * dialog shows no choices before then.
   */
  private List<TypeList> statusList1;
  private List<TypeList> statusList2;
  /**
   * Backing list of menuChooseAdapter; initDialog refills it in place from one of the two status
   * lists, so one adapter serves both dialogs.
   */
  private List<TypeList> typeItem;
  private MenuChooseAdapter menuChooseAdapter;
  /**
   * Which status button opened the dialog, 1 or 2; a tap on a dialog item writes to the matching
   * status.
   */
  private int statusType = 1;



  @Override
  protected void onDestroy() {
    // Only the registered instance clears the static field, so destroying an older screen does not
    // drop a newer one.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.wl_order_main;
  }

  private CustomMonthPicker customMonthPicker;
  /**
   * Current time, formatted once at setup; the month picker always opens on it.
   */
  private String now;
  @Override
  protected void setUpView() {
    instance = this;
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("订单列表");
    titleLeftFl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //隐藏软键盘
        SoftInputUtil.hideSoftInput(WLOrderActivity.this, titleLeftFl);
        finish();
      }
    });
    now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    initDatePicker();

    statusList1 = new ArrayList<>();
    statusList2 = new ArrayList<>();
    typeItem = new ArrayList<>();
    menuChooseAdapter = new MenuChooseAdapter(this, typeItem);

    initView();
  }

  private boolean isFirst = true;

  @Override
  protected void onResume() {
    super.onResume();
    // The first resume always loads page 0. A later resume reloads unless AppContext.isImgResh is
    // set, and the flag is reset to false either way, so a set flag skips only one reload.
    if (isFirst) {
      if (mItems != null) {
        mItems.clear();
      }
      pageCount = 0;
      requestData();
      isFirst = false;
    } else {
      /*
      * 是否刷新列表
      * */
      if (!AppContext.isImgResh) {
        if (mItems != null) {
          mItems.clear();
        }
        pageCount = 0;
        requestData();
      }
      AppContext.isImgResh = false;
    }

  }

  private void initView() {
    mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
        R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
    mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Old rows are removed and redrawn before the request, so they do not stay on screen while
        // the refresh runs.
        if (mItems != null && mItems.size() > 0){
          mItems.clear();
          mMultiTypeAdapter.notifyDataSetChanged();
        }
        pageCount = 0;
        requestData();
      }
    });
    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    orderList = new ArrayList<>();
    mItems = new Items();
    orderBinder = new WlOrderBinder();
    mMultiTypeAdapter = new MultiTypeAdapter(mItems);
    mMultiTypeAdapter.register(OrderList.class, orderBinder);
    mRecyclerView.setAdapter(mMultiTypeAdapter);
    mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
    mRecyclerView.addOnScrollListener(mOnScrollListener);
  }

  @Override
  protected void setUpData() {
    deptId = getIntent().getIntExtra("deptId", 0);
    // requestData calls w900006Presenter, so no load may start before these presenters exist.
    w900006Presenter = new W900006PresenterImpl(this, this);
    w900008Presenter = new W900008PresenterImpl(this, this);
     /*
    * 点击事件
    * */
    initClick();

  }

  private void initClick() {
    mEdKeyord.addTextChangedListener(mTextWatcher);

    // Applies the tapped choice to the status that statusType selects, closes the dialog and
    // reloads from page 0. The position indexes typeItem, the list the adapter shows.
    dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (statusType == 1) {
          status1 = typeItem.get(position).getDataId();
          tv_status_1.setText(typeItem.get(position).getName());
        } else {
          status2 = typeItem.get(position).getDataId();
          tv_status_2.setText(typeItem.get(position).getName());
        }
        D_dialog.setVisibility(View.GONE);
        if (mItems != null){
          mItems.clear();
        }
        //服务器分页
        pageCount = 0;
        requestData();
      }
    });
  }

  /*
  * 月份选择
  * */
  private void initDatePicker() {

    customMonthPicker =
        new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
          @Override
          public void handle(String time) {
            // Keeps the first seven characters of the picked time as the month filter; a string
            // shorter than seven characters would throw. A later reply replaces dateQuery with the
            // server's value.
            dateQuery = time.substring(0, 7);
            if (mItems != null){
              mItems.clear();
            }
            //服务器分页
            pageCount = 0;
            requestData();
          }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
    customMonthPicker.showSpecificTime(false);
    customMonthPicker.setIsLoop(true);
  }

  @OnClick({R.id.btn_cancel, R.id.btn_month, R.id.btn_status_1, R.id.btn_status_2,
      R.id.ly_down_dialog})
  public void onViewClick(View view) {
    // Taps on the dialog container and on cancel both hide the dialog without changing any filter.
    switch (view.getId()) {
      case R.id.ly_down_dialog:
        D_dialog.setVisibility(View.GONE);
        break;
      case R.id.btn_cancel: //关闭dialog
        D_dialog.setVisibility(View.GONE);
        break;
      case R.id.btn_month: //选择月份
        // The picker opens at the time stored in now, not at the month chosen last.
        customMonthPicker.show(now);
        break;
      case R.id.btn_status_1:
        statusType = 1;
        initDialog(statusType);
        break;
      case R.id.btn_status_2:
        statusType = 2;
        initDialog(statusType);
        break;
    }
  }

  /**
   * 监听搜索框改变
   */
  TextWatcher mTextWatcher = new TextWatcher() {
    private int textLength = 0;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      textLength = s.length();
      mEdKeyord.setSelection(textLength);
      // Set here on each edit and reset to false once a reply with an order list arrives.
      AppContext.isShowToast = true;
      if (mItems != null){
        mItems.clear();
      }
      pageCount = 0;
      requestData();
    }
  };

  /**
   * Copies the chosen status list into typeItem, rebinds the shared adapter and shows the dialog;
   * the choices appear in the order the server sent them.
   */
  private void initDialog(int type) {
    if (typeItem != null) {
      typeItem.clear();
    }
    if (type == 1) {
      typeItem.addAll(statusList1);
    } else {
      typeItem.addAll(statusList2);
    }

    dialog_list.setAdapter(menuChooseAdapter);
    menuChooseAdapter.notifyDataSetChanged();
    D_dialog.setVisibility(View.VISIBLE);
  }

  /**
   * Taps on a whole row do nothing here; order actions come through the binder callbacks set in
   * event().
   */
  private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
  };

  @Override public Items getItems() {
    return mItems;
  }

  /**
   * A visible load-more bar marks a pending load-more request. W900006SuccessInfo reads this
   * before notifyDataSetChanged hides the bar, and appends such a reply instead of replacing the
   * rows.
   */
  @Override public boolean isLoadMore() {
    return mPbLoadMore.getVisibility() == View.VISIBLE;
  }

  @Override public boolean isRefreshing() {
    if (mSwipeRefresh.isRefreshing()){
      return true;
    }
    return false;
  }

  /**
   * The spinner is shown at once; hiding it is posted one second later through a new Handler on
   * the current thread's looper.
   */
  @Override public void setDataRefresh(final boolean refresh) {
    if (refresh){
      mSwipeRefresh.setRefreshing(refresh);
    }else {
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          mSwipeRefresh.setRefreshing(refresh);
        }
      }, 1000);
    }
  }

  @Override public void loadMore(boolean isLoadMore) {
    if (isLoadMore) {
      mPbLoadMore.setVisibility(View.VISIBLE);
    } else {
      mPbLoadMore.setVisibility(View.GONE);
    }
  }

  /**
   * Stops both progress indicators before redrawing; every reply with an order list ends up here.
   */
  @Override public void notifyDataSetChanged() {
    setDataRefresh(false);
    loadMore(false);
    mMultiTypeAdapter.notifyDataSetChanged();
  }

  /*
  * 订单列表
  * */
  @Override public void W900006SuccessInfo(BaseList baseList) {
    // A null list stops both progress indicators and redraws the rows. The no-data view and
    // pageCount stay as they were.
    if (baseList.getOrderList() == null){
      mItems.size();
      notifyDataSetChanged();
      return;
    }
    AppContext.isShowToast = false;
    // Only a load-more reply is appended; any other reply replaces the rows, so replies of several
    // quick keyword queries do not pile up.
    if (!isLoadMore()) {
      mItems.clear();
    }
    mItems.addAll(baseList.getOrderList());
    notifyDataSetChanged();
    // The no-data view shows only when the rows are still empty after the reply.
    if (mItems != null && mItems.size() > 0) {
      mNoData.setVisibility(View.GONE);
    } else {
      mNoData.setVisibility(View.VISIBLE);
    }
    // Stores the server's paging value and month so the next load-more request and the month label
    // follow this reply.
    pageCount = baseList.getPageCount();
    dateQuery = baseList.getDateQuery();
    tv_month.setText(baseList.getDateShow());
    // The status lists are replaced by the reply's lists, and an open dialog keeps its old choices
    // until it is opened again.
    statusList1 = baseList.getStatusList1();
    statusList2 = baseList.getStatusList2();
    event();
  }
  
  /**
   * Sets the order binder's action callbacks after every list reply. Cancel asks for confirmation
   * and then passes the order id to the W900008 presenter. Again asks for confirmation and then
   * opens the shop screen with deptId, an empty string, the order id and 1. Details opens at once.
   */
  private void event() {
    orderBinder.setOperTsClickListener(new WlOrderBinder.OperTsClickListener() {
      @Override public void onCancel(View view,final int orderId, int position) {
        final SelfDialog selfDialog = new SelfDialog(WLOrderActivity.this);
        selfDialog.setTitle("确定取消订单？");
        selfDialog.setMessage("");

        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
          public void onYesClick() {
            selfDialog.dismiss();
            w900008Presenter.WuliaoOrderOperation(orderId);
          }
        });
        selfDialog.show();
      }

      @Override public void onAgain(View view, final int orderId, final int position) {
        final SelfDialog selfDialog = new SelfDialog(WLOrderActivity.this);
        selfDialog.setTitle("确定将按本单内容及数量再次申请？");
        selfDialog.setMessage("确定后将转入购物车");

        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
          public void onYesClick() {
            selfDialog.dismiss();
            UIHelper.showWLShop(WLOrderActivity.this,deptId, "", orderId, 1);
          }
        });
        selfDialog.show();
      }

      @Override public void onDetails(View view, int orderId) {
        UIHelper.showWLOrderDetails(WLOrderActivity.this,deptId, orderId, 1);
      }
    });
  }


  /*
  * 订单操作
  * */
  @Override public void W900008SuccessInfo(BaseList baseList) {
    // Any successful order operation reloads from page 0, so the changed order shows its new
    // state.
    ToastUtil.showToast(this, "操作成功", "");
    if (mItems != null){
      mItems.clear();
    }
    pageCount = 0;
    requestData();
  }

  private void requestData() {
    // Sends the trimmed keyword and the current pageCount with the other filters.
    w900006Presenter.WuliaoOrderListQry(deptId, dateQuery, status1, status2, mEdKeyord.getText().toString().trim(), pageCount);
  }
  private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
    private int mLastVisibleItem;

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // Tracks the last visible position while scrolling.
      mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // Fewer than 20 rows means no further page is requested. With 20 rows and the last visible
        // position at 19, 19 + 1 == 20 starts a load; at position 18 nothing happens.
        if (mLayoutManager.getItemCount() < 20) {
          return;
        }

        /*
        * 滑动到最后一个
        * */
        if ((mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()) + 1 == mLayoutManager.getItemCount()) {
          // Idle events that follow each other quickly are ignored, so one scroll does not start
          // two loads.
          if (ClickUtils.isFastDoubleClick()) {
            return;
          }
          // The bar is shown at once so that isLoadMore is true when the reply comes; the request
          // itself is posted one second later.
          loadMore(true);    //加载更多进度条
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              requestData();
            }
          }, 1000);
        }
      }
    }
  };
}
