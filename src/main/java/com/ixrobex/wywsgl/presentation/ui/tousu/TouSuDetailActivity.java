/*
 * Shows one complaint record and lets a handler submit how it was dealt with, together with photos
 * and the device location. setUpData reads dataId and status from the launching Intent and asks
 * the details presenter for the record. onTSDetailsSuccess then fills the header, the image lists
 * and the call list, and shows either the read-only rectification section (status 2 or 3) or the
 * edit form. The app-wide LocationService is started in setUpView and stopped in onDestroy, and
 * its listener keeps lat, lon and locationAddress current. Photos come back through
 * onActivityResult under request code 188, and the two buttons call submit, which hands everything
 * to the add presenter; OnTSAddSuccessInfo then closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu;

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
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TSAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TSAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TSDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tousu.TSDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.CallAdapter;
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
import uk.co.senab.imagedemo.ListItemAdapter1;

public class TouSuDetailActivity extends BaseTitelActivity implements TSDetailsPresenter.TSDetailsView, TSAddPresenter.TSAddView{
    @BindView(R.id.tv_oddNum)
    TextView tv_oddNum;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.imgListview1)
    ListView imgListview1;
    /**
     * Container for the rectification details; it is shown only for status 2 or 3 and only when
     * the record has a rectification time.
     */
    @BindView(R.id.ly_detail)
    LinearLayout ly_detail;
    @BindView(R.id.tv_zgName)
    TextView tv_zgName;
    @BindView(R.id.tv_zgTimeStr)
    TextView tv_zgTimeStr;
    @BindView(R.id.tv_zgDesc)
    TextView tv_zgDesc;
    @BindView(R.id.tv_gpsAddress)
    TextView tv_gpsAddress;
    @BindView(R.id.imgListview2)
    ListView imgListview2;
    @BindView(R.id.lv_call)
    ListView4ScrollView lv_call;
    /**
     * Action buttons area; it is hidden for status 2 or 3 and shown otherwise, together with
     * ly_ed.
     */
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ly_ed)
    LinearLayout ly_ed;
    @BindView(R.id.ed_zgdesc)
    EditText ed_zgdesc;
    /**
     * Shared service taken from the AppContext application object; this screen registers mListener
     * on it and must unregister it in onDestroy.
     */
    private LocationService locationService;
    /**
     * Built once in setUpData over callList, so later refills of that same list only need
     * notifyDataSetChanged.
     */
    private CallAdapter callAdapter;
    private List<NormalList> callList;
    private ShowPhotoAdapter photoAdapter;
    /**
     * Single-entry list handed to ListItemAdapter1; onTSDetailsSuccess replaces it for each image
     * list it fills.
     */
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Screen width in pixels, read from the default display in setUpView.
     */
    int mWidth;
    private int themeId;
    /**
     * Complaint id from the "dataId" extra; it is sent both to the details request and to the
     * handling submit.
     */
    private int dataId = 0;
    /**
     * Record status from the "status" extra; values 2 and 3 switch the screen to read-only.
     */
    private int status = 0;
    /**
     * Handling outcome passed to TousuHandle: 1 for the btn_no path and 2 for the btn_save path.
     */
    private int type = 0;
    private String desc = "";
    private TSDetailsPresenter tsDetailsPresenter;
    private TSAddPresenter tsAddPresenter;
    /**
     * Remaining picture quota for the album picker; the grid click handler recomputes it as 9
     * minus the photos already chosen.
     */
    private int maxSelectNum = 9;
    /**
     * Last batch returned by the picture selector; onActivityResult overwrites it on each result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths shown by photoAdapter in gv_photo; the 9-photo cap is counted against this list.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths uploaded by submit; onActivityResult fills it in step with imagePaths and DelClick
     * prunes both.
     */
    private List<String> imagePath = new ArrayList<>();
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Labels for the two picker choices; onIllegalListener branches on exactly these two strings.
     */
    private String items[] = {"相册", "拍照"};
    /**
     * Coordinates and address as strings, filled by mListener; they stay empty until the first
     * accepted location fix arrives.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    @OnClick({R.id.btn_no, R.id.btn_save})
    public void onViewClick(View v) {
        // Both buttons set type and desc before submit reads them, so the order of these
        // assignments matters.
        switch (v.getId()){
            case R.id.btn_no:
                type = 1;
                // The reject path clears any description and needs no photos, so submit may run
                // with an empty imagePath.
                desc = "";
                submit();
                break;
            case R.id.btn_save:
                type = 2;
                desc = ed_zgdesc.getText().toString().trim();
                // Saving requires at least one rectification photo; with none, a toast is shown
                // and nothing is sent.
                if (imagePath.size() == 0){
                    ToastUtil.showToast(this, "请上传整改后的照片", "");
                }else {
                    submit();
                }
                break;
        }
    }

    private boolean submit() {
        // "4.9E-324" is the string form of Double.MIN_VALUE; if either coordinate has that value,
        // all three location fields are cleared and sent empty.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        Map<String, RequestBody> params=new HashMap<>();
        // With no photos, a single placeholder part with an empty body is still added, so the
        // request always carries at least one entry.
        if (imagePath.size() == 0){
            params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        }else{
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key puts a filename clause after the part name; for example, paths a/x.png
                // and a/y.png give keys file1";filename="x.png and file2";filename="y.png.
                params.put("file"+(i + 1)+"\";filename=\"" + file.getName(), fileBody);
            }
        }
        // Coordinates are read at click time, so a submit before any location fix sends empty
        // strings.
        tsAddPresenter.TousuHandle(type, dataId, lat, lon, locationAddress, desc, params);
        // Returns false in every case, and both callers ignore the value.
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("投诉处理提交");
        // The title's left area acts as the back button.
        titleLeftFl.setOnClickListener(view -> {
            TouSuDetailActivity.this.onBackPressed();
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // themeId is used by every PictureSelector launch here, while the style objects built next
        // are used only by the album branch.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        // Location starts before any user action, so a fix can arrive before a submit.
        startLocating();
    }

    private void startLocating() {
        locationService = ((AppContext) getApplication()).locationService;
        locationService.registerListener(mListener);
        // The "from" extra picks the location option: 0 uses the default client option and 1 uses
        // getOption(); any other value sets no option and still starts the service.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * 相册风格
     */
    private void getWeChatStyle() {
        // The colour lookups go through getContext(), which returns this activity, so this must
        // run once the activity exists, as it does from setUpView.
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
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 完成按钮未完成/已完成时的背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册文件夹列表项样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表单\多选背景样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信风格标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格相册勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览照片 预览全屏后底部列表删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
    /**
     * Runs the details request and wires the photo grid; callAdapter is created before getData so
     * the success callback has an adapter to refresh.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        status = intent.getIntExtra("status", 0);
        tsDetailsPresenter = new TSDetailsPresenterImpl(this, this);
        tsAddPresenter = new TSAddPresenterImpl(this, this);
        callList = new ArrayList<>();
        callAdapter = new CallAdapter(this, callList);
        getData();
        // The adapter keeps a reference to imagePaths, so later adds and removes on that list show
        // up after notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(TouSuDetailActivity.this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Quota example: with 4 photos chosen, 9 - 4 = 5 more are allowed; with 9 chosen,
                // the result is 0 and the limit toast is shown instead.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the last visible child opens the camera; taps on other cells
                    // do nothing here.
                    if (parent.getChildCount() - 1 == position) {
                        PictureSelector.create(TouSuDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .isCompress(true)//是否压缩
                                .compressQuality(100)//图片压缩质量
                                .forResult(188);
                    }
                }else {
                    ToastUtil.showToast(TouSuDetailActivity.this, "最多只能选择9张照片", "");
                }
            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String delpath) {
                // The deleted path is removed from the grid list and the upload list so that the
                // display and the upload stay in step.
                for (int i=0;i<imagePaths.size();i++){
                    if(delpath.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null){
                    for (int i=0;i<selectList.size();i++){
                        if(delpath.equals(selectList.get(i))){
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (delpath.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // The adapter is reattached and then notified so that the grid redraws with the
                // shortened list.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getData() {
        // The result arrives asynchronously in onTSDetailsSuccess.
        tsDetailsPresenter.TousuDetail(dataId);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration and start done in startLocating, so the shared service stops
        // sending fixes to this finished screen.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector request code is handled; results for other codes pass through to the
        // superclass alone.
        if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed path is stored because every picker launch here enables
                    // compression.
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                }
            // Reattaching the adapter makes the grid pick up the new entries in imagePaths.
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTSDetailsSuccess(BaseList baseList) {
        // Fills the header fields, then the original complaint images, then the status-dependent
        // section and finally the call list.
        tv_oddNum.setText("投诉  TS" + baseList.getOddNum());
        tv_typeName.setText("类型：" + baseList.getTypeName());
        tv_name.setText(baseList.getName());
        tv_timeStr.setText(baseList.getTimeStr());
        tv_desc.setText("投诉说明：" + baseList.getDesc());
        // Images appear only when the record's show flag is 1 and its list is non-empty; otherwise
        // the list view is hidden.
        if (baseList.getIsShowImg() == 1) {
            List<ItemList> imgList = baseList.getImgList();
            if (!(imgList.size() > 0)) {
                imgListview1.setVisibility(View.GONE);
            } else {
                imgListview1.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> items = new ArrayList<>();
                for (int item = 0; item < imgList.size(); item++) {
                    items.add(imgList.get(item).getImg1());
                }
                // All image URLs go into one entry laid out 3 per row, with each cell a third of
                // the list width; for example, a 900px list gives 300px cells.
                ItemEntity item = new ItemEntity("", "", "", 3, imgListview1.getWidth() / 3, 1, items);
                itemEntities.add(item);
                imgListview1.setAdapter(new ListItemAdapter1(this, itemEntities));
            }
        } else {
            imgListview1.setVisibility(View.GONE);
        }
        // Status 2 or 3 hides the input form and the buttons and shows the stored rectification
        // result instead; any other status shows the form and hides that result.
        if (status == 3 || status == 2){
            ly_bootom.setVisibility(View.GONE);
            ly_ed.setVisibility(View.GONE);
            // The rectification block is shown only when the record has a rectification time
            // string.
            if (TextUtils.isEmpty(baseList.getZgTimeStr())){
                ly_detail.setVisibility(View.GONE);
            }else{
                ly_detail.setVisibility(View.VISIBLE);
            }
            tv_zgName.setText(baseList.getZgName());
            tv_zgTimeStr.setText(baseList.getZgTimeStr());
            tv_zgDesc.setText("整改说明：" + baseList.getZgDesc());
            tv_gpsAddress.setText("GPS位置：" + baseList.getGpsAddress());

            // 整改照片
            if (baseList.getIsShowImg() == 1) {
                List<ItemList> imgList = baseList.getImgList2();
                if (!(imgList.size() > 0)) {
                    imgListview2.setVisibility(View.GONE);
                } else {
                    imgListview2.setVisibility(View.VISIBLE);
                    ArrayList<String> items = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        items.add(imgList.get(i).getImg1());
                    }
                    itemEntities = new ArrayList<ItemEntity>();
                    ItemEntity item = new ItemEntity("", "", "", 3, imgListview2.getWidth() / 3, 1, items);
                    itemEntities.add(item);
                    imgListview2.setAdapter(new ListItemAdapter1(this, itemEntities));
                }
            } else {
                imgListview2.setVisibility(View.GONE);
            }
        }else{
            ly_bootom.setVisibility(View.VISIBLE);
            ly_ed.setVisibility(View.VISIBLE);
            ly_detail.setVisibility(View.GONE);
        }
        // callList is cleared before the refill so that a repeated callback does not duplicate
        // entries.
        if (callList != null) {
            callList.clear();
        }
        // The call list view is shown only when the record brings at least one call entry.
        if (baseList.getCallList() != null && baseList.getCallList().size() > 0) {
            lv_call.setVisibility(View.VISIBLE);
            callList.addAll(baseList.getCallList());
            lv_call.setAdapter(callAdapter);
            callAdapter.notifyDataSetChanged();
        } else {
            lv_call.setVisibility(View.GONE);
        }

    }

    @Override
    public void OnTSAddSuccessInfo(BaseList baseList) {
        // After a successful submit, the screen confirms with a toast and closes itself.
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location or one typed as a server error leaves the previous lat, lon and
            // address untouched; any other fix overwrites all three.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(bdLocation.getLatitude());
                lon = String.valueOf(bdLocation.getLongitude());
                locationAddress = bdLocation.getAddrStr();
            }
        }
    };

    /**
     * Handles the choice between the two labels in items: the album opens a multi-select gallery
     * capped at maxSelectNum, and the camera takes a single shot; both return under code 188.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String name) {
            if (name.equals("相册")){
                // 进入相册
                PictureSelector.create(TouSuDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(188);//结果回调onActivityResult code


            }else if (name.equals("拍照")){
                PictureSelector.create(TouSuDetailActivity.this)
                        .openCamera(PictureMimeType.ofImage()) // 单独拍照
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)// 图片压缩质量
                        .forResult(188);

            }
        }
    };

    /**
     * Returns the activity itself, for the colour lookups in getWeChatStyle.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_tousu_detail;
    }
}
