/*
 * Captures a handwritten signature on a LinePathView, writes it to a JPEG named after the current
 * time in external storage, and uploads it as the multipart part "joinSign" through
 * StaffPhoPresenter.userInfoEdit for the user id passed in the intent. The static pathName holds
 * the file across saves. Each save deletes the previous file before writing a new one, and the
 * success callback deletes the current file and closes the screen. setUpData must run before a
 * save click, because it creates the presenter that the save uses.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhoPresenterImpl;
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

/**
 *  员工签名
 */
public class StaffSignActivity extends BaseTitelActivity implements StaffPhoPresenter.StaffPhoView {

    @BindView(R.id.mPathView)
    LinePathView mPathView;

    /**
     * Read from the "userId" intent extra; it stays 0 when the extra is absent, and that 0 is sent
     * as is.
     */
    private int userId = 0;
    private StaffPhoPresenter staffPhoPresenter;
    private String creatTime;
    /**
     * Static, so it outlives this activity instance; a later save removes whatever file an earlier
     * save left at this path.
     */
    public static String pathName;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_sign;
    }

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {

        userId = getIntent().getIntExtra("userId", 0);

        staffPhoPresenter = new StaffPhoPresenterImpl(this, this);

    }

    @OnClick({R.id.sign_btn_clear, R.id.btn_staff_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.sign_btn_clear:
                mPathView.clear();
                break;

            case R.id.btn_staff_save:

                // Deletes the image from the previous save, if one is recorded, so repeated saves
                // do not leave extra files behind.
                if (!TextUtils.isEmpty(pathName)) {
                    FileUtil.deleteFileWithPath(pathName);
                }

                // creatTime must be refreshed before the path is built; the path is the external
                // storage root, a separator, the yyyyMMddhhmmss digits and ".jpg".
                gainCurrenTime();
                pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + creatTime + ".jpg";

                // An untouched canvas is never written or uploaded; the user gets an
                // empty-signature toast instead.
                if (mPathView.getTouched()) {
                    try {
                        mPathView.save(pathName, true, 10);
                    } catch (IOException e) {
                        // On a write failure the user sees a toast and no upload starts; the path
                        // stays recorded and is deleted by the next save.
                        e.printStackTrace();
                        ToastUtil.showToast(this,"签名保存失败","");
                        return;
                    }

                    File file = new File(pathName);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"),file);
                    // The file is sent under the form field "joinSign", using its own timestamp
                    // file name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("joinSign",file.getName(),requestBody);
                    staffPhoPresenter.userInfoEdit(userId, body);
                }else{
                    ToastUtil.showToast(this,"签名不能为空！","");
                }
                break;
        }
    }

    /**
     * Formats the current time to the second into creatTime; two saves within the same second
     * produce the same file name.
     */
    private void gainCurrenTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
        Date curDate = new Date(System.currentTimeMillis());
        creatTime = formatter.format(curDate);
    }

    @Override
    public void StaffPhoSuccessInfo(BaseList baseList) {

        ToastUtil.showToast(this,"保存成功","");

        // The local image is removed only after the server accepts it, then the screen closes.
        if(FileUtil.checkFilePathExists(pathName)){
            FileUtil.deleteFile(pathName);
        }

        finish();
    }
}
