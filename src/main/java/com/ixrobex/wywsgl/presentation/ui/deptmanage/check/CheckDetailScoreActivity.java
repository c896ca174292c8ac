/*
 * Shows one inspection record's score details and, when the record is editable, collects
 * rectification photos, a description and the device location, then submits them. setUpView builds
 * the list adapters and the picture-picker style, and starts Baidu location. setUpData reads the
 * intent extras and asks CheckScorePresenter for the record; its callback OnCheckScoreSuccessInfo
 * fills the views and uses the look flag to choose between the read-only and editable layouts.
 * Picked photos arrive in onActivityResult and go into two path lists. The save button needs at
 * least one photo; submit then builds multipart bodies and passes them with the shared lat, lon
 * and address fields, which the location listener keeps updating, to ZhengGaiAddPresenter, whose
 * success callback closes the screen.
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
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckScorePresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckScorePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.ZhengGaiAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.ZhengGaiAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckWeiFanAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.CallAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * Acts as the view for both presenters, so the record-detail result and the submit result both
 * come back to this activity.
 */
public class CheckDetailScoreActivity extends BaseTitelActivity implements CheckScorePresenter.CheckScoreView, ZhengGaiAddPresenter.ZGAddView {
    private CheckScorePresenter checkScorePresenter;
    private ZhengGaiAddPresenter zhengGaiAddPresenter;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_jcName)
    TextView tv_jcName;
    @BindView(R.id.tv_jcTimeStr)
    TextView tv_jcTimeStr;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_zgAddress)
    TextView tv_zgAddress;
    @BindView(R.id.tv_zgDesc)
    TextView tv_zgDesc;
    @BindView(R.id.ed_zgdesc)
    TextView ed_zgdesc;
    @BindView(R.id.tv_oddNum)
    TextView tv_oddNum;
    @BindView(R.id.tv_zgName)
    TextView tv_zgName;
    @BindView(R.id.tv_zgTimeStr)
    TextView tv_zgTimeStr;
    @BindView(R.id.imgListview1)
    ListView imgListview1;
    @BindView(R.id.imgListview2)
    ListView imgListview2;
    @BindView(R.id.lv_weifan)
    ListView4ScrollView lv_weifan;
    @BindView(R.id.lv_call)
    ListView4ScrollView lv_call;
    /**
     * Record id from the intent extra "dataId". The same value is used to load the detail and to
     * submit the rectification, so both calls refer to one record.
     */
    private int dataId = 0;
    private ArrayList<ItemEntity> itemEntities;
    private int look = 0;//查看标志 1:查看，其他：可编辑
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.ly_zg_ed)
    LinearLayout ly_zg_ed;
    @BindView(R.id.ly_zg_detail)
    LinearLayout ly_zg_detail;
    @BindView(R.id.ly_weifan)
    LinearLayout ly_weifan;
    private CheckWeiFanAdapter weiFanAdapter;
    private List<NormalList> weifanList;
    private CallAdapter callAdapter;
    private List<NormalList> callList;

    /**
     * Read from the "isXMSK" intent extra in setUpData, defaulting to 0.
     */
    private int isXMSK = 0;
    /**
     * 百度定位服务
     */
    private LocationService locationService;

    //照片列表
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    /**
     * Adapter for the photo grid; it is built over imagePaths, so that list is what the grid
     * displays.
     */
    private ShowPhotoAdapter photoAdapter;
    //照相还是相册配置
    int mWidth;//手机屏幕的宽度
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId;
    /**
     * Starts at 9 and is recomputed on each grid tap as 9 minus the photos already shown, and the
     * gallery launch passes the current value. For example, with 3 photos the limit becomes 6.
     */
    private int maxSelectNum = 9;// 图片最大可选数量
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * imagePaths feeds the grid display and imagePath feeds the upload. Both get the same paths in
     * onActivityResult and both are pruned on delete, so they must be kept in step.
     */
    private List<String> imagePaths = new ArrayList<>();//本地文件路径
    private List<String> imagePath = new ArrayList<>();//本地文件路径

    /**
     * These labels are matched by exact string equality in onIllegalListener, so renaming one here
     * without changing the match there leaves that choice doing nothing.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * Empty until the first usable location fix arrives; submit sends whatever values are held at
     * that moment, so they may be empty.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    //定位结果监听
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位结果
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Coordinates are kept as strings because they are passed as text to addZhengGai.
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };
    //拍照相册选中
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String name) {
            if (name.equals("相册")) {
                // The gallery is themed with the style objects built in getWeChatStyle, so those
                // must exist before a tap, which setUpView ensures.
                PictureSelector.create(CheckDetailScoreActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        // 使用微信主题相册样式时需要自己传相应的样式进去
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启遮罩
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            } else if (name.equals("拍照")) {
                //单独拍照
                PictureSelector.create(CheckDetailScoreActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)
                        .forResult(188);
            }
        }
    };

    /**
     * Save submits only when at least one photo is in the upload list; the look button opens the
     * violation-standard dialog with the current weifanList.
     */
    @OnClick({R.id.btn_save, R.id.btn_look})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save://提交
                //判断是否上传了照片
                if (imagePath.size() == 0) {
                    ToastUtil.showToast(this, "请上传整改后的照片", "");
                } else {
                    submit();
                }
                break;
            case R.id.btn_look://弹框查看
                // Passes the same list instance that OnCheckScoreSuccessInfo refills, so the
                // dialog shows whatever the last load put there.
                UIHelper.showCheckStandardDetail(this, weifanList);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the multipart map from imagePath and hands it to the presenter; the result arrives
     * later through OnZGAddSuccessInfo. The returned value is always false, and onViewClick does
     * not read it.
     */
    private boolean submit() {
        // "4.9E-324" is what String.valueOf prints for Double.MIN_VALUE. When either coordinate
        // has that text, all three location fields are cleared, so an empty location is sent
        // instead of that value.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        //提交图片
        Map<String, RequestBody> params = new HashMap<>();
        // With no photos, a single empty image/png body is sent under a key that has no field name
        // before the filename segment.
        if (imagePath.size() == 0) {//无照片
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
            params.put("\";filename=\"", body);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File imgPath = new File(imagePath.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), imgPath);
                // The key joins the field name with a quoted filename segment. For example, the
                // second photo, photo.jpg, gives the key file2";filename="photo.jpg, so fields are
                // numbered from 1.
                String key = "file" + (i + 1) + "\";filename=\"" + imgPath.getName();
                params.put(key, body);
            }
        }
        // The description is trimmed, so text made only of spaces is sent as an empty string.
        zhengGaiAddPresenter.addZhengGai(dataId, lat, lon, locationAddress, ed_zgdesc.getText().toString().trim(), params);
        return false;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_score;
    }

    /**
     * Creates the adapters and the photo-grid adapter here, because initClick, called later from
     * setUpData, attaches listeners to photoAdapter and needs it already built.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("整改处理提交");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The weifan and call lists are created once and later cleared and refilled in place, so
        // their adapters always point at the same instances.
        weifanList = new ArrayList<>();
        weiFanAdapter = new CheckWeiFanAdapter(this, weifanList);
        callList = new ArrayList<>();
        callAdapter = new CallAdapter(this, callList);

        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels from the default display metrics.
        mWidth = dm.widthPixels;

        // 相册主题
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        // Location starts as the screen opens, so a fix can arrive before the user presses save.
        startLocating();
    }

    /**
     * 设置微信风格
     */
    private void getWeChatStyle() {
        // Builds the gallery's colours, icons and backgrounds once; both picker launches reuse
        // these objects. The crop style is built last because it reads isChangeStatusBarFontColor
        // from the parameter style.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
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
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮默认字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮选中字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 完成按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册文件夹列表样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信风格标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信风格返回按钮样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表底下完成文字色值(按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下不可完成文字色值(按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);

        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        //底部NavBar色值
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * 开启位置定位
     */
    private void startLocating() {
        //获取定位服务
        locationService = ((AppContext) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //按来源设置定位参数
        int type = getIntent().getIntExtra("from", 0);
        // The "from" extra picks the option set: 0, also the default when the extra is missing,
        // uses the default client option, and 1 uses getOption(). Any other value calls
        // setLocationOption with nothing, so the service starts with the option it already holds.
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * Reads all extras before creating the presenters, so JcRecordDetail receives the real dataId;
     * a missing extra gives id 0.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        look = intent.getIntExtra("look", 0);
        isXMSK = intent.getIntExtra("isXMSK", 0);
        checkScorePresenter = new CheckScorePresenterImpl(this, this);
        zhengGaiAddPresenter = new ZhengGaiAddPresenterImpl(this, this);
        // Loads the record asynchronously; the views are filled only when OnCheckScoreSuccessInfo
        // runs.
        checkScorePresenter.JcRecordDetail(dataId);
        initClick();
    }

    private void initClick() {
        // Tapping any violation row shows the whole list, whatever position was tapped.
        lv_weifan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIHelper.showCheckStandardDetail(CheckDetailScoreActivity.this, weifanList);
            }
        });

        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, with 9 photos shown the limit is 0, so the tap only shows the
                // nine-photo toast and opens nothing.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the grid's last child opens the camera; taps on other cells do
                    // nothing here.
                    if (parent.getChildCount() - 1 == position) {//点击最后一项时拍照
                        // The camera is launched with request code 188, and onActivityResult only
                        // consumes results whose code equals PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(CheckDetailScoreActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                                .isCompress(true)// 是否压缩
                                .compressQuality(100)
                                .forResult(188);
                    }
                } else {
                    ToastUtil.showToast(CheckDetailScoreActivity.this, "最多只能选择9张照片", "");
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String imgPath) {
                // Walks backwards so a removal does not shift the next index past an unchecked
                // element; every copy of a duplicate path is removed.
                for (int i = imagePaths.size() - 1; i >= 0; i--) {
                    if (imgPath.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (imgPath.equals(selectList.get(i))) {
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    // Removes the same path from the upload list, so a deleted photo is not sent
                    // by submit.
                    for (int i = imagePath.size() - 1; i >= 0; i--) {
                        if (imgPath.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // Sets the adapter again, then notifies it, so the grid redraws from the pruned
                // imagePaths.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取拍照相册的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces selectList with the new batch, but the path lists are appended to, so
            // earlier picks stay. For example, picking 2 photos and then 3 gives 5 entries in each
            // list.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                // Stores the compressed file path, which the picker produces because compression
                // is enabled in the gallery launch.
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 停止定位
     */
    @Override
    protected void onDestroy() {
        // The location service comes from the application object and outlives this screen, so the
        // listener is detached and the service stopped here. Without this, the listener would keep
        // receiving fixes after the activity is gone.
        super.onDestroy();
        // 取消注册百度定位监听
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    /**
     * Returns the activity itself; the style code uses it to resolve colour resources.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Fills the inspection section, the violation list, the rectification section and the call
     * list from one record. The look flag decides which rectification views are visible.
     */
    @Override
    public void OnCheckScoreSuccessInfo(BaseList info) {
        tv_score.setVisibility(View.VISIBLE);
        tv_desc.setText("检查说明：" + info.getDesc());
        tv_score.setText(info.getScore() + "");
        // An odd number of 0 means no rectification number and leaves the label blank; for
        // example, 12 shows as "整改 ZG12".
        if (info.getOddNum() != 0) {
            tv_oddNum.setText("整改 ZG" + info.getOddNum());
        } else {
            tv_oddNum.setText("");
        }
        tv_score.setText(info.getScore());
        tv_jcName.setText(info.getJcName() + "");
        tv_jcTimeStr.setText(info.getJcTimeStr() + "");
        tv_address.setText("GPS位置：" + info.getAddress());
        // Each image entry contributes its getImg1() value to one row that the list adapter lays
        // out.
        List<ItemList> itemListList = info.getImgList();
        if (itemListList.size() > 0) {
            imgListview1.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();
            ItemEntity itemEntity;
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < itemListList.size(); i++) {
                strings.add(itemListList.get(i).getImg1());
            }
            // The column width is a quarter of the list's width at the moment this runs. For
            // example, a width of 1080 px gives 270, and a list that has not yet been laid out
            // gives 0.
            itemEntity = new ItemEntity("", "", "", 4, imgListview1.getWidth() / 4, 1, strings);
            itemEntities.add(itemEntity);
            ListItemAdapter adapter = new ListItemAdapter(this, itemEntities);
            imgListview1.setAdapter(adapter);
        } else {
            imgListview1.setVisibility(View.GONE);
        }
        // Clears and refills the same instance the adapter and the look dialog hold, so a reload
        // replaces the rows instead of adding to them.
        if (weifanList != null) weifanList.clear();
        if (info.getWeifanList() != null && info.getWeifanList().size() > 0) {
            ly_weifan.setVisibility(View.VISIBLE);
            weifanList.addAll(info.getWeifanList());
            lv_weifan.setAdapter(weiFanAdapter);
            weiFanAdapter.notifyDataSetChanged();
        } else {
            ly_weifan.setVisibility(View.GONE);
        }

        // In view mode the edit form and bottom bar are hidden, and the rectification details show
        // only when the record has a rectification time. In edit mode the form shows and the
        // details stay hidden.
        if (look == 1) {//查看
            ly_zg_ed.setVisibility(View.GONE);
            ly_bootom.setVisibility(View.GONE);
            if (TextUtils.isEmpty(info.getZgTimeStr())) {
                ly_zg_detail.setVisibility(View.GONE);
            } else ly_zg_detail.setVisibility(View.VISIBLE);
        } else {//可编辑
            ly_zg_ed.setVisibility(View.VISIBLE);
            ly_bootom.setVisibility(View.VISIBLE);
            ly_zg_detail.setVisibility(View.GONE);
        }
        // The rectification fields are filled in both modes, even when their container is hidden.
        tv_zgDesc.setText("整改说明：" + info.getZgDesc() + "");
        tv_zgAddress.setText("GPS位置：" + info.getZgAddress());
        tv_zgTimeStr.setText(info.getZgTimeStr());
        tv_zgName.setText(info.getZgName());
        List<ItemList> itemListList2 = info.getImgList2();
        if (itemListList2.size() > 0) {
            imgListview2.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();
            ItemEntity itemEntity;
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < itemListList2.size(); i++) {
                strings.add(itemListList2.get(i).getImg1());
            }
            // Uses the same quarter-width layout as the inspection images, measured on the second
            // list.
            itemEntity = new ItemEntity("", "", "", 4, imgListview2.getWidth() / 4, 1, strings);
            itemEntities.add(itemEntity);
            ListItemAdapter adapter = new ListItemAdapter(this, itemEntities);
            imgListview2.setAdapter(adapter);
        } else {
            imgListview2.setVisibility(View.GONE);
        }

        // Refilled in place like weifanList, so callAdapter sees the new rows after
        // notifyDataSetChanged.
        if (callList != null) callList.clear();
        if (info.getCallList() != null && info.getCallList().size() > 0) {
            lv_call.setVisibility(View.VISIBLE);
            callList.addAll(info.getCallList());
            lv_call.setAdapter(callAdapter);
            callAdapter.notifyDataSetChanged();
        } else {
            lv_call.setVisibility(View.GONE);
        }
    }

    /**
     * After a successful submit, shows a toast and closes the screen, so the user returns to the
     * previous screen.
     */
    @Override
    public void OnZGAddSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        CheckDetailScoreActivity.this.finish();
    }
}
