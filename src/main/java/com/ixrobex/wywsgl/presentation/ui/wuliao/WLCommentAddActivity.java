/*
 * Shows one material item passed in through the launching intent and lets the user rate it,
 * describe it, mark the review anonymous and attach up to nine photos, then sends it through
 * W900015Presenter. setUpView prepares the title bar, the presenter, the picker theme and the
 * screen width. setUpData fills the item views and builds the photo adapter, and only then
 * registers listeners, because one of them is set on that adapter. Picked photos return through
 * onActivityResult under code 188. Save builds a multipart map from the upload path list; on
 * success the screen closes and opens UIHelper.showWLPJ.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900015Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900015PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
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

import per.wsj.library.AndRatingBar;

/**
 * 评价
 *
 */
public class WLCommentAddActivity extends BaseTitelActivity implements W900015Presenter.W900015View {
    //网络相关
    private W900015Presenter   w900015Presenter;


    /**
     * Read from the intent in setUpData and fall back to 0 when the extra is missing; sent to the
     * presenter and used for UIHelper navigation.
     */
    private int deptId = 0;
    private int materialId = 0;
    /**
     * Whole-star rating set by the rating bar listener; 0 means nothing was chosen, and in that
     * case saving is refused.
     */
    private int stars = 0;
    private String imgUrl2 =  "";
    private String name =  "";
    private String version =  "";
    private String spec =  "";
    private String unit =  "";
    /**
     * Anonymity flag that the anonymous row toggles between 0 and 1; it is sent unchanged with the
     * review.
     */
    private int isAnony = 0;

    //评分
    @BindView(R.id.comment_rating) AndRatingBar comment_rating;

    //图片
    @BindView(R.id.img_imgUrl2) ImageView img_imgUrl2;

    @BindView(R.id.tv_name) TextView tv_name;

    @BindView(R.id.tv_score) TextView tv_score;

    @BindView(R.id.tv_version) TextView tv_version;

    @BindView(R.id.tv_spec) TextView tv_spec;

    @BindView(R.id.tv_unit) TextView tv_unit;

    @BindView(R.id.ed_desc) ClearEditText ed_desc;

    @BindView(R.id.img_choose_status) ImageView img_choose_status;

    @BindView(R.id.gv_photo) MyGridView gv_photo;

    //证明材料图片适配器
    private ShowPhotoAdapter photoAdapter;

    /**
     * Recomputed on each grid click as 9 minus the photos already shown, then passed to the
     * gallery picker as its selection limit.
     */
    private int maxSelectNum = 9;//图片最大可以选择多少张
    private List<LocalMedia> selectList = new ArrayList<>();//证明材料图片集合(给适配器用的)
    /**
     * Passed to ShowPhotoAdapter when the adapter is built; after each change to this list the
     * grid is re-adapted and notified.
     */
    private List<String> imagePaths = new ArrayList<>();//证明材料图片集合(判断图片和最多只能选择9张)
    private List<String> imagePath = new ArrayList<>();//证明材料图片集合(上传图片前使用)

    /**
     * Picker theme resource, set in setUpView and used by both picker launches.
     */
    private int themeId;
    private PictureParameterStyle mPictureParameterStyle;

    private PictureCropParameterStyle mCropParameterStyle;
    //选择相册或拍照的弹框选项
    private String[] items = new String[]{"相册", "拍照"};
    //宽度
    int mWidth;


    /**
     * 点击事件
     */
    @OnClick({R.id.ly_btn_isAnony,R.id.btn_save,R.id.ly_btn_base})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Flips isAnony and loads the matching check icon, so the icon always shows the value
            // that will be sent.
            case R.id.ly_btn_isAnony:
                if (isAnony == 1) {
                    isAnony = 0;
                    Glide.with(this).load(R.mipmap.wl_choose_no).into(img_choose_status);
                } else {
                    isAnony = 1;
                    Glide.with(this).load(R.mipmap.wl_choose_yes).into(img_choose_status);
                }

                break;
                case R.id.btn_save:
                    // A rating of 0 means no star was picked, so saving stops at a toast and
                    // nothing is sent.
                    if (stars != 0) {
                        Map<String, RequestBody> maps = new HashMap<>();
                        // With no photos, one empty image/png part is still added under a key that
                        // has no file number, so the map handed to the presenter is never empty.
                        if (imagePath.size()==0) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
                            maps.put("\";filename=\"", requestBody);
                        } else {
                            for (int i = 0; i < imagePath.size(); i++) {
                                File file = new File(imagePath.get(i));
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                // Keys number the files from 1 and append the file name after a
                                // quoted filename marker. For a second photo at /x/b.png, the key
                                // becomes file2";filename="b.png.
                                maps.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
                            }
                        }

                        // The description is trimmed before it is sent. The outcome arrives later
                        // through W900015SuccessInfo; this method does not wait for it.
                        w900015Presenter.WuliaoComment(materialId,stars,ed_desc.getText().toString().trim(),isAnony,maps);
                    }else {
                        ToastUtil.showToast(this,"评分不能为空","");
                    }
                break;
            case R.id.ly_btn_base:
                // Opens the item's detail screen with the same dept and material ids and the
                // literal 1.
                UIHelper.showWLDetais(this,deptId,materialId,1);
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_comment_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("评价");
        // The title bar's left area acts like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        w900015Presenter = new W900015PresenterImpl(this,this);

        // themeId and both style objects are read when the picker opens, so they are prepared
        // here, before any grid click can launch it.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();

        // Screen width in pixels, later passed to DialogUtil for the dialog that chooses the photo
        // source.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing int extras fall back to 0. Missing string extras come back as null.
        deptId = intent.getIntExtra("deptId",0);
        materialId = intent.getIntExtra("materialId",0);
        imgUrl2 = intent.getStringExtra("imgUrl2");
        name = intent.getStringExtra("name");
        version = intent.getStringExtra("version");
        spec = intent.getStringExtra("spec");
        unit = intent.getStringExtra("unit");

        // TextUtils.isEmpty treats null and empty alike, so either case shows the placeholder
        // image.
        if (TextUtils.isEmpty(imgUrl2)) {
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        } else {
            Glide.with(this).load(imgUrl2).into(img_imgUrl2);
        }
        tv_name.setText(name);
        tv_version.setText("型号：" + version);
        tv_spec.setText("规格：" + spec);
        tv_unit.setText("单位：" + unit);

        // The adapter must exist before initClick runs, because initClick registers the adapter's
        // delete callback.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        initClick();
    }

    /**
     * 触发事件
     */
    private void initClick() {
        comment_rating.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                // The cast truncates, so a rating of 3.5 stores 3 stars. The labels below change
                // only on exact whole values, so at 3.5 the label keeps its previous text.
                stars = (int) rating;
                if(rating == 1){
                    tv_score.setText(String.valueOf('"') + "很不满意" + String.valueOf('"'));
                }else if(rating == 2){
                    tv_score.setText(String.valueOf('"') + "不满意" + String.valueOf('"'));
                }else if(rating == 3){
                    tv_score.setText(String.valueOf('"') + "一般" + String.valueOf('"'));
                }else if(rating == 4){
                    tv_score.setText(String.valueOf('"') + "满意" + String.valueOf('"'));
                }else if(rating == 5){
                    tv_score.setText(String.valueOf('"') + "非常满意" + String.valueOf('"'));
                }
            }
        });
        //选择相册
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 3 photos shown the limit becomes 6. At 9 photos it is 0, and the toast
                // below appears instead of the source dialog.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    //点击了（添加图片按钮）
                    if (parent.getChildCount() - 1 == position) {//最后一项为添加按钮
                        DialogUtil.showItemSelectDialog(WLCommentAddActivity.this,mWidth, onIllegalListener, items);
                    }
                } else {
                    ToastUtil.showToast(WLCommentAddActivity.this, "最多只能9张照片", "");
                }
            }
        });
        //证明材料图片适配器删除图片，并更新
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                //删除图片路径列表
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                //删除选择数据源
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

    //弹框触发的事件（选择相册或拍照）
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String text) {
            // The dialog returns the chosen item's text, which is matched against the two entries
            // of items. The gallery branch caps its selection at the maxSelectNum computed at the
            // last grid click. The camera branch sets no such cap. Both branches return under
            // request code 188.
            if (text.equals("相册")) {
                // 进入相册
                PictureSelector.create(WLCommentAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 图片
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .theme(themeId)// 主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)//是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择的数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(188);//结果回调onActivityResult code
            } else if (text.equals("拍照")) {
                // 单独拍照
                PictureSelector.create(WLCommentAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 图片
                        .theme(themeId)// 主题样式设置
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)//压缩质量
                        .forResult(188);//结果回调onActivityResult code

            }
        }
    };

    // 使用微信外部样式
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
        // 相册文件夹列表选中图标样式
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
        // 相册右侧按钮未完成背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮已完成背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表项样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册主标题左侧返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 数字勾选背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 底部不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 已完成 可编辑 颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未完成 不可编辑 颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        //外部预览 界面右上角删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 外部预览界面原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // The crop style built next reuses this object's status bar font flag, so the picture
        // style has to be filled in first.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey), ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"), ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectList is replaced by each new result, while both path lists are appended to, so
        // photos picked earlier stay in the grid and in the upload.
        if (requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // 取压缩后的路径
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            // Re-setting the adapter and notifying it redraws the grid from the updated imagePaths
            // list.
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void W900015SuccessInfo(BaseList list) {
        // The screen is finished first, and UIHelper.showWLPJ is then started from it with the
        // same dept and material ids and the literal 1.
        ToastUtil.showToast(this,"操作成功","");
        finish();
        UIHelper.showWLPJ(this,deptId,materialId,1);
    }

    /**
     * Returns the activity itself; getWeChatStyle uses it to resolve color resources.
     */
    public Context getContext() {
        return this;
    }

}
