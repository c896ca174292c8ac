/*
 * Captures a handwritten signature for one employee's monthly attendance record and submits it
 * through KaoqinMonthSignPresenter. setUpData reads the record ids, sign type, date and any stored
 * signature URL from the intent, shows either the stored image or the drawing pad, and creates the
 * presenter. The save click writes the pad to a JPEG on external storage and uploads it as a
 * multipart part, or handles an untouched pad as described below. The choose button toggles
 * SignType between 1 and 2, and the presenter's success callback closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMonthSignPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMonthSignPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class KaoqinSignActivity extends BaseTitelActivity implements KaoqinMonthSignPresenter.SignView {
    private String signStr = "";
    private KaoqinMonthSignPresenter signPresenter;
    @BindView(R.id.mPathView)
    LinePathView mPathView;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.btn_restart)
    TextView btn_restart;
    /**
     * signId, deptId, userId, dateQuery and SignUrl are filled from the intent in setUpData and
     * passed unchanged to the presenter on save.
     */
    private int signId =0;
    private int deptId=0;
    private int userId=0;
    /**
     * Only 1 and 2 are used: 1 shows the wxz icon and 2 the xz icon, and a 0 from the intent is
     * turned into 1 in setUpData.
     */
    private int SignType = 1;
    private String dateQuery="";
    private String SignUrl ="";
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    @OnClick({R.id.btn_restart, R.id.btn_choose,R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                // The image from an earlier save is deleted first. pathName is static, so this can
                // also remove a file left by an earlier instance of this screen.
                if(!TextUtils.isEmpty(pathName)){
                    FileUtil.deleteFileWithPath(pathName);
                }
                // creatTime must be refreshed before pathName is built from it.
                gainCurrenTime();
                // The file sits in the external storage root, named creatTime followed by ".jpg".
                pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + creatTime + ".jpg";
                // The pad's own touch flag decides whether anything was drawn.
                if(mPathView.getTouched()){
                    try {
                        // If saving throws, the stack trace is printed and nothing is submitted.
                        mPathView.save(pathName, true,10);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    File file = new File(pathName);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                    // The server receives the drawing under the form field "signImg", with the
                    // file's own name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("signImg", file.getName(), requestFile);
                    // The request's result comes back through OnSignSuccessInfo.
                    signPresenter.kaoqinCheckSign(signId,deptId,userId,SignType,dateQuery,body);
                }else{
                    // After btn_restart, or with no stored signature, an empty pad is rejected;
                    // otherwise the stored signature stands and the form goes out with an empty
                    // part.
                    if(isRestart || TextUtils.isEmpty(SignUrl)){
                        ToastUtil.showToast(KaoqinSignActivity.this,"签名不能为空！", "");
                    }else{
                        // Existing signature kept: submit with an empty part
                        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), "");
                        MultipartBody.Part body = MultipartBody.Part.createFormData("", "",requestFile);
                        signPresenter.kaoqinCheckSign(signId,deptId,userId,SignType,dateQuery,body);
                    }
                }
                break;
            // Hides the stored signature and shows a cleared pad. isRestart is never reset on this
            // screen, so from then on an untouched pad is always rejected.
            case R.id.btn_restart:
                img_sign.setVisibility(View.GONE);
                mPathView.setVisibility(View.VISIBLE);
                mPathView.clear();
                isRestart = true;
                break;
            // Only flips the local value and icon; the server sees it when save is pressed.
            case R.id.btn_choose:
                if (SignType ==2){
                    SignType=1;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
                }else{
                    SignType=2;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
                }
                break;
        }
    }
    private String creatTime;
    /**
     * Formats the current time as yyyyMMddhhmmss into creatTime, which the save branch uses as the
     * file name.
     */
    private void gainCurrenTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss");
        creatTime = format.format(new Date(System.currentTimeMillis()));
    }
    private boolean isRestart=false;
    /**
     * Static, so it outlives this activity instance and is shared by all of them.
     */
    public static String pathName;

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("员工签名");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void setUpData() {
        // Missing int extras default to 0; missing strings come back as null, which
        // TextUtils.isEmpty treats as empty.
        Intent intent=getIntent();
        signId=intent.getIntExtra("signId",0);
        deptId=intent.getIntExtra("deptId",0);
        userId=intent.getIntExtra("userId",0);
        SignType=intent.getIntExtra("SignType",0);
        dateQuery=intent.getStringExtra("dateQuery");
        SignUrl =intent.getStringExtra("SignUrl");
        if (SignType ==0){
            SignType=1;
        }
        // With a stored signature, the image replaces the pad until btn_restart swaps them back.
        if (TextUtils.isEmpty(SignUrl)){
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        }else{

            img_sign.setVisibility(View.VISIBLE);
            mPathView.setVisibility(View.GONE);
            Glide.with(KaoqinSignActivity.this)
                    .load(SignUrl)
                    .into(img_sign);
        }
        if (SignType ==2){
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
        }else{
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
        }
        // signPresenter is only assigned here, so a save click relies on setUpData having run
        // first.
        signPresenter =new KaoqinMonthSignPresenterImpl(this,this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_sign;
    }

    /**
     * Shows a success toast, then finish() returns to the previous screen.
     */
    @Override
    public void OnSignSuccessInfo(BaseList body) {
        ToastUtil.showToast(KaoqinSignActivity.this, "操作成功！", "");
        finish();
    }
}
