/*
 * Records one check-in for the clock item passed in the launching Intent, together with the
 * location and fence data that came with it. setUpData reads the extras, sets visible rows from
 * the item's flags and starts a department query. The query result fills a dimmed bottom popup
 * from which the user picks a department. Photos from PictureSelector are kept as compressed paths
 * in two parallel lists. On save, submit checks the item's required-field flags in turn and hands
 * the chosen department, remark and multipart image parts to userClockAddPresenter, whose success
 * callback closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DeptList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.clock.DeptQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.DeptQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QinQiandaoAddActivity extends BaseTitelActivity implements DeptQryPresenter.DeptQryView, UserClockAddPresenter.UserClockAddView {
    private DeptQryPresenter deptQryPresenter;
    private UserClockAddPresenter userClockAddPresenter;
    /**
     * Item read from the "item" extra; its getIsChoiceDepart, getMustInput1 and getMustInput2
     * flags decide which rows show and which fields submit requires, so it must be present before
     * setLayout or submit run.
     */
    private ManageList bean;//正常签到项目
    private int screenWidth;
    private int screenHeight;
    private String locationAddress = "";//经纬度得到的地址
    private String lat = "";//纬度
    private String lon = "";//经度
    private String railAddress = "";//围栏地址
    /**
     * A value of 1 hides the GPS row and tags the fence name with "(WIFI)" in setLayout; any other
     * value shows the GPS row.
     */
    private int railType = 0;// 0:gps 1:wifi
    private int railId = 0;
    /**
     * Stays 0 until a department is tapped in the popup; submit treats 0 as "not chosen" when the
     * item requires a department, and otherwise sends 0 as is.
     */
    private int deptId = 0;//部门ID
    /**
     * Inflated once in setPopD and reused as the content of each PopupWindow that
     * DeptQrySuccessInfo creates.
     */
    private View popView = null;
    private PopupWindow popWindow;
    private SimpleAdapter popAdapter;
    private ListView4ScrollView popListView;
    private Button confirmButton;
    private Button cancelButton;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.qiandao_waiqin_addr)
    TextView qiandao_waiqin_addr;
    @BindView(R.id.qiandao_waiqin_time)
    TextView qiandao_waiqin_time;
    @BindView(R.id.qiandao_waiqin_railAddress)
    TextView qiandao_waiqin_railAddress;
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(R.id.ly_weilan)
    LinearLayout ly_weilan;
    @BindView(R.id.ly_dept_name)
    LinearLayout ly_dept_name;
    @BindView(R.id.ly_gps)
    LinearLayout ly_gps;
    @BindView(R.id.tv_show_name)
    TextView tv_show_name;
    @BindView(R.id.description)
    EditText description;

    private List<DeptList> deptList;
    private int typeId = 0;

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    @BindView(R.id.gv_photo)
    GridView mGvPho;
    private ShowPhotoAdapter photoAdapter;
    /**
     * Recomputed on each grid tap as 3 minus the photos already attached, and passed to the
     * gallery so it cannot exceed the remaining slots.
     */
    private int maxSelectNum = 3;
    /**
     * Replaced by every picker result and passed back to the gallery through selectionData so
     * earlier choices appear preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    int mWidth;
    /**
     * Backs the photo grid adapter and the required-image check in submit; onActivityResult
     * appends the same compressed paths here and to imagePath.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * The list submit actually uploads; DelClick removes entries from it alongside imagePaths so
     * the grid and the upload stay in step.
     */
    private List<String> imagePath = new ArrayList<>();
    private int themeId;
    private String[] items = {"相册", "拍照"};
    /**
     * Maps a chosen label from items to a picker: "相册" opens the multi-select gallery and "拍照"
     * opens the camera. Both use request code CHOOSE_REQUEST, so onActivityResult handles their
     * results the same way.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")) {
                PictureSelector.create(QinQiandaoAddActivity.this)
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
                        .selectionData(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else if (item.equals("拍照")) {
                // The camera flow sets no max count and returns the single photo taken,
                // compressed.
                PictureSelector.create(QinQiandaoAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)
                        .isCompress(true)
                        .compressQuality(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.clock_add;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Formatted in a fixed GMT+08 zone whatever the device zone is, and refreshed on every
        // resume, including the return from the picker.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = df.format(new Date());
        qiandao_waiqin_time.setText(date);
    }

    @OnClick({R.id.tv_dept_name, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Hides the soft keyboard tied to main_ry's window before validation, so any toast
                // from submit is not covered by the keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                submit();
                break;
            case R.id.tv_dept_name:
                setPop();
                break;
            default:
                break;
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Kept for sizing the department popup in DeptQrySuccessInfo: full screen width, and a
        // third of the height when the list is long.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setPopD();
    }

    /**
     * Builds the popup content and its two buttons; DeptQrySuccessInfo later relies on the popView
     * and popListView created here.
     */
    private void setPopD() {
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = popView.findViewById(R.id.listview_pop);
        // Both buttons only dismiss the popup and restore full window opacity; choosing a
        // department happens on list item click, not here.
        confirmButton = popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // Undoes the 0.3 dimming that setPop applies to the activity window.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        cancelButton = popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Does nothing until popWindow exists, which happens only after DeptQrySuccessInfo has run.
     */
    private void setPop() {
        if (popWindow == null) {
            return;
        }
        // A background drawable together with focusable lets a touch outside close the popup,
        // which then runs the dismiss listener below.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity behind the popup to 30% opacity; each way of closing it sets alpha
        // back to 1.
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
        // Covers dismissals that bypass the buttons, such as an outside touch or back press, so
        // the window never stays dimmed.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams _lp = getWindow().getAttributes();
                _lp.alpha = 1f;
                getWindow().setAttributes(_lp);
            }
        });
    }

    /**
     * Runs the checks in a fixed order: department, then remark, then image. The first failure
     * shows its toast and stops before any request is built.
     */
    private boolean submit() {
        if (bean.getIsChoiceDepart() == 1) {
            if (deptId == 0) {
                ToastUtil.showToast(this, "请选择签到项目", "");
                return false;
            }
        }
        if (bean.getMustInput1() == 1) {
            if (TextUtils.isEmpty(description.getText().toString().trim())) {
                ToastUtil.showToast(this, "请填写备注", "");
                return false;
            }
        }
        // The image requirement is judged on imagePaths, while the upload below is built from
        // imagePath.
        if (imagePaths.size() == 0) {
            if (bean.getMustInput2() == 1) {
                ToastUtil.showToast(this, "请上传图片", "");
                return false;
            }
        }
        Map<String, RequestBody> params = new HashMap<>();
        // With no photos, a single empty image/png part is still sent, under a key holding only
        // the quote-and-filename suffix.
        if (imagePath.size() == 0) {
            params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            // Each path becomes a file part whose key embeds an index and the file name; for
            // example, the second path /x/b.jpg gives the key img2";filename="b.jpg.
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("image/png"), file);
                params.put("img" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // Sends the item id, fence type and id, coordinates, resolved address, deptId (0 when no
        // department was needed) and the trimmed remark with the parts.
        userClockAddPresenter.userClockAdd(bean.getDataId(), railType, lat, lon, locationAddress, railId, deptId, description.getText().toString().trim(), params);
        return false;
    }

    @Override
    protected void setUpData() {
        // Both presenters take this activity as context and as their view, so results come back
        // through DeptQrySuccessInfo and UserClockAddSuccessInfo.
        deptQryPresenter = new DeptQryPresenterImpl(this, this);
        userClockAddPresenter = new UserClockAddPresenterImpl(this, this);
        // The department query starts before the Intent extras are read; its result only builds
        // the popup and does not depend on them.
        deptQryPresenter.kaoQinDeptQry();
        Intent intent = getIntent();
        bean = (ManageList) intent.getSerializableExtra("item");
        // getStringExtra gives null for a missing key, replacing the "" defaults; setLayout's
        // TextUtils.isEmpty check treats a null railAddress as empty.
        locationAddress = intent.getStringExtra("addr");
        lat = intent.getStringExtra("lat");
        lon = intent.getStringExtra("lon");
        railAddress = intent.getStringExtra("railAddress");
        railType = intent.getIntExtra("railType", 0);
        railId = intent.getIntExtra("railId", 0);

        // Theme id shared by every PictureSelector call in this class.
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // setLayout dereferences bean, so it must follow reading the "item" extra above.
        setLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built over imagePaths; later code changes that list and then rebinds or
        // notifies the grid.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remaining slots, for example 3 - 1 = 2 after one photo; at three photos this
                // reaches 0 and the limit toast is shown instead.
                maxSelectNum = 3 - imagePaths.size();
                AppContext.SelectNum = 3;
                if (maxSelectNum > 0) {
                    // 最后一项是添加图片按钮
                    if (parent.getChildCount() - 1 == position) {
                        // Tapping the add tile goes straight to the camera; with two photos the
                        // grid has 3 children, so position 2 opens it.
                        PictureSelector.create(QinQiandaoAddActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .isCompress(true)                                    //是否压缩
                                .compressQuality(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // Tapping an existing photo tile only toasts its position index.
                        ToastUtil.showToast(QinQiandaoAddActivity.this, position + "", "");
                    }
                } else {
                    ToastUtil.showToast(QinQiandaoAddActivity.this, "最多只能选择3张照片", "");
                }

            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String string) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (string.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (string.equals(selectList.get(i))) {
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (string.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // Setting the adapter again rebuilds the grid children, so the add tile's position
                // follows the new photo count.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setLayout() {
        // The title comes from the item name; the fence row is hidden when railAddress is null or
        // empty, and the department row shows only when the item asks for one.
        setTitleContent(bean.getName());
        qiandao_waiqin_addr.setText(locationAddress);
        if (TextUtils.isEmpty(railAddress)) {
            ly_weilan.setVisibility(View.GONE);
        } else {
            ly_weilan.setVisibility(View.VISIBLE);
        }
        if (bean.getIsChoiceDepart() == 0) {
            ly_dept_name.setVisibility(View.GONE);
        } else {
            ly_dept_name.setVisibility(View.VISIBLE);
        }
        // Both branches use the same label; they differ only in GPS row visibility and the
        // "(WIFI)" suffix on the fence name.
        if (railType == 1) {
            tv_show_name.setText("围栏名称：");
            ly_gps.setVisibility(View.GONE);
            qiandao_waiqin_railAddress.setText(railAddress + "(WIFI)");
        } else {
            tv_show_name.setText("围栏名称：");
            ly_gps.setVisibility(View.VISIBLE);
            qiandao_waiqin_railAddress.setText(railAddress);
        }
    }

    /**
     * Builds the gallery and crop style objects in the dark #393a3e scheme that the "相册" gallery
     * call passes to PictureSelector.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体颜色综合(像微信一样)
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
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表已完成按钮字体默认、选择后颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // Text color of the finish button once at least one image is selected, against the default
        // color set just above.
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 已完成按钮背景样式(不可点击时、可点击时)
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Finish button background once it can be clicked, paired with the unselected background
        // set above.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册文件夹列表项背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册父容器标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信相册页底部选择背景样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信相册标题栏左侧标题返回按钮
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 外部预览图片删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 微信相册页底部选择已选数字样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;


        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 底部已完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 底部已完成按钮字体颜色(不可点击时)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部已完成按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面底部已完成按钮字体颜色(不可点击时)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);

        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 导航条颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // Crop screen style built from grey and white app colors and the same dark bar color,
        // reusing the gallery's status-bar font flag so the two screens match.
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
        switch (requestCode) {
            // Results from the gallery, the camera and the add tile all arrive here, because each
            // uses this request code.
            case PictureConfig.CHOOSE_REQUEST:
                // 结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                for (int i = 0; i < selectList.size(); i++) {
                    // Both picker calls set isCompress(true), so the compressed path is taken;
                    // paths are appended, so photos build up across picks.
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                }
                // Rebinding after appending makes the grid regenerate its tiles, including moving
                // the add tile to the end.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void DeptQrySuccessInfo(BaseList baseList) {
        // Each department becomes a one-key map under "view1", shown in R.id.tv_view, built in the
        // same order as deptList so list positions index deptList directly.
        deptList = baseList.getDeptList();
        List<Map<String, Object>> lst1 = new ArrayList<>();
        if (deptList != null) {
            for (int i = 0; i < deptList.size(); i++) {
                DeptList item = deptList.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("view1", item.getName());
                lst1.add(map);
            }
        }
        // More than three departments cap the popup at a third of the screen height, for example
        // 1920 / 3 = 640 pixels; otherwise it wraps its content.
        if (deptList != null && deptList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 3);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popAdapter = new SimpleAdapter(this, lst1, R.layout.pop_list_item, new String[]{"view1"},
                new int[]{R.id.tv_view}) {
        };
        popListView.setAdapter(popAdapter);
        // Picking a row shows the department name, stores its getDataId as deptId for submit, then
        // closes the popup and restores opacity.
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_dept_name.setText(deptList.get(position).getName());
                deptId = deptList.get(position).getDataId();
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void UserClockAddSuccessInfo(BaseList baseList) {
        // After the presenter reports success, a toast confirms the submission and the screen
        // closes.
        ToastUtil.showToast(this, "提交成功", "");
        finish();
    }
}
