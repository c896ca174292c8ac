/*
 * Builds and submits a material transfer order, either a new one or an edit of an existing one.
 * The receiving project comes from WlDBDeptChooseActivity, the items from WlDBGoodsChooseActivity,
 * and the per-item quantities from DiaoBoDoingAdapter callbacks, and the finished order is sent
 * through the W900025 presenter. When isEdit is 1, the W900024 presenter first loads the order and
 * fills the header and wuliaoList. The adapter holds the same wuliaoList instance, so every path
 * changes that list in place and then notifies the adapter.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900024Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900024PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900025Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900025PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.DiaoBoDoingAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters: W900024SuccessInfo receives order details and
 * W900025SuccessInfo receives the save result.
 */
public class WlDBAddActivity extends BaseTitelActivity implements W900024Presenter.W900024View, W900025Presenter.W900025View {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_recevieDeptName)
    TextView tv_recevieDeptName;

    @BindView(R.id.ly_db_order_info)
    LinearLayout ly_db_order_info;
    @BindView(R.id.tv_oddNumStr)
    TextView tv_oddNumStr;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_choose_num)
    TextView tv_choose_num;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.lv_wuliaoList)
    ListView4ScrollView lv_wuliaoList;


    /**
     * onActivityResult uses these codes to tell apart the replies from the project chooser (110)
     * and the item chooser (111).
     */
    private int RequestCode =110;
    private int RequestCode2 =111;
    /**
     * allotId is passed unchanged to both the detail query and WuliaoAllotAdd, and stays 0 when
     * the intent carries none.
     */
    private int allotId=0;
    private int type=1;
    private int isEdit=0;

    private String deptName="";
    private int deptId=0;
    /**
     * Stays 0 until a project is chosen or loaded, and btn_save refuses to submit while it is 0.
     */
    private int recevieDeptId=0;
    private String recevieDeptName="";

    /**
     * Created once in setUpView and handed to the adapter, so it must never be reassigned, only
     * cleared and refilled.
     */
    private List<WuliaoList> wuliaoList;
    private W900024Presenter w900024Presenter;
    private W900025Presenter w900025Presenter;
    private DiaoBoDoingAdapter wlDBDoAdapter;



    @OnClick({R.id.btn_dept_choose, R.id.btn_clean,R.id.btn_goods_choose,R.id.btn_save})
    public void onViewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The list is emptied only after the dialog's confirm button is pressed.
            case R.id.btn_clean: //一键清空选择的物品
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("一键清空所有选择的物品？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("清空", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        if(wuliaoList!=null){
                            wuliaoList.clear();
                        }
                        // Clearing in place means the adapter, which shares the reference, sees an
                        // empty list on notify.
                        wlDBDoAdapter.notifyDataSetChanged();
                        tv_choose_num.setText("已选");

                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_goods_choose: //选择调拨物品
                intent = new Intent(WlDBAddActivity.this, WlDBGoodsChooseActivity.class);
                intent.putExtra("deptId",deptId);
                // Sends the current selection with deptId. Whatever the chooser replies replaces
                // this whole list in onActivityResult.
                intent.putExtra("wuliaoList", (Serializable) wuliaoList);
                startActivityForResult(intent ,RequestCode2);
                break;
            case R.id.btn_dept_choose: //选择受理项目
                intent = new Intent(WlDBAddActivity.this, WlDBDeptChooseActivity.class);
                intent.putExtra("deptId",deptId);
                intent.putExtra("recevieDeptId",recevieDeptId);
                intent.putExtra("recevieDeptName",recevieDeptName);
                startActivityForResult(intent ,RequestCode);
                break;
            case R.id.btn_save: //保存或提交调拨单
                // The receiving project is checked first, then zero quantities, and either failure
                // stops before anything is sent.
                if (recevieDeptId == 0) {
                    ToastUtil.showToast(WlDBAddActivity.this, "未设置受理项目，请设置", "");
                    return;
                }
                // Set to true if any item's useSum is 0, and the loop keeps scanning after the
                // first hit.
                boolean boo = false;
                if (wuliaoList != null) {
                    for (int i=0;i< wuliaoList.size();i++) {
                        if (wuliaoList.get(i).getUseSum() == 0) {
                            boo = true;
                        }
                    }
                }
                if (boo) {
                    ToastUtil.showToast(WlDBAddActivity.this, "调拨数不能为零，请设置", "");
                    return;
                }

                // Two items with dataIds 5 and 8 and useSums 2 and 3 give "5,8," and "2,3,", each
                // with a trailing comma. An empty list gives two empty strings.
                String dataIds="";
                String useSums="";
                if(wuliaoList!=null){
                    for(int i=0;i<wuliaoList.size();i++){
                        dataIds=dataIds+wuliaoList.get(i).getDataId()+",";
                        useSums=useSums+wuliaoList.get(i).getUseSum()+",";
                    }
                }
                w900025Presenter.WuliaoAllotAdd(allotId,deptId,recevieDeptId,ed_desc.getText().toString().trim(),dataIds,useSums);
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_doing;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        w900024Presenter=new W900024PresenterImpl(this,this);
        w900025Presenter=new W900025PresenterImpl(this,this);
        // Must exist before the adapter is built on the next line, because the adapter keeps this
        // reference.
        wuliaoList=new ArrayList<>();
        wlDBDoAdapter=new DiaoBoDoingAdapter(WlDBAddActivity.this,wuliaoList);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        allotId=intent.getIntExtra("allotId",0);
        // A missing "type" extra yields 0 here, overriding the field's initial 1.
        type=intent.getIntExtra("type",0);
        isEdit=intent.getIntExtra("isEdit",0);
        deptId=intent.getIntExtra("deptId",0);
        deptName=intent.getStringExtra("deptName");
        // Edit mode shows the status and order block, right-aligns the project names and loads
        // details. New mode shows only the deptName passed in.
        if(isEdit==1){//修改
            setTitleContent("修改调拨单");
            btn_save.setText("保存");
            tv_status.setVisibility(View.VISIBLE);
            ly_db_order_info.setVisibility(View.VISIBLE);
            tv_deptName.setGravity(Gravity.RIGHT);
            tv_recevieDeptName.setGravity(Gravity.RIGHT);
            // The results arrive later in W900024SuccessInfo.
            w900024Presenter.WuliaoAllotDetail(allotId,type);
        }else{//新增
            setTitleContent("新增调拨单");
            btn_save.setText("提交调拨");
            tv_deptName.setText(deptName);
            tv_status.setVisibility(View.GONE);
            ly_db_order_info.setVisibility(View.GONE);
        }
    }

    @Override
    public void W900024SuccessInfo(BaseList rep) {
        // Loaded ids overwrite the intent values, so a later save uses the order's own deptId and
        // receiving project.
        recevieDeptId=rep.getRecevieDeptId();
        deptId=rep.getDeptId();
        tv_status.setText(rep.getStatusStr());
        // An empty colour falls back to black_1f. Any other value goes to Color.parseColor, which
        // throws IllegalArgumentException on a string it cannot parse.
        if(TextUtils.isEmpty(rep.getColorValue())){
            tv_status.setTextColor(getResources().getColor(R.color.black_1f));
        }else{
            tv_status.setTextColor(Color.parseColor(rep.getColorValue()));
        }
        tv_deptName.setText(rep.getDeptName());
        tv_recevieDeptName.setText(rep.getRecevieDeptName());
        tv_oddNumStr.setText(rep.getOddNumStr());
        tv_timeStr.setText(rep.getTimeStr());
        tv_userName.setText(rep.getUserName());

        ed_desc.setText(rep.getDesc());
        // Puts the cursor at the trimmed text length, which is the end unless the description has
        // trailing spaces.
        ed_desc.setSelection(ed_desc.getText().toString().trim().length());

        if(wuliaoList!=null){
            wuliaoList.clear();
        }
        //选择列表
        if(rep.getWuliaoList()!=null&&rep.getWuliaoList().size()>0){
            lv_wuliaoList.setVisibility(View.VISIBLE);
            tv_choose_num.setText("已选（" +rep.getWuliaoList().size() + "）");
            // Refills the shared list, so the count label and the adapter agree on the size shown.
            wuliaoList.addAll(rep.getWuliaoList());
            lv_wuliaoList.setAdapter(wlDBDoAdapter);
            wlDBDoAdapter.notifyDataSetChanged();
        }else{
            lv_wuliaoList.setVisibility(View.GONE);
        }

        // Item callbacks are wired here only in edit mode. In new mode they are wired when the
        // item chooser returns.
        if(isEdit==1){
            event();
        }
    }
    /**
     * Registers the adapter callbacks. Total, onJian and onJia all pass the new quantity to
     * WuliaoAdd, and onDel removes the item with the matching dataId.
     */
    private void event() {
        //调拨物品列表事件
        wlDBDoAdapter.setoperDBDoingClick(new DiaoBoDoingAdapter.operDBDoingClick() {
            @Override
            public void Total(int dataId, int maxNum) {
                WuliaoAdd(dataId,maxNum);

            }

            @Override
            public void onJian(View v, int dataId, int useSum) {
                WuliaoAdd(dataId,useSum);
            }

            @Override
            public void onJia(View v, int dataId, int useSum) {
                WuliaoAdd(dataId,useSum);


            }
            @Override
            public void onDel(View v, int dataId) {
                if(wuliaoList!=null){
                    for(int i=0;i<wuliaoList.size();i++){
                        if(dataId== wuliaoList.get(i).getDataId()){
                            wuliaoList.remove(i);
                            lv_wuliaoList.setAdapter(wlDBDoAdapter);
                            wlDBDoAdapter.notifyDataSetChanged();
                            // Shows "已选（n）" while items remain and plain "已选" once the list is
                            // empty.
                            tv_choose_num.setText(wuliaoList.size()>0?"已选（" +wuliaoList.size() + "）":"已选");
                        }
                    }
                }


            }

        });

    }
    /**
     * Negative requests are clamped to 0. A request above getHaveSum shows a toast and resets
     * useSum to 0 rather than capping it. With haveSum 10, a request of 12 gives 0, 7 gives 7, and
     * -1 gives 0.
     */
    private void WuliaoAdd(int dataId, int maxNum) {
        if(maxNum<0){
            maxNum=0;
        }
        if(wuliaoList!=null){
            for(int i=0;i<wuliaoList.size();i++){
                if(dataId== wuliaoList.get(i).getDataId()){
                    if(maxNum>wuliaoList.get(i).getHaveSum()){
                        ToastUtil.showToast(WlDBAddActivity.this, "调拨数不能大于现有项目库存", "");
                        wuliaoList.get(i).setUseSum(0);
                    }else{
                        wuliaoList.get(i).setUseSum(maxNum);
                    }
                }
            }
        }
        // The list is redrawn even when no dataId matched.
        lv_wuliaoList.setAdapter(wlDBDoAdapter);
        wlDBDoAdapter.notifyDataSetChanged();

    }


    @Override
    public void W900025SuccessInfo(BaseList rep) {
        // Closes the screen once the presenter reports success, whether the order was new or
        // edited.
        ToastUtil.showToast(WlDBAddActivity.this,"已创建调拨单","");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null reply leaves the current project unchanged. The chooser's own back paths still
        // return its incoming values.
        if (requestCode == RequestCode) {
            if(data!=null){
                recevieDeptId = data.getIntExtra("recevieDeptId",0);
                recevieDeptName = data.getStringExtra("recevieDeptName");
                tv_recevieDeptName.setText(recevieDeptName);
            }
        }
        if (requestCode == RequestCode2) {
            if(data!=null){
                //选择列表---物品
                if(wuliaoList!=null){
                    wuliaoList.clear();
                }
                // Replaces the selection with the chooser's "wuliaoItem" list. addAll needs that
                // extra to be present.
                wuliaoList.addAll((List<WuliaoList>) data.getSerializableExtra("wuliaoItem"));
                if(wuliaoList!=null&&wuliaoList.size()>0){
                    lv_wuliaoList.setVisibility(View.VISIBLE);
                    tv_choose_num.setText("已选（" +wuliaoList.size() + "）");
                    lv_wuliaoList.setAdapter(wlDBDoAdapter);
                    wlDBDoAdapter.notifyDataSetChanged();
                }else{
                    lv_wuliaoList.setVisibility(View.GONE);
                    tv_choose_num.setText("已选");
                }
            }
            // Runs on every item-chooser reply, even one with no data, so new orders get their
            // quantity callbacks here.
            event();
        }
    }
}
