/*
 * Shows the profile tab: the avatar, the real name, and rows for user info, profile editing,
 * update check, suggestions, the privacy page, the share QR code and logout. The avatar comes from
 * the shared AppContext state. setUpView must run before any click because it builds the picker
 * styles, the screen width and the picker listener. A picked or shot image is uploaded through
 * editAvatarPresenter, and the returned URL is written back to AppContext and redrawn. The update
 * check downloads a newer APK into external storage, checks that it carries this app's package
 * name and signatures, and then hands it to the system installer.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.LoginDB.DatabaseHelper;
import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.ExitApp;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.UpdatePresenter;
import com.ixrobex.wywsgl.presentation.presenter.UpdatePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.EditAvatarPresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.EditAvatarPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.SharePresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.SharePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.WebMainActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.i100c.openlib.common.base.fragments.BaseFragment;
import com.i100c.openlib.common.utils.AppUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters. Each presenter is built with this fragment, and its
 * result comes back through one of the On...SuccessInfo callbacks below.
 */
public class FragmentFour extends BaseFragment implements UpdatePresenter.UpdateView, EditAvatarPresenter.AvatarView,
        SharePresenter.ShareView{

    @BindView(R.id.avatar)
    ZQImageViewRoundOval mHead;
    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.linear6)
    LinearLayout linear6;
    /**
     * Path of the compressed image from the latest picker result. getHead reads it to build the
     * upload.
     */
    private String personalImg = "";

        /*
    图片选择
     */
        private OnItemSelectedListener onIllegalListener;
    /**
     * The two labels of the avatar source dialog. The picker listener compares the tapped item
     * against these same strings, so the labels and the comparisons must be changed together.
     */
    private String[] items;

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Style resource passed to both the gallery and the camera picker.
     */
    private int themeId;

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Screen width in pixels, passed to DialogUtil as the width of the avatar source dialog.
     */
    int mWidth;

    private UpdatePresenter updatePresenter;
    private EditAvatarPresenter editAvatarPresenter;
    private SharePresenter mSharePresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_four;
    }

    @Override
    protected void setUpView() {
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();

        DisplayMetrics dm = new DisplayMetrics();
        // Needs an attached activity, because getActivity() is dereferenced directly.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;

        items = new String[]{"相册", "拍照"};

        //头像
        onIllegalListener = new OnItemSelectedListener() {
            @Override
            public void getSelectedItem(String item) {
                // Gallery branch: images only, exactly one selection, no camera tile, compressed
                // output. Because isCompress is set, the handler reads getCompressPath rather than
                // the original path.
                if (item.equals("相册")) {
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .theme(themeId)
                            .isWeChatStyle(true)
                            .isUseCustomCamera(false)
                            .setPictureStyle(mPictureParameterStyle)
                            .setPictureCropStyle(mCropParameterStyle)
                            .isWithVideoImage(false)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(1)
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
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // With maxSelectNum(1) the list holds one item, so one upload
                                    // is made. A longer list would upload each item in turn, and
                                    // the last one would stay in personalImg.
                                    for (LocalMedia media : result) {
                                        personalImg = media.getCompressPath();
                                        getHead();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });


                } else if (item.equals("拍照")) {
                    // Camera branch: one shot, compressed at quality 100, uploaded through the
                    // same personalImg and getHead path as the gallery branch.
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofImage())
                            .theme(themeId)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isUseCustomCamera(false)
                            .minSelectNum(1)
                            .closeAndroidQChangeWH(true)
                            .isCompress(true)
                            .compressQuality(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    for (LocalMedia media : result) {
                                        personalImg = media.getCompressPath();
                                        getHead();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        };
    }

    @Override
    protected void setUpData() {
        updatePresenter = new UpdatePresenterImpl(getActivity(), this);
        editAvatarPresenter = new EditAvatarPresenterImpl(getActivity(), this);
        mSharePresenter = new SharePresenterImpl(getActivity(), this);

        // An empty thumbnail URL falls back to a bundled image: Sex == 1 loads the man drawable,
        // and any other value loads the woman drawable.
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if(AppContext.Sex == 1) {
                Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
            } else {
                Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
            }
        } else {
            Glide.with(mContext).load(AppContext.UserThumb).into(mHead);
        }

        mRealName.setText(AppContext.realName);

        mSharePresenter.Share();
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5, R.id.linear6, R.id.exit, R.id.edit_avatar})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.edit_avatar:
                // Opens the source dialog. The chosen label reaches onIllegalListener, which then
                // starts the gallery or the camera picker.
                DialogUtil.showItemSelectDialog(getActivity(), mWidth, onIllegalListener, items);
                break;
            case R.id.linear1:
                UIHelper.showUserInfo(getActivity());
                break;
            case R.id.linear2:
                UIHelper.showEditUserInfo(getActivity(), 1, "");
                break;
            case R.id.linear3:
                // Asks the server for version data. The reply is handled in OnUpdateSuccessInfo.
                updatePresenter.PreUpdate();
                break;
            case R.id.linear4:
                UIHelper.showSuggestion(getActivity());
                break;
            case R.id.linear5: {
                Intent i = new Intent(getActivity(), WebMainActivity.class);
                // WebMainActivity reads the page address from the "url" extra and the title from
                // the "name" extra.
                i.putExtra("url", "http://app.example/api/?a=ios&m=ios_update_privacy");
                i.putExtra("name", "隐私政策");
                startActivity(i);
                break;
            }
            case R.id.linear6:
                UIHelper.showShareQRCode(getActivity());
                break;
            case R.id.exit: {
                final SelfDialog selfDialog = new SelfDialog(mContext);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定退出?");
                // Only a confirm action is registered. Logout happens after the dialog is
                // dismissed.
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        saveInfo();
                    }
                });
                selfDialog.show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Saves the current account row with autoLogin set to 0, so the login screen will not sign in
     * automatically. It then opens LoginActivity and finishes the host activity.
     */
    private void saveInfo() {
        Map<String, Object> params = new HashMap<>();
        // The row key joins the login name and logoUrl with a pipe, for example "alice|logo.png".
        // The query and the update below must build the identical string.
        params.put("userName", AppContext.LoginName + "|" + AppContext.logoUrl);
        params.put("password", AppContext.LoginPwd);
        params.put("autoLogin", 0);
        // Stores seconds, not milliseconds, since the epoch. For example, 1700000000123 ms becomes
        // 1700000000.
        params.put("recentLogin", (new Date().getTime())/1000);

        SQLiteDatabase dbhelper = new DatabaseHelper(getActivity(), "chidao").getWritableDatabase();
        Cursor cursor = dbhelper.query("user", new String[] {"userName"}, "userName=?", new String[] {AppContext.LoginName + "|" + AppContext.logoUrl}, null,null,null,null);
        // No cursor, no row, or a null userName means a new row is inserted. Otherwise the
        // existing row is updated with the same params.
        if(cursor == null || !cursor.moveToNext() || cursor.getString(cursor.getColumnIndex("userName")) == null) {
            DbHelper.insert(getActivity(), "user", params);
        } else {
            DbHelper.update(getActivity(), "user", params, "userName=?", new String[] {AppContext.LoginName + "|" + AppContext.logoUrl});
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
        dbhelper.close();
        ExitApp.getInstance().clear();

        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("isBack", 0);
        startActivity(intent);
        // isBack is 0 on this path. The host activity is finished after LoginActivity starts.
        getActivity().finish();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 重新显示时刷新头像
            if (TextUtils.isEmpty(AppContext.UserThumb)) {
                if(AppContext.Sex == 1) {
                    Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
                } else {
                    Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
                }
            } else {
                Glide.with(mContext).load(AppContext.UserThumb).into(mHead);
            }

        }
    }

    /**
     * Fills the two picker style objects. It calls getContext(), so it only works once the
     * fragment is attached. This holds here because setUpView calls it.
     */
    private void getWeChatStyle() {
        // 相册主题样式
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白字体)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 下拉三角箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册取消按钮颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮可点击时颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 底部已完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 图片列表勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        //相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor= ContextCompat.getColor(getContext(), R.color.picture_color_white);
        //预览按钮不可点击时的色值
        mPictureParameterStyle.pictureUnPreviewTextColor= ContextCompat.getColor(getContext(), R.color.picture_color_9b);

        mPictureParameterStyle.pictureCompleteTextColor=ContextCompat.getColor(getContext(), R.color.picture_color_white);

        mPictureParameterStyle.pictureUnCompleteTextColor=ContextCompat.getColor(getContext(), R.color.picture_color_53575e);

        mPictureParameterStyle.picturePreviewBottomBgColor=ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 预览界面右上角删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The crop screen reuses the album's dark bar color and its status bar font setting, so
        // the two screens match.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    /**
     * Wraps the picked file as a multipart part named "file" that keeps the file's own name, and
     * sends it to the avatar presenter. The new URL comes back in OnAvatarSuccessInfo.
     */
    private void getHead() {
        File file = new File(personalImg);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        editAvatarPresenter.EditAvatar(body);
    }

    @Override
    public void OnUpdateSuccessInfo(final BaseList baseList) {
        int versionCode = AppUtil.getVerCode(getActivity());
        String versionName = AppUtil.getVersionName(getActivity());
        if (versionCode < baseList.getVerCode()) {
            final SelfDialog selfDialog = new SelfDialog(getActivity());
            selfDialog.setTitle("");
            selfDialog.setMessage("有新程序版本，是否立即升级？");
            selfDialog.setYesOnclickListener("立即升级", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    // The download goes to <external storage>/wywsgl/apk. installApk rebuilds the
                    // same path, so the two must stay in step.
                    final File basePath =new File(Environment.getExternalStorageDirectory().getPath()+"/wywsgl");
                    // Stops before downloading if the server's APK name is empty or would resolve
                    // outside the apk directory.
                    if (!isInDir(new File(basePath, "apk"), baseList.getApkName())) {
                        return;
                    }
                    DownloadUtil.getInstance().download(getActivity(), baseList.getDownloadPath(), baseList.getApkName(), basePath + "/apk",
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String path) {
                                    // The installer is only started if the downloaded archive has
                                    // this app's package name and signatures. Otherwise nothing
                                    // happens.
                                    if (isSignedAsThisApp(basePath + "/apk/" + baseList.getApkName())) {
                                        installApk(baseList.getApkName());
                                    }
                                }

                                @Override
                                public void onDownloading(int progress) {

                                }

                                @Override
                                public void onDownloadFailed() {

                                }
                            });
                }
            });
            selfDialog.show();
        }  else {
            StringBuffer sb = new StringBuffer();
            sb.append("当前版本：V").append(versionName).append("\n已是最新版本!");
            final SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(getActivity());
            selfOnlyDialog.setTitle("");
            selfOnlyDialog.setMessage(sb.toString());
            selfOnlyDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfOnlyDialog.dismiss();
                }
            });
            selfOnlyDialog.show();
        }
    }
    /**
     * Resolves both paths canonically, so ".." and symbolic links are followed before comparing
     * them. With dir /sd/wywsgl/apk, the name "a.apk" gives /sd/wywsgl/apk/a.apk, which passes.
     * The name "../a.apk" gives /sd/wywsgl/a.apk, which fails. The appended separator stops a
     * sibling directory such as apk2 from matching the prefix.
     */
    private boolean isInDir(File dir, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            String base = dir.getCanonicalPath();
            return new File(dir, name).getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the signatures of the downloaded archive and of the installed package. It returns true
     * only when the package names are equal and the signature arrays match element by element in
     * the same order.
     */
    private boolean isSignedAsThisApp(String apkPath) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null when the file cannot be parsed as an APK, so an
            // unreadable file is treated as not matching.
            if (archive == null || archive.signatures == null || installed.signatures == null) {
                return false;
            }
            return installed.packageName.equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system package installer on the downloaded file, then finishes the host activity.
     */
    private void installApk(String filename) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File basePath =new File(Environment.getExternalStorageDirectory().getPath()+"/wywsgl");
            // The authority string must equal the provider authority declared in the manifest, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(getActivity(),"com.ixrobex.wywsgl.fileprovider", new File(basePath +"/apk/" + filename));

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            startActivity(intent);

            getActivity().finish();
        } else {
            File basePath =new File(Environment.getExternalStorageDirectory().getPath()+"/wywsgl");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(basePath +"/apk/" + filename);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void OnAvatarSuccessInfo(BaseList baseList) {
        AppContext.UserThumb = "";
        AppContext.UserThumb = baseList.getAvatarUrl();
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if(AppContext.Sex == 1) {
                Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
            } else {
                Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
            }
        } else {
            Glide.with(mContext).load(AppContext.UserThumb).into(mHead);
        }


    }

    @Override
    public void OnShareSuccessInfo(BaseList baseList) {
        if(baseList.getIsShowShare() == 1) {
            linear6.setVisibility(View.VISIBLE);
        } else {
            linear6.setVisibility(View.INVISIBLE);
        }
    }
}
