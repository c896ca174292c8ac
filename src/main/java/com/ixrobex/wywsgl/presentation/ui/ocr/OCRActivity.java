/*
 * Shows a titled screen where the user picks or shoots an identity card photo, uploads the
 * compressed image through the OCR presenter and sees the recognised fields or a failure image.
 * setUpView sets up the title bar and measures the screen width. setUpData builds the presenter,
 * loads or creates a random id kept in preferences, and wires the two click handlers. The picker
 * returns with request code 188, and onActivityResult uploads the first image. isFirst, cleared in
 * OPENPhoSuccess, decides whether tapping the card image still opens the source dialog.
 */
package com.ixrobex.wywsgl.presentation.ui.ocr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OCRActivity extends BaseTitelActivity implements OpenPhoPresenter.OPENPhoView {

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
     * True until the first presenter response; it gates the card image tap in initClick.
     */
    private boolean isFirst = true;
    /**
     * Loaded from or created into preferences by getUUID during setUpData.
     */
    private String uuid;

    private OpenPhoPresenter mOpenPhoPresenter;


    private String identityImg1 = "";
    /**
     * module and serviceCode are passed unchanged as the first two arguments of OPENPho.
     */
    String module = "index";
    String serviceCode = "app_h5_identity_card";
    int mWidth;
    private int themeId;
    /**
     * Dialog labels; the listener compares against these exact strings, so both places must change
     * together.
     */
    private String[] items = {"相册", "拍照"};

    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_ocr;
    }

    @Override
    protected void setUpView() {
        // Sets up the title bar with a left button whose tap goes back like the system back key.
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("身份证智能识别");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });

        // Width measured once and passed to DialogUtil whenever the source dialog opens.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
    }


    @Override
    protected void setUpData() {
        mOpenPhoPresenter = new OpenPhoPresenterImpl(this, this);

        // Runs before initClick, so uuid is filled before any upload can start.
        getUUID();

        initClick();
    }

    private void initClick() {

        mImgSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only before the first response does the card image open the dialog; afterwards
                // the rescan button is the way in.
                if (isFirst) {
                    DialogUtil.showItemSelectDialog(OCRActivity.this, mWidth,
                            onIllegalListener, items);
                }
            }
        });
        mBtnSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens the dialog; the previous field text stays on screen until the next
                // response replaces it.
                DialogUtil.showItemSelectDialog(OCRActivity.this, mWidth,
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
            // Appending "" makes the age text, so setText never takes the number as a resource id.
            ocr_tv_age.setText(cardList.getAge() + "");
            ocr_tv_nationality.setText(cardList.getNationality());
            address.setText(cardList.getAddress());

        } else {
            mLyOk.setVisibility(View.GONE);
            mOcrFalse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the "uuid" key from the private preferences file also named "uuid". If that value is
     * empty, a random UUID is generated and written back with commit, which writes synchronously,
     * so later calls and later launches get the same value. For example, the first launch finds
     * "", creates and stores an id, and the second launch reads that stored id back.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");

        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Maps the chosen label to a picker launch. Both branches pick images only, with compression
     * on, and return with request code 188. Gallery mode allows exactly one picture. Other labels
     * do nothing.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                // 进入相册
                PictureSelector.create(OCRActivity.this)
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
                PictureSelector.create(OCRActivity.this)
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
        if (requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection skips the upload and leaves the previous preview as it is.
            if (selectList != null && selectList.size() > 0) {
                // A compressed path is expected because both picker branches enable isCompress.
                identityImg1 = selectList.get(0).getCompressPath();
                File file = new File(identityImg1);
                RequestBody mFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                // MultipartBody.Part  和后端约定好Key，这里的partName是用file
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mFile);
                // The fourth argument is the company id from AppContext as a string, and the fifth
                // is empty; the result arrives in OPENPhoSuccess.
                mOpenPhoPresenter.OPENPho(module, serviceCode, AppContext.userName, String.valueOf(AppContext.companyId), "", part);
                Glide.with(this).load(identityImg1).into(mImgSao);
            }
        }

    }

}
