/*
 * Runs the profile ("我") screen. It shows the avatar and real name from AppContext and sends row
 * taps to other screens or to three presenters. Each presenter reports back through one of the
 * view callbacks below. An avatar change goes from the picker, to a compressed file path, to a
 * multipart upload, to OnAvatarSuccessInfo, which redraws the image. Logging out writes the
 * credentials to the local "user" table with autoLogin 0, closes the activity stack and opens the
 * login screen. loadInfo reads the newest stored login back into AppContext, splitting the
 * "name|logoUrl" key that saveInfo writes.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.WebMainActivity;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.i100c.openlib.common.utils.AppUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的
 */
public class MyMainActivity extends BaseTitelActivity implements UpdatePresenter.UpdateView, EditAvatarPresenter.AvatarView,
        SharePresenter.ShareView {
    //头像
    @BindView(R.id.avatar)
    ZQImageViewRoundOval mHead;
    //姓名
    @BindView(R.id.real_name)
    TextView mRealName;
    //二维码分享
    @BindView(R.id.linear6)
    LinearLayout linear6;
    /**
     * Created in setUpData. The linear3 tap calls PreUpdate on it, and the answer arrives later in
     * OnUpdateSuccessInfo.
     */
    private UpdatePresenter updatePresenter; // 检测新版本
    /**
     * Holds the compressed path of the last picked or captured image. getHead reads it when it
     * builds the upload. It starts empty and is only set inside the picker callbacks.
     */
    private String personalImg = "";
    /**
     * Created in setUpData. getHead hands it the multipart part, and its result comes back in
     * OnAvatarSuccessInfo.
     */
    private EditAvatarPresenter editAvatarPresenter;//上传头像
    /**
     * Screen width in pixels, set in setUpView and passed to the avatar source dialog.
     */
    int mWidth;
    /**
     * These labels are shown in the dialog and also compared with equals in getSelectedItem, so
     * renaming one here means changing the matching branch there.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * User name taken from the newest stored row in loadInfo, with any "|logoUrl" suffix removed.
     */
    private String name;
    private String pwd;
    /**
     * Filled by loadInfo with one entry per stored row, newest first. Both lists are recreated on
     * each call.
     */
    private List<String> names;
    private List<Map<String, Object>> values;
    /**
     * Created in setUpData. Its Share call decides through OnShareSuccessInfo whether the QR share
     * row is shown.
     */
    private SharePresenter mSharePresenter;

    /**
     * ButterKnife binds this one handler to eight view ids, so each id in the list needs a case
     * below or it falls to default.
     */
    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5, R.id.linear6,
            R.id.edit_avatar, R.id.exit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            //个人信息
            case R.id.linear1:
                UIHelper.showUserInfo(this);
                break;
            //设置密码
            case R.id.linear2:
                UIHelper.showEditUserInfo(this, 1, "");
                break;
            //软件升级
            case R.id.linear3:
                // Only starts the request. updatePresenter is null until setUpData has run, and
                // the reply is handled in OnUpdateSuccessInfo.
                updatePresenter.PreUpdate();
                break;
            //意见反馈
            case R.id.linear4:
                UIHelper.showSuggestion(this);
                break;
            //隐私政策
            case R.id.linear5:
                Intent intent = new Intent(this, WebMainActivity.class);
                intent.putExtra("url", "http://api.example/api/?a=ios&m=ios_update_privacy");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            //二维码分享
            case R.id.linear6:
                UIHelper.showShareQRCode(this);
                break;
            //修改头像
            case R.id.edit_avatar:
                // The dialog passes the chosen label back to onIllegalListener, which opens the
                // gallery or the camera.
                DialogUtil.showItemSelectDialog(this, mWidth, onIllegalListener, items);
                break;
            //退出
            case R.id.exit:
                // Confirmation before logout. saveInfo runs only from the yes button, so closing
                // the dialog any other way keeps the session.
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定退出?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before saveInfo because saveInfo finishes this
                        // activity.
                        selfDialog.dismiss();
                        //保存信息
                        saveInfo();
                    }
                });
                selfDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Upserts the current login into the "user" table of the "chidao" database, then tears down
     * the UI. The row key joins name and logo, so LoginName "u1" with logoUrl "p.png" gives
     * "u1|p.png". A null logoUrl is concatenated as "u1|null". This is the same format loadInfo
     * splits apart.
     */
    private void saveInfo() {
        Map<String, Object> values = new HashMap<>();
        values.put("userName", AppContext.LoginName + "|" + AppContext.logoUrl);
        values.put("password", AppContext.LoginPwd);
        // The row is written with autoLogin set to 0.
        values.put("autoLogin", 0);
        // Seconds since the epoch. loadInfo sorts on this column in descending order, so this row
        // becomes the first one read next time.
        values.put("recentLogin", new Date().getTime() / 1000);

        DatabaseHelper databaseHelper = new DatabaseHelper(MyMainActivity.this, "chidao");
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        // Looks for a row with the same composite key. An existing row is updated instead of
        // inserted, so repeated logouts with the same name and logo keep a single row.
        Cursor cursor = database.query("user", new String[]{"userName"},
                "userName=?", new String[]{AppContext.LoginName + "|" + AppContext.logoUrl}, null, null, null, null);
        if (cursor != null && cursor.moveToNext() && cursor.getString(cursor.getColumnIndex("userName")) != null) {
            DbHelper.update(this, "user", values, "userName=?",
                    new String[]{AppContext.LoginName + "|" + AppContext.logoUrl});
        } else {
            DbHelper.insert(this, "user", values);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        database.close();
        // Order matters here. The main screen is finished through its static instance, ExitApp
        // clears the remaining stack, then the login screen starts with isBack 0, and finally this
        // activity finishes.
        MainActivity.instance.finish();
        //清空activity栈
        ExitApp.getInstance().clear();
        Intent intent = new Intent(MyMainActivity.this, LoginActivity.class);
        intent.putExtra("isBack", 0);
        startActivity(intent);
        finish();
    }

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set to the picker style in setUpView before any picker can be opened.
     */
    private int themeId;
    /**
     * Both style objects are built by getWeChatStyle and passed to the gallery picker.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;


    /**
     * Routes the dialog choice by its exact label. Each returned LocalMedia has its compressed
     * path stored in personalImg and uploaded through getHead. Compression is on in both branches,
     * so that path is the one used.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                // Gallery picker limited to exactly one image (min and max both 1), with no camera
                // button, previews on and asynchronous compression.
                PictureSelector.create(MyMainActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)// 主题样式设置
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数 int
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果Android Q版本裁剪或压缩了，注意宽高比例是否正确
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果Android Q版本视频显示比例不对,可设置关闭此功能
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮

                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步false或异步true 压缩
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // With maxSelectNum 1 this normally runs once. If several items
                                // came back, each would be uploaded in turn and personalImg would
                                // keep the last path.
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
                // Camera capture of one image, compressed at quality 100. Its result goes through
                // the same personalImg and getHead path as the gallery.
                PictureSelector.create(MyMainActivity.this)
                        .openCamera(PictureMimeType.ofImage()) // 单独拍照
                        .theme(themeId)// 主题样式设置
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果Android Q版本裁剪或压缩了，注意宽高比例是否正确
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)// 图片压缩后输出质量 0~ 100
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    //上传头像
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

    /**
     * Fills mPictureParameterStyle and mCropParameterStyle for the gallery picker. It must run
     * before a picker opens, because the listener passes both fields as they are at that moment.
     * Colors are resolved through getContext(), which is this activity. The crop style reuses the
     * status-bar font flag set at the top so both screens agree.
     */
    private void getWeChatStyle() {
        // 微信风格的相册样式
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)式样
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);

        // 相册列表标题右侧上拉图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题右侧下拉图标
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
        // The unfinished and finished drawables are the send button's background before and after
        // an image is selected.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        // 相册列表勾选图标样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册勾选图标样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;

        // 标题栏背景色
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 九宫格界面 右下角选择按钮的样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);

        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底部预览文字色值
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底部不可预览文字色值
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表底部完成文字色值
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底部不可完成文字色值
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

        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 设置PictureCropParameterStyle裁剪主题皮肤样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_four;
    }

    /**
     * Runs the title setup, picker styles, screen width and stored-login load in that order.
     * loadInfo must fill AppContext before anything reads LoginName or logoUrl from it.
     */
    @Override
    protected void setUpView() {
        initTitle();
        //显示左字标题
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我");
        // The left title area acts as the back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        //选择样式
        themeId = R.style.picture_WeChat_style;
        // Must stay after themeId and before any click can open the picker.
        getWeChatStyle();

        //获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is kept, for sizing the item dialog.
        mWidth = dm.widthPixels;

        //获取登录信息
        loadInfo();
    }

    //获取登录信息
    private void loadInfo() {
        // Fresh lists on each call, so calling loadInfo again does not duplicate entries.
        names = new ArrayList<>();
        values = new ArrayList<>();

        //获取存入的登录信息
        //创建DatabaseHelper对象
        DatabaseHelper databaseHelper = new DatabaseHelper(this, "chidao");
        //获取SQLiteDatabase对象，不存在即创建数据库
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // 第一个参数String：表名
        // 第二个参数String[]：要查询的列名
        // 第三个参数String：查询条件
        // 第四个参数String[]：查询条件的参数
        // 第五个参数String:对查询结果进行分组
        // 第六个参数String：对分组结果进行过滤
        // 第七个参数String：对查询结果排序(""recentLogin desc"")
        Cursor cursor = database.query("user", new String[]{"userName", "password", "autoLogin",},
                null, null, null, null, "recentLogin desc", null);
        //将光标移动到下一行，从而判断该结果集是否还有下一条数据
        while (cursor.moveToNext()) {
            // Copies the three queried columns of each row into a map. The maps keep the row
            // order, newest login first.
            names.add(cursor.getString(cursor.getColumnIndex("userName")));
            Map<String, Object> map = new HashMap<>();
            map.put("userName", cursor.getString(cursor.getColumnIndex("userName")));
            map.put("password", cursor.getString(cursor.getColumnIndex("password")));
            map.put("autoLogin", cursor.getInt(cursor.getColumnIndex("autoLogin")));
            values.add(map);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // 关闭数据库释放资源
        database.close();

        // Only the first map is used, which is the newest login because of the "recentLogin desc"
        // ordering. With no rows, AppContext is left unchanged.
        if (values.size() > 0) {
            Map<String, Object> map = values.get(0);
            String logoUrl = null;
            String userName = (String) map.get("userName");
            if (userName.contains("|")) {
                // A limit of -1 keeps trailing empty parts, so "u1|" splits into "u1" and "". With
                // the default limit the empty part would be dropped and mm[1] would throw.
                String[] mm = userName.split("\\|", -1);
                name = mm[0];
                // An empty logo part is stored as "000", so "u1|" gives name "u1" and logoUrl
                // "000". A key with no "|" leaves logoUrl null and uses the whole string as the
                // name.
                logoUrl = mm[1].length() != 0 ? mm[1] : "000";
            } else {
                name = (String) map.get("userName");
            }
            pwd = (String) map.get("password");


            //根据登录获取信息
            AppContext.LoginName = name;
            AppContext.LoginPwd = pwd;
            AppContext.logoUrl = logoUrl;
        }
    }

    /**
     * Each presenter gets this activity as its view, so its results come back to the callbacks
     * below. The click handlers and getHead rely on these being created first.
     */
    @Override
    protected void setUpData() {
        //检测新版本
        updatePresenter = new UpdatePresenterImpl(this, this);
        //上传头像
        editAvatarPresenter = new EditAvatarPresenterImpl(this, this);
        //是否显示分享
        mSharePresenter = new SharePresenterImpl(this, this);

        // With no avatar URL, a bundled image is chosen by Sex: 1 gives the man image, and any
        // other value gives the woman image. OnAvatarSuccessInfo repeats this same choice.
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if (AppContext.Sex == 1) {
                Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.man)
                        .into(mHead);
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.woman)
                        .into(mHead);
            }
        } else {
            Glide.with(this)
                    .load(AppContext.UserThumb)
                    .into(mHead);
        }
        mRealName.setText(AppContext.realName);

        //判断二维码是否显示
        mSharePresenter.Share();
    }

    /**
     * Wraps the file at personalImg as an OkHttp request body. It is sent as form field "file"
     * under the file's own name, which is the part name the server expects.
     */
    private void getHead() {
        // 将要上传的图片转化为File
        File file = new File(personalImg);
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        // 参数1:表单字段的名
        // 参数2:文件名称
        // 参数3:RequestBody对象
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A successful upload is reported to OnAvatarSuccessInfo.
        editAvatarPresenter.EditAvatar(part);
    }

    /**
     * Compares the installed version code with the server's. A strictly lower local code offers
     * the download. For example, local 5 and server 6 show the upgrade dialog, while 6 and 6 show
     * the current version name with an up-to-date message.
     */
    @Override
    public void OnUpdateSuccessInfo(final BaseList baseList) {
        //软件升级
        int versionCode = AppUtil.getVerCode(MyMainActivity.this);
        String versionName = AppUtil.getVersionName(this);
        // 升级需要更新 弹出对话框
        if (versionCode < baseList.getVerCode()) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage("有新程序版本，是否立即升级？");
            selfDialog.setYesOnclickListener("立即升级", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();

                    // Downloads to "<external storage>/wywsgl/apk" under the server's apk name.
                    // installApk rebuilds this same path from the name alone, so the two must
                    // change together.
                    File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl");
                    DownloadUtil.getInstance().download(MyMainActivity.this, baseList.getDownloadPath(), baseList.getApkName(), appDir + "/apk",
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String filePath) {
                                    //安装新版本
                                    installApk(baseList.getApkName());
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
        } else {
            // Shows the installed version name for the up-to-date case.
            StringBuffer sb = new StringBuffer();
            sb.append("当前版本：V" + versionName).append("\n" + "已是最新版本!");
            final SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(this);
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

    // 安装下载好的更新文件
    private void installApk(String appName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl");
            Uri uri = FileProvider.getUriForFile(this, "com.ixrobex.wywsgl.fileprovider", new File(appDir + "/apk/" + appName));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the package installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
            // Closes this screen once the installer is launched.
            finish();
        } else {
            // Before N the raw file URI can be handed to the installer directly.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl/apk/" + appName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stores the returned avatar URL globally, then redraws mHead with the same fallback as
     * setUpData. An empty URL shows the default image for the user's sex.
     */
    @Override
    public void OnAvatarSuccessInfo(BaseList baseList) {
        //成功修改头像
        AppContext.UserThumb = "";
        AppContext.UserThumb = baseList.getAvatarUrl();
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if (AppContext.Sex == 1) {
                Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.man)
                        .into(mHead);
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.woman)
                        .into(mHead);
            }
        } else {
            Glide.with(this)
                    .load(AppContext.UserThumb)
                    .into(mHead);
        }
    }

    @Override
    public void OnShareSuccessInfo(BaseList baseList) {
        // Only the value 1 shows the share row. Any other value makes it INVISIBLE, which keeps
        // its space in the layout, unlike GONE.
        if (baseList.getIsShowShare() == 1) {
            //显示
            linear6.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            linear6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the activity itself. getWeChatStyle uses it to resolve color resources.
     */
    public Context getContext() {
        return this;
    }
}
