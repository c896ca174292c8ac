/*
 * Lets the user pick or take a photo of an identity card, uploads it through the OCR presenter and
 * shows the recognised fields. setUpView measures the screen width, chooses the picker theme and
 * requests any listed runtime permissions not yet granted. setUpData builds the presenter, reads
 * the token extra and wires the click handlers. Choosing "相册" or "拍照" in the item dialog launches
 * the picture selector with request code 188, and onActivityResult uploads the first compressed
 * image as a multipart part. The presenter answers through OPENPhoSuccess, which shows the fields,
 * opens a web page or shows the failure image depending on the returned code.
 */
package com.ixrobex.wywsgl.presentation.ui.ocr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.CardList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.ocr.OpenPhoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.ocr.OpenPhoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.WelcomeWebActivity;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class H5OCRActivity extends BaseTitelActivity implements OpenPhoPresenter.OPENPhoView {

    /**
     * Read from the "token" intent extra in setUpData and sent as the fifth argument of every
     * upload; it is null if the starting intent has no such extra.
     */
    private String token = "";
    @BindView(R.id.btn_h5_login)
    TextView btn_h5_login;
    @BindView(R.id.btn_sao_ocr)
    TextView mBtnSao;
    @BindView(R.id.img_sao)
    ImageView mImgSao;
    @BindView(R.id.img_ocr_false)
    ImageView mOcrFalse;
    @BindView(R.id.ly_ocr_ok)
    LinearLayout mLyOk;
    @BindView(R.id.ocr_tv_name)
    TextView ocr_tv_name;
    @BindView(R.id.ocr_tv_num)
    TextView ocr_tv_num;
    @BindView(R.id.ocr_tv_sex)
    TextView ocr_tv_sex;
    @BindView(R.id.ocr_tv_birth)
    TextView ocr_tv_birth;
    @BindView(R.id.ocr_tv_age)
    TextView ocr_tv_age;
    @BindView(R.id.ocr_tv_nationality)
    TextView ocr_tv_nationality;
    @BindView(R.id.ocr_tv_address)
    TextView address;
    /**
     * True until the first presenter response arrives; while true, tapping the card image opens
     * the source dialog, and afterwards only the rescan button does.
     */
    private boolean isFirst = true;

    private OpenPhoPresenter mOpenPhoPresenter;


    /**
     * Compressed path of the image picked last, set in onActivityResult just before that image is
     * uploaded.
     */
    private String identityImg1 = "";
    /**
     * module and serviceCode are passed unchanged as the first two arguments of every OPENPho
     * call.
     */
    String module = "index";
    String serviceCode = "app_h5_identity_card";
    /**
     * Screen width in pixels, measured once in setUpView and handed to DialogUtil each time the
     * source dialog opens.
     */
    int mWidth;
    private int themeId;
    /**
     * Labels shown in the source dialog; onIllegalListener compares the chosen label against these
     * exact strings, so both places must change together.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * Set to the current activity in setUpView, so it holds the most recently created instance.
     */
    public static H5OCRActivity instance = null;

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set to true when init_permission finds every listed permission already granted.
     */
    private boolean mShowRequestPermission = true;
    /**
     * 系统授权
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_ocr_h5;
    }

    @Override
    protected void setUpView() {

        instance = this;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
        // Runs during view setup, so any permission prompt appears as the screen opens.
        init_permission();
    }

    /**
     * On API 23 and above, collects the entries of permissions that are not yet granted and
     * requests them all in one call with request code 101. For example, if only CAMERA is missing,
     * the request array holds that single entry. Below API 23 nothing is checked or requested.
     */
    private void init_permission() {
        if (getSdkVersionSix()) {
            List<String> mPermissionList = new ArrayList<>();
            /**
             * 判断哪些权限未授予
             */
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                mShowRequestPermission = true;
            } else {//请求权限方法
                String[] requestPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                ActivityCompat.requestPermissions(this, requestPermissions, 101);

            }
        }
    }

    /**
     * True from API level 23 onwards, the level at which permissions are requested at run time.
     */
    public boolean getSdkVersionSix() {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }


    @Override
    protected void setUpData() {
        mOpenPhoPresenter = new OpenPhoPresenterImpl(this, this);
        // Read after the presenter is built; the token is only used later, when an image is
        // uploaded.
        token = getIntent().getStringExtra("token");
        initClick();
    }

    private void initClick() {
        btn_h5_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(H5OCRActivity.this, LoginActivity.class);
                // Starts the login screen with the "isBack" extra set to 1.
                intent.putExtra("isBack", 1);
                startActivity(intent);
            }
        });

        mImgSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by isFirst, so the card image works as the start button only until the
                // first response; after that the rescan button, made visible by OPENPhoSuccess,
                // takes over.
                if (isFirst) {
                    DialogUtil.showItemSelectDialog(H5OCRActivity.this, mWidth,
                            onIllegalListener, items);
                }
            }
        });
        mBtnSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Old results are cleared before the dialog opens, so the fields never show a
                // previous card while a new image is being chosen and processed.
                ocr_tv_name.setText("");
                ocr_tv_num.setText("");
                ocr_tv_sex.setText("");
                ocr_tv_birth.setText("");
                ocr_tv_age.setText("");
                ocr_tv_nationality.setText("");
                address.setText("");
                DialogUtil.showItemSelectDialog(H5OCRActivity.this, mWidth,
                        onIllegalListener, items);
            }
        });
    }

    @Override
    public void OPENPhoSuccess(CardList cardList) {
        isFirst = false;
        mBtnSao.setVisibility(View.VISIBLE);
        if (TextUtils.equals(cardList.getCode(), "000000")) {
            mLyOk.setVisibility(View.VISIBLE);
            mOcrFalse.setVisibility(View.GONE);

            ocr_tv_name.setText(cardList.getName());
            ocr_tv_num.setText(cardList.getNum());
            ocr_tv_sex.setText(cardList.getSex());
            ocr_tv_birth.setText(cardList.getBirth());
            // Appending "" turns the age into text, so setText receives a CharSequence and never
            // takes a number as a string resource id.
            ocr_tv_age.setText(cardList.getAge() + "");
            ocr_tv_nationality.setText(cardList.getNationality());
            address.setText(cardList.getAddress());

        } else if (TextUtils.equals(cardList.getCode(), "000008")) {
            Intent intent = new Intent(H5OCRActivity.this, WelcomeWebActivity.class);
            intent.putExtra("url", cardList.getUrl());
            startActivity(intent);
        } else {
            mLyOk.setVisibility(View.GONE);
            mOcrFalse.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Receives the label chosen in DialogUtil's dialog. Both branches open the picture selector
     * for images only, with compression on, and finish with request code 188, which is what
     * onActivityResult matches. The gallery branch allows exactly one picture, and the camera
     * branch captures one photo. A label other than the two in items is ignored.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                // 进入相册
                PictureSelector.create(H5OCRActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)//是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(188);//结果回调onActivityResult code
            } else if (item.equals("拍照")) {
                //拍照
                PictureSelector.create(H5OCRActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true)// 是否压缩 true or false
                        .compressQuality(100)// 图片压缩后输出质量 0~ 100
                        .forResult(188);//结果回调onActivityResult code
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled here; any other result goes no further than the
        // superclass call above.
        if (requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection skips the upload, leaving the previous preview and fields
            // untouched.
            if (selectList != null && selectList.size() > 0) {
                // A compressed path is expected because both selector configurations enable
                // isCompress.
                identityImg1 = selectList.get(0).getCompressPath();
                Glide.with(this).load(identityImg1).into(mImgSao);
                // The file is wrapped in a multipart part under the form key "file" and keeps its
                // own file name.
                File file = new File(identityImg1);
                RequestBody mFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                // MultipartBody.Part  和后端约定好Key，这里的partName是用file
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mFile);
                // Upload arguments are the module, the service code, the user name from
                // AppContext, an empty fourth argument and the token; the result comes back
                // through OPENPhoSuccess.
                mOpenPhoPresenter.OPENPho(module, serviceCode, AppContext.userName, "", token, part);
            }

        }
    }

}
