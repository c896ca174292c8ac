/*
 * Shows and edits one record picked by the dataId extra. setUpData reads the extras and builds
 * five presenters. onResume asks the details presenter for the record, and
 * DeptJCDetailsSuccessInfo fills the name field, QR image, tousu switch and the zuoye and jiancha
 * lists. Clicks in onViewClick and row deletes wired in event() call presenters, and most success
 * callbacks show a toast and reload through getData. The shared fields doType and codeId tell
 * OnMappingDoSuccessInfo which QR request has finished, and a non-zero codeId holds back the first
 * load until the scanned code is bound.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JcdList;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddJCPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddJCPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDtailslPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDtetilsPresenter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.Binder.DeptJCItemDelAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:添加与获取检查点详情
 */

public class DeptAddJCActivity extends BaseTitelActivity implements DeptJCDtetilsPresenter.DeptJCDetailsView,
        MappingDoPresenter.MappingDoView, DeptAddJCPresenter.DeptView, DeptDelPresenter.DeptDelView, DeptJCDelPresenter.DeptDelView {
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.tv_jiange)
    TextView tv_jiange;
    @BindView(R.id.img_qrCodeImg)
    ImageView img_qrCodeImg;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    @BindView(R.id.btn_status)
    ImageView btn_status;
    @BindView(R.id.lv_zuoye)
    ListView4ScrollView lv_zuoye;
    @BindView(R.id.lv_jiancha)
    ListView4ScrollView lv_jiancha;
    @BindView(R.id.ed_name)
    ClearEditText mEdName;

    private MappingDoPresenter mappingDoPresenter; //绑定解绑二维码
    private DeptJCDtetilsPresenter jcDtetilsPresenter; //检查点id获取检查点详情信息
    private DeptAddJCPresenter addJCPresenter; //修改检查点
    private DeptDelPresenter deptDelPresenter; //删除检查点
    private DeptJCItemDelAdapter zuoyeAdapter; //作业点删除
    private List<JcdList> zuoyeList; //作业点列表
    private DeptJCItemDelAdapter jianchaAdapter; //检查点删除
    private List<JcdList> jianchaList; //检查点列表

    /**
     * Passed to setResult as the result code when the screen is left with back.
     */
    private int RequestCode = 444;
    /**
     * Record id from the launching Intent, 0 if the extra is absent; every presenter call here
     * uses it.
     */
    private int dataId = 0;
    /**
     * Set to 4 just before the unbind request so OnMappingDoSuccessInfo can tell that reply apart,
     * then reset to 0; the tousu request leaves it alone.
     */
    private int doType = 0;
    /**
     * Image URL from the last detail load; empty means no QR is bound, which blocks the tousu
     * switch.
     */
    private String qrCodeImg = "";
    /**
     * 1 shows the off icon, any other value the on icon.
     */
    private int tousuCode = 0;
    /**
     * Non-zero means the screen was opened with a scanned code; while it stays non-zero, onResume
     * does not load details.
     */
    private int codeId = 0;
    /**
     * Set to this activity in setUpView and never cleared here.
     */
    public static DeptAddJCActivity instance = null;
    private DeptJCDelPresenter jcDelPresenter; //删除作业点、检查点

    @OnClick({R.id.btn_del, R.id.btn_save, R.id.btn_edit, R.id.tv_name_del, R.id.btn_status, R.id.btn_sao,R.id.btn_zy_add,R.id.btn_add_jc})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit: //修改
                // Enter edit mode: swap the edit button for save and make the name field focusable
                // with a bordered background. The cursor goes to the trimmed length, so for "ab "
                // it lands at 2, before the trailing space.
                btn_edit.setVisibility(View.GONE);
                btn_save.setVisibility(View.VISIBLE);
                mEdName.setFocusableInTouchMode(true);
                mEdName.setFocusable(true);
                mEdName.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                mEdName.setSelection(mEdName.getText().toString().trim().length());
                mEdName.setSelection(mEdName.getText().toString().trim().length());
                mEdName.requestFocus();
                break;
            case R.id.btn_save: //保存
                // Blank or all-space names are rejected before any request, and the saved name is
                // trimmed; on success DeptAddSuccessInfo returns to read-only mode.
                if (TextUtils.isEmpty(mEdName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入检查点名称", "");
                    return;
                }
                addJCPresenter.AddJianchaDian(dataId,mEdName.getText().toString().trim(),2);
                break;

            case R.id.tv_name_del: //删除
                SelfDialog selfDialog = new SelfDialog(DeptAddJCActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The delete request is sent only from the dialog's yes button;
                        // DeptDelSuccessInfo then closes the screen.
                        selfDialog.dismiss();
                        deptDelPresenter.DeleteManageInfo(dataId,2);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_del: //二维码解绑
                SelfDialog selfDialog2 = new SelfDialog(DeptAddJCActivity.this);
                selfDialog2.setTitle("是否将二维码解绑？");
                selfDialog2.setMessage("");
                selfDialog2.setYesOnclickListener("解绑", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog2.dismiss();
                        // doType must be set before the request so the success callback takes the
                        // unbind branch, shows its toast and reloads.
                        doType = 4;
                        mappingDoPresenter.JcdLinkedChange(dataId, doType, "");
                    }
                });
                selfDialog2.show();
                break;
            case R.id.btn_status://投诉开关
                // With no bound QR image, the switch neither changes nor sends anything.
                if (TextUtils.isEmpty(qrCodeImg)) {
                    ToastUtil.showToast(this, "请先绑定二维码", "");
                    return;
                }
                // The flag and icon flip locally before the request; the next detail load
                // overwrites both from the record.
                if (tousuCode == 1) {
                    tousuCode = 0;
                    btn_status.setImageDrawable(getResources().getDrawable(R.mipmap.on));
                } else {
                    tousuCode = 1;
                    btn_status.setImageDrawable(getResources().getDrawable(R.mipmap.off));
                }
                // With doType 0 and codeId 0, this request's success callback shows nothing and
                // does not reload.
                mappingDoPresenter.JcdLinkedChange(dataId, 5, String.valueOf(3));
                break;
            case R.id.btn_sao://检查点扫二维码
                // Opens another screen for this dataId; on return, onResume reloads the details
                // unless a scan bind is still pending.
                UIHelper.showCode(this, 4, dataId, 0);
                break;
            case R.id.btn_zy_add: //添加检查点作业点
                UIHelper.showJCSet(this,dataId,2);
                break;
            case R.id.btn_add_jc: //添加检查点检查点
                UIHelper.showJCSet(this,dataId,1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made on screens opened from here show on return.
        // It is skipped while a scan bind is pending, because OnMappingDoSuccessInfo loads once
        // the bind succeeds.
        if (codeId == 0) {
            getData();
        }
    }

    /**
     * The only refresh path; the reply arrives in DeptJCDetailsSuccessInfo.
     */
    private void getData() {
        jcDtetilsPresenter.JianchadianDetail(dataId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("修改检查点");
        showTitleLeft(true);
        // The title back arrow and the hardware back key both finish with result code 444 and
        // locationId 0.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("locationId", 0);
                setResult(RequestCode, intent);
                finish();
            }
        });
        instance = this;

        // Each adapter is built once over its list; later loads clear and refill the same list
        // objects so the adapters show the new rows.
        zuoyeList = new ArrayList<>();
        zuoyeAdapter = new DeptJCItemDelAdapter(this, zuoyeList);

        jianchaList = new ArrayList<>();
        jianchaAdapter = new DeptJCItemDelAdapter(this, jianchaList);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("locationId", 0);
            setResult(RequestCode, intent);
            finish();
        }
        return false;
    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Both extras default to 0; dataId 0 is still sent to the presenters as is.
        dataId = intent.getIntExtra("dataId", 0);
        codeId = intent.getIntExtra("codeId", 0);
        // The screen starts read-only, and only the edit button unlocks the name field.
        mEdName.setFocusableInTouchMode(false);
        mEdName.setFocusable(false);
        btn_edit.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.GONE);

        //获取检查点详情
        jcDtetilsPresenter = new DeptJCDtailslPresenterImpl(this, this);

        //绑定解绑二维码
        mappingDoPresenter = new MappingDoPresenterImpl(this, this);

        //修改检查点
        addJCPresenter = new DeptAddJCPresenterImpl(this, this);

        //删除检查点
        deptDelPresenter = new DeptDelPresenterImpl(this, this);

        //删除作业点、检查点
        jcDelPresenter = new DeptJCDelPresenterImpl(this, this);

        //表示是从扫码获取的dataId
        if (codeId != 0) {
            // A scan-opened screen first binds the scanned code with type 3; details load only
            // after OnMappingDoSuccessInfo clears codeId.
            mappingDoPresenter.JcdLinkedChange(dataId, 3, String.valueOf(codeId));
        }
    }

    @Override
    public void OnMappingDoSuccessInfo(BaseList result) {
        // Both QR requests report here: doType 4 marks an unbind and a non-zero codeId marks the
        // scan bind. Any other reply, such as the tousu switch, is ignored.
        if (doType == 4) {
            ToastUtil.showToast(this, "解绑成功", "");
            doType = 0;
            getData();
        } else {
            if (codeId != 0) { //表示是从扫码获取的dataId
                ToastUtil.showToast(this, "绑定成功", "");
                codeId = 0;
                getData();
            }

        }

    }

    @Override
    public void DeptAddSuccessInfo(BaseList result) {
        //修改成功
        ToastUtil.showToast(this, "修改成功", "");
        // Returns to read-only mode without reloading, so the field keeps the name just saved.
        btn_edit.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.GONE);
        mEdName.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
        mEdName.setFocusableInTouchMode(false);
        mEdName.setFocusable(false);
    }

    @Override
    public void DeptDelSuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "删除成功", "");
        // The record itself is gone, so the screen closes without setting a result.
        finish();
    }

    @Override
    public void DeptJCDetailsSuccessInfo(BaseList result) {
        // Rebuilds the whole screen from one detail record after every getData.
        mEdName.setText(result.getName());
        qrCodeImg = result.getQrCodeImg();

        // An empty image URL hides the image and the unbind button; tv_jiange stays visible either
        // way.
        if (TextUtils.isEmpty(result.getQrCodeImg())) {
            btn_del.setVisibility(View.GONE);
            tv_jiange.setVisibility(View.VISIBLE);
            img_qrCodeImg.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(result.getQrCodeImg()).into(img_qrCodeImg);
            img_qrCodeImg.setVisibility(View.VISIBLE);
            btn_del.setVisibility(View.VISIBLE);
            tv_jiange.setVisibility(View.VISIBLE);
        }
        tousuCode = result.getTousuCode();
        if (tousuCode == 1) {
            btn_status.setImageDrawable(getResources().getDrawable(R.mipmap.off));
        } else {
            btn_status.setImageDrawable(getResources().getDrawable(R.mipmap.on));
        }

        // Lists are cleared before refilling so repeated loads don't duplicate rows; a null or
        // empty list from the record hides its ListView.
        if (zuoyeList != null) {
            zuoyeList.clear();
        }
        if (result.getZuoyeList() != null && result.getZuoyeList().size() > 0) {
            lv_zuoye.setVisibility(View.VISIBLE);
            zuoyeList.addAll(result.getZuoyeList());
            lv_zuoye.setAdapter(zuoyeAdapter);
            zuoyeAdapter.notifyDataSetChanged();
        } else {
            lv_zuoye.setVisibility(View.GONE);
        }

        if (jianchaList != null) {
            jianchaList.clear();
        }
        if (result.getJianchaList() != null && result.getJianchaList().size() > 0) {
            lv_jiancha.setVisibility(View.VISIBLE);
            jianchaList.addAll(result.getJianchaList());
            lv_jiancha.setAdapter(jianchaAdapter);
            jianchaAdapter.notifyDataSetChanged();
        } else {
            lv_jiancha.setVisibility(View.GONE);
        }
        // Delete listeners are registered again after each load.
        event();
    }

    /**
     * Both lists share one confirm-then-delete flow and differ only in the second argument: 2 for
     * zuoye rows, 1 for jiancha rows, with the remaining arguments fixed. The row's id comes from
     * the adapter, and success reloads through DeptJCDelSuccessInfo.
     */
    private void event() {
        zuoyeAdapter.setoperJCDelListtener(new DeptJCItemDelAdapter.OperJCDelListtener() {
            @Override
            public void onDel(View v, int id) {
                SelfDialog selfDialog = new SelfDialog(DeptAddJCActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        jcDelPresenter.AddJianChaDianPinDu(id, 2, 2, 0, "", 0, 0);
                    }
                });
                selfDialog.show();
            }
        });

        jianchaAdapter.setoperJCDelListtener(new DeptJCItemDelAdapter.OperJCDelListtener() {
            @Override
            public void onDel(View v, int id) {
                SelfDialog selfDialog = new SelfDialog(DeptAddJCActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        jcDelPresenter.AddJianChaDianPinDu(id, 1, 2, 0, "", 0, 0);
                    }
                });
                selfDialog.show();
            }
        });
    }

    @Override
    public void DeptJCDelSuccessInfo(BaseList result) {
        ToastUtil.showToast(DeptAddJCActivity.this, "删除成功", "");
        getData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_add_jc_dept;
    }

}
