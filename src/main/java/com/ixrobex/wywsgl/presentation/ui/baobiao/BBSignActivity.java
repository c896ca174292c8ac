/*
 * Collects a hand-drawn signature and submits it for a report. setUpData reads deptId and
 * dateQuery from the Intent and creates the presenter. The save button writes the drawing to a
 * timestamped image file and uploads it as a multipart part, and BBSignSuccessInfo deletes that
 * file and closes the screen. The clear button only wipes the drawing, and clicks reach
 * onViewClick through the ViewBinding class.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.baobiao.BBSignPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baobiao.BBSignPresenterImpl;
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

public class BBSignActivity extends BaseTitelActivity implements BBSignPresenter.BBSignView {

    private BBSignPresenter bbSignPresenter;
    private int deptId = 0;
    private String dateQuery = "";
    private String creatTime;
    /**
     * Static, so the last saved file path outlives this activity instance; it is deleted at the
     * next save or on success.
     */
    public static String pathName;
    @BindView(R.id.mPathView)
    LinePathView mPathView;


    @OnClick({R.id.btn_staff_save, R.id.sign_btn_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                /**保存签名*/
                if (!TextUtils.isEmpty(pathName)) {
                    FileUtil.deleteFileWithPath(pathName);
                }
                gainCurrenTime();
                pathName = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + creatTime + ".jpg";
                // getTouched keeps an empty canvas from being uploaded; an untouched view gets a
                // toast and nothing is written.
                if (mPathView.getTouched()) {
                    try {
                        mPathView.save(pathName, true, 10);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a write failure nothing is uploaded, while pathName already holds the
                        // new name.
                        return;
                    }
                    /**转化图片*/
                    File file = new File(pathName);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                    // The image goes under the form field joinSign with its own file name; deptId
                    // and dateQuery are passed as separate arguments.
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("joinSign", file.getName(), requestBody);
                    bbSignPresenter.MonthlyReportSign(deptId, dateQuery, filePart);
                } else {
                    ToastUtil.showToast(BBSignActivity.this, "签名不能为空！", "");
                }

                break;
            case R.id.sign_btn_clear:
                mPathView.clear();
                break;
        }
    }

    private void gainCurrenTime() {
        // Gives 14 digits, year through second, used as the file name; two saves in the same
        // second get the same name.
        creatTime = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date(
                System.currentTimeMillis()));
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bb_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签名");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // getStringExtra returns null when the extra is absent, so dateQuery may be null here.
        dateQuery = intent.getStringExtra("dateQuery");
        bbSignPresenter = new BBSignPresenterImpl(BBSignActivity.this, this);

    }

    @Override
    public void BBSignSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(BBSignActivity.this, "提交成功", "");
        // The file was only needed for the upload, so it is removed once the server reply
        // succeeds.
        if (FileUtil.checkFilePathExists(pathName)) {
            FileUtil.deleteFile(pathName);
        }
        finish();
    }
}
