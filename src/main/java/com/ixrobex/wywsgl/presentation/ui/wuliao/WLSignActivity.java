/*
 * Runs the material sign-off screen. The user can pick a supplier, attach up to 9 photos from the
 * gallery or camera, draw a signature, add a note, and submit. Intent extras set the order id, the
 * supplier choices and the sign-off type. The type hides or shows the supplier section and decides
 * which presenter receives the upload: W900027 when type is 1, W900010 otherwise. Photo paths flow
 * from onActivityResult into two parallel lists. One feeds the grid; the other feeds the multipart
 * map built on save. The signature is written to a timestamped file before upload, and the
 * presenter success callbacks close the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900010Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900010PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900027Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900027PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlSignSupplierAdapter;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 物料签收
 */
public class WLSignActivity extends BaseTitelActivity implements W900010Presenter.W900010View, W900027Presenter.W900027View {
    /**
     * Handles type 1 submissions and reports back through W900027SuccessInfo.
     */
    private W900027Presenter w900027Presenter;
    /**
     * Handles every other type and reports back through W900010SuccessInfo.
     */
    private W900010Presenter w900010Presenter;
    /**
     * Static, so the last signature path outlives this instance; each save deletes the file it
     * points to before writing a new one.
     */
    public static String pathName;//签名图片地址 
    /**
     * Written by gainCurrenTime just before the signature path is built, so it always reflects the
     * latest save attempt.
     */
    private String creatTime;//当前年月日时分秒
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;//签收供应商
    @BindView(R.id.lv_supplier)
    ListView4ScrollView lv_supplier;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.mPathView)
    LinePathView mPathView;//签名的view

    /**
     * Backing list of supplierAdapter; cleared and refilled from the intent in setUpData, and its
     * choose flags drive single selection.
     */
    private List<TypeList> supplierList;
    private WlSignSupplierAdapter supplierAdapter;
    private ShowPhotoAdapter photoAdapter;
    //申请单id
    private int orderId = 0;
    //签收供应商id
    private int supplierId = 0;
    //调拨签收：1  申请签收：其他
    private int type = 0;
    //选择供应商
    private List<TypeList> supplierItem;
    //最多可选图片数
    private int maxSelectNum = 9;
    /**
     * Replaced wholesale by each picker result in onActivityResult, so it only holds the latest
     * batch.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Shown by photoAdapter; its size is what caps further picks at 9 in total.
     */
    private List<String> imagePaths = new ArrayList<>();//图片路径
    int mWidth;//屏幕宽度
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private int themeId;
    /**
     * Upload source read on save; filled in step with imagePaths from each picker result.
     */
    private List<String> imagePath = new ArrayList<>();//图片路径
    /**
     * Labels for the source dialog; the listener matches the chosen text against index 0 for the
     * gallery and index 1 for the camera.
     */
    private String[] items = {"相册", "拍照"};
    //相册选择监听事件
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String selectedItem) {
            // Gallery pick is capped at maxSelectNum, which the grid tap handler has just set to
            // the free slots, e.g. 3 photos already attached gives 9 - 3 = 6.
            if (selectedItem.equals(items[0])) {
                PictureSelector.create(WLSignActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数 int
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(-1)// 屏幕方向 -1不限定、 0 横屏、 1 竖屏
                        .isSingleDirectReturn(false)
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(188);
            } else if (selectedItem.equals(items[1])) {
                // Camera capture uses the same request code 188, so onActivityResult treats both
                // sources alike.
                PictureSelector.create(WLSignActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量 int
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true)// 是否压缩 true or false
                        .compressQuality(100)// 压缩质量
                        .forResult(188);
            }

        }
    };

    /**
     * Bound to the save and clear buttons through the view binding class.
     */
    @OnClick({R.id.btn_save, R.id.sign_btn_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // A supplier is required only when type is not 1; supplierId stays 0 until a list
                // tap or a single-entry auto-selection sets it.
                if (supplierId == 0 && type != 1) {
                    ToastUtil.showToast(this, "请选择签收供应商", "");
                } else {
                    //清除上次的签字图片
                    if (!TextUtils.isEmpty(pathName)) {
                        // Removes the previous signature file so repeated saves do not pile up
                        // images in storage.
                        FileUtil.deleteFileWithPath(pathName);
                    }
                    // Must run before the path is built, since the file name comes from creatTime.
                    gainCurrenTime();
                    // The signature file sits in the external storage root, named by the 14-digit
                    // timestamp plus ".jpg".
                    pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                            + creatTime + ".jpg";
                    // Stays null when nothing was drawn, and the null is passed as is to the
                    // presenter.
                    MultipartBody.Part pictureFile = null;
                    //签名存在
                    if (mPathView.getTouched()) {
                        try {
                            // A save failure shows a toast and returns before any request is
                            // built.
                            mPathView.save(pathName, true, 10);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(this, "签名保存失败", "");
                            return;
                        }
                        File file = new File(pathName);
                        RequestBody rb = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                        // Sends the signature under the form field name "signImg", keeping the
                        // file's own name.
                        pictureFile = MultipartBody.Part.createFormData("signImg", file.getName(), rb);
                    }
                    Map<String, RequestBody> fileMap = new HashMap<>();
                    // With no photos, one empty body is still put in the map, so the map handed to
                    // the presenter is never empty.
                    if (imagePath.size() == 0) {
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), "");
                        fileMap.put("\";filename=\"", fileRequestBody);
                    } else {
                        for (int i = 0; i < imagePath.size(); i++) {
                            File file = new File(imagePath.get(i));
                            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                            // Each key carries a field name plus a filename fragment; for i = 0
                            // and a.jpg the key is file1";filename="a.jpg, giving fields file1 to
                            // fileN.
                            fileMap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), fileRequestBody);
                        }
                    }

                    // Transfer sign-off sends no supplier id; application sign-off sends the
                    // chosen one.
                    if (type == 1) {
                        //调拨签收
                        w900027Presenter.WuliaoAllotSign(orderId, ed_desc.getText().toString().trim(), pictureFile, fileMap);
                    } else {
                        //申请签收
                        w900010Presenter.WuliaoSign(orderId, supplierId, ed_desc.getText().toString().trim(), pictureFile, fileMap);
                    }
                }
                break;
            case R.id.sign_btn_clear:
                // Only wipes the drawing; any signature file already saved is left until the next
                // save.
                mPathView.clear();
                break;
        }
    }

    /**
     * 获取当前系统时间 年月日时分秒
     */
    private void gainCurrenTime() {
        // Pattern produces 14 digits, year through second, used as the signature file name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
        Date curData = new Date(System.currentTimeMillis());//获取系统当前时间
        creatTime = formatter.format(curData);//系统当前时间转换为string型
    }


    @Override
    protected int setLayoutResourceID() {
        // Layout that must contain every view bound by WLSignActivity_ViewBinding.
        return R.layout.wl_sign_main;
    }

    @Override
    protected void setUpView() {
        // Sets up the shared title bar with a back action and the screen title.
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签收");

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each presenter gets this activity as both its context and its result view.
        w900010Presenter = new W900010PresenterImpl(this, this);
        w900027Presenter = new W900027PresenterImpl(this, this);
        supplierList = new ArrayList<>();
        supplierItem = new ArrayList<>();
        // The adapter keeps a reference to supplierList, so later clear and addAll calls show up
        // after notifyDataSetChanged.
        supplierAdapter = new WlSignSupplierAdapter(this, supplierList);

        //相册风格
        themeId = R.style.picture_WeChat_style;
        // Builds the picker style objects that the source dialog listener passes to
        // PictureSelector.
        getWeChatStyle();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width passed to DialogUtil when showing the photo source dialog.
        mWidth = dm.widthPixels;

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras default to 0 for both orderId and type.
        orderId = intent.getIntExtra("orderId", 0);

        // Unchecked cast; a missing extra gives null, which the size check below handles by hiding
        // the list.
        supplierItem = (List<TypeList>) intent.getSerializableExtra("supplierList");
        type = intent.getIntExtra("type", 0);
        // The adapter reads imagePaths, so paths added or removed there appear after
        // notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        // Type 1 is transfer sign-off, where no supplier is shown or required.
        if (type == 1) {
            //调拨签收  不展示供应商
            tv_supplier.setVisibility(View.GONE);
            lv_supplier.setVisibility(View.GONE);
        } else {
            //申请签收
            tv_supplier.setVisibility(View.VISIBLE);
            lv_supplier.setVisibility(View.VISIBLE);
        }


        if (supplierList != null) {
            supplierList.clear();
        }
        // Runs after the type check, so in the end the supplier list is visible whenever suppliers
        // were passed and hidden when none were.
        if (supplierItem != null && supplierItem.size() > 0) {
            lv_supplier.setVisibility(View.VISIBLE);
            supplierList.addAll(supplierItem);
            // A single supplier is preselected and its id stored, so save passes the supplier
            // check without a tap.
            if (supplierList.size() == 1) {//只有一种供应商 默认选中
                supplierList.get(0).setChoose(true);
                supplierId = supplierList.get(0).getDataId();
            }
            lv_supplier.setAdapter(supplierAdapter);
            supplierAdapter.notifyDataSetChanged();
        } else {
            lv_supplier.setVisibility(View.GONE);
        }
        // Listeners are attached last because they use photoAdapter, which was created above.
        initClick();
    }


    private void initClick() {
        // Single choice by dataId: every entry with the tapped entry's id is marked chosen and all
        // others are cleared.
        lv_supplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < supplierList.size(); j++) {
                    if (supplierList.get(j).getDataId() == supplierList.get(i).getDataId()) {
                        supplierId = supplierList.get(j).getDataId();
                        supplierList.get(j).setChoose(true);
                    } else {
                        supplierList.get(j).setChoose(false);
                    }

                }
                // Redraws so the adapter shows the new choose flags.
                supplierAdapter.notifyDataSetChanged();

            }
        });
        //上传照片点击
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View v, int index, long arg3) {
                //最多9张   需要根据imgpath 大小 判断  可选择图片位数量
                maxSelectNum = 9 - imagePaths.size();
                // Free slots are 9 minus the attached photos, e.g. 7 attached leaves 2; with none
                // free, a toast is shown instead of the dialog.
                if (maxSelectNum > 0) {
                    // Only a tap on the grid's last child opens the source dialog; taps on other
                    // cells do nothing here.
                    if (av.getChildCount() - 1 == index) {
                        DialogUtil.showItemSelectDialog(WLSignActivity.this, mWidth, onIllegalListener, items);
                    }
                } else {
                    ToastUtil.showToast(WLSignActivity.this, "最多只能9张照片", "");
                }
            }
        });

        // Delete callback from a photo cell removes that path from the lists that track selected
        // images.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String pathName) {
                for (int j = 0; j < imagePaths.size(); j++) {
                    if (pathName.equals(imagePaths.get(j))) {
                        imagePaths.remove(j);
                    }
                }
                if (selectList != null) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (pathName.equals(selectList.get(j))) {
                            selectList.remove(j);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int j = 0; j < imagePath.size(); j++) {
                        if (pathName.equals(imagePath.get(j))) {
                            imagePath.remove(j);
                        }
                    }
                }
                // Re-setting the adapter makes the grid rebuild its cells from the shortened
                // imagePaths.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 微信风格的相册样式
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();

        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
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
        // 相册列表勾选图片未选择状态标题栏右侧按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表勾选图片选择状态标题栏右侧按钮字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表勾选图片未选择状态标题栏右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表勾选图片选择状态标题栏右侧按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表选择条目标题栏样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表单选选中图片样式(比如头像单独使用的场景)
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题栏WeChat风格右侧自定义背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表样式 WeChat Checkbox风格
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册Activity返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);

        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面标题文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面"不可预览"文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);

        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);

        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true)
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色  需设置.isOriginalImageControl(true)
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航条背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //裁剪界面自定义裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Supplies the activity as the Context used when resolving colors for the picker styles.
     */
    public Context getContext() {
        return WLSignActivity.this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                // Both sources return here; every compressed path is appended to the display list
                // and the upload list, since compression is on for both.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                }
                // Rebinds the grid so the new photos show up.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    public void W900010SuccessInfo(BaseList t) {
        // Application sign-off succeeded: clears AppContext.isImgResh, then closes the screen.
        ToastUtil.showToast(this, "操作成功", "");
        AppContext.isImgResh = false;
        finish();
    }

    @Override
    public void W900027SuccessInfo(BaseList t) {
        // Transfer sign-off succeeded; unlike the other path, AppContext.isImgResh is left
        // unchanged.
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
