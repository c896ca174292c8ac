/*
 * Lets the user collect up to nine images in a four-column grid and preview them, using the
 * PictureSelector library. setUpView builds the picker styles, sets up the grid and wires the
 * adapter. The adapter's add tile opens a two-item dialog, and the choice launches either the
 * gallery or the camera. Gallery results replace the adapter's list through a weakly held
 * callback, while camera results from the dialog are appended to it. Tapping a grid item opens a
 * preview chosen by its media type. getWeChatStyle must run before any picker or preview opens,
 * because the gallery and preview launches read the style objects it fills.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.photoUtils.FullyGridLayoutManager;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.photoUtils.adapter.GridImageAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseTitelActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Picker theme resource, set in setUpView and passed to every gallery and camera launch below.
     */
    private int themeId;
    /**
     * Both style objects stay null until getWeChatStyle builds them.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Screen width in pixels, measured once in setUpView and passed to the add-photo dialog each
     * time it opens.
     */
    int mWidth;
    private GridImageAdapter mAdapter;
    /**
     * One limit shared by the adapter's setSelectMax and the gallery's maxSelectNum, so the grid
     * and the picker agree on nine.
     */
    private int maxSelectNum =9;
    private boolean mode = false;
    private FullyGridLayoutManager manager;

    /**
     * Dialog entries. getSelectedItem compares the chosen text against these same literals, so
     * changing one here without changing the other makes that choice do nothing.
     */
    private String[] items={"相册","拍照"};

    @Override
    protected void setUpView() {
        initTitleView();
        themeId = R.style.picture_WeChat_style;//WeChat主题

        // Runs before the adapter and click handlers are wired, so the style objects they later
        // hand to the picker already exist.
        getWeChatStyle();
        // 屏幕宽度，用于选择对话框
        DisplayMetrics dm = new DisplayMetrics();
        // Only stores the width here; the dialog uses it later.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        mWidth = screenWidth;

        // The span count of 4 must equal the one given to GridSpacingItemDecoration on the next
        // lines, or the 8dp gaps are computed for the wrong number of columns.
        manager = new FullyGridLayoutManager(PhotoActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(PhotoActivity.this, 8), false));
        // The add-tile listener is a field initializer, so it already exists once the activity
        // object is constructed and is not null here.
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);

        // The position indexes the adapter's current data; the size check skips the lookup when
        // the list is empty.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Maps the stored MIME string to the library's type constant so that video, audio
                // and everything else each get their own preview.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(PhotoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath())
                                        ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(PhotoActivity.this).externalPictureAudio(
                                PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(PhotoActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                                .setRequestedOrientation(-1)//屏幕方向
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * 初始化Title相关控件
     */
    private void initTitleView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("修改");
        // The back area in the title bar acts like the system back button.
        titleLeftFl.setOnClickListener(v -> {onBackPressed();});
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener=new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Shows the two entries from items; the chosen text comes back through
            // onIllegalListener.getSelectedItem.
            DialogUtil.showItemSelectDialog(PhotoActivity.this,mWidth,onIllegalListener,items);
        }
    };
    private  OnItemSelectedListener onIllegalListener=new OnItemSelectedListener() {

        @Override
        public void getSelectedItem(String str) {
            if (str.equals("相册")){
                // Passes the adapter's current data as selectionData so existing picks start
                // checked; MyResultCallback then replaces the adapter list with the returned
                // selection instead of adding to it.
                PictureSelector.create(PhotoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(themeId)//主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(true)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则需要加上这行
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 关闭在AndroidQ下获取图片或视频宽高相反问题
                        .setRequestedOrientation(-1)// 屏幕方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true) //同步true或异步false 压缩
                        .selectionData(mAdapter.getData())// 传入已选图片
                        .forResult(new MyResultCallback(mAdapter));// 结果回调
            }else if (str.equals("拍照")){
                // Each photo taken is added after the existing items; for example, three grid
                // images plus one new shot give a list of four.
                PictureSelector.create(PhotoActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                        .theme(themeId)// 主题样式设置
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则需要加上这行
                        .isCompress(true)// 是否压缩
                        .compressQuality(60)// 压缩质量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调，追加到已选图片
                                List<LocalMedia> list = new ArrayList<>(mAdapter.getData());
                                list.addAll(result);
                                mAdapter.setList(list);
                                mAdapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onCancel() {
                                Log.i(TAG, "PictureSelector Cancel");
                            }
                        });
            }
        }
    };

    /**
     * Reached through the debounced listener that PhotoActivity_ViewBinding attaches to
     * btn_camera.
     */
    @OnClick({R.id.btn_camera})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_camera) {
             // Uses the same camera options as the dialog's camera entry, but its callback only
             // loops over the photos and never passes them to the adapter, so the grid keeps its
             // current items.
             PictureSelector.create(PhotoActivity.this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照
                .theme(themeId)// 主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isUseCustomCamera(false)// 是否使用自定义相机
                .minSelectNum(1)// 最小选择数量
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则需要加上这行
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 压缩质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 可根据需求 清除缓存的时机
        if (PermissionChecker.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With write permission already granted, deletes the picker's cache directories for
            // this context.
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {//检测权限--->动态注册
            // Without permission, this only requests WRITE_EXTERNAL_STORAGE with request code 1;
            // no cache is deleted in this call.
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Because the class is static and holds the adapter through a WeakReference, it keeps no
     * reference to the activity and does not keep the adapter reachable while the picker is open.
     * If the adapter has been collected, the result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
            }
            // 结果回调
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }
        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
    /**
     * 微信风格
     */
    private void getWeChatStyle() {
        // Fills the fields that the gallery and preview launches read, mixing fixed hex colors
        // with app color resources resolved against this activity.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信主题的数字选择效果
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 设置相册Activity状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置相册Activity标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 设置相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 设置相册标题向上图标资源
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 设置相册标题向下图标资源
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 设置相册文件夹勾选圆点样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 设置相册左侧返回Icon
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 设置相册标题颜色值
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 设置相册右侧按钮字体默认和选中后的颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 设置相册右下角按钮背景效果
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        //设置相册列表item选中效果选择器
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 设置相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 设置相册列表勾选按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 设置相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 设置勾选数字背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 设置预览页底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 去预览页面时隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // The crop style built below takes two grey resources, a fixed title color, a white
        // resource and the same status-bar font flag as the picture style, so that flag must
        // already be assigned above.
        mPictureParameterStyle.pictureNavBarColor= Color.parseColor("#393a3e");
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

    }

    @Override
    protected int setLayoutResourceID() {
        // This layout must contain the recycler and btn_camera ids, because
        // PhotoActivity_ViewBinding looks both up as required views.
        return R.layout.activity_photo;
    }

    /**
     * Returns the activity itself, which serves as the Context for colors, permissions and the
     * adapter.
     */
    public Context getContext() {
        return this;
    }

}
