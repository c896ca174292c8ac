/*
 * Shows a department's material shopping cart for one month and lets the user change quantities,
 * delete items, clear the cart and submit it as an order. setUpData reads the launch extras and
 * asks the W900004 presenter for the cart. W900004SuccessInfo fills the budget grid and the
 * supplier groups, then event() wires the adapter callbacks. The type extra picks the edit path:
 * with 2 changes stay in the local supplierList and the money total is worked out here, otherwise
 * each change goes to the W900009 presenter, whose success reloads the cart. Submitting sends
 * every item through the W900005 presenter, whose success closes this and related screens.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.model.YusuanList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900004Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900004PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900005Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900005PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900009PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.DockingExpandableListViewAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.ShopYusuanAdapter;
import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WLShopCarActivity extends BaseTitelActivity implements W900004Presenter.W900004View, W900009Presenter.W900009View, W900005Presenter.W900005View {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_yusuanList)
    MyGridView lv_yusuanList;
    @BindView(R.id.tv_itemSum)
    TextView tv_itemSum;
    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    private W900004Presenter w900004Presenter;
    private W900009Presenter w900009Presenter;
    private W900005Presenter w900005Presenter;
    /**
     * Launch extras. Int extras fall back to 0 when the Intent lacks the key.
     */
    private int deptId = 0;
    /**
     * Starts empty, is replaced by the dateQuery extra (null if absent), and is then overwritten
     * by each W900004 response.
     */
    private String dateQuery = "";
    /**
     * Sent with the final submit. W900004SuccessInfo sets it back to 0 when type is 1.
     */
    private int orderId = 0;
    /**
     * Value 2 means edits are kept locally until submit; any other value sends each edit to the
     * server. It also decides whether picking a month reloads the cart.
     */
    private int type = 0;
    private List<YusuanList> yusuanList;
    private ShopYusuanAdapter yusuanAdapter;
    private List<TypeList> supplierList;
    private DockingExpandableListViewAdapter dockingExpandableListViewAdapter;
    /**
     * Current time in the picker's "yyyy-MM-dd HH:mm" layout, used as the picker's starting
     * selection.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_shop_car;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("购物车");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();

        initExpandableListView();

        yusuanList = new ArrayList<>();
        // The adapter is attached to the grid only when budget rows arrive, in W900004SuccessInfo.
        yusuanAdapter = new ShopYusuanAdapter(this, yusuanList);

    }


    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the year-month part of the picker's
                // "yyyy-MM-dd HH:mm" string.
                dateQuery = time.substring(0, 7);
                // With type 2 the month only changes the label and travels with the submit; other
                // types reload the cart for that month.
                if (type == 2) {
                    tv_dateShow.setText(dateQuery);
                } else {
                    getData();
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    private void initExpandableListView() {
        supplierList = new ArrayList<>();

        dockingExpandableListViewAdapter = new DockingExpandableListViewAdapter(this, elv_shopping_car, supplierList);


        elv_shopping_car.setGroupIndicator(null);
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);
        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    if (supplierList.get(groupPosition).getWuliaoList() != null) {
                        parent.expandGroup(groupPosition);
                    }
                }
                return true;
            }
        });

    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        orderId = intent.getIntExtra("orderId", 0);
        type = intent.getIntExtra("type", 0);

        // The presenters must exist before getData, which calls w900004Presenter.
        w900004Presenter = new W900004PresenterImpl(this, this);
        w900005Presenter = new W900005PresenterImpl(this, this);
        w900009Presenter = new W900009PresenterImpl(this, this);
        getData();


    }

    /**
     * Sends the current four fields. It runs at start, on a month pick for types other than 2, and
     * after each successful server cart change.
     */
    private void getData() {
        w900004Presenter.WuliaoShoppingDetails(deptId, dateQuery, orderId, type);
    }

    @Override
    public void W900004SuccessInfo(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        // The server's month replaces the local one, so later reloads and the submit use it.
        dateQuery = baseList.getDateQuery();


        tv_itemSum.setText("共" + baseList.getItemSum() + "项");

        // Lists are cleared in place because the adapters hold these same list objects.
        if (yusuanList != null) {
            yusuanList.clear();
        }
        if (baseList.getYusuanList() != null && baseList.getYusuanList().size() > 0) {
            lv_yusuanList.setVisibility(View.VISIBLE);
            yusuanList.addAll(baseList.getYusuanList());
            // The adapter is set again on every load, so the grid redraws from the refilled list.
            lv_yusuanList.setAdapter(yusuanAdapter);
            yusuanAdapter.notifyDataSetChanged();
        } else {
            lv_yusuanList.setVisibility(View.GONE);
        }

        if (supplierList != null) {
            supplierList.clear();
        }

        if (baseList.getSupplierList() != null && baseList.getSupplierList().size() > 0) {
            elv_shopping_car.setVisibility(View.VISIBLE);

            supplierList.addAll(baseList.getSupplierList());
            elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
            // Groups are expanded only after setAdapter, because expandGroup works on the
            // adapter's current groups.
            for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                elv_shopping_car.expandGroup(i);// 默认展开
            }
            dockingExpandableListViewAdapter.notifyDataSetChanged();
        } else {
            elv_shopping_car.setVisibility(View.GONE);
        }

        // Only type 2 shows the stored description. Type 1 drops the order id, so the later submit
        // passes 0.
        if (type == 2) {
            ed_desc.setText(baseList.getDesc());
        }
        if (type == 1) {
            orderId = 0;
        }

        // The listener is registered again after every load.
        event();
    }


    private void event() {
        dockingExpandableListViewAdapter.setoperZNClick(new DockingExpandableListViewAdapter.operZNClick() {
            @Override
            public void Total(int id, int sum) {
                //计算总数
                WuliaoAddCar(id, sum);
            }

            @Override
            public void onJian(View view, int id, int sum) {
                // Total, onJian and onJia all forward the item id and its new count to
                // WuliaoAddCar.
                WuliaoAddCar(id, sum);
            }

            @Override
            public void onJia(View view, int id, int sum) {
                WuliaoAddCar(id, sum);
            }

            @Override
            public void onDel(View view, int id) {
                //删除商品
                if (type == 2) {
                    // With type 2 the item is removed from the local groups. WuliaoAddCar(id, 0)
                    // then refreshes the list and works out the total from the items left.
                    if (supplierList != null && supplierList.size() > 0) {
                        for (int i = 0; i < supplierList.size(); i++) {
                            for (int j = 0; supplierList.get(i).getWuliaoList() != null && j < supplierList.get(i).getWuliaoList().size(); j++) {
                                if (id == supplierList.get(i).getWuliaoList().get(j).getDataId()) {
                                    supplierList.get(i).getWuliaoList().remove(j);
                                }
                            }
                        }
                        dockingExpandableListViewAdapter.notifyDataSetChanged();
                        WuliaoAddCar(id, 0);
                    }
                } else {

                    // Other types ask for confirmation, then send count 0 for this id. Success
                    // reloads the cart through W900009SuccessInfo.
                    SelfDialog selfDialog = new SelfDialog(WLShopCarActivity.this);
                    selfDialog.setTitle("是否删除本商品？");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            w900009Presenter.WuliaoAddCar(deptId, id, 0);
                        }
                    });
                    selfDialog.show();
                }
            }
        });
    }

    /**
     * Applies a new count to one item id, either locally (type 2) or through the W900009
     * presenter.
     */
    private void WuliaoAddCar(int id, int sum) {
        if (type == 2) {
            if (supplierList != null && supplierList.size() > 0) {
                for (int i = 0; i < supplierList.size(); i++) {
                    // Every entry with a matching dataId gets the count, across all supplier
                    // groups.
                    for (int j = 0; supplierList.get(i).getWuliaoList() != null && j < supplierList.get(i).getWuliaoList().size(); j++) {
                        if (id == supplierList.get(i).getWuliaoList().get(j).getDataId()) {
                            supplierList.get(i).getWuliaoList().get(j).setUseSum(sum);
                        }
                    }
                }
                dockingExpandableListViewAdapter.notifyDataSetChanged();

                //计算金额
                DecimalFormat df = new DecimalFormat("0.00");
                // Sums price times count over all items. For example, 2.5 × 4 plus 1.2 × 3 gives
                // 13.6, shown as "13.60元".
                double total = 0d;
                for (int i = 0; i < supplierList.size(); i++) {
                    for (int j = 0; supplierList.get(i).getWuliaoList() != null && j < supplierList.get(i).getWuliaoList().size(); j++) {
                        double sell = Double.valueOf(supplierList.get(i).getWuliaoList().get(j).getSell());
                        int sum1 = supplierList.get(i).getWuliaoList().get(j).getUseSum();
                        total += sell * sum1;
                    }
                }

                // The last budget row shows the computed total. Nothing is written when there are
                // no budget rows.
                if (!yusuanList.isEmpty()) {
                    yusuanList.get(yusuanList.size() - 1).setDesc(df.format(total) + "元");
                }
                yusuanAdapter.notifyDataSetChanged();
            }
        } else {
            dockingExpandableListViewAdapter.notifyDataSetChanged();
            // The list is refreshed right away, and the server result later triggers a full
            // reload.
            w900009Presenter.WuliaoAddCar(deptId, id, sum);
        }

    }

    @Override
    public void W900009SuccessInfo(BaseList baseList) {
        // Reloads so the cart shows the server's state after an add, delete or clear.
        getData();
    }


    @OnClick({R.id.btn_dateQuery, R.id.btn_clean, R.id.shop_btn_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dateQuery:
                //日期
                customMonthPicker.show(now);
                break;
            case R.id.btn_clean:
                //清空购物车
                SelfDialog selfDialog = new SelfDialog(WLShopCarActivity.this);
                selfDialog.setTitle("是否清空购物车所有物品？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("清空", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Id 0 with count 0 is the request sent to clear the whole cart.
                        w900009Presenter.WuliaoAddCar(deptId, 0, 0);
                    }
                });
                selfDialog.show();
                break;
            case R.id.shop_btn_go:
                //提交审核
                boolean onOffShelf = false;
                // Any item with status 0 blocks the submit until it is deleted.
                if (supplierList != null && supplierList.size() > 0) {
                    for (int i = 0; i < supplierList.size(); i++) {
                        for (int j = 0; supplierList.get(i).getWuliaoList() != null && j < supplierList.get(i).getWuliaoList().size(); j++) {
                            if(supplierList.get(i).getWuliaoList().get(j).getStatus() == 0){
                                onOffShelf = true;
                            }
                        }
                    }
                }
                if(onOffShelf){
                    ToastUtil.showToast(this,"请先删除已下架商品!","");
                    return;
                }

                SelfDialog submitDialog = new SelfDialog(WLShopCarActivity.this);
                submitDialog.setTitle("是否提交审核？");
                submitDialog.setMessage("");
                submitDialog.setYesOnclickListener("是", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        submitDialog.dismiss();
                        // Builds parallel comma lists with a trailing comma. For example, ids 5
                        // and 9 with counts 2 and 1 give "5,9," and "2,1,".
                        String id = "";
                        String sum = "";
                        if (supplierList != null && supplierList.size() > 0) {
                            for (int i = 0; i < supplierList.size(); i++) {
                                for (int j = 0; supplierList.get(i).getWuliaoList() != null && j < supplierList.get(i).getWuliaoList().size(); j++) {
                                    id = id + supplierList.get(i).getWuliaoList().get(j).getDataId() + ",";
                                    sum = sum + supplierList.get(i).getWuliaoList().get(j).getUseSum() + ",";
                                }
                            }
                        }

                        // The description is trimmed. orderId is whatever the last load left, so
                        // it is 0 after a type 1 load.
                        w900005Presenter.WuliaoOrderAdd(orderId, deptId, dateQuery, ed_desc.getText().toString().trim(), id, sum);
                    }
                });
                submitDialog.show();
                break;
        }
    }

    @Override
    public void W900005SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // The flag is set before this and the other open order screens are finished, then the
        // order list for this department is opened.
        AppContext.isShopDetail = true;
        finish();
        if (WLOrderActivity.instance != null) {
            WLOrderActivity.instance.finish();
        }
        if (QingGouActivity.instance != null) {
            QingGouActivity.instance.finish();
        }
        if (WLDetailInfoActivity.instance != null) {
            WLDetailInfoActivity.instance.finish();
        }
        //跳转物料订单页面
        UIHelper.showWLOrder(this, deptId);
    }
}
