/*
 * Creates a stocktake order for one department after the server approves it. setUpData sends the
 * department id from the intent to the W900020 presenter. Its reply fills the item count and month
 * label and builds a bottom popup of choices; setPopD must have inflated the popup content before
 * that reply arrives. Picking a choice replaces the month label and the two values that save uses.
 * Save either shows a blocking message or asks for confirmation and posts through the W900021
 * presenter, whose reply closes this screen and opens the new order's detail screen.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900020Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900020PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900021Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900021PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter view callbacks, so each presenter reports its result back here on this
 * one activity.
 */
public class WlPdOrderAddActivity extends BaseTitelActivity implements W900020Presenter.W900020View, W900021Presenter.W900021View {

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_yearMonth)
    TextView tv_yearMonth;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;

    private W900020Presenter w900020Presenter;
    private W900021Presenter w900021Presenter;

    @OnClick({R.id.btn_save,R.id.btn_choose_month})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_choose_month:
                setPop();
                break;
            case R.id.btn_save:
                // A non-empty statusStr blocks creation: the dialog shows that text as its title,
                // and its button only dismisses, so no request is sent.
                if(!TextUtils.isEmpty(statusStr)){
                    final SelfDialog selfDialog = new SelfDialog(WlPdOrderAddActivity.this);
                    selfDialog.setTitle(statusStr);
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }else {
                    final SelfDialog selfDialog = new SelfDialog(WlPdOrderAddActivity.this);
                    selfDialog.setTitle("确定创建盘点单，并开始盘点？");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            // Posts deptId, the yearMonth query value (not the visible label) and
                            // the trimmed description; an empty description is sent as "".
                            w900021Presenter.WuliaoPandianAdd(deptId, yearMonth, ed_desc.getText().toString().trim());
                        }
                    });
                    selfDialog.show();
                }
                break;
        }
    }

    /**
     * Read from the intent in setUpData; it stays 0 when the extra is missing, and 0 is still sent
     * to both presenters.
     */
    private int deptId = 0;
    private int sum = 0;
    /**
     * Holds the value posted on save, taken from getDateQuery or from the chosen item's getDesc,
     * never from the label text.
     */
    private String yearMonth = "";
    /**
     * Empty means saving is allowed; it is set by the server reply and replaced on each popup
     * pick.
     */
    private String statusStr = "";
    private int typeId = 0;
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("新建盘点单");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        w900020Presenter = new W900020PresenterImpl(this, this);
        w900021Presenter = new W900021PresenterImpl(this, this);
        statusList = new ArrayList<>();
        // The screen size is captured once here and later sets the popup size: always full width,
        // and a third of the height when there are more than three choices.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Inflates and wires the popup content now, but the PopupWindow itself is only created
        // when W900020SuccessInfo runs.
        setPopD();
    }

    @Override
    protected void setUpData() {
        // Triggers the load that creates popWindow, so the month button does nothing until this
        // request succeeds.
        deptId = getIntent().getIntExtra("deptId", 0);
        w900020Presenter.WuliaoPandianPreHandle(deptId);
    }

    private PopupWindow popWindow = null;
    private SimpleAdapter popAdapter;
    private ListView4ScrollView popListView;
    /**
     * Replaced by each server reply; an item click reads it by row position, so its order must
     * match the adapter rows.
     */
    private List<TypeList> statusList;
    private View popView = null;
    private int screenWidth;
    private int screenHeight;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Does nothing until W900020SuccessInfo has run. Until then popWindow is null.
     */
    private void setPop(){
        if (popWindow == null) {
            return;
        }
        popWindow.setFocusable(true);
        // 这个语句不能少
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 参数(父控件, 对齐方式, 距离左边的距离, 距离底部的距离)
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        // 调暗窗口背景
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener below
        // restores full opacity.
        params.alpha = 0.3f;
        this.getWindow().setAttributes(params);
        // Set again each time the popup opens, so opacity is restored however the popup closes:
        // outside touch, a button or an item pick.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = WlPdOrderAddActivity.this
                        .getWindow().getAttributes();
                params.alpha = 1f;
                WlPdOrderAddActivity.this.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Both popup buttons do the same thing: they close the popup and restore window opacity
     * without changing any selection.
     */
    private void setPopD(){
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = (ListView4ScrollView) popView
                .findViewById(R.id.listview_pop);
        confirmButton = (Button) popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popWindow can be null here only before the first reply, but then the popup can't
                // be shown, so these buttons can't be reached.
                popWindow.dismiss();
                WindowManager.LayoutParams params = WlPdOrderAddActivity.this
                        .getWindow().getAttributes();
                params.alpha = 1f;
                WlPdOrderAddActivity.this.getWindow().setAttributes(params);
            }
        });
        cancelButton = (Button) popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams params = WlPdOrderAddActivity.this
                        .getWindow().getAttributes();
                params.alpha = 1f;
                WlPdOrderAddActivity.this.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void W900020SuccessInfo(BaseList baseList) {
        // The server's own status text can block saving at once, until the user picks an item
        // whose getStr is empty.
        statusStr = baseList.getStatusStr();
        tv_sum1.setText("待盘点物品项："+baseList.getSum1()+"项");
        // The label shows getYearMonth, but getDateQuery is the value that save actually sends.
        yearMonth = baseList.getDateQuery();
        tv_yearMonth.setText("盘点月份："+baseList.getYearMonth());
        statusList = baseList.getStatusList();
        List<Map<String, String>> data = new ArrayList<>();
        // A null list leaves data empty, so the popup opens with no rows but still works.
        if(statusList != null){
            for (int i = 0; i < statusList.size(); i++) {
                TypeList item = statusList.get(i);
                Map<String, String> map =new HashMap<>();
                map.put("view1", item.getName());
                data.add(map);
            }
        }
        // Example: with 5 choices on a screen 1920 px tall, the popup is 1920 / 3 = 640 px high;
        // with 3 or fewer it wraps its content.
        if (statusList != null && statusList.size() > 3) {
            // A new PopupWindow is built on every reply and replaces the earlier one, reusing the
            // same popView.
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 3);
        } else {
            popWindow = new PopupWindow(popView, screenWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Maps the single key "view1" (the item name) to R.id.tv_view in each pop_list_item row.
        popAdapter = new SimpleAdapter(this, data, R.layout.pop_list_item,
                new String[] { "view1" }, new int[] { R.id.tv_view }) {

        };
        popListView.setAdapter(popAdapter);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label gets the bare item name without the month prefix, and yearMonth and
                // statusStr both change, so the pick alters what save sends or whether it is
                // blocked.
                tv_yearMonth.setText(statusList.get(position).getName());
                yearMonth = statusList.get(position).getDesc();
                statusStr = statusList.get(position).getStr();
                popWindow.dismiss();
                WindowManager.LayoutParams params = WlPdOrderAddActivity.this
                        .getWindow().getAttributes();
                params.alpha = 1f;
                WlPdOrderAddActivity.this.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void W900021SuccessInfo(BaseList baseList) {
        // Shows the toast, finishes this screen, then opens the detail screen for the returned
        // pandianId, so back navigation skips this form.
        ToastUtil.showToast(this,"操作成功" , "");
        finish();
        UIHelper.showWLPDDetailsAdd(this, baseList.getPandianId());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pd_order_add;
    }
}
