/*
 * Shows one linked-map detail record, picked by the dataId intent extra, and lets the user change
 * it. Reads go through mappingDetailsPresenter.JcdLinkedMap, whose callback
 * OnMappingDetailsSuccessInfo fills every view. Writes go through
 * mappingDoPresenter.JcdLinkedChange with an operation number and a text argument, and its
 * callback OnMappingDoSuccessInfo shows a toast and asks for the details again. So no action edits
 * the views directly: each change shows up only after that reload. Details are also requested on
 * every onResume, so coming back from the scan or user-picking screens refreshes the page.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder.MappDetailUserAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * 功能模块：部门管理
 * 功能描述：项目管理导图详情
 */
public class MappingDetailActivity extends BaseTitelActivity implements MappingDetailsPresenter.MappingDetailsView, MappingDoPresenter.MappingDoView {
    private MappingDetailsPresenter mappingDetailsPresenter;
    private MappingDoPresenter mappingDoPresenter;
    public static MappingDetailActivity instance = null;
    /**
     * dataId is the record every request targets; codeId is nonzero only when the screen was
     * opened with a codeId extra, and it is reset to 0 after the first successful change.
     */
    private int codeId = 0, dataId = 0;
    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.tv_user_no)
    TextView tv_user_no;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.ly_sao)
    LinearLayout ly_sao;
    @BindView(R.id.ly_code_info)
    LinearLayout ly_code_info;

    @BindView(R.id.img_qrCodeImg)
    ImageView img_qrCodeImg;

    @BindView(R.id.tv_qrCodeNum)
    TextView tv_qrCodeNum;

    @BindView(R.id.tv_jiancha_status)
    TextView tv_jiancha_status;
    @BindView(R.id.img_jiancha_status)
    ImageView img_jiancha_status;
    @BindView(R.id.btn_jiancha_status)
    TextView btn_jiancha_status;

    @BindView(R.id.tv_zuoye_status)
    TextView tv_zuoye_status;
    @BindView(R.id.img_zuoye_status)
    ImageView img_zuoye_status;
    @BindView(R.id.btn_zuoye_status)
    TextView btn_zuoye_status;

    @BindView(R.id.tv_tousu_status)
    TextView tv_tousu_status;
    @BindView(R.id.img_tousu_status)
    ImageView img_tousu_status;
    @BindView(R.id.btn_tousu_status)
    TextView btn_tousu_status;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.imgListview)
    ListView4ScrollView imgListview;


    /**
     * renshiList is replaced by each details load and handed to the user-picking screen; dataList
     * is the one list the adapter was built on, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<RenshiList> renshiList;
    private List<DataList> dataList;
    private MappDetailUserAdapter mappDetailUserAdapter;

    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected void onResume() {
        super.onResume();
        // mappingDetailsPresenter is assigned only in setUpData, so this call relies on setUpData
        // having run before the first resume; otherwise the field is still null.
        mappingDetailsPresenter.JcdLinkedMap(dataId);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance, when destroyed, from clearing a newer one
        // that its own setUpView has already stored.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目管理导图");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        // Holds the last instance set up; onDestroy clears it while it is still this one.
        instance = this;
        renshiList = new ArrayList<RenshiList>();
        dataList = new ArrayList<DataList>();
        // The adapter keeps this same dataList object, which is why later loads must mutate it
        // rather than assign a new list.
        mappDetailUserAdapter = new MappDetailUserAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        codeId = intent.getIntExtra("codeId", 0);
        mappingDetailsPresenter = new MappingDetailsPresenterImpl(this, this);
        mappingDoPresenter = new MappingDoPresenterImpl(this, this);
        // A nonzero codeId extra sends operation 3 at once with the id as text; for example codeId
        // 57 sends JcdLinkedChange(dataId, 3, "57"), and its success callback reloads the details.
        if (codeId != 0) {
            mappingDoPresenter.JcdLinkedChange(dataId, 3, String.valueOf(codeId));
        }
    }

    @Override
    public void OnMappingDetailsSuccessInfo(BaseList mappingDetails) {
        tv_gwName.setText(mappingDetails.getGwName());
        tv_jcdName.setText(mappingDetails.getJcdName());
        renshiList = mappingDetails.getRenshiList();
        // A null or empty row list hides the list and shows the tv_user_no placeholder instead,
        // leaving dataList as it was.
        if (mappingDetails.getDataList() != null && mappingDetails.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            tv_user_no.setVisibility(View.GONE);
            // Clearing before addAll keeps a reload from appending copies of rows already shown;
            // because the adapter shares this list, notifyDataSetChanged is enough to show the new
            // rows.
            if (dataList != null) dataList.clear();
            dataList.addAll(mappingDetails.getDataList());
            lv_data.setAdapter(mappDetailUserAdapter);
            mappDetailUserAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            tv_user_no.setVisibility(View.VISIBLE);
        }
        // The two full-width spaces act as a first-line paragraph indent.
        tv_content.setText("　　"+mappingDetails.getContent());
        List<ItemList> imgList = mappingDetails.getImgList();
        if (imgList.size()>0){
            imgListview.setVisibility(View.VISIBLE);
            // All image URLs are packed into a single ItemEntity, so the adapter gets one row
            // holding every image; each cell is a quarter of the list's current width, e.g. a 720
            // px wide list gives 180 px cells.
            itemEntities = new ArrayList<ItemEntity>();
            ArrayList<String> imgUrl = new ArrayList<String>();
            for (int j = 0; j < imgList.size(); j++) {
                imgUrl.add(imgList.get(j).getImg1());
            }

            ItemEntity itemEntity = new ItemEntity("", "","", 4, imgListview.getWidth() / 4, 1, imgUrl);
            itemEntities.add(itemEntity);
            ListItemAdapter listItemAdapter = new ListItemAdapter(this, itemEntities);
            imgListview.setAdapter(listItemAdapter);
        }else{
            imgListview.setVisibility(View.GONE);
        }
        //如果已经有二维码则显示二维码图片、二维码单号和巡检、作业、投诉机器码状态，如果没有则显示二维码扫描按钮
        if (TextUtils.isEmpty(mappingDetails.getQrCodeImg())) {// 显示二维码扫描按钮
            ly_sao.setVisibility(View.VISIBLE);
            ly_code_info.setVisibility(View.GONE);
        } else {// 显示二维码图片、二维码单号和巡检、作业、投诉机器码状态
            ly_sao.setVisibility(View.GONE);
            ly_code_info.setVisibility(View.VISIBLE);
            Glide.with(this).load(mappingDetails.getQrCodeImg()).into(img_qrCodeImg);
            tv_qrCodeNum.setText(mappingDetails.getQrCodeNum() + "");
            //巡检机器码状态(1:启用,其他:禁用)
            if (mappingDetails.getJianchaCode() == 1) {
                tv_jiancha_status.setText("启用");
                btn_jiancha_status.setText("禁用");
                img_jiancha_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_open));
            } else {
                tv_jiancha_status.setText("禁用");
                btn_jiancha_status.setText("启用");
                img_jiancha_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_close));

            }
            // Same rule as the jiancha row: for example getZuoyeCode() == 0 shows 禁用 with the
            // map_close icon, and the button offers 启用.
            if (mappingDetails.getZuoyeCode() == 1) {
                tv_zuoye_status.setText("启用");
                btn_zuoye_status.setText("禁用");
                img_zuoye_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_open));
            } else {
                tv_zuoye_status.setText("禁用");
                btn_zuoye_status.setText("启用");
                img_zuoye_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_close));

            }
            if (mappingDetails.getTousuCode() == 1) {
                tv_tousu_status.setText("启用");
                btn_tousu_status.setText("禁用");
                img_tousu_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_open));
            } else {
                tv_tousu_status.setText("禁用");
                btn_tousu_status.setText("启用");
                img_tousu_status.setImageDrawable(getResources().getDrawable(R.mipmap.map_close));
            }
        }
        // The delete listener is attached here, after the adapter has been filled, on every
        // details load.
        event();
    }

    private void event() {
        mappDetailUserAdapter.setOperDetailClickListener(new MappDetailUserAdapter.OperDetailClickListener() {
            @Override
            public void onDel(View view, int idStr) {
                final SelfDialog selfDialog = new SelfDialog(MappingDetailActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        mappingDoPresenter.JcdLinkedChange(dataId, 2, String.valueOf(idStr));
                    }
                });
                selfDialog.show();

            }

        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mapping_detail;
    }

    /**
     * The status buttons send operation 5 at once, with 1, 2 or 3 picking the jiancha, zuoye or
     * tousu row, while unbinding asks first and sends operation 4 with an empty argument; btn_sao
     * and btn_user_join open other screens, and coming back triggers the onResume reload.
     */
    @OnClick({R.id.btn_code, R.id.btn_jiancha_status, R.id.btn_sao, R.id.btn_zuoye_status, R.id.btn_user_join, R.id.btn_tousu_status})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code://解绑二维码
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否将二维码解绑？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        mappingDoPresenter.JcdLinkedChange(dataId, 4, "");
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_jiancha_status://巡检机器码状态
                mappingDoPresenter.JcdLinkedChange(dataId, 5, String.valueOf(1));
                break;
            case R.id.btn_zuoye_status://作业机器码状态
                mappingDoPresenter.JcdLinkedChange(dataId, 5, String.valueOf(2));
                break;
            case R.id.btn_tousu_status://投诉机器码状态
                mappingDoPresenter.JcdLinkedChange(dataId, 5, String.valueOf(3));
                break;
            case R.id.btn_sao://二维码扫描
                UIHelper.showCode(this, 3, dataId, 0);
                break;
            case R.id.btn_user_join://人员加入
                UIHelper.showMappingChooseUser(this, dataId, renshiList);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnMappingDoSuccessInfo(BaseList mappingDoData) {
        ToastUtil.showToast(this, "操作成功", "");
        // Clears codeId so it no longer reads as pending; the reload that follows redraws every
        // view from the fresh details.
        if (codeId != 0) codeId = 0;
        mappingDetailsPresenter.JcdLinkedMap(dataId);
    }
}
