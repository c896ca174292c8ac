/*
 * Shows one monthly-plan record passed in the starting intent, lets the user attach photos and a
 * description, and submits them with the current position as a report. setUpView sets the title
 * and the picker styles, then starts the shared location service, whose listener keeps lat, lon
 * and locationAddress current. setUpData fills the text views and wires the photo grid. Photos
 * come back from the picker under request code 188 and are added to two path lists: imagePaths
 * feeds the grid adapter and imagePath feeds the upload. The save button turns imagePath into a
 * multipart map and hands it to the presenter, whose success callback closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.co.senab.imagedemo.ItemEntity;

/**
* @description 月计划汇报
*/
public class MonthPlanBBActivity extends BaseTitelActivity implements MonthPlanAddPresenter.MPAddView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ed_zgdesc)
    EditText ed_zgdesc;

    /**
     * Sent as the seventh argument of AddMonthlyPlan; setUpData reads it from the "type" intent
     * extra, which defaults to 0.
     */
    private int type = 0;
    /**
     * Set from dataList.getDataId() in setUpData and sent as the record id in submit.
     */
    private int dataId = 0;
    private DataList dataList = null;

    private MonthPlanAddPresenter addPresenter;
    /**
     * Upper bound passed to the gallery picker; each grid tap recomputes it from the number of
     * photos already shown.
     */
    private int maxSelectNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();
    //选中的图片列表
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths that submit uploads. onActivityResult and DelClick keep this list in step with
     * imagePaths, and it must be non-empty for the save button to submit.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * Screen width in pixels, read once in setUpView.
     */
    int mWidth;
    private int themeId;
    private PictureParameterStyle mPictureParameterStyle;// 相册主题
    private PictureCropParameterStyle mCropParameterStyle;// 裁剪主题
    private ShowPhotoAdapter photoAdapter;

    private String[] items = {"相册", "拍照"};
    /**
     * Shared service taken from AppContext; it is registered and started in startLocating and
     * released in onDestroy.
     */
    private LocationService locationService;

    /**
     * Coordinates and address from the latest accepted fix. They stay empty strings until the
     * listener receives a fix, and submit sends whatever they hold at that moment.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    private ArrayList<ItemEntity> itemEntities;

    /**
     * Save is refused with a toast while no photo has been added, so submit only runs with at
     * least one upload path.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (imagePath.size()==0){
                    ToastUtil.showToast(MonthPlanBBActivity.this,"请上传照片","");
                }else {
                    submit();
                }
                break;
        }
    }

    private boolean submit() {
        // "4.9E-324" is the string form of Double.MIN_VALUE; if either coordinate holds it, all
        // three location fields are blanked, so the report carries an empty position.
        if (lat.equals("4.9E-324")|| lon.equals("4.9E-324")){
            lat = "";
            lon = "";
            locationAddress = "";
        }

        // Part map with one entry per photo, keyed by a name that also carries the file name.
        Map<String, RequestBody> map = new HashMap<>();
        if (imagePath.size() ==0){
            //我没有照片
            map.put("\";filename=\"",
                    RequestBody.create(MediaType.parse("image/png"), ""));

        }else {
            for (int i = 0;i < imagePath.size();){
                File file = new File(imagePath.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                // i is incremented before the key is built, so numbering starts at 1: for the
                // paths a.png and b.png the keys are file1";filename="a.png and
                // file2";filename="b.png, each a part name followed by a quote and a filename
                // segment.
                i++;
                map.put("file" + i + "\";filename=\"" + file.getName(), requestFile);
            }
        }
        // Most plan fields go out as 0 or empty strings; only the record id, type, position,
        // trimmed description and photo parts vary.
        addPresenter.AddMonthlyPlan(dataId,0,"",0,"","",type,
                lat,lon,locationAddress,ed_zgdesc.getText().toString().trim(),map);
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("拍照报备");
        // The title's back arrow goes through the normal back handling.
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // The picker builders read themeId and the styles built by getWeChatStyle, so both are set
        // here before any grid tap can open a picker.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();

        //gps定位
        startLocating();
    }

    /**
     * Attaches mListener to the shared service before starting it, so the first fix is delivered.
     * The "from" extra picks the option set: 0, which is also the value when the extra is absent,
     * uses the default client option; 1 uses getOption; any other value keeps whatever option the
     * service already has.
     */
    private void startLocating() {
        locationService = ((AppContext)getApplication()).locationService;
        locationService.registerListener(mListener);
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * Builds the album style and the crop style used by the gallery picker. The crop style is
     * created last because it reuses isChangeStatusBarFontColor from the album style.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体效果(黑白切换)
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格(仿微信有数字的风格)
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册标题背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题上下箭头图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹选中圆点样式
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
        // 相册列表勾选图标样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表选中样式 选择样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择器底部样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册标题左侧返回按钮样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪主题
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
        type = intent.getIntExtra("type",0);
        // dataList must be in the intent, because its getters are called directly below; a missing
        // extra ends in a NullPointerException.
        dataList = (DataList) intent.getSerializableExtra("dataList");

        addPresenter = new MonthPlanAddPresenterImpl(this,this);
        tv_name.setText(dataList.getName());
        tv_typeName.setText(dataList.getTypeName());
        tv_timeStr.setText(dataList.getTimeStr());
        dataId = dataList.getDataId();
        tv_content.setText(dataList.getContent());
        // The adapter is given imagePaths, and the grid is refreshed after each change to that
        // list.
        photoAdapter = new ShowPhotoAdapter(this,imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The remaining room is 9 minus the photos shown; with 3 shown it is 6, and with 9
                // shown the tap only shows the limit toast.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    int childCount = parent.getChildCount();
                    // Only a tap on the last child currently laid out in the grid opens the
                    // camera; taps on other cells do nothing here.
                    if (childCount - 1 == position) {
                        // The photo comes back through onActivityResult under request code 188.
                        PictureSelector.create(MonthPlanBBActivity.this)
                                .openCamera(PictureMimeType.ofImage())//图片或视频或音频
                                .theme(themeId)//自定义主题
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)//自定义拍照 录制 CustomCameraView 可扩展CameraX
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)//Android Q版本拍照后，宽值与高值是相反 默认开启
                                .isCompress(true)//是否压缩
                                .compressQuality(100)//图片质量 默认0-100
                                .forResult(188);
                    }
                } else {
                    ToastUtil.showToast(MonthPlanBBActivity.this, "最多只能选择9张照片","");
                }
            }
        });
        // On delete, the tapped path is dropped from imagePaths and imagePath so the photo is
        // neither shown nor uploaded, and then the grid is rebound.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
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

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan_bb;
    }

    public Context getContext() {
        return this;
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                int type = location.getLocType();
                if (type != 167) {
                    StringBuffer sb = new StringBuffer(256);
                    sb.append("time : ");

                    lat = String.valueOf(location.getLatitude());
                    lon = String.valueOf(location.getLongitude());
                    locationAddress = location.getAddrStr();

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Detaches this screen's listener and stops the shared service, so no more fixes reach a
        // destroyed activity.
        super.onDestroy();
        locationService.unregisterListener(mListener);
        locationService.stop();

    }

    /**
     * Handles a label picked from a chooser: "相册" opens the gallery for up to maxSelectNum images
     * and "拍照" opens the camera, while any other label does nothing. Both paths return under code
     * 188.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String result) {
            if (result.equals("相册")) {

                // 进入相册
                PictureSelector.create(MonthPlanBBActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 在选择的model生效，选择图片少于1张时，按钮点击无效
                        .closeAndroidQChangeWH(true)//Android Q版本拍照后，宽值与高值是相反 默认开启
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度，Android Q版本拉取出来是旋转前的宽高，默认处理
                        .setRequestedOrientation(-1)
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)
                        .forResult(188);


            } else if (result.equals("拍照")) {
                PictureSelector.create(MonthPlanBBActivity.this)
                        .openCamera(PictureMimeType.ofImage())//图片或视频或音频
                        .theme(themeId)//自定义主题
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)//自定义拍照 录制 CustomCameraView 可扩展CameraX
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)//Android Q版本拍照后，宽值与高值是相反 默认开启
                        .isCompress(true)//是否压缩
                        .compressQuality(100)//图片质量 默认0-100
                        .forResult(188);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Gallery and camera both use request code 188, so one branch handles both.
            case 188://相册或拍照

                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);

                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                }
                // Rebinding and notifying the adapter shows the new cells.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }
    
    @Override
    public void MPAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(MonthPlanBBActivity.this,"操作成功","");
        finish();
    }
}
