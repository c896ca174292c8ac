/*
 * A purchase-request screen that loads a two-level category menu, shows a paged list of rows for
 * the chosen filters, and sends row quantity changes to a cart. setUpData sends a category query
 * with dataId 0, and W900001SuccessInfo fills the top tabs and left list, then calls requestData.
 * Each W900002SuccessInfo reply appends a page, updates the totals and the supplier menu, and
 * rebinds the row callbacks. Those callbacks and the quantity dialog go through WuliaoAddCar,
 * whose reply updates only the totals. The filter fields and pageCount are shared state, and every
 * caller sets them before calling requestData.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900001Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900001PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900002PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.QGLeftAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.QGMainBinder;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.QGTopRecycAdapter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Each presenter is built in setUpView with this activity as its view, so replies to the three
 * queries arrive in W900001SuccessInfo, W900002SuccessInfo and W900009SuccessInfo.
 */
public class QingGouActivity extends BaseTitelActivity implements W900001Presenter.W900001View, W900002Presenter.W900002View, W900009Presenter.W900009View {
    /**
     * Set in setUpView and cleared in onDestroy.
     */
    public static QingGouActivity instance = null;
    /**
     * Row id for the open quantity dialog: set by the binder's Total callback and read when the
     * dialog is confirmed.
     */
    private int DId = 0;

    private W900001Presenter w900001Presenter;
    private W900002Presenter w900002Presenter;
    private W900009Presenter w900009Presenter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.qg_left_list)
    ListView qg_left_list;
    @BindView(R.id.qg_list_title)
    ScrollRecyclerView qg_list_title;
    @BindView(R.id.qg_show_type)
    TextView qg_show_type;
    @BindView(R.id.qg_tv_money)
    TextView qg_tv_money;
    @BindView(R.id.qg_tv_shoped)
    TextView qg_tv_shoped;
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;
    @BindView(R.id.dialog_btn_sure)
    TextView dialog_btn_sure;
    @BindView(R.id.wl_shop_dialog)
    LinearLayout wl_shop_dialog;

    /**
     * The supplier menu adapter keeps this same list, so each page reply clears and refills it in
     * place rather than assigning a new one.
     */
    private List<TypeList> supplierList;
    private MenuChooseAdapter menuChooseAdapter;

    /**
     * Cleared after the first top-level category reply, so onResume reloads only once the filters
     * have been set up.
     */
    private boolean isFirst = true;
    private int deptId = 0;
    /**
     * Id sent to the category query. 0 selects the top-level branch in W900001SuccessInfo, and any
     * other value selects the left-list branch.
     */
    private int dataId = 0;
    private int categoryId = 0;
    private int configId = 0;
    private int supplierId = 0;
    /**
     * Page value sent with each list query. It is replaced by the reply's page count after each
     * page and reset to 0 whenever a filter changes.
     */
    private int pageCount = 0;
    private QGLeftAdapter qgLeftAdapter;
    private QGTopRecycAdapter qgRecycAdapter;

    /**
     * Top tab entries (nameList) and left list entries (nameList2). Their adapters hold these
     * references, so they are cleared and refilled, never reassigned.
     */
    List<NameList> nameList;
    List<NameList> nameList2;

    private MultiTypeAdapter mMultiTypeAdapter;// 类型适配器
    private Items mItems;
    /**
     * Mirrors mItems with typed rows, so the dialog confirm can find a row by data id and rebuild
     * mItems from it.
     */
    private List<WuliaoList> itemList;

    private LinearLayoutManager mLayoutManager;// 列表布局管理器

    private QGMainBinder qgMainBinder;

    /**
     * Bounds are set once in setUpView because setCompoundDrawables draws nothing without them.
     */
    private Drawable drawablel1;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_qinggou_main;
    }

    @OnClick({R.id.wl_fl_left, R.id.qg_show_type, R.id.btn_cancel, R.id.qg_tv_shoped, R.id.qg_btn_go
            , R.id.dialog_btn_sure, R.id.dialog_ly_cancel, R.id.ly_down_dialog})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wl_fl_left:// 返回
                finish();
                break;
            case R.id.qg_show_type:// 展示下弹层
                D_dialog.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel://  隐藏下弹数据
            case R.id.ly_down_dialog://  隐藏下弹数据
                D_dialog.setVisibility(View.GONE);
                break;
            case R.id.qg_tv_shoped://   已选
            case R.id.qg_btn_go:// 购物车
                UIHelper.showWLShop(QingGouActivity.this, deptId, "", 0, 0);
                break;
            case R.id.dialog_ly_cancel:
                wl_shop_dialog.setVisibility(View.GONE);
                break;

            case R.id.dialog_btn_sure://  点击确认
                wl_shop_dialog.setVisibility(View.GONE);
                SoftInputUtil.hideSoftInput(this, dialog_btn_sure);
                if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入数量", "");
                } else {
                    // Sends the entered count for DId, then writes it into the matching row's sum
                    // and rebuilds mItems so the list shows it at once. For example, with DId 15
                    // and input 3, the row whose dataId is 15 gets sum 3.
                    WuliaoAddCar(DId, Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                    for (int i = 0; i < itemList.size(); i++) {
                        if (DId == itemList.get(i).getDataId()) {
                            itemList.get(i).setSum(Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                        }
                    }

                    if (mItems != null) {
                        mItems.clear();
                    }
                    mItems.addAll(itemList);
                    notifyDataSetChanged();
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // Clears the static only when it still points here, so destroying an older instance does
        // not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume after setup reloads from the first page and drops the supplier filter, but
        // keeps the category and left-list choices.
        if (!isFirst) {
            if (mItems != null) {
                mItems.clear();
                itemList.clear();
            }

            pageCount = 0;
            supplierId = 0;
            requestData();
        }

    }

    // 加载数据
    public void requestData() {
        // Reads every filter field at call time, so callers must set pageCount, supplierId and the
        // others before calling.
        w900002Presenter.WuliaoListQry(deptId, categoryId, configId, supplierId, pageCount);
    }

    @Override
    protected void setUpView() {
        // initClick in setUpData registers on qgRecycAdapter and the lists created here, so this
        // setup must come first.
        instance = QingGouActivity.this;
        w900001Presenter = new W900001PresenterImpl(this, this);
        w900002Presenter = new W900002PresenterImpl(this, this);
        w900009Presenter = new W900009PresenterImpl(this, this);
        drawablel1 = getResources().getDrawable(R.mipmap.m_down);//下拉箭头图标
        drawablel1.setBounds(0, 0, drawablel1.getMinimumWidth(),
                drawablel1.getMinimumHeight());//设置边界

        nameList = new ArrayList<>();
        nameList2 = new ArrayList<>();

        supplierList = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, supplierList);

        // A horizontal strip with vertical scrolling switched off, so the tab strip scrolls only
        // sideways.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        qg_list_title.setLayoutManager(manager);
        qgRecycAdapter = new QGTopRecycAdapter(this, nameList);
        qgLeftAdapter = new QGLeftAdapter(this, nameList2);
        initView();


    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);//设置下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows only when there are some. pageCount is left as it is, so the
                // request uses the value from the last reply.
                if (mItems != null && mItems.size() > 0) {
                    mItems.clear();
                    itemList.clear();
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
                requestData();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(QingGouActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        itemList = new ArrayList<WuliaoList>();//页面数据列表
        mItems = new Items();

        qgMainBinder = new QGMainBinder();

        // mItems is the adapter's backing list, so every later change to it needs a notify call
        // before it shows.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, qgMainBinder);//代表列表绑定这个布局
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        //点击事件
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(QingGouActivity.this, onItemClickListener));
        //滑动加载
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // deptId defaults to 0 when the intent has no extra. It is sent with every list and cart
        // request.
        deptId = getIntent().getIntExtra("deptId", 0);

        // dataId is still 0 here, so the reply takes the top-level branch and fills both menus.
        w900001Presenter.WuliaoCategoryQry(dataId);
        initClick();

    }


    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a supplier closes the menu, empties the rows and reloads from page 0
                // with only supplierId changed.
                supplierId = supplierList.get(position).getDataId();
                qg_show_type.setText(supplierList.get(position).getName());
                D_dialog.setVisibility(View.GONE);

                if (mItems != null) {
                    mItems.clear();
                    itemList.clear();
                }


                pageCount = 0;
                requestData();

            }
        });

        qgRecycAdapter.setonItemClickListener(new QGTopRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View v, int position) {

                // Marks every tab whose dataId equals the tapped one as chosen and clears all
                // others, giving a single selection by id.
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).getDataId() == nameList.get(position).getDataId()) {
                        nameList.get(i).setChoose(true);
                    } else {
                        nameList.get(i).setChoose(false);
                    }
                }

                qgRecycAdapter.notifyDataSetChanged();
                // Both ids become the tapped tab's id. The non-zero dataId sends the next category
                // reply to the else branch, which reloads the left list and resets configId.
                dataId = nameList.get(position).getDataId();
                categoryId = nameList.get(position).getDataId();
                w900001Presenter.WuliaoCategoryQry(dataId);
            }
        });
        qg_left_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

                for (int i = 0; i < nameList2.size(); i++) {
                    if (nameList2.get(i).getDataId() == nameList2.get(position).getDataId()) {
                        nameList2.get(i).setChoose(true);
                    } else {
                        nameList2.get(i).setChoose(false);
                    }
                }
                qgLeftAdapter.notifyDataSetChanged();
                // The left-list choice sets configId and reloads from page 0 with the current
                // category and supplier.
                configId = nameList2.get(position).getDataId();


                if (mItems != null) {
                    mItems.clear();
                    itemList.clear();
                }


                pageCount = 0;
                requestData();
            }
        });

    }


    //列表项点击，不做处理
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        // Taps are handled by the binder's own callbacks set in event, so this listener does
        // nothing.
        @Override
        public void onItemClick(View view, int position) {
        }


    };


    //滑动加载监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Last visible row index, refreshed on every scroll and again when scrolling stops.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //记录最后一个可见项的位置
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only at rest, with at least 20 rows, and with the last row showing. For
            // example, 20 rows with last visible index 19 gives 19 + 1 == 20, which triggers. The
            // spinner shows first, then the request follows after 1000 ms using pageCount from the
            // last reply.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //不足20条不加载更多
                if (mLayoutManager.getItemCount() < 20) return;
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    //防止重复触发
                    if (ClickUtils.isFastDoubleClick()) return;
                    loadMore(true);
                    new Handler().postDelayed(() -> requestData(), 1000);// 上拉加载 1.显示加载过程 2.加载接口
                }
            }
        }
    };

    @Override
    public void W900001SuccessInfo(BaseList obj) {
        // Top-level reply: fills the tabs, fills the left list from the first tab's children, then
        // reloads rows from page 0 with no supplier. isFirst is cleared even when the reply has no
        // entries.
        if (dataId == 0) {
            if (obj.getNameList() != null && obj.getNameList().size() > 0) {
                if (nameList != null) {
                    nameList.clear();
                }
                nameList.addAll(obj.getNameList());
                qg_list_title.setAdapter(qgRecycAdapter);
                qgRecycAdapter.notifyDataSetChanged();

                if (nameList2 != null) {
                    nameList2.clear();
                }
                if (obj.getNameList().get(0).getNameList() != null && obj.getNameList().get(0).getNameList().size() > 0) {
                    nameList2.addAll(obj.getNameList().get(0).getNameList());
                    qg_left_list.setAdapter(qgLeftAdapter);
                    qgLeftAdapter.notifyDataSetChanged();

                    if (mItems != null) {
                        mItems.clear();
                        itemList.clear();
                    }


                    pageCount = 0;
                    supplierId = 0;
                    requestData();
                    }
                }
            isFirst = false;

        } else {
            if (nameList2 != null) {
                nameList2.clear();
            }
            if (obj.getNameList() != null && obj.getNameList().size() > 0) {
                nameList2.addAll(obj.getNameList());
                qg_left_list.setAdapter(qgLeftAdapter);
                qgLeftAdapter.notifyDataSetChanged();
            }
            if (mItems != null) {
                mItems.clear();
                itemList.clear();
            }
            pageCount = 0;
            configId = 0;
            requestData();
        }
    }


    @Override
    public Items getItems() {
        return mItems;
    }

    //上拉加载
    @Override
    public boolean isLoadMore() {
        // Loading-more state is read from the spinner's visibility, which loadMore sets.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) return true;
        return false;
    }

    //下拉刷新
    @Override
    public void setDataRefresh(boolean refresh) {
        // Starting shows the refresh spinner at once. Stopping waits 1000 ms, so a quick reply
        // still shows the spinner briefly.
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Every data change also stops both loading indicators, which ends a pull refresh or a
        // load-more.
        setDataRefresh(false);// 不刷新
        loadMore(false);// 不加载
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void W900002SuccessInfo(BaseList obj) {
        // A null item list ends paging. Both loaders stop and the rows are redrawn, and the items,
        // totals and supplier menu are left as they were.
        if (obj.getWuliaoList() == null) {
            int size = mItems.size();
            notifyDataSetChanged();
            return;
        }

        // Appends the page to both lists, so itemList stays in step with mItems, then stores the
        // reply's page count for the next request.
        itemList.addAll(obj.getWuliaoList());
        mItems.addAll(obj.getWuliaoList());
        notifyDataSetChanged();
        pageCount = obj.getPageCount();
        // The selected label shows the cart count in brackets only when it is non-zero, and the
        // money label is blank when the reply has none.
        if (obj.getCarSum() == 0) {
            qg_tv_shoped.setText("已选");
        } else {
            qg_tv_shoped.setText("已选(" + obj.getCarSum() + ")");
        }
        if (TextUtils.isEmpty(obj.getMoney())) {
            qg_tv_money.setText("");
        } else {
            qg_tv_money.setText("¥" + obj.getMoney());
        }

        // The empty view depends on the total rows across all pages loaded, not just this page.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }


        if (supplierList != null) {
            supplierList.clear();
        }
        // A non-empty supplier list in the reply overwrites supplierId and the menu label with the
        // reply's values and adds the arrow icon.
        if (obj.getSupplierList() != null && obj.getSupplierList().size() > 0) {

            if (obj.getSupplierList().size() == 2) {
                supplierId = obj.getSupplierId();
                qg_show_type.setText(obj.getSupplierName());
                qg_show_type.setCompoundDrawables(null, null, drawablel1, null);
            } else {
                supplierId = obj.getSupplierId();
                qg_show_type.setText(obj.getSupplierName());
                qg_show_type.setCompoundDrawables(null, null, drawablel1, null);
            }

            supplierList.addAll(obj.getSupplierList());
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }

        // Rebinds the row callbacks after each page. The binder keeps one listener, so each call
        // replaces the last.
        event();

    }

    private void event() {

        qgMainBinder.setOperTsClickListener(new QGMainBinder.OperTsClickListener() {
            @Override
            public void Total(View view, int id, int count) {
                // Remembers which row opened the dialog and prefills the input with that row's
                // current count.
                DId = id;
                wl_shop_dialog.setVisibility(View.VISIBLE);
                dialog_ed_num.setText("");
                dialog_ed_num.setText(count + "");
            }

            @Override
            public void onJian(View view, int id, int count) {
                // Passes the count from the binder straight to the cart request. This screen does
                // not change it.
                WuliaoAddCar(id, count);
            }

            @Override
            public void onJia(View view, int id, int count) {
                WuliaoAddCar(id, count);
            }

            @Override
            public void onDetails(View view, int id) {
                UIHelper.showWLDetais(QingGouActivity.this, deptId, id, 0);
            }
        });

    }

    /**
     * Redraws the rows and stops both indicators, then sends the department, row id and count as
     * one cart update.
     */
    private void WuliaoAddCar(int i, int count) {
        notifyDataSetChanged();
        w900009Presenter.WuliaoAddCar(deptId, i, count);
    }

    @Override
    public void W900009SuccessInfo(BaseList obj) {
        // The cart reply updates only the count and money labels, using the same rules as the page
        // reply. The rows are not reloaded.
        if (obj.getCarSum() == 0) {
            qg_tv_shoped.setText("已选");
        } else {
            qg_tv_shoped.setText("已选(" + obj.getCarSum() + ")");
        }

        if (TextUtils.isEmpty(obj.getMoney())) {
            qg_tv_money.setText("");
        } else {
            qg_tv_money.setText("¥" + obj.getMoney());
        }
    }


}
