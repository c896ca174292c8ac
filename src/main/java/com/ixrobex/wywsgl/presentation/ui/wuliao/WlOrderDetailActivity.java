/*
 * Shows one material order and lets the user act on it according to the `type` intent extra: 1 is
 * the requester view, 3 is view-all, and any other value is the audit view. onResume asks
 * w900007Presenter for the order detail. W900007SuccessInfo then refills the lists and adapters
 * that setUpView created, and picks which sections and bottom buttons to show. Cancelling goes
 * through w900008Presenter and reloads the detail on success. Approving or rejecting goes through
 * sh200013Presenter, sending every item's id and examine sum, and closes the screen on success. In
 * the audit view, tapping an item opens WlShenheAddActivity for a result; the returned quantity
 * updates the matching items and the budget total locally.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.PeisongList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.model.YusuanList;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SH200013Presenter;
import com.ixrobex.wywsgl.presentation.presenter.shenhe.SH200013PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900007Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900007PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900008Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900008PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.WlShenheAddActivity;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.OrderSupplierAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.ShopYusuanAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WLExamineAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlPeiSongAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlSignAdapter;
import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 订单详情界面
 **/
public class WlOrderDetailActivity extends BaseTitelActivity implements W900007Presenter.W900007View, W900008Presenter.W900008View, SH200013Presenter.SH200013View {
    /**
     * Request code for the audit-edit screen started in event(); onActivityResult applies returned
     * quantities only when this code comes back.
     */
    private int RequestCode = 110;
    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;
    @BindView(R.id.btn_again)
    TextView btn_again;        //再次编辑
    @BindView(R.id.btn_sh_no)
    TextView btn_sh_no;        //拒绝
    @BindView(R.id.btn_sh_yes)
    TextView btn_sh_yes;        //通过
    @BindView(R.id.tv_examineStatus)
    TextView tv_examineStatus;
    @BindView(R.id.tv_Deptname)
    TextView tv_Deptname;
    @BindView(R.id.tv_peisong)
    TextView tv_peisong;        //配送剩余费用
    @BindView(R.id.tv_ruku)
    TextView tv_ruku;            //入库剩余费用
    @BindView(R.id.lv_yusuanList)
    MyGridView lv_yusuanList;
    @BindView(R.id.tv_itemSum)
    TextView tv_itemSum;
    @BindView(R.id.tv_entrySum)
    TextView tv_entrySum;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.tv_orderTime)
    TextView tv_orderTime;
    @BindView(R.id.tv_orderUser)
    TextView tv_orderUser;
    @BindView(R.id.tv_orderUseMonth)
    TextView tv_orderUseMonth;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_orderDesc)
    TextView tv_orderDesc;
    @BindView(R.id.lv_examineList)
    ListView4ScrollView lv_examineList;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;        //取消
    @BindView(R.id.lv_peisongList)
    ListView4ScrollView lv_peisongList;
    @BindView(R.id.lv_signList)
    ListView4ScrollView lv_signList;
    @BindView(R.id.btn_sign)
    TextView btn_sign;        //签收
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tv_peisongList)
    TextView tv_peisongList;    //暂无配送记录
    @BindView(R.id.tv_signList)
    TextView tv_signList;        //暂无签收记录

    @BindView(R.id.ly_yusuan)
    LinearLayout ly_yusuan;        //物料预算
    @BindView(R.id.ly_peisong)
    LinearLayout ly_peisong;    //配送
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;        //签收
    @BindView(R.id.ly_examine)
    LinearLayout ly_examine;    //审核进度
    /*审核记录*/
    @BindView(R.id.ly_my_shenhe)
    LinearLayout ly_my_shenhe;        //审核
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;            //审核说明

    /**
     * Grouped item list: each group is a TypeList from supplierList, and its children come from
     * that group's getWuliaoList().
     */
    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;
    /**
     * 自定义的ExpandableListViewAdapter
     */
    private OrderSupplierAdapter dockingExpandableListViewAdapter;

    /**
     * Adapter for the budget grid. It keeps the yusuanList object it was given, so that list is
     * cleared and refilled in place, never replaced.
     */
    private ShopYusuanAdapter yusuanAdapter;
    private List<YusuanList> yusuanList;

    /**
     * Groups for the item list, refilled on each detail response. initSH, onActivityResult and the
     * sign screen also read it.
     */
    private List<TypeList> supplierList;

    /*审核进度*/
    private WLExamineAdapter wlExamineAdapter;
    private List<ExamineList> examineList;

    /*预计配送*/
    private WlPeiSongAdapter wlPeiSongAdapter;
    private List<PeisongList> peisongList;

    /*已签收列表*/
    private WlSignAdapter wlSignAdapter;
    private List<DataList> signList;

    /**
     * setUpData overwrites these initial values. type 1 is the requester view and 3 is view-all;
     * any other value takes the audit branches, including 0 when the extra is absent.
     */
    private int deptId = 0, orderId = 0, type = 1;
    private W900007Presenter w900007Presenter;
    private W900008Presenter w900008Presenter;
    private SH200013Presenter sh200013Presenter;
    /**
     * Set to true when an item is opened for audit editing. After that, onResume stops reloading
     * the detail, so quantities edited locally are not replaced by server data.
     */
    private boolean isAdd = false;

    @Override
    protected void setUpView() {
        // Shared static flag: set to true when this screen is set up and to false after a
        // successful cancel.
        AppContext.isImgResh = true;            //刷新列表
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("订单详情");
        // The title bar's left button acts the same as the system back button.
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });

        //总预算
        yusuanList = new ArrayList<>();
        // Adapters are built over empty lists here. W900007SuccessInfo fills these same list
        // objects, so they must exist before the first detail response arrives.
        yusuanAdapter = new ShopYusuanAdapter(this, yusuanList);

        initExpandableListView();

        //审核进度
        examineList = new ArrayList<>();
        wlExamineAdapter = new WLExamineAdapter(this, examineList);

        //配送
        peisongList = new ArrayList<>();
        wlPeiSongAdapter = new WlPeiSongAdapter(this, peisongList);
        //已签收
        signList = new ArrayList<>();
        wlSignAdapter = new WlSignAdapter(this, signList);
    }

    private void initExpandableListView() {
        supplierList = new ArrayList<>();
        // The adapter gets the list view itself as well as supplierList, which is still empty at
        // this point.
        dockingExpandableListViewAdapter = new OrderSupplierAdapter(this, elv_shopping_car, supplierList);
        elv_shopping_car.setGroupIndicator(null);//设置分组指示器无
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置分组打开关闭监听事件
        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggles the group by hand. A collapsed group whose item list is null is never
                // expanded, so a supplier with no items cannot open.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    //是否有商品子项目
                    if (supplierList.get(groupPosition).getWuliaoList() != null) {
                        parent.expandGroup(groupPosition);
                    }
                }
                // Returning true marks the click as handled, so the list does not also run its own
                // expand or collapse on top of the toggle above.
                return true;
            }
        });
    }

    @OnClick({R.id.btn_cancel, R.id.btn_again, R.id.btn_sh_no, R.id.btn_sh_yes, R.id.btn_sign})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_again:    //再次编辑
                // Opens the shop screen for this order, using the department id from the latest
                // detail response, an empty string and mode 2.
                UIHelper.showWLShop(this, deptId, "", orderId, 2);
                break;
            case R.id.btn_cancel:  //取消
                // The cancel request is sent only after the user confirms. Its success is handled
                // in W900008SuccessInfo.
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("确定取消订单？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        w900008Presenter.WuliaoOrderOperation(orderId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_sh_no://拒绝
                // The status passed here goes straight into the audit call: 1 for reject, 2 for
                // approve.
                initSH(1);
                break;
            case R.id.btn_sh_yes: //审批通过
                initSH(2);
                break;
            case R.id.btn_sign: //签收
                // Hands the current supplierList, with any locally edited quantities, to the sign
                // screen.
                UIHelper.showWLSign(WlOrderDetailActivity.this, orderId, supplierList, 0);
                break;
        }
    }

    private void initSH(int status) {
        String title = "";
        if (status == 1) {
            title = "确定审核拒绝？";
        } else {
            title = "确定审核通过？";
        }
        // Builds two parallel strings in the same item order, each entry followed by a comma. For
        // example, items with ids 5 and 8 and sums 3 and 0 give "5,8," and "3,0,". An empty
        // supplierList gives two empty strings.
        String str1 = "", str2 = "";
        for (int i = 0; i < supplierList.size(); i++) {
            for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                str1 += supplierList.get(i).getWuliaoList().get(j).getDataId() + ",";
                str2 += supplierList.get(i).getWuliaoList().get(j).getExamineSum() + ",";
            }
        }
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle(title);
        selfDialog.setMessage("");
        // Copied into effectively final locals so the anonymous listener can capture them.
        String finalStr1 = str1;
        String finalStr2 = str2;
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                // The description is read and trimmed when the user confirms, not when the dialog
                // opens, so text typed while the dialog is up is still sent.
                sh200013Presenter.WuliaoExamine(orderId, status, finalStr1, finalStr2, ed_desc.getText().toString().trim());
            }
        });
        selfDialog.show();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_order_details;
    }

    @Override
    protected void setUpData() {
        // All three extras default to 0 when the starting intent lacks them.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        type = intent.getIntExtra("type", 0);// 1申购, 2审核, 3查看全部
        Log.e("长度==", type + "=");
        w900007Presenter = new W900007PresenterImpl(this, this);
        w900008Presenter = new W900008PresenterImpl(this, this);
        sh200013Presenter = new SH200013PresenterImpl(this, this);

        // The requester view shows delivery and sign sections and hides the department and budget.
        // Every other type does the reverse.
        if (type == 1) {    //申购查看
            tv_Deptname.setVisibility(View.GONE);
            ly_yusuan.setVisibility(View.GONE);
            ly_peisong.setVisibility(View.VISIBLE);
            ly_sign.setVisibility(View.VISIBLE);
        } else {            //审核查看
            tv_Deptname.setVisibility(View.VISIBLE);
            ly_yusuan.setVisibility(View.VISIBLE);
            ly_peisong.setVisibility(View.GONE);
            ly_sign.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and again each time the screen returns to the foreground, so
        // changes made on the edit, sign or stock-in screens show up, until isAdd is set.
        if (!isAdd) {
            w900007Presenter.WuliaoOrderDetail(orderId);
        }
    }

    @Override
    public void W900007SuccessInfo(BaseList baseList) {
        // The colour string comes from the server. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as an empty string.
        tv_examineStatus.setText(baseList.getExamineStatus());
        tv_examineStatus.setTextColor(Color.parseColor(baseList.getExamineColorValue()));

        tv_Deptname.setText(baseList.getDeptName());
        tv_peisong.setText("配送：" + baseList.getPeisong());
        tv_ruku.setText("入库：" + baseList.getRuku());

        //物料预算
        if (yusuanList != null) {
            // Each section follows the same pattern: clear the backing list, then either refill
            // and show it or hide it when the response has no data. Repeated loads therefore never
            // duplicate rows.
            yusuanList.clear();
        }
        if (baseList.getYusuanList() != null && baseList.getYusuanList().size() > 0) {
            lv_yusuanList.setVisibility(View.VISIBLE);
            yusuanList.addAll(baseList.getYusuanList());
            lv_yusuanList.setAdapter(yusuanAdapter);
            yusuanAdapter.notifyDataSetChanged();
        } else {
            lv_yusuanList.setVisibility(View.GONE);
        }
        // deptId is replaced by the server value; the edit, stock-in and material-detail
        // navigation use it later.
        deptId = baseList.getDeptId();
        tv_itemSum.setText("共" + baseList.getItemSum() + "项");
        tv_entrySum.setText("入库完成：" + baseList.getEntrySum() + "项");

        //商品列表
        if (supplierList != null) {
            supplierList.clear();
        }
        if (baseList.getSupplierList() != null && baseList.getSupplierList().size() > 0) {
            elv_shopping_car.setVisibility(View.VISIBLE);
            supplierList.addAll(baseList.getSupplierList());
            // Setting the adapter again and then expanding every group shows all suppliers open
            // after each load.
            elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
            for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                elv_shopping_car.expandGroup(i);
            }
            dockingExpandableListViewAdapter.notifyDataSetChanged();
        } else {
            elv_shopping_car.setVisibility(View.GONE);
        }

        tv_orderNum.setText(baseList.getOrderNum());                //订单号
        tv_orderTime.setText(baseList.getOrderTime());                //申购时间
        tv_orderUser.setText(baseList.getOrderUser());                //申购人
        tv_orderUseMonth.setText(baseList.getOrderUseMonth());        //使用月份
        tv_deptName.setText(baseList.getDeptName());                //申购部门
        tv_orderDesc.setText(baseList.getOrderDesc());            //申购说明
        //审核进度
        if (examineList != null) {
            examineList.clear();
        }
        if (baseList.getExamineList() != null && baseList.getExamineList().size() > 0) {
            ly_examine.setVisibility(View.VISIBLE);
            lv_examineList.setVisibility(View.VISIBLE);
            examineList.addAll(baseList.getExamineList());
            lv_examineList.setAdapter(wlExamineAdapter);
            wlExamineAdapter.notifyDataSetChanged();
        } else {
            ly_examine.setVisibility(View.GONE);
            lv_examineList.setVisibility(View.GONE);
        }

        //配送
        if (peisongList != null) {
            peisongList.clear();
        }
        if (baseList.getPeisongList() != null && baseList.getPeisongList().size() > 0) {
            tv_peisongList.setVisibility(View.GONE);
            lv_peisongList.setVisibility(View.VISIBLE);
            peisongList.addAll(baseList.getPeisongList());
            lv_peisongList.setAdapter(wlPeiSongAdapter);
            wlPeiSongAdapter.notifyDataSetChanged();
        } else {
            lv_peisongList.setVisibility(View.GONE);
            tv_peisongList.setVisibility(View.VISIBLE);
        }

        //已签收
        if (signList != null) {
            signList.clear();
        }
        if (baseList.getSignList() != null && baseList.getSignList().size() > 0) {
            tv_signList.setVisibility(View.GONE);
            lv_signList.setVisibility(View.VISIBLE);
            signList.addAll(baseList.getSignList());
            lv_signList.setAdapter(wlSignAdapter);
            wlSignAdapter.notifyDataSetChanged();
        } else {
            lv_signList.setVisibility(View.GONE);
            tv_signList.setVisibility(View.VISIBLE);
        }

        // The bottom buttons depend on the mode and on flags in the response; this block runs
        // again on every reload.
        if (type == 1) {        //申购
            ly_bottom.setVisibility(View.VISIBLE);
            btn_sh_no.setVisibility(View.GONE);
            btn_sh_yes.setVisibility(View.GONE);
            ly_my_shenhe.setVisibility(View.GONE);

            // Once delivery records exist, edit and cancel are hidden. Sign appears only when
            // hasSign is 1 and not every item has been stocked. For example, itemSum 5 with
            // entrySum 3 shows it; 5 with 5 hides it.
            if (baseList.getPeisongList() != null && baseList.getPeisongList().size() > 0) {
                btn_again.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                // 是否有签收按钮
                if (baseList.getHasSign() == 1) {
                    if (baseList.getItemSum() != baseList.getEntrySum()) {
                        btn_sign.setVisibility(View.VISIBLE);
                    } else {
                        btn_sign.setVisibility(View.GONE);
                    }
                } else {
                    btn_sign.setVisibility(View.GONE);
                }
            } else {
                // 是否有签收按钮
                btn_sign.setVisibility(View.GONE);

                //是否可再次编辑
                if (baseList.getIsAllowEdit() == 1) {
                    // Without delivery records, sign is hidden, and edit and cancel each follow
                    // their own server flag (1 means shown).
                    btn_again.setVisibility(View.VISIBLE);
                } else {
                    btn_again.setVisibility(View.GONE);
                }
                //是否可取消
                if (baseList.getHasCancel() == 1) {
                    btn_cancel.setVisibility(View.VISIBLE);
                } else {
                    btn_cancel.setVisibility(View.GONE);
                }
            }
        } else if (type == 3) {//查看全部
            // The view-all mode has no actions: the bottom bar and audit description are hidden.
            ly_bottom.setVisibility(View.GONE);
            ly_my_shenhe.setVisibility(View.GONE);
        } else {        //我的审核
            // Any other type shows reject, approve and the audit description box. The edit, cancel
            // and sign buttons keep whatever visibility they already have.
            ly_bottom.setVisibility(View.VISIBLE);
            btn_sh_no.setVisibility(View.VISIBLE);
            btn_sh_yes.setVisibility(View.VISIBLE);

            ly_my_shenhe.setVisibility(View.VISIBLE);
        }

        elv_shopping_car.setFocusable(false);
        scroll.setFocusable(true);
        scroll.requestFocus();
        // Runs after every detail response, registering the item callback on the adapter again.
        event();
    }

    private void event() {
        // The callback branches on type: 1 opens the stock-in screen, 2 opens the audit edit for a
        // result, and 3 opens the material detail. Any other value, such as 0, does nothing.
        dockingExpandableListViewAdapter.setoperZNClick(new OrderSupplierAdapter.operZNClick() {
            @Override
            public void onRuku(View view, int materialId, String name, String imgUrl, String version, String spec, String unit, int userSum, int examineSum) {
                if (type == 1) {//申购入库
                    UIHelper.showWLRKDoing(WlOrderDetailActivity.this, deptId, orderId, materialId);
                } else if (type == 2) {    //审核购物车进入
                    // Set before launching, so the onResume that follows the return skips the
                    // reload that would discard the edited quantity.
                    isAdd = true;
                    Intent intent = new Intent(WlOrderDetailActivity.this, WlShenheAddActivity.class);
                    // The "materialI" and "examineSum" keys must match the keys onActivityResult
                    // reads back.
                    intent.putExtra("materialI", materialId);
                    intent.putExtra("name", name);
                    intent.putExtra("imgUrl2", imgUrl);
                    intent.putExtra("version", version);
                    intent.putExtra("spec", spec);
                    intent.putExtra("unit", unit);
                    intent.putExtra("useSum", userSum);
                    intent.putExtra("examineSum", examineSum);
                    startActivityForResult(intent, RequestCode);
                } else if (type == 3) {//查看
                    UIHelper.showWLDetais(WlOrderDetailActivity.this, deptId, materialId, 1);
                }
            }
        });
    }

    @Override
    public void W900008SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WlOrderDetailActivity.this, "操作成功", "");
        // Clears the shared flag that setUpView set to true.
        AppContext.isImgResh = false;//刷新列表
        // Reloads the detail so the new order state and button flags are shown.
        w900007Presenter.WuliaoOrderDetail(orderId);//刷新
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code is not checked; any return with this request code and a non-null intent
        // applies the returned quantity.
        if (requestCode == RequestCode) {//返回刷新数据
            if (intent != null) {
                // Both values default to 0 when the returned intent lacks them.
                int materialI = intent.getIntExtra("materialI", 0);
                int examineSum = intent.getIntExtra("examineSum", 0);

                if (supplierList != null && supplierList.size() > 0) {
                    for (int i = 0; i < supplierList.size(); i++) {
                        for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                            // Every item, in any group, whose dataId equals the returned material
                            // id gets the new examine sum.
                            if (materialI == supplierList.get(i).getWuliaoList().get(j).getDataId()) {
                                supplierList.get(i).getWuliaoList().get(j).setExamineSum(examineSum);
                            }
                        }
                    }
                    // Setting the adapter again and re-expanding every group redraws the list with
                    // the updated quantities.
                    elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
                    for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                        elv_shopping_car.expandGroup(i);
                    }
                    dockingExpandableListViewAdapter.notifyDataSetChanged();

                    //重新计算价格
                    double account = 0;
                    // The total is the sum of examineSum times sell over all items. For example, 3
                    // × 12.5 plus 1 × 4 gives 41.5, displayed as "41.50元".
                    if (supplierList != null && supplierList.size() > 0) {
                        for (int i = 0; i < supplierList.size(); i++) {
                            for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                                account += Double.valueOf(supplierList.get(i).getWuliaoList().get(j).getExamineSum())
                                        * Double.valueOf(supplierList.get(i).getWuliaoList().get(j).getSell());
                            }
                        }
                    }
                    // The "0.00" pattern always shows two decimals. DecimalFormat rounds half-even
                    // by default.
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The total goes into the fourth budget entry (index 3), and only when at
                    // least four entries exist. Otherwise it is computed but not shown.
                    if (yusuanList != null && yusuanList.size() > 3) {
                        yusuanList.get(3).setDesc(df.format(account) + "元");
                    }
                    yusuanAdapter.notifyDataSetChanged();
                }else{
                    elv_shopping_car.setVisibility(View.GONE);
                }

            }
        }
    }


    @Override
    public void SH200013SuccessInfo(BaseList BaseList) {
        ToastUtil.showToast(WlOrderDetailActivity.this, "操作成功", "");
        finish();
    }
}
