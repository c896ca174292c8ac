/*
 * Lets a user review a staff member's photo set, add photos from the gallery or the camera up to a
 * configured limit, mark existing photos for deletion and submit the changes. setUpView reads a
 * ConfigList and a user id from the intent and seeds the grid with the server image URLs, and
 * setUpData then attaches the adapter, the add-cell tap handler and the delete callback. Picker
 * results come back through onActivityResult and are appended to the grid. The save click turns
 * only the newly picked files into multipart bodies and passes them, together with the
 * comma-terminated ids of deleted server photos, to the presenter, whose success callback closes
 * the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhotosPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhotosPresenterImpl;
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

public class StaffPhoActivity extends BaseTitelActivity implements StaffPhotosPresenter.StaffPhotosView {

    @BindView(R.id.staff_tv_name)
    TextView mName;

    @BindView(R.id.gv_photo)
    GridView mGvPho;
    private ShowPhotoAdapter photoAdapter;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId;
    private ConfigList configList;
    /**
     * Stays 0 when the intent carries no "userId" extra, and is passed unchanged to the presenter
     * on save.
     */
    private int userId = 0;
    /**
     * Collects the ids of server photos that the user deleted, each followed by a comma; deleting
     * items with ids 12 and 15 gives "12,15,".
     */
    private String delImgIdStr = "";
    /**
     * Recomputed on every grid tap before the picker dialog can open, so the gallery limit always
     * reflects the remaining slots rather than this initial 9.
     */
    private int maxSelectNum = 9;
    int mWidth;   // 屏幕宽度（像素）
    /**
     * Holds only the most recent picker result, because onActivityResult replaces it rather than
     * appending to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Holds every path shown in the grid, both the server URLs and the newly picked local files.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds the server items, which are used to map a deleted image URL back to its dataId.
     */
    private List<ItemList> itemList;
    /**
     * Holds only the local files picked in this session; these are the files uploaded on save.
     */
    private List<String> imagePath = new ArrayList<>();

    StaffPhotosPresenter staffPhotosPresenter;


    /**
     * The listener picks its branch by comparing the chosen label string with these exact texts,
     * so any change here must also be made in its equals checks.
     */
    private String[] items = {"相册", "拍照"};

    /**
     * Both branches launch the picker with request code 188, which onActivityResult matches to
     * collect the result.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String position) {
            if (position.equals("相册")) {
                // Gallery mode: images only, at least 1 and at most maxSelectNum selections, with
                // compression on and the in-picker camera turned off.
                PictureSelector.create( StaffPhoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)
                        .isUseCustomCamera(false)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isWithVideoImage(false)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .isReturnEmpty(false)
                        .closeAndroidQChangeWH(true)
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                        .setRequestedOrientation(-1)
                        .isSingleDirectReturn(false)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isCompress(true)
                        .synOrAsy(true)
                        .forResult(188);
            } else if (position.equals("拍照")) {
                // Camera mode: captures a single image with compression on at quality 100.
                PictureSelector.create( StaffPhoActivity.this)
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


    @OnClick(R.id.btn_staff_save)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                Map<String, RequestBody> map = new HashMap<>();
                // When no new photos were picked, the map still gets a single empty image/png body
                // under a key that carries no part name or file name.
                if(imagePath.size()==0){
                    RequestBody path = RequestBody.create(MediaType.parse("image/png"), "");
                    map.put("\";filename=\"", path);
                }else{
                    // The counter is incremented before the key is built, so part numbering starts
                    // at 1; for files x.png and y.png the keys are file1";filename="x.png and
                    // file2";filename="y.png.
                    for (int i = 0; i < imagePath.size(); ) {
                        File file = new File(imagePath.get(i));
                        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                        i++;
                        map.put("file" + i + "\";filename=\"" + file.getName(), body);
                    }
                }


                // Existing photos are never re-uploaded; the server learns of removals only
                // through delImgIdStr.
                staffPhotosPresenter.Photos(userId, configList.getDataId(),delImgIdStr,  map);
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_pho;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // configList must be present in the intent, because this method and every later handler
        // dereference it without a null check.
        Intent intent = getIntent();
        configList = (ConfigList) intent.getSerializableExtra("configList");
        userId = intent.getIntExtra("userId", 0);
        itemList = new ArrayList<>();
        itemList = configList.getItemList();
        staffPhotosPresenter = new StaffPhotosPresenterImpl(this, this);

        // Seeds the grid with each server item's img1 URL, in server order.
        if (configList.getItemList() != null && configList.getItemList().size() > 0) {
            for (int i = 0; i < configList.getItemList().size(); i++) {
                imagePaths.add(configList.getItemList().get(i).getImg1());
            }
        }

        // The theme and both picker styles are prepared here because the picker listener reads
        // them whenever a launch happens.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        // The screen width in pixels is stored for use as the width of the picker dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;


    }

    @Override
    protected void setUpData() {
        // Relies on setUpView having already filled configList and imagePaths.
        mName.setText(configList.getName());
        photoAdapter = new ShowPhotoAdapter( StaffPhoActivity.this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Remaining slots equal the configured limit minus the photos already shown; with
                // a limit of 9 and 3 photos shown, up to 6 more can be picked, and at 0 only the
                // toast appears.
                maxSelectNum = configList.getImgNum() - imagePaths.size();
                // Publishes the full limit to a static field on AppContext before the dialog
                // opens.
                AppContext.SelectNum = configList.getImgNum();
                if (maxSelectNum > 0) {
                    // 只有点击最后一格（添加按钮）才弹出选择框
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(StaffPhoActivity.this, mWidth, onIllegalListener, items);
                    }
                } else {
                    ToastUtil.showToast(StaffPhoActivity.this, "最多只能选择" + configList.getImgNum() + "张照片", "");
                }
            }
        });
        // Called with the path of the removed cell, which is dropped from the display list and the
        // upload list.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String path) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);     //从适配器数据源移除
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

                // Only server items can match a path here, so deleting a newly picked local file
                // records no id.
                for (int j = 0; itemList != null && j < itemList.size(); j++) {
                    if (path.equals(itemList.get(j).getImg1())) {
                        delImgIdStr +=  itemList.get(j).getDataId() + ",";
                    }
                }  //记录将要删除的图片ID

                // Re-setting the adapter before notifying makes the grid rebuild its cells from
                // the changed list.
                mGvPho.setAdapter(photoAdapter);       //先设置适配器
                photoAdapter.notifyDataSetChanged();       //刷新适配器

            }
        });

    }

    /**
     * Builds the dark picker style and the crop style used by the gallery launch.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 微信的标题栏
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 微信的标题栏文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 微信页面选中样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 微信样式的选择勾
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部预览栏样式
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;

        // 设置原图文字颜色
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);

        // 外部预览界面删除按钮样式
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker launches use 188, so this branch handles gallery results and camera results
        // alike.
        if (requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);

            // The compressed path is read because both launches enable compression; each file is
            // added to the grid list and to the upload list.
            for (int j = 0; j < selectList.size(); j++) {
                imagePaths.add(selectList.get(j).getCompressPath());
                imagePath.add(selectList.get(j).getCompressPath());
            }
            mGvPho.setAdapter(photoAdapter);       //先设置适配器
            photoAdapter.notifyDataSetChanged();       //刷新适配器
        }
    }

    /**
     * Returns the activity itself, which the style builder uses for its ContextCompat color
     * lookups.
     */
    public Context getContext() {
        return this;
    }


    @Override
    public void StaffPhotosSuccessInfo(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
