/*
 * Lets a user create or edit an expense claim made of detail rows and photos. setUpView prepares
 * the lists, the photo adapter, the picker styles and the category popup view. setUpData reads the
 * intent, builds both presenters and asks for the odd number. The answer arrives in
 * OnBXOddNumSuccessInfo, which either seeds one blank row (type 0) or fills the rows and photos
 * from the passed claim (type 1), then builds the category popup. Until that callback runs,
 * deptList, nameList, mAdapter and popWindow1 are null. sendSubmit checks the rows, joins their
 * fields into delimited strings, builds the multipart image map and hands everything to
 * FeiYongApplyAdd; onBXAddSuccess closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.DeptList;
import com.ixrobex.wywsgl.model.DetailList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXOddNumPresenter;
import com.ixrobex.wywsgl.presentation.presenter.baoxiao.BXOddNumPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.PhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.RecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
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

/**
 * 描述：新增编辑报销
 */
public class FeeAddActivity extends BaseTitelActivity implements BXOddNumPresenter.BXOddNumView, BXAddPresenter.BXAddView {

    /**
     * Views bound by ButterKnife; main_ry is also the anchor that setPop passes to showAtLocation
     * for the category popup.
     */
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;//背景
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;//报销项目名称
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;//总金额
    @BindView(R.id.recycler)
    RecyclerView recycler;//列表
    @BindView(R.id.btn_ok)
    Button btn_ok;//保存提交
    @BindView(R.id.btn_add)
    LinearLayout btn_add;//新增报销单子
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;//图片
    @BindView(R.id.btn_pho)
    ImageView btn_pho;//图片按钮
    /**
     * Request code used to launch FeeChooseActivity; onActivityResult matches it to tell a project
     * choice apart from a photo pick.
     */
    private int RequestCode = 888;//编号
    /**
     * Written as the item name of the first row that initData creates, so a new claim starts with
     * a row named "1".
     */
    private int itemNum = 1;//单子数量
    /**
     * Stays 0 for a new claim and takes the edited claim's dataId in edit mode; it is the first
     * argument of FeiYongApplyAdd.
     */
    private int dataId = 0;//报销id
    /**
     * Filled from getOddNum only in new mode.
     */
    private int danhao = 0;//单号
    private String deptName = "";  //项目名称
    /**
     * Project id sent with the submission: the first project in new mode, the claim's own project
     * in edit mode, or whatever the chooser returns.
     */
    private int deptId = 0;//项目id
    /**
     * Both lists are assigned in OnBXOddNumSuccessInfo, so they stay null until the odd-number
     * request answers; the click handlers check for null or empty before using them.
     */
    private List<DeptList> deptList;//项目列表
    private List<NameList> nameList;//分类列表
    private List<DetailList> detailList;
    private List<ImgList> imgList;
    private SimpleAdapter popAdapter1;
    private ListView4ScrollView popListView1;
    private PopupWindow popWindow1;
    /**
     * Index of the detail row whose category button was tapped last, set in ChooseType and read
     * when a popup entry is picked.
     */
    private int isPosition = 0;//0,位置
    /**
     * Raw display size; w is the popup width and h/3 its height when there are more than three
     * categories.
     */
    private int w, h;
    private View popView1 = null;
    private Button v1, cancelButton1;//选择
    private int typeId = 0;
    private String typeName;//分类
    private RecycAdapter mAdapter;
    /**
     * Number of photos that may still be picked out of 9. The photo button recomputes it as 9
     * minus the photos shown, so 3 existing photos leave 6.
     */
    private int maxSelectNum = 9;//默认第一次赋值
    private PhotoAdapter photoAdapter;
    /**
     * Everything shown in the photo grid: server image addresses loaded in edit mode plus
     * compressed local paths of newly picked photos.
     */
    private List<String> imagePaths;//图片地址
    private BXOddNumPresenter bxOddNumPresenter;
    private BXAddPresenter bxAddPresenter;
    private List<LocalMedia> selectList;//选择后的图片路径
    private PictureParameterStyle mPictureParameterStyle;//图片选择器配置
    private PictureCropParameterStyle mCropParameterStyle;//图片压缩裁剪配置
    private String[] items = {"相册", "拍照"};
    private int themeId;//主题样式
    int mWidth;
    /**
     * Comma-terminated dataIds of server images the user removed in edit mode, for example
     * "12,15,"; it is sent unchanged, or as an empty string when nothing was removed.
     */
    private String delImgIdStr = "";//删除的图片id
    /**
     * Only the compressed local paths picked in this session; these are the files sendSubmit
     * uploads, so server images are never re-sent.
     */
    private List<String> imagePath;
    /**
     * Mode taken from the intent extra "type": 0 creates a claim and 1 edits item.
     */
    private int type = 0;//0，新增，1编辑
    /**
     * The claim passed in as "oneItem"; it is only read in edit mode, where its rows and images
     * fill the form.
     */
    private ContentList item;
    /**
     * Receives the label chosen in the item dialog built from items. Both branches return their
     * result through PictureConfig.CHOOSE_REQUEST to onActivityResult.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // "相册" opens a compressed multi-select gallery capped at maxSelectNum with no camera
            // entry; "拍照" opens the camera alone for one compressed shot.
            if (item.equals("相册")) {
                PictureSelector.create(FeeAddActivity.this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .maxVideoSelectNum(1)// 视频最大选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//Android  Q版本下圖片過濾無效寬高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// Android Q以下关闭视频宽高处理
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            } else if (item.equals("拍照")) {
                // 单独拍照
                PictureSelector.create(FeeAddActivity.this).openCamera(PictureMimeType.ofImage()).theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)// 最小选择数量 int
                        .closeAndroidQChangeWH(true)//Android  Q版本下圖片過濾無效寬高
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    };

    /**
     * Creates every list and adapter that later callbacks write into. detailList, imagePaths,
     * imagePath and imgList must exist before OnBXOddNumSuccessInfo or a picker result adds to
     * them.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报销");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        // Screen width and height are kept for sizing the category popup once the category count
        // is known.
        w = getWindowManager().getDefaultDisplay().getWidth();
        h = getWindowManager().getDefaultDisplay().getHeight();
        // mWidth is passed to DialogUtil as the width of the gallery/camera choice dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕宽，高信息
        mWidth = dm.widthPixels;//屏幕宽度
        detailList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        selectList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imagePath = new ArrayList<>();//图片地址加绝对路径
        imgList = new ArrayList<>();
        // The photo adapter is built once over imagePaths; after each change the code re-sets it
        // on gv_photo and calls notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(FeeAddActivity.this, imagePaths);
        themeId = R.style.picture_WeChat_style;//微信风格
        getWeChatStyle();
        // Only the popup's content view is inflated here. The PopupWindow itself is created in
        // OnBXOddNumSuccessInfo, because its height depends on how many categories arrive.
        setPopD();
    }

    /**
     * Wires the popup's two buttons so that each one dismisses popWindow1 and puts the window
     * alpha back to fully opaque.
     */
    private void setPopD() {
        //pop
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);
        v1 = (Button) popView1.findViewById(R.id.v);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popWindow1 exists whenever these buttons can be tapped, since they are only
                // visible while setPop is showing it.
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }
        });
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows the category popup at the bottom of main_ry and dims the window behind it to 30%
     * alpha. It is only called from ChooseType after nameList is found non-empty, which is also
     * the only case in which popWindow1 was created.
     */
    private void setPop() {
        popWindow1.setFocusable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        //在底部显示
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // Restores full opacity when the popup closes another way, such as by the back key or an
        // outside touch, since only the buttons and item clicks reset the alpha themselves.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Builds the gallery style and the crop style passed to every gallery launch. The crop style
     * reuses isChangeStatusBarFontColor so both screens agree on the status bar text colour.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信那样的选中数量网格风格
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
        // 相册列表已完成按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表已完成按钮字体选中后颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表已完成不可点击色块背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表已完成可点击色块背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选文字样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表预览勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表勾选模式样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表勾选号码样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册列表返回箭头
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
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //底部NavBar 色值
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Reads the mode and the claim, then starts the request whose callback builds the rows. Click
     * handlers are attached right away, so they must tolerate the null fields that exist before
     * that callback.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // In new mode this is normally null; only the type 1 branch of the callback reads it.
        item = (ContentList) intent.getSerializableExtra("oneItem");
        type = intent.getIntExtra("type", 0);
        bxOddNumPresenter = new BXOddNumPresenterImpl(this, this);
        bxAddPresenter = new BXAddPresenterImpl(this, this);
        // Results arrive in OnBXOddNumSuccessInfo, which is the only place the row adapter, the
        // project list and the category popup are set up.
        bxOddNumPresenter.FeeOddNum();
        initClick();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // The keyboard is hidden before submitting, so the row inputs stop being edited before
        // their values are read.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, btn_ok);
                sendSubmit();
            }
        });
        tv_dept_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, tv_dept_name);
                // Opens the project chooser only when projects were loaded; otherwise, including
                // before the callback when deptList is still null, it shows a notice that no
                // project can be chosen.
                if (deptList != null && !deptList.isEmpty()) {
                    Intent intent1 = new Intent(FeeAddActivity.this, FeeChooseActivity.class);
                    intent1.putExtra("deptId", deptId);
                    intent1.putExtra("deptName", deptName);
                    // The chooser gets the current id and name; its reply is handled in
                    // onActivityResult under RequestCode.
                    startActivityForResult(intent1, RequestCode);
                } else {
                    SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(FeeAddActivity.this);
                    selfOnlyDialog.setTitle("提示");
                    selfOnlyDialog.setMessage("没有报销项目可以选择");
                    selfOnlyDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                        @Override
                        public void onYesOnlyClick() {
                            selfOnlyDialog.dismiss();
                        }
                    });
                    selfOnlyDialog.show();
                }
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, btn_add);
                // mAdapter is null until the odd-number callback, so taps before then add nothing;
                // the current row count is passed as the new row's index.
                if (mAdapter != null) {
                    mAdapter.addData(detailList.size());
                }
            }
        });
        btn_pho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePaths != null) {
                    // Recomputes the remaining slots from the grid. With 9 photos shown it is 0,
                    // so a toast appears instead of the picker.
                    maxSelectNum = 9 - imagePaths.size();
                }
                if (maxSelectNum == 0) {
                    ToastUtil.showToast(FeeAddActivity.this, "最多选择9张照片", "");
                } else {
                    DialogUtil.showItemSelectDialog(FeeAddActivity.this, mWidth, onIllegalListener, items);
                }

            }
        });

        // Removes the deleted address from the display list, the picked list and the upload list,
        // so a removed new photo is neither shown nor uploaded.
        photoAdapter.setoperShowPhotoClick(new PhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String url) {

                for (int j = 0; j < imagePaths.size(); j++) {
                    if (url.equals(imagePaths.get(j))) {
                        imagePaths.remove(j);
                    }
                }
                if (selectList != null) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (url.equals(selectList.get(j))) {
                            selectList.remove(j);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int j = 0; j < imagePath.size(); j++) {
                        if (url.equals(imagePath.get(j))) {
                            imagePath.remove(j);
                        }
                    }
                }

                // Only edit mode has server images in imgList. A matching address adds that
                // image's dataId to delImgIdStr, while a newly picked local path matches no entry
                // and adds nothing.
                if (type == 1) {
                    if (imgList.size() > 0) {
                        for (int i = 0; i < imgList.size(); i++) {
                            if (url.equals(imgList.get(i).getImg1())) {
                                delImgIdStr += imgList.get(i).getDataId() + ",";
                            }
                        }
                    }
                }
                // Re-setting the adapter and notifying redraws the grid without the removed photo.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds one delimited string per field across all rows. Amounts and type ids end in ",",
     * names and descriptions end in "|*|", so names A and B give "A|*|B|*|". A row with no
     * description adds "null|*|", which keeps each row's values in the same position in every
     * string.
     */
    private boolean sendSubmit() {
        String MoneyStr = "";//金额
        String TypeStr = "";//分类
        String ContentStr = "";//描述
        String DetailStr = "";//明细
        int IsMoney = 0;
        int IsType = 0;
        int IsContent = 0;
        // With no rows, every check passes and all four strings stay empty.
        if (detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                // A row counts as having an amount when its text form getMoneyStr is non-empty,
                // but the numeric getMoney is what goes into MoneyStr.
                if (!TextUtils.isEmpty(detailList.get(i).getMoneyStr())) {
                    MoneyStr += detailList.get(i).getMoney() + ",";
                } else {
                    IsMoney = 1;
                }
                if (detailList.get(i).getTypeId() != 0) {
                    TypeStr += detailList.get(i).getTypeId() + ",";
                } else {
                    IsType = 1;
                }
                if (!TextUtils.isEmpty(detailList.get(i).getName())) {
                    ContentStr += detailList.get(i).getName() + "|*|";
                } else {
                    IsContent = 1;
                }
                if (!TextUtils.isEmpty(detailList.get(i).getDescriptions())) {
                    DetailStr += detailList.get(i).getDescriptions() + "|*|";
                } else {
                    DetailStr += "null|*|";
                }
            }

        }
        // Amount is checked first, then type, then name, so only the first missing field is
        // reported and nothing is sent.
        if (IsMoney != 0) {
            ToastUtil.showToast(FeeAddActivity.this, "报销金额不能为空", "");
            return false;
        }
        if (IsType != 0) {
            ToastUtil.showToast(FeeAddActivity.this, "报销类型不能为空", "");
            return false;
        }
        if (IsContent != 0) {
            ToastUtil.showToast(FeeAddActivity.this, "报销名称不能为空", "");
            return false;
        }


        //上传图片
        Map<String, RequestBody> imgMap = new HashMap<>();
        // With no new photos the map still holds one part: an empty image/png body under the key
        // "\";filename=\"", which has an empty name and an empty filename.
        if (imagePath.size() == 0) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/png"), "");
            String imgkey = "\";filename=\"";
            imgMap.put(imgkey, requestFile);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/png"), file);
                // Each new photo gets a key numbered from 1 followed by its file name, so the
                // second photo, named a.png, has the key file2";filename="a.png.
                String imgkey = ("file" + (i + 1) + "\";filename=\"" + file.getName());
                imgMap.put(imgkey, requestFile);
            }
        }

        // The total sent is the text currently shown in tv_all_money, not a sum recomputed here;
        // the outcome comes back through onBXAddSuccess.
        bxAddPresenter.FeiYongApplyAdd(dataId, tv_all_money.getText().toString(), ContentStr, TypeStr, MoneyStr, DetailStr, delImgIdStr, deptId, imgMap);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The project result is applied only when it carries a non-empty name. The id arrives as a
        // long and is narrowed to int.
        if ((requestCode == RequestCode) && !TextUtils.isEmpty(data.getStringExtra("deptName"))) {
            deptId = (int) data.getLongExtra("deptId", 0);
            tv_dept_name.setText(data.getStringExtra("deptName"));
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picked photos are appended to both the display list and the upload list, so photos
            // already in the grid stay.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Layout inflated for this screen; the ButterKnife ids above refer to views in it.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fee_add;
    }

    /**
     * 获取单号
     *
     * @param baseList
     */
    @Override
    public void OnBXOddNumSuccessInfo(BaseList baseList) {
        // New mode defaults to the first returned project when there is one; otherwise deptName
        // keeps its initial value and deptId stays 0.
        if (type == 0) {
            danhao = baseList.getOddNum();
            if (baseList.getDeptList() != null && baseList.getDeptList().size() > 0) {
                deptName = baseList.getDeptList().get(0).getName();
                deptId = baseList.getDeptList().get(0).getDataId();
            }
            tv_dept_name.setText(deptName);
            initData();
        } else {
            //编辑数据填充
            dataId = item.getDataId();
            deptName = item.getDeptName();
            deptId = item.getDeptId();
            tv_dept_name.setText(deptName);
            tv_all_money.setText(item.getMoney() + "");
            initGaiData();
        }
        // Both lists are taken from the response in either mode, so the project chooser and the
        // type popup also work while editing.
        deptList = baseList.getDeptList();//项目列表
        nameList = baseList.getNameList();//分类列表
        if (nameList != null) {
            if (!nameList.isEmpty()) {
                List<Map<String, Object>> popitems = new ArrayList<Map<String, Object>>();
                if (nameList != null) {
                    for (int i = 0; i < nameList.size(); i++) {
                        NameList nameList1 = nameList.get(i);
                        Map<String, Object> map = new HashMap<>();
                        map.put("view1", nameList1.getName());
                        popitems.add(map);
                    }
                }
                //展示列表
                if (nameList.size() > 3) {
                    popWindow1 = new PopupWindow(popView1, w, h / 3);
                } else {
                    popWindow1 = new PopupWindow(popView1, w, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // Each map's "view1" value, the category name, is shown in tv_view of
                // pop_list_item.
                popAdapter1 = new SimpleAdapter(
                        this,
                        popitems,
                        R.layout.pop_list_item,
                        new String[]{"view1"},
                        new int[]{R.id.tv_view}) {
                    //参数1:上下文
                    //参数2:数据源
                    //参数3:布局
                    //参数4:键的组
                    //参数5:id组
                };
                popListView1.setAdapter(popAdapter1);
                popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // popitems was built from nameList one entry per index, so the clicked
                        // position picks the matching category.
                        typeId = nameList.get(position).getDataId();
                        typeName = nameList.get(position).getName();
                        detailList.get(isPosition).setTypeName(typeName);
                        detailList.get(isPosition).setTypeId(typeId);
                        // Refreshes every row so the chosen category name shows on row isPosition.
                        mAdapter.notifyItemRangeChanged(0, detailList.size());
                        popWindow1.dismiss();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                });
            }
        }
    }


    /**
     * 添加细目
     */
    private void initData() {
        // New mode starts with a single empty row, and the row adapter is created here on the
        // shared detailList.
        DetailList itemList = new DetailList();
        itemList.setItemName("" + itemNum);
        detailList.add(itemList);
        mAdapter = new RecycAdapter(FeeAddActivity.this, detailList);
        recycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());
        setClick();
    }

    /**
     * Row events: Total recomputes the sum, Del removes a row and recomputes, and ChooseType
     * remembers the row and opens the category popup.
     */
    private void setClick() {
        mAdapter.setonItemClickListener(new RecycAdapter.onItemClickListener() {
            @Override
            public void Total() {
                initTotal();
            }

            @Override
            public void Del(View view, int pos) {
                mAdapter.removeData(pos);
                mAdapter.notifyItemRangeChanged(0, detailList.size());
                initTotal();
            }

            @Override
            public void ChooseType(View view, int position) {
                isPosition = position;
                // Also guards setPop, because popWindow1 is only created when nameList was
                // non-empty.
                if ((nameList == null || nameList.isEmpty())) {
                    SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(FeeAddActivity.this);
                    selfOnlyDialog.setTitle("提示");
                    selfOnlyDialog.setMessage("没有报销类型可以选择");
                    selfOnlyDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                        @Override
                        public void onYesOnlyClick() {
                            selfOnlyDialog.dismiss();
                        }
                    });
                    selfOnlyDialog.show();
                } else {
                    setPop();
                }
            }
        });
    }

    /**
     * Sums getMoney over all rows as a double and shows it through string concatenation, so rows
     * of 10 and 5 display "15.0"; with no rows it shows "0.0".
     */
    private void initTotal() {
        double mTotal = 0.00;
        if (detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                mTotal += detailList.get(i).getMoney();
            }
        }
        tv_all_money.setText(mTotal + "");
    }

    /**
     * Copies the claim's rows into detailList. A single row gets setFirst(false) and several rows
     * all get setFirst(true).
     */
    private void initGaiData() {
        detailList.addAll(item.getDetailList());
        if (detailList.size() == 1) {
            detailList.get(0).setFirst(false);
        } else {
            for (int i = 0; i < detailList.size(); i++) {
                detailList.get(i).setFirst(true);
            }
        }
        // Each row's text amount is filled from its number, so the non-empty check in sendSubmit
        // passes for loaded rows.
        for (int j = 0; j < detailList.size(); j++) {
            detailList.get(j).setMoneyStr(detailList.get(j).getMoney() + "");
        }
        mAdapter = new RecycAdapter(FeeAddActivity.this, detailList);
        recycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());
        setClick();
        // Server images are shown through imagePaths and kept in imgList so deletions can be
        // mapped back to dataIds; they are never added to imagePath, so they are not uploaded
        // again.
        if (item.getImgList().size() > 0) {
            maxSelectNum = 9 - item.getImgList().size();
            imgList.addAll(item.getImgList());
            for (int j = 0; j < item.getImgList().size(); j++) {
                imagePaths.add(item.getImgList().get(j).getImg1());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存成功
     *
     * @param baseList
     */
    @Override
    public void onBXAddSuccess(BaseList baseList) {
        // In edit mode the static FeeDetailsActivity.instance is finished as well, and then this
        // screen closes.
        ToastUtil.showToast(FeeAddActivity.this, "操作成功", "");
        if (type == 1) {
            FeeDetailsActivity.instance.finish();
        }
        finish();
    }

    /**
     * Returns the activity itself; getWeChatStyle uses it for ContextCompat colour lookups.
     */
    public Context getContext(){
        return this;
    }

}
