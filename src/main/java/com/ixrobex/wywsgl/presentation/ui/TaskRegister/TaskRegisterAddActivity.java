/*
 * Screen for registering a scanned work task: it loads the task's details by id, lets the user
 * attach photos and, when the task asks for one, a note, then uploads them with the latest device
 * location. setUpData reads the intent extras and asks DetailsPresenter for the details;
 * onDetailsSuccess fills the views, decides whether the note is shown and required, and only then
 * wires the photo grid's tap and delete handlers. Picker results come back through
 * onActivityResult with request code 188 and are appended to two parallel path lists, one shown by
 * the grid adapter and one uploaded by submit. Location fixes from the application-wide
 * LocationService keep overwriting lat, lon and locationAddress until onDestroy stops the service,
 * and a successful upload closes this screen and the scanner screen.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.DetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.TaskRegisterAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.TaskRegisterAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.check.MipcaActivityCapture;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.RCBJDetailsActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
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

/**
 * Acts as the view for two presenters: DetailsPresenter calls back onDetailsSuccess with the task
 * details, and TaskRegisterAddPresenter calls back OnAddZuoyeSuccessInfo after the upload.
 */
public class TaskRegisterAddActivity extends BaseTitelActivity implements DetailsPresenter.DetailsView, TaskRegisterAddPresenter.AddZuoyeView {

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;
    @BindView(R.id.lv_data_time)
    ListView4ScrollView lv_data_time;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    @BindView(R.id.ly_desc)
    LinearLayout ly_desc;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.img_xing)
    ImageView img_xing;

    private TodayDetailAdapter detailAdapter;
    private List<DataList> dataList;
    private DetailsPresenter detailsPresenter;
    private TaskRegisterAddPresenter addPresenter;

    /**
     * Fixed query type sent with every details request in setUpData; it is not changed anywhere in
     * this class.
     */
    private int type = 2;
    /**
     * Starts as the "dataId" intent extra, is replaced by the id returned in onDetailsSuccess, and
     * that final value is what submit uploads and what is handed on to RCBJDetailsActivity.
     */
    private int dataId = 0;
    private int isShowDesc = 0;//0：不显示，1：显示
    private int isMustDesc = 0;//0：不必填，1：必填
    /**
     * Read from the "isFrom" extra; the value 1 makes a successful upload open RCBJDetailsActivity
     * before this screen closes.
     */
    private int isFrom = 0;
    int mWidth;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Remaining photo slots, recomputed on each grid tap as 9 minus the photos already shown, and
     * read as the gallery picker's limit.
     */
    private int maxSelectNum = 9;
    /**
     * Replaced wholesale by each picker result, so it holds only the latest batch and not every
     * photo attached so far.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ShowPhotoAdapter photoAdapter;
    /**
     * Paths shown by photoAdapter; the adapter was built on this same list object, so changes here
     * appear after notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths uploaded by submit; kept in step with imagePaths by onActivityResult and the delete
     * handler.
     */
    private List<String> imagePath = new ArrayList<>();
    private int themeId;
    /**
     * Labels match the strings that onIllegalListener compares against to choose gallery or
     * camera.
     */
    private String[] items = {"相册", "拍照"};

    /**
     * Empty strings until the location listener delivers a usable fix, so a submit before the
     * first fix sends empty location fields.
     */
    private String lat = "", lon = "", locationAddress = "";

    /**
     * Bound to the save button by the generated view binding, which debounces repeated taps.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                submit();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order and each failure shows a toast and stops before any request is built;
     * the returned flag is discarded by onViewClick.
     */
    private boolean submit() {

        // At least one photo is required whatever the note settings are.
        if (imagePath.size() == 0) {
            ToastUtil.showToast(this, "请上传照片", "");
            return false;
        }

        // The note is required only when the server marks it both shown and mandatory; a hidden
        // note is never checked, even if it is marked mandatory.
        if (isShowDesc == 1) {
            if (isMustDesc == 1) {
                if (TextUtils.isEmpty(ed_desc.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入作业登记说明", "");
                    return false;
                }
            }
        }

        // 经纬度无效时清空定位信息
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            // The comparison is on exact text: "4.9E-324" is what String.valueOf produces for
            // Double.MIN_VALUE, so when either coordinate has that value all three location fields
            // are cleared and sent as empty strings.
            lat = "";
            lon = "";
            locationAddress = "";
        }

        // Each key pairs a part name with the file name. For two photos a.jpg and b.jpg the loop
        // yields keys file1";filename="a.jpg and file2";filename="b.jpg, numbered from 1 in list
        // order.
        Map<String, RequestBody> requestMap = new HashMap<>();

        if (imagePath.size() == 0){
            RequestBody photo = RequestBody.create(MediaType.parse("image/png"), "");
            requestMap.put("\";filename=\"", photo);
        }else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);
                requestMap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), photo);
            }
        }

        // The upload is asynchronous; success comes back through OnAddZuoyeSuccessInfo, which
        // closes the screen.
        addPresenter.AddZuoye(
                dataId,
                ed_desc.getText().toString().trim(),
                lat, lon, locationAddress,
                requestMap);
        return false;
    }

    @Override
    protected void setUpView() {
        // Builds the title bar, with its left area acting as the back button.
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("扫码登记");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });

        // detailAdapter holds this list object, so onDetailsSuccess refills it in place rather
        // than replacing it.
        dataList = new ArrayList<>();
        detailAdapter = new TodayDetailAdapter(this, dataList);

        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        // Screen width in pixels, kept in mWidth.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        // The same theme id is passed to both camera and gallery pickers; getWeChatStyle then
        // builds the extra style objects that only the gallery picker uses.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();

        // Location starts as soon as the view is set up, so a fix may already be stored by the
        // time the user saves.
        startLocating();
    }

    /**
     * 开始定位
     */
    private LocationService locationService;
    /**
     * Registers mListener on the shared service before starting it; onDestroy undoes both steps.
     */
    private void startLocating() {
        locationService = ((AppContext) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        // This local type comes from the "from" extra and hides the field of the same name; 0
        // selects the default client option, 1 selects getOption(), and any other value leaves the
        // service's current option in place.
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * Fills mPictureParameterStyle and mCropParameterStyle, which the gallery picker in
     * onIllegalListener applies.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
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
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表标题右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表标题右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册标题右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信预览界面标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信预览界面勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信预览界面标题栏返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部导航父容器背景颜色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 选择图片样式0/9
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 已完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);

        // 外部预览界面删除按钮背景样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // Both the status, title and navigation bars and the crop bar reuse the same dark colour
        // value.
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The crop style reuses the status-bar font flag set above, so the two styles switch
        // status-bar text colour consistently.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    @Override
    protected void setUpData() {

        // Extras default to 0 when absent, so a missing "dataId" queries id 0 and a missing
        // "isFrom" skips the follow-up screen.
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        detailsPresenter = new DetailsPresenterImpl(this, this);
        addPresenter = new TaskRegisterAddPresenterImpl(this, this);

        // Details arrive later in onDetailsSuccess; photo handlers are not wired until then.
        detailsPresenter.zuoyeDetailQry(dataId, type);
    }

    @Override
    public void onDetailsSuccess(BaseList bean) {

        // An empty message means success; any message is shown as a toast and the screen closes.
        if (TextUtils.isEmpty(bean.getMsg())) {

            tv_gwName.setText(bean.getGwName());
            tv_jcdName.setText(bean.getJcdName());
            // Adopts the server's id, so submit registers against the id in the response even if
            // it differs from the extra.
            dataId = bean.getDataId();
            isShowDesc = bean.getIsShowDesc();
            isMustDesc = bean.getIsMustDesc();

            // The star marker appears only in the shown-and-required case, matching the one case
            // submit enforces.
            if (isShowDesc == 1 && isMustDesc == 1) {
                img_xing.setVisibility(View.VISIBLE);
            } else {
                img_xing.setVisibility(View.GONE);
            }

            if (isShowDesc == 1) {
                ly_desc.setVisibility(View.VISIBLE);
            } else {
                ly_desc.setVisibility(View.GONE);
            }

            // Cleared in place so detailAdapter keeps the same list; a repeated callback replaces
            // the old rows instead of appending to them.
            if (dataList != null) {
                dataList.clear();
            }

            if (bean.getDataList() != null && bean.getDataList().size() > 0) {
                ly_record.setVisibility(View.GONE);
                dataList.addAll(bean.getDataList());
                lv_data_time.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
            } else {
                ly_record.setVisibility(View.GONE);
            }

        } else {
            // The screen closes right after the toast, though setClick below still runs.
            ToastUtil.showToast(this, bean.getMsg(), "");
            finish();
        }

        // Wiring happens on every callback; each call replaces the earlier listeners rather than
        // adding more.
        setClick();
    }

    private void setClick() {

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 3 photos shown, 9 - 3 = 6 slots remain; with 9 shown the result is 0 and a
                // limit toast is shown instead.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only the last cell in the grid opens the camera; taps on other cells do
                    // nothing here.
                    if (parent.getChildCount() - 1 == position) {
                        PictureSelector.create(TaskRegisterAddActivity.this)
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
                } else {
                    ToastUtil.showToast(TaskRegisterAddActivity.this, "最多只能选择9张照片", "");
                }
            }
        });
        // Removes the tapped path from each list by comparing it with the id string the adapter
        // passes.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String id) {

                // Removing inside an index loop shifts later items down by one, so only
                // non-adjacent duplicates are all removed in one pass.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (id.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }

                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (id.equals(selectList.get(i))) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (id.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                // Re-setting the adapter redraws the grid from imagePaths after removal.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles code 188 from both camera and gallery pickers without checking resultCode.
        if (requestCode == 188) {
            //图片选择结果
            selectList = PictureSelector.obtainMultipleResult(data);
            // Compressed paths are taken because both pickers ask for compression, and each is
            // appended to both lists so display and upload stay in step.
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with startLocating: removes this screen's listener and stops the shared service.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    @Override
    public void OnAddZuoyeSuccessInfo(BaseList bean) {
        ToastUtil.showToast(this, "操作成功", "");

        // Opens RCBJDetailsActivity with the final dataId when this screen was started with isFrom
        // 1.
        if (isFrom == 1) {
            Intent intent = new Intent(this, RCBJDetailsActivity.class);
            intent.putExtra("dataId", dataId);
            startActivity(intent);
        }

        // Closes the scanner screen through its static instance when it still exists, so backing
        // out does not return to scanning.
        if (MipcaActivityCapture.instance != null) {
            MipcaActivityCapture.instance.finish();
        }
        finish();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips null results and server-error fixes; every other fix overwrites all three
            // fields, so submit sends the most recent one.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    /**
     * Dispatches on the chosen label from items: "相册" opens the multi-select gallery capped at
     * maxSelectNum, "拍照" opens the camera; both return under request code 188.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String str) {

            if (str.equals("相册")) {
                PictureSelector.create(TaskRegisterAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)// 主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)// 如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(188);//结果回调onActivityResult code
            } else if (str.equals("拍照")) {
                // Same camera settings as the grid tap, so a photo taken from either path is
                // handled identically in onActivityResult.
                PictureSelector.create(TaskRegisterAddActivity.this)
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

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_task_register_add;
    }

    /**
     * Returns this activity as the Context used for the colour lookups in getWeChatStyle.
     */
    public Context getContext() {
        return this;
    }
}
