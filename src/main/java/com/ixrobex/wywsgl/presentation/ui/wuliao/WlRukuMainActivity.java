/*
 * Shows a paged stock list of materials for one department, filtered by a two-level category
 * (status1, status2), a status (status3) and a keyword, and loads each page through
 * W900013Presenter. setUpView builds the lists and adapters, and setUpData reads deptId and
 * creates the presenter. onResume, pull-to-refresh, every filter pick and every keyword edit clear
 * the rows, set pageCount to 0 and call requestData. W900013SuccessInfo receives the reply and
 * fills the rows, the next pageCount and the lists behind both choice dialogs. Scrolling to the
 * last row shows the load-more bar, so the next reply is appended rather than replacing the rows.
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

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900013Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900013PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.DialogChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlRukuBinder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WlRukuMainActivity extends BaseTitelActivity implements W900013Presenter.W900013View {

    /**
     * Every change to this text starts a new query from page 0.
     */
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.tv_status_1)
    TextView tv_status_1;
    @BindView(R.id.tv_status_2)
    TextView tv_status_2;
    @BindView(R.id.tv_status_3)
    TextView tv_status_3;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Overlay holding dialog_list, which picks status3; wl_dialog is a second overlay that shows
     * the category levels.
     */
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.wl_dialog)
    RelativeLayout wl_dialog;
    @BindView(R.id.wl_dialog_list)
    ListView wl_dialog_list;

    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;

    private Items mItems;
    private WlRukuBinder rukuBinder;
    private W900013Presenter w900013Presenter;

    private List<WuliaoList> wuliaoList;

    /**
     * nameList1 holds the first category level and is replaced on each non-empty reply. nameList2
     * holds the children of the first-level item that was picked.
     */
    private List<NameList> nameList1, nameList2;
    private List<TypeList> statusList;
    /**
     * Backing list for dialogChooseAdapter. initDialog clears it and refills it from nameList1 or
     * nameList2, then notifies that adapter.
     */
    private List<NameList> nameItem;
    private DialogChooseAdapter dialogChooseAdapter;
    private MenuChooseAdapter menuChooseAdapter;

    /**
     * The filters start at 0. status2 goes back to 0, along with the label 全部, whenever a new
     * first-level category is picked.
     */
    private int deptId = 0;
    private int status1 = 0;
    private int status2 = 0;
    private int status3 = 0;
    /**
     * Which level (1 or 2) wl_dialog is showing at the moment; the item-click handler reads it to
     * decide which filter to set.
     */
    private int statusType = 1;

    /**
     * Sent with each query. It is 0 for a fresh list and becomes the reply's getPageCount after
     * each non-empty page.
     */
    private int pageCount = 0;//分页


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_ruku_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("库存");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before finishing, so it does not stay open after the
                // screen closes.
                SoftInputUtil.hideSoftInput(WlRukuMainActivity.this, titleLeftFl);
                finish();
            }
        });
        // These lists are created before the adapters that are built on them, and they are always
        // refilled in place.
        nameList1 = new ArrayList<>();
        nameList2 = new ArrayList<>();
        nameItem = new ArrayList<>();
        dialogChooseAdapter = new DialogChooseAdapter(this, nameItem);
        statusList = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, statusList);
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before the reload, so a slow reply does not show up under stale
                // rows.
                if (mItems != null && mItems.size() > 0) {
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
        wuliaoList = new ArrayList<>();
        mItems = new Items();
        rukuBinder = new WlRukuBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each WuliaoList in mItems is drawn by rukuBinder; event() attaches its details callback
        // later.
        mMultiTypeAdapter.register(WuliaoList.class, rukuBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };
    //事件绑定
    private void event() {
        // Called again on every non-empty reply. It passes deptId and the binder's position
        // argument to UIHelper.showWLRKRecord.
        rukuBinder.setOperTsClickListener(new WlRukuBinder.OperTsClickListener() {
            @Override
            public void onDetails(View view, int position) {
                // The binder passes the material's id (dataId).
                UIHelper.showWLRKRecord(WlRukuMainActivity.this, deptId,position);
            }
        });
    }

    //上拉分页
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
                // Short lists never page. With 15 rows nothing happens; with 20 rows and the last
                // visible index at 19, 19 + 1 == 20, so another page is loaded.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // isFastDoubleClick stops several idle events in a row from starting
                    // overlapping load-mores.
                    if (ClickUtils.isFastDoubleClick()) return;
                    // The bar is shown before the request, so isLoadMore() is true when the reply
                    // arrives and the rows are appended; the request itself is sent one second
                    // later.
                    loadMore(true);
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };


    @Override
    protected void setUpData() {
        // Falls back to 0 when the starting intent carries no deptId.
        deptId = getIntent().getIntExtra("deptId", 0);
        w900013Presenter = new W900013PresenterImpl(this, this);
        // initClick runs after the presenter exists, because the listeners it installs call
        // requestData.
        initClick();
    }

    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // status3 and its label come from the same statusList entry.
                status3 = statusList.get(position).getDataId();
                tv_status_3.setText(statusList.get(position).getName());
                D_dialog.setVisibility(View.GONE);
                if (mItems != null) {
                    mItems.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        wl_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a first-level item resets the second level: nameList2 is refilled with
                // that item's children, and status2 goes back to 0 with the label 全部.
                if (statusType == 1) {
                    status1 = nameItem.get(position).getDataId();
                    tv_status_1.setText(nameItem.get(position).getName());
                    if (nameList2 != null) {
                        nameList2.clear();
                    }
                    // When the item has no children, nameList2 stays empty, so btn_status_2 then
                    // only shows the 请先选择类型 toast.
                    if (nameItem.get(position).getNameList() != null && nameItem.get(position).getNameList().size() > 0) {
                        nameList2.addAll(nameItem.get(position).getNameList());
                    }
                    status2 = 0;
                    tv_status_2.setText("全部");
                } else if (statusType == 2) {
                    status2 = nameItem.get(position).getDataId();
                    tv_status_2.setText(nameItem.get(position).getName());
                }
                wl_dialog.setVisibility(View.GONE);
                if (mItems != null) {
                    mItems.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

    }

    @OnClick({R.id.btn_status_1, R.id.btn_status_2, R.id.btn_status_3, R.id.wl_dialog, R.id.ly_down_dialog, R.id.wl_btn_cancel, R.id.btn_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Tapping the dimmed background and tapping cancel both only hide the overlay.
            case R.id.ly_down_dialog:
            case R.id.btn_cancel:
                D_dialog.setVisibility(View.GONE);
                break;
            case R.id.wl_dialog:
            case R.id.wl_btn_cancel:
                wl_dialog.setVisibility(View.GONE);
                break;
            case R.id.btn_status_1:
                statusType = 1;
                // Does nothing until a reply has filled nameList1.
                if (nameList1 != null && nameList1.size() > 0) {
                    initDialog(statusType);
                }
                break;
            case R.id.btn_status_2:
                statusType = 2;
                if (nameList2 != null && nameList2.size() > 0) {
                    initDialog(statusType);
                } else {
                    ToastUtil.showToast(this, "请先选择类型", "");
                }
                break;
            case R.id.btn_status_3:
                D_dialog.setVisibility(View.VISIBLE);
                break;
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            length = editable.length();
            // Keeps the cursor at the end of the text.
            mEdKeyord.setSelection(length);
            // Set to true before each keyword query; a reply that carries rows sets it back to
            // false.
            AppContext.isShowToast = true;
            if (mItems != null) {
                mItems.clear();
            }
            pageCount = 0;
            requestData();
        }
    };

    private void initDialog(int status) {
        if (nameItem != null) {
            nameItem.clear();
        }
        if (status == 1) {
            nameItem.addAll(nameList1);
        } else {
            nameItem.addAll(nameList2);
        }
        // The adapter is set again every time the dialog opens, and then notified so it shows the
        // refilled nameItem.
        wl_dialog_list.setAdapter(dialogChooseAdapter);
        dialogChooseAdapter.notifyDataSetChanged();
        wl_dialog.setVisibility(View.VISIBLE);
    }

    private void requestData() {
        // Sends every filter, the trimmed keyword and pageCount in a single call.
        w900013Presenter.WuliaoInventoryQry(deptId, status1, status2, status3, mEdKeyord.getText().toString().trim(), pageCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from page 0 each time the screen comes back to the front.
        if (mItems != null) {
            mItems.clear();
        }
        pageCount = 0;
        requestData();
    }


    /*----------------W900013View------------------*/
    @Override
    public void W900013SuccessInfo(BaseList WuliaoList) {
        // Only a load-more reply is appended; any other reply replaces the rows, so replies of
        // several quick keyword queries do not pile up.
        if (!isLoadMore()) {
            mItems.clear();
        }
        // An empty page stops both indicators and shows mNoData when no rows are loaded. pageCount
        // stays as it was.
        if (WuliaoList.getWuliaoList() == null || WuliaoList.getWuliaoList().size() == 0) {
            int count = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        } else {
            AppContext.isShowToast = false;
            mItems.addAll(WuliaoList.getWuliaoList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // Only a non-empty page moves pageCount, so the next load-more asks for whatever the
            // server returned.
            pageCount = WuliaoList.getPageCount();
            // The reference is replaced here; nameList2 is left alone until the user picks a
            // first-level item again.
            nameList1 = WuliaoList.getNameList();
            // statusList is cleared and refilled in place, then dialog_list gets menuChooseAdapter
            // again.
            if (statusList != null) {
                statusList.clear();
                menuChooseAdapter.notifyDataSetChanged();
            }
            if (WuliaoList.getStatusList() != null && WuliaoList.getStatusList().size() > 0) {
                statusList.addAll(WuliaoList.getStatusList());
                dialog_list.setAdapter(menuChooseAdapter);
                menuChooseAdapter.notifyDataSetChanged();
            }
            event();
        }
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // The load-more state is read from the progress bar's visibility rather than kept in a
        // separate field.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing() ? true : false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        // Turning the spinner on takes effect at once; turning it off waits one second.
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        if (isLoadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both indicators and then redraws the rows; each reply path in W900013SuccessInfo
        // goes through here.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }
    /*----------------W900013View------------------*/


}
