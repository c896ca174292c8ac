/*
 * Records an inspection score for one scanned check point and uploads it with photos, chosen
 * violated standards and the current location. setUpView starts a location listener that keeps
 * lat, lon and locationAddress current in the background. setUpData reads the intent extras and
 * asks CheckCodePresenter for the check point, whose callback fills the labels and sets minScore
 * and maxScore. The user adds photos through PictureSelector (request 188) and picks standards
 * through ChooseNormalActivity (RequestCode), and both come back in onActivityResult. Save checks
 * the score rules, then submit builds a multipart map for CheckAddPresenter, whose success
 * callback may open RCBJDetailsActivity and then finishes.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckCodePresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckCodePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckWeiFanAddAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.RCBJDetailsActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckAddActivity extends BaseTitelActivity implements CheckCodePresenter.CheckCodeView, CheckAddPresenter.CheckAddView {

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.tv_maxScore)
    TextView tv_maxScore;
    @BindView(R.id.tv_minScore)
    TextView tv_minScore;
    @BindView(R.id.ed_score)
    EditText ed_score;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.btn_normal)
    LinearLayout btn_normal;
    @BindView(R.id.lv_normal)
    ListView4ScrollView lv_normal;
    @BindView(R.id.ed_desc)
    EditText ed_desc;
    @BindView(R.id.tv_xing)
    TextView tv_xing;
    /**
     * Violated standards returned by ChooseNormalActivity. weiFanAdapter holds this same list, so
     * it is refilled in place rather than replaced, and on submit each entry's dataId is joined
     * into ids.
     */
    private List<DataList> weifanList;
    private CheckWeiFanAddAdapter weiFanAdapter;
    int mWidth;
    /**
     * Request code for ChooseNormalActivity; onActivityResult uses it to tell that result apart
     * from the photo picker's 188.
     */
    private int RequestCode = 101;
    /**
     * maxScore and minScore are set from OnCheckCodeSuccessInfo and stay 0 until it arrives, so a
     * save before then rejects any score above 0 as over full marks.
     */
    private int maxScore = 0;
    private int minScore = 0;
    /**
     * Starts as the intent extra and is replaced by the server's dataId once the check point
     * loads; it is the id sent on submit and passed to RCBJDetailsActivity.
     */
    private int dataId = 0;
    private int deptId = 0;
    private int type = 0;
    private CheckCodePresenter checkCodePresenter;
    private CheckAddPresenter checkAddPresenter;
    /**
     * 1 shows tv_xing and makes at least one standard required on submit, whatever the score.
     */
    private int isCall = 0;
    /**
     * 1 makes a successful submit open RCBJDetailsActivity before this screen closes.
     */
    private int isFrom = 0;

    private ShowPhotoAdapter photoAdapter;
    /**
     * Recomputed as 9 minus the current photo count on each grid tap, and used as the gallery's
     * selection limit.
     */
    private int maxSelectNum = 9;
    private int themeId;
    /**
     * Holds the most recent picker result only; each 188 result replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * The list the photo grid adapter shows; onActivityResult appends to it and to imagePath
     * together.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * File paths uploaded in submit; when empty, save demands photos if the score is below
     * minScore.
     */
    private List<String> imagePath = new ArrayList<>();

    /**
     * Labels that onIllegalListener compares against to choose gallery or camera.
     */
    private String[] items = {"相册", "拍照"};
    private LocationService locationService;
    /**
     * lat, lon and locationAddress stay empty until the first usable fix, and submit sends
     * whatever values they hold at that moment.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and server errors are skipped, so the last good fix is kept rather than
            // cleared.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Overwritten on every update, so the newest good fix is the one submitted.
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }

    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("内检");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        weifanList = new ArrayList<>();
        weiFanAdapter = new CheckWeiFanAddAdapter(this, weifanList);
        // The adapter gets imagePaths itself, so later changes to that list appear after
        // notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels is stored in mWidth.
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
        // Builds the gallery and crop styles before any picker can be opened, since the gallery
        // option reads them.
        getWeChatStyle();
        startLocating();
    }

    /**
     * 启动定位
     */
    private void startLocating() {
        // The location service is shared through the application object, so this screen's listener
        // is removed in onDestroy to stop updates after the screen is gone.
        locationService = ((AppContext) getApplication()).locationService;
        locationService.registerListener(mListener);
        // The "from" extra picks the option: 0 uses the default client option, 1 uses getOption,
        // and any other value keeps the option the service already has.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * 设置主题样式
     */
    private void getWeChatStyle() {
        // Builds the gallery theme used by the gallery choice in onIllegalListener; the crop style
        // built at the end reuses its status bar font setting.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);

        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册文件夹列表背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图标样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择勾选背景样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        //  底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 微信样式 预览选中数字样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览字体色值
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        //  相册列表底部不可预览字体色值
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表底已完成字体色值
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底完成字体色值
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);

        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面删除按钮是否可见
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // Crop page colours; the last argument ties its status bar font behaviour to the gallery
        // style's flag.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        isCall = intent.getIntExtra("isCall", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        // tv_xing is shown only when isCall is 1, the same case in which submit requires a chosen
        // standard.
        if (isCall == 1) {
            tv_xing.setVisibility(View.VISIBLE);
        } else {
            tv_xing.setVisibility(View.GONE);
        }
        // Each presenter gets this activity as both context and view, so its results come back
        // through the On...SuccessInfo callbacks below.
        checkCodePresenter = new CheckCodePresenterImpl(this, this);
        checkAddPresenter = new CheckAddPresenterImpl(this, this);
        // Loads the check point; OnCheckCodeSuccessInfo either fills the form or closes the
        // screen.
        checkCodePresenter.JcdScanCode(dataId, type, deptId);
        initClick();
    }

    private void initClick() {
        lv_normal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any row opens the detail view for the whole chosen list; the tapped position is
                // not used.
                UIHelper.showNormalDetail(CheckAddActivity.this, weifanList);
            }
        });
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Free slots left; once 9 photos are held, a tap only shows the limit toast.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the grid's last child opens the camera; taps on other cells do
                    // nothing here. The result returns as request 188.
                    if (parent.getChildCount() - 1 == position) {//点击加号
                        PictureSelector.create(CheckAddActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .isCompress(true).compressQuality(100)
                                .forResult(188);
                    }
                } else {
                    ToastUtil.showToast(CheckAddActivity.this, "最多只能选择9张照片", "");
                }

            }
        });

        // On delete, the path is removed from the lists, then the adapter is set again and
        // notified so the grid redraws.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String path) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (path.equals(selectList.get(i))) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (path.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Maps the chosen label to the gallery or the camera. Both return under request 188, and the
     * gallery limit is the maxSelectNum last computed by a grid tap.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                PictureSelector.create(CheckAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isSingleDirectReturn(false)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isCompress(true)
                        .synOrAsy(true)
                        .forResult(188);

            } else if (item.equals("拍照")) {
                PictureSelector.create(CheckAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)
                        .isCompress(true)
                        .compressQuality(100)
                        .forResult(188);
            }
        }
    };

    /**
     * btn_choose passes the current standards so the chooser can show them; btn_save checks the
     * entry, then calls submit.
     */
    @OnClick({R.id.btn_choose, R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose:
                Intent intent = new Intent(CheckAddActivity.this, ChooseNormalActivity.class);
                intent.putExtra("weifanList", (Serializable) weifanList);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_save:
                // An empty score is rejected before any parsing.
                if (TextUtils.isEmpty(ed_score.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入评分", "");
                } else {
                    int score = Integer.parseInt(ed_score.getText().toString().trim());
                    // Photos are required only below minScore. With minScore 60 and no photos, a
                    // score of 50 gets the toast and 70 goes on to submit.
                    if (imagePath.size() == 0 && score < minScore) {
                        ToastUtil.showToast(this, "请上传检查照片", "");
                    } else {
                        submit();
                    }
                }

                break;
        }
    }

    /**
     * Checks run in order: over full marks, below minScore with no standard, then isCall with no
     * standard. Only when all pass does it send, with the result arriving in
     * OnCheckAddSuccessInfo.
     */
    private boolean submit() {
        // With maxScore 100, a score of 105 is rejected here and nothing is sent.
        if (maxScore < Integer.parseInt(ed_score.getText().toString().trim())) {
            ToastUtil.showToast(this, "评分不能大于满分", "");
        } else {
            int score = Integer.parseInt(ed_score.getText().toString().trim());
            if (weifanList.size() == 0 && score < minScore) {
                ToastUtil.showToast(this, "请选择违反标准", "");
            } else {
                if (isCall == 1 && weifanList.size() == 0) {
                    ToastUtil.showToast(this, "请选择违反标准", "");
                    return false;
                } else {
                    // "4.9E-324" is String.valueOf(Double.MIN_VALUE). It is treated as no real
                    // fix, so all three location fields are sent empty.
                    if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
                        lat = "";
                        lon = "";
                        locationAddress = "";
                    }
                    // Each id is followed by a comma, so standards 3 and 7 give "3,7,"; an empty
                    // list gives "".
                    String ids = "";
                    if (weifanList != null) {
                        for (int i = 0; i < weifanList.size(); i++) {
                            ids += weifanList.get(i).getDataId() + ",";
                        }
                    }
                    Map<String, RequestBody> map = new HashMap<>();
                    // With no photos a single empty part is still added, so the map is never
                    // empty.
                    if (imagePath.size() == 0) {
                        map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                    } else {
                        for (int i = 0; i < imagePath.size(); i++) {
                            File file = new File(imagePath.get(i));
                            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                            // The key is the part name followed by a quoted filename fragment; the
                            // first image a.png gives the key file1";filename="a.png.
                            map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), body);
                        }
                    }
                    // The score is parsed again from the field, since the validated value was not
                    // kept.
                    checkAddPresenter.addJianchaInfo(dataId, Integer.parseInt(ed_score.getText().toString().trim()),
                            ids, ed_desc.getText().toString().trim(), lat, lon, locationAddress, map);

                }

            }
        }


        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as backing out of the chooser, is ignored, and the list changes only
        // when isChoose is 1.
        if (requestCode == RequestCode && data != null) {
            int is = data.getIntExtra("isChoose", 0);
            if (is == 1) {
                if (weifanList != null) {
                    // Clearing and refilling keeps the same list object that weiFanAdapter holds.
                    weifanList.clear();
                }
                weifanList.addAll((List<DataList>) data.getSerializableExtra("weifanList"));
                // The adapter is first attached here; setUpView only creates it.
                lv_normal.setAdapter(weiFanAdapter);
                weiFanAdapter.notifyDataSetChanged();
                if (weifanList != null && weifanList.size() > 0) {
                    // The standards area is shown only when at least one standard was chosen.
                    btn_normal.setVisibility(View.VISIBLE);
                } else {
                    btn_normal.setVisibility(View.GONE);
                }
            }
        }

        // 图片选择结果回调
        if (requestCode == 188) {
            // Each selected item's compressed path is appended to both the grid list and the
            // upload list.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销定位监听并停止定位
        locationService.unregisterListener(mListener);
        // Stops the shared location service after removing this screen's listener.
        locationService.stop();
    }

    @Override
    public void OnCheckCodeSuccessInfo(BaseList info) {
        // A non-empty message means the check point cannot be handled here, so it is shown and the
        // screen closes without filling the form.
        if (!TextUtils.isEmpty(info.getMsg())) {
            ToastUtil.showToast(this, info.getMsg(), "");
            finish();
        } else {
            dataId = info.getDataId();
            tv_gwName.setText(info.getGwName());
            tv_jcdName.setText(info.getJcdName());
            tv_maxScore.setText("评分(满分" + info.getMaxScore() + "分)：");
            tv_minScore.setText("低于" + info.getMinScore() + "分需拍照及选择标准");
            // The below-min hint is shown only when a colour is given, and is drawn in that
            // colour.
            if (TextUtils.isEmpty(info.getColorValue())) {
                tv_minScore.setVisibility(View.GONE);
            } else {
                tv_minScore.setVisibility(View.VISIBLE);
                tv_minScore.setTextColor(Color.parseColor(info.getColorValue()));
            }
            // These bounds drive the checks in onViewClick and submit.
            minScore = info.getMinScore();
            maxScore = info.getMaxScore();
        }
    }

    @Override
    public void OnCheckAddSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        // isFrom 1 opens the detail screen for the same dataId that was submitted.
        if (isFrom == 1) {
            Intent i = new Intent(CheckAddActivity.this, RCBJDetailsActivity.class);
            i.putExtra("dataId", dataId);
            startActivity(i);
        }
        finish();
    }

    /**
     * Returns the activity itself; getWeChatStyle uses it to resolve colours.
     */
    public Context getContext() {
        return this;
    }


}
