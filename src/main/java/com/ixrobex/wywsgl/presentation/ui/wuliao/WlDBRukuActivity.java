/*
 * Shows one material within a transfer and lets the user record how many units have been received
 * into stock. setUpView creates two presenters and the record adapter, and setUpData reads
 * allotId, materialId, deptId and isRuku from the intent before asking w900028Presenter to load
 * the item. The answer comes back through W900028SuccessInfo, which fills the header, stores the
 * transfer count in sum2 and the received count in sum3, and refreshes the record list. sum2, sum3
 * and isRuku then decide whether the receive button and its input panel work. Confirming the panel
 * sends the quantity through w900029Presenter, and W900029SuccessInfo reloads the item so the
 * counts and the records update.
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
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900028Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900028PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900029Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900029PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlRukuDoingAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*物资调拨、调拨入库 详情*/
public class WlDBRukuActivity extends BaseTitelActivity implements
        W900028Presenter.W900028View,
        W900029Presenter.W900029View {


    /**
     * These fields are assigned directly by WlDBRukuActivity_ViewBinding, so they must stay
     * non-private and keep their names.
     */
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;

    @BindView(R.id.btn_ruku)
    TextView btn_ruku;
    @BindView(R.id.lv_record)
    ListView lv_record;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * The input panel is part of this layout and is shown or hidden through its visibility, not as
     * a separate dialog window.
     */
    @BindView(R.id.dialog_wl_ruku)
    LinearLayout dialog_wl_ruku;
    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;

    private W900028Presenter w900028Presenter;
    private W900029Presenter w900029Presenter;

    /**
     * The adapter holds dataList, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private WlRukuDoingAdapter rukuDoingAdapter;
    private List<DataList> dataList;

    /**
     * Each id falls back to 0 when the intent does not carry that extra.
     */
    private int allotId = 0;
    private int deptId = 0;
    private int materialId = 0;
    /**
     * Counts from the last load; both start at 0, so until the first load sum2 equals sum3 and the
     * receive button does nothing.
     */
    private int sum3 = 0;
    private int sum2 = 0;
    private int isRuku = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_ruku_doing_activity;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        w900028Presenter = new W900028PresenterImpl(this, this);
        w900029Presenter = new W900029PresenterImpl(this, this);
        dataList = new ArrayList<>();
        // The adapter is built on the still-empty list; rows appear once W900028SuccessInfo fills
        // it.
        rukuDoingAdapter = new WlRukuDoingAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent it = getIntent();
        deptId = it.getIntExtra("deptId", 0);
        materialId = it.getIntExtra("materialId", 0);
        allotId = it.getIntExtra("allotId", 0);
        //0：可以开始入库，其他值：不可入库
        isRuku = it.getIntExtra("isRuku", 0);

        // Only starts the load; the item arrives later in W900028SuccessInfo.
        w900028Presenter.WuliaAllotRuku(allotId, materialId);
    }

    @Override
    public void W900028SuccessInfo(BaseList info) {
        // An empty image URL falls back to the local wl_no placeholder.
        if (!TextUtils.isEmpty(info.getImgUrl2()))
            Glide.with(this).load(info.getImgUrl2()).into(img_imgUrl2);
        else
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);

        tv_name.setText(info.getName());
        tv_version.setText("型号：" + info.getVersion());
        tv_spec.setText("规格：" + info.getSpec());
        tv_unit.setText("单位：" + info.getUnit());
        // A count of 0 is shown as "--" rather than as a number.
        if (info.getSum1() == 0)
            tv_sum1.setText("项目库存：--");
        else
            tv_sum1.setText("项目库存：" + info.getSum1());

        if (info.getSum2() == 0)
            tv_sum2.setText("调拨数：--");
        else
            tv_sum2.setText("调拨数：" + info.getSum2());
        // sum2 is stored whatever the label shows, because the button and the confirm check rely
        // on it.
        sum2 = info.getSum2();

        if (info.getSum3() == 0)
            tv_sum3.setText("入库数：--");
        else
            tv_sum3.setText("入库数：" + info.getSum3());
        sum3 = info.getSum3();

        // ColorValue is parsed with Color.parseColor, for example "#FF0000"; an empty value falls
        // back to black_1f.
        if (TextUtils.isEmpty(info.getColorValue()))
            tv_sum3.setTextColor(getResources().getColor(R.color.black_1f));
        else
            tv_sum3.setTextColor(Color.parseColor(info.getColorValue()));


        // Uses the same rule as the btn_ruku click: green only while units remain and isRuku is 0.
        // For example, sum2=10, sum3=4, isRuku=0 gives green; sum2=10, sum3=10 gives gray.
        if (sum2 == sum3) {
            btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray_20dp));
        } else {
            if (isRuku == 0)
                btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_green_20dp));
            else
                btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray_20dp));
        }

        // Clearing first stops the reload after W900029SuccessInfo from duplicating the records.
        if (dataList != null)
            dataList.clear();
        // A null or empty list hides the ListView and shows the no-data view instead.
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_record.setVisibility(View.VISIBLE);
            dataList.addAll(info.getDataList());
            lv_record.setAdapter(rukuDoingAdapter);
            rukuDoingAdapter.notifyDataSetChanged();
        } else {
            lv_record.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The four ids here must match the listeners wired in WlDBRukuActivity_ViewBinding.
     */
    @OnClick({R.id.ly_btn_go, R.id.btn_ruku, R.id.dialog_btn_sure, R.id.dialog_ly_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly_btn_go://详情
                UIHelper.showWLDetais(this, deptId, materialId, 1);
                break;
            case R.id.btn_ruku://开始入库
                // Opens the panel only when the item is not fully received and isRuku is 0; in
                // every other case the panel stays hidden.
                if (sum2 == sum3) {
                    dialog_wl_ruku.setVisibility(View.GONE);
                } else if (isRuku == 0) {
                    // Pre-fills the remaining quantity; with sum2=10 and sum3=4 the field shows
                    // "6".
                    dialog_ed_num.setText((sum2 - sum3) + "");
                    dialog_wl_ruku.setVisibility(View.VISIBLE);
                } else {
                    dialog_wl_ruku.setVisibility(View.GONE);
                }
                break;
            case R.id.dialog_ly_cancel:
                dialog_wl_ruku.setVisibility(View.GONE);
                break;
            case R.id.dialog_btn_sure:
                // When everything is already received, confirm does nothing and the panel stays
                // open.
                if (sum2 != sum3) {
                    if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入入库数数量", "");
                    } else if (sum3 + Integer.parseInt(dialog_ed_num.getText().toString().trim()) > sum2) {
                        ToastUtil.showToast(this, "总入库数已大于调拨数，请重新输入", "");
                        dialog_ed_num.setText("");
                    } else {
                        // Sends only the newly entered amount, not the new total.
                        w900029Presenter.WuliaoAllotRukuNum(allotId, materialId,
                                Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                    }
                }
                break;
        }
    }


    @Override
    public void W900029SuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        dialog_wl_ruku.setVisibility(View.GONE);
        // Reloading refreshes sum3, so the next pre-filled remainder and the button color reflect
        // this entry.
        w900028Presenter.WuliaAllotRuku(allotId, materialId);
    }

}
