/*
 * Shows one material line of an order and records an inbound quantity for it. setUpData reads
 * three ids from the intent and asks the W900011 presenter for the line's counts, image and
 * history. The reply sets sum3, the amount received so far, and sum4, the cap. The entry panel
 * checks new input against those two values before the W900012 presenter posts it. A successful
 * post hides the panel and reloads the line, which refreshes both values.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900011Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900011PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900012Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900012PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlRukuDoingAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WlRukuActivity extends BaseTitelActivity implements W900011Presenter.W900011View,W900012Presenter.W900012View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;
    @BindView(R.id.lv_record)
    ListView lv_record;
    @BindView(R.id.btn_ruku)
    TextView btn_ruku;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.dialog_wl_ruku)
    LinearLayout dialog_wl_ruku;
    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;

    @OnClick({R.id.btn_ruku, R.id.ly_btn_go, R.id.dialog_ly_cancel, R.id.dialog_btn_sure})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_ruku:
                // Nothing is left to receive when the two values match, so the panel stays hidden.
                // Otherwise it is prefilled with the remainder, e.g. sum4 10 and sum3 4 give 6.
                if(sum3 == sum4){
                    dialog_wl_ruku.setVisibility(View.GONE);
                }else {
                    dialog_ed_num.setText(""+(sum4-sum3));
                    dialog_wl_ruku.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ly_btn_go:
                // Opens the material detail screen for this department and material, with 0 as the
                // last argument.
                UIHelper.showWLDetais(this, deptId, materialId, 0);
                break;
            case R.id.dialog_ly_cancel:
                dialog_wl_ruku.setVisibility(View.GONE);
                break;
            case R.id.dialog_btn_sure:
                if(TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())){
                    ToastUtil.showToast(this, "请输入入库数数量", "");
                }else if((sum3 + Integer.parseInt(dialog_ed_num.getText().toString().trim()))>sum4){
                    ToastUtil.showToast(this, "总入库数已大于配送数，请重新输入", "");
                    dialog_ed_num.setText("");
                }else {
                    // Only the entered increment is posted, not the new running total.
                    w900012Presenter.WuliaoRuku(orderId, materialId, Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                }
                break;
        }
    }

    private W900011Presenter w900011Presenter;
    private W900012Presenter w900012Presenter;
    private List<DataList> dataList;
    private int deptId = 0;
    private int orderId = 0;
    private int materialId = 0;
    /**
     * Both values come from the latest W900011 reply and stay 0 until it arrives.
     */
    private int sum3 = 0;
    private int sum4 = 0;
    private WlRukuDoingAdapter rukuDoingAdapter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        w900011Presenter = new W900011PresenterImpl(this, this);
        w900012Presenter = new W900012PresenterImpl(this, this);
        dataList = new ArrayList<>();
        rukuDoingAdapter = new WlRukuDoingAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        // Loads the line at startup; the same call is made again after each successful post.
        w900011Presenter.WuliaoOrderRuku(orderId, materialId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_ruku_doing_activity;
    }

    @Override
    public void W900011SuccessInfo(BaseList baseList) {
        // Falls back to the local wl_no image when the reply has no image URL.
        if(!TextUtils.isEmpty(baseList.getImgUrl2())){
            Glide.with(this).load(baseList.getImgUrl2()).into(img_imgUrl2);
        }else{
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        }
        tv_name.setText(baseList.getName());
        tv_version.setText("型号："+baseList.getVersion());
        tv_spec.setText("规格："+baseList.getSpec());
        tv_unit.setText("单位："+baseList.getUnit());
        // Zero counts are shown as "--" instead of 0.
        if(baseList.getSum1() == 0){
            tv_sum1.setText("申请数："+"--");
        }else {
            tv_sum1.setText("申请数："+baseList.getSum1());
        }
        if(baseList.getSum2() == 0){
            tv_sum2.setText("审核数："+"--");
        }else {
            tv_sum2.setText("审核数："+baseList.getSum2());
        }
        // sum4 is shown in tv_sum3 and sum3 in tv_sum4, so each view's id differs from the field
        // it shows.
        sum4 = baseList.getSum4();
        if(baseList.getSum4() == 0){
            tv_sum3.setText("配送数："+"--");
        }else {
            tv_sum3.setText("配送数："+baseList.getSum4());
        }
        sum3 = baseList.getSum3();
        if(baseList.getSum3() == 0){
            tv_sum4.setText("入库数："+"--");
        }else {
            tv_sum4.setText("入库数："+baseList.getSum3());
        }

        // Only the background changes here; the button stays clickable, and onViewClick repeats
        // the same equality check.
        if(sum3 == sum4){
            btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray_20dp));
        }else {
            btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_green_20dp));
        }
        if(TextUtils.isEmpty(baseList.getColorValue())){
            tv_sum4.setTextColor(getResources().getColor(R.color.black_1f));
        }else {
            // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB; any
            // other text throws.
            tv_sum4.setTextColor(Color.parseColor(baseList.getColorValue()));
        }

        // Clearing in place keeps the adapter's shared list, so a reload replaces the rows instead
        // of adding to them.
        if(dataList != null){
            dataList.clear();
        }
        if(baseList.getDataList() != null && baseList.getDataList().size()>0){
            mNoData.setVisibility(View.GONE);
            lv_record.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_record.setAdapter(rukuDoingAdapter);
            rukuDoingAdapter.notifyDataSetChanged();
        }else {
            lv_record.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void W900012SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        dialog_wl_ruku.setVisibility(View.GONE);
        // Clears the shared AppContext.isImgResh flag before reloading.
        AppContext.isImgResh = false;
        // The reload refreshes sum3, so the next prefill and the cap check use the new total
        // received.
        w900011Presenter.WuliaoOrderRuku(orderId, materialId);
    }
}
