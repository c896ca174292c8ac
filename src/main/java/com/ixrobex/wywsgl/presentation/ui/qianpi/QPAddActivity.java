/*
 * Screen for creating a new sign-off request or editing an existing one. The integer "type" in the
 * launching Intent picks the mode: 1 and 2 start from the category item passed as "typeItem", and
 * 3 loads a saved record through the detail presenter, whose callback refills the form. Approvers
 * and CC users are chosen in picker activities started for a result and shown as tags in two flow
 * layouts. Images come from the PictureSelector library and are tracked in parallel lists: one
 * feeds the grid and the other feeds the upload. On save, submit joins the chosen user ids into
 * comma-separated strings, wraps each newly picked image as a request body and passes everything
 * to the add presenter, whose success callback closes this screen and any open menu and detail
 * screens.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增/编辑签批流程
 */

public class QPAddActivity extends BaseTitelActivity implements QPDetailPresenter.QPDetailView, QPAddPresenter.QPAddoView {
    /**
     * Category name, filled from the category item or from the loaded record.
     */
    @BindView(R.id.tv_name)
    TextView mName;
    /**
     * Description sent on save; made non-focusable when the loaded record has isAllowEdit other
     * than 1.
     */
    @BindView(R.id.tv_descriptions)
    TextView mDescriptions;
    /**
     * Image grid backed by photoAdapter over imagePaths; a tap on its last child opens the
     * image-source dialog.
     */
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    /**
     * Opens the approver picker; hidden for type 1 and for loaded records with isAllowEdit 0.
     */
    @BindView(R.id.btn_examine)
    ImageView btn_examine;
    @BindView(R.id.btn_copy)
    ImageView btn_copy;
    /**
     * Approver names in their order, with arrows from the second name onward.
     */
    @BindView(R.id.fl_keyword1)
    FlowLayout flKeyword1;
    /**
     * CC user names, plain labels with no arrows.
     */
    @BindView(R.id.fl_keyword2)
    FlowLayout flKeyword2;
    /**
     * Visible only when the request has approvers, that is type 2.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * onActivityResult tells results apart by these codes, so they must stay distinct from each
     * other and from 188, the photo picker's code.
     */
    private int RequestCode1 = 111;//抄送人
    private int RequestCode2 = 222;//审批人

    /**
     * Tag texts, rebuilt from the user lists by initList1 and initList2.
     */
    private List<String> ketwordList1 = new ArrayList<>();
    private List<String> ketwordList2 = new ArrayList<>();

    /**
     * Created once in setUpView, then cleared and refilled, never replaced; both lists go to each
     * picker as Serializable extras.
     */
    private List<KaoqinUserList> examineUserList;  //审批人集合
    private List<KaoqinUserList> ncopyUserList; //抄送人集合

    /**
     * 1 is fixed, 2 is custom, 3 is edit; after a detail load it holds the record's own type, so
     * submit sends that type instead of 3.
     */
    private int type = 0;
    /**
     * Id of the record being edited; defaults to 0 when the Intent has none.
     */
    private int dataId = 0;
    /**
     * Category id for a new request; set to 0 once an existing record is loaded.
     */
    private int typeId = 0;
    private MenuList typeItem;
    /**
     * Ids of saved images the user deleted, each followed by a comma, e.g. "12,15,"; it only grows
     * across deletions.
     */
    private String delImgIdStr = "";
    /**
     * Rebuilt from the approver list on each submit.
     */
    private String examineUserIdStr = "";
    private String ncopyUserIdStr = "";
    /**
     * 0 blocks image add and delete and locks the description; taken from the loaded record.
     */
    private int isAllowEdit = 1; //是否允许编辑签批

    private QPDetailPresenter qpDetailPresenter;
    private QPAddPresenter qpAddPresenter;

    /**
     * One handler for the three buttons; the two picker buttons differ only in target activity and
     * request code.
     */
    @OnClick({R.id.btn_examine,R.id.btn_copy,R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_copy://抄送人
                {
                    // Both lists go to each picker, so the picker can see who is already picked in
                    // the other role.
                    Intent intent = new Intent(QPAddActivity.this, QPCopyUserActivity.class);
                    intent.putExtra("examineUserList", (Serializable) examineUserList);
                    intent.putExtra("ncopyUserList", (Serializable) ncopyUserList);
                    startActivityForResult(intent, RequestCode1);
                }
                break;
            case R.id.btn_examine://审批人
                {
                    // The result comes back under RequestCode2 and replaces examineUserList.
                    Intent intent = new Intent(QPAddActivity.this, QPExamineUserActivity.class);
                    intent.putExtra("examineUserList", (Serializable) examineUserList);
                    intent.putExtra("ncopyUserList", (Serializable) ncopyUserList);
                    startActivityForResult(intent, RequestCode2);
                }
                break;
            case R.id.btn_save://保存
                submit();
                break;
        }
    }

    //验证字段是否输入完整
    private boolean submit() {
        // 每次提交重新拼接id，避免重复提交时累加
        examineUserIdStr = "";
        ncopyUserIdStr = "";
       // Each id gets a trailing comma, so approver ids 5 and 8 build "5,8,".
       if(examineUserList!=null){//获取审批人id
           for(int i=0;i<examineUserList.size();i++){
               examineUserIdStr = examineUserIdStr + examineUserList.get(i).getDataId() +",";
           }
       }

        if(ncopyUserList!=null){//获取抄送人id
            for(int i=0;i<ncopyUserList.size();i++){
                ncopyUserIdStr = ncopyUserIdStr + ncopyUserList.get(i).getDataId()+",";
            }
        }
        //自定义才有审批人
        if(type==2){
            // Checked before trimming: an empty approver list leaves "", so a custom request stops
            // here with a toast and nothing is sent.
            if(TextUtils.isEmpty(examineUserIdStr)){
                ToastUtil.showToast(QPAddActivity.this,"审批人不能为空！","");
                return false;
            }
        }

        // Drops the last comma, turning "5,8," into "5,8"; the guard stops substring from getting
        // -1 on an empty string.
        if (!TextUtils.isEmpty(examineUserIdStr)) {
            examineUserIdStr = examineUserIdStr.substring(0, examineUserIdStr.length() - 1);
        }

        if (!TextUtils.isEmpty(ncopyUserIdStr)) {
            ncopyUserIdStr = ncopyUserIdStr.substring(0, ncopyUserIdStr.length() - 1);
        }

        // Each key is a part name followed by a quoted filename fragment, and each value is a
        // PNG-typed body.
        Map<String, RequestBody> params = new HashMap<>();
        if (imagePath.size() == 0) {
            // With no new image, one empty body is still put in the map, under a key that has only
            // the filename fragment.
            params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            // Only imagePath is uploaded, so saved images that are just shown in the grid are not
            // sent again.
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // E.g. a second picked file /x/b.jpg gives the key file2";filename="b.jpg.
                String key = "file" + (i + 1) + "\";filename=\"" + file.getName();
                params.put(key, requestBody);
            }
        }

        // The outcome comes back through OnQPAddSuccessInfo.
        qpAddPresenter.QianpiAdd(type, dataId,typeId, mDescriptions.getText().toString().trim(), delImgIdStr, examineUserIdStr, ncopyUserIdStr, params);
        // Returns false on both paths.
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title-bar back arrow hides the keyboard before finishing, as the hardware back key
        // does.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //先隐藏键盘，再返回
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mDescriptions.getWindowToken(), 0); //强制隐藏键盘
                finish();
            }
        });

        // The theme and the style objects built in getWeChatStyle are read later, when the gallery
        // picker opens.
        themeId = R.style.picture_WeChat_style;//微信风格
        getWeChatStyle();

        // The screen width is kept for sizing the image-source dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;

        // The adapter holds imagePaths, so any change to that list shows after
        // notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(QPAddActivity.this, imagePaths);

        // Created here so setUpData and the result callbacks only need to clear and refill them.
        examineUserList = new ArrayList<>();
        ncopyUserList = new ArrayList<>();

    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key hides the keyboard and finishes, and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先隐藏键盘，再返回
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDescriptions.getWindowToken(), 0); //强制隐藏键盘
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void setUpData() {
        // Each presenter gets this activity both as context and as the view that receives its
        // callbacks.
        qpDetailPresenter= new QPDetailPresenterImpl(this,this);
        qpAddPresenter= new QPAddPresenterImpl(this,this);

        Intent intent = getIntent();
        // A missing extra gives 0, which matches none of the title branches below.
        type = intent.getIntExtra("type", 0);
        dataId = intent.getIntExtra("dataId", 0);
        typeItem = (MenuList) intent.getSerializableExtra("typeItem");

        if (type == 1) {
            setTitleContent("固定签批");
            tv_tips.setVisibility(View.GONE);
            btn_examine.setVisibility(View.GONE);
            btn_copy.setVisibility(View.GONE);
        } else if (type == 2) {
            setTitleContent("自定义签批");
            tv_tips.setVisibility(View.VISIBLE);
            btn_examine.setVisibility(View.VISIBLE);
            btn_copy.setVisibility(View.VISIBLE);
        }else if (type == 3) {
            setTitleContent("修改签批");
        }

        // Edit mode waits for OnQPDetailSuccessInfo to fill the form; the second argument is
        // passed as 0.
        if (type == 3) {
            qpDetailPresenter.qianpiInfoDetail(dataId,0);
        }else{
            // The new-request modes read typeItem without a null check, so their Intent must carry
            // that extra.
            mName.setText(typeItem.getName());
            typeId = typeItem.getDataId();
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
            if(examineUserList!=null){
                examineUserList.clear();
            }
            // Approvers and CC users start from the category's default lists when these are
            // non-empty.
            if(typeItem.getExamineUserList()!=null&&typeItem.getExamineUserList().size()>0){
                examineUserList.addAll(typeItem.getExamineUserList());
                initList1(examineUserList);
            }
            if(ncopyUserList!=null){
                ncopyUserList.clear();
            }
            if(typeItem.getNcopyUserList()!=null&&typeItem.getNcopyUserList().size()>0){
                ncopyUserList.addAll(typeItem.getNcopyUserList());
                initList2(ncopyUserList);
            }
        }

        // Grid and delete listeners are attached in every mode.
        initPho();

    }
    //初始化抄送人列表
    private void initList2(List<KaoqinUserList> list) {
        //设置标签
        if (ketwordList2 != null) {
            // Cleared first so that a repeat call replaces the tags instead of adding to them.
            ketwordList2.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            ketwordList2.add(list.get(i).getName());
        }
        // Sets the label text size, then hands the names over with a click listener that does
        // nothing.
        flKeyword2.setTextSize(15);
        flKeyword2.setViews(ketwordList2,new FlowLayout.OnItemClickListener(){
            @Override
            public void onItemClick(String text) {
            }
        });
    }
    //初始化审批人列表
    private void initList1(List<KaoqinUserList> list) {
        //设置标签
        if (ketwordList1 != null) {
            ketwordList1.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            // E.g. users A, B, C give the tags "A", "→ B", "→ C", showing the approval order.
            if(i==0){//第一个审批人不需要添加箭头
                ketwordList1.add(list.get(i).getName());
            }else{
                ketwordList1.add("→ "+list.get(i).getName());
            }

        }
        flKeyword1.setTextSize(15);
        flKeyword1.setViews(ketwordList1,new FlowLayout.OnItemClickListener(){
            @Override
            public void onItemClick(String text) {
            }
        });
    }


    /**
     * Filled in setUpView from the default display metrics.
     */
    int mWidth;//屏幕的宽度
    private ShowPhotoAdapter photoAdapter;
    /**
     * Everything the grid shows: image URLs of the saved record plus compressed paths of newly
     * picked files.
     */
    private List<String> imagePaths = new ArrayList<String>();
    /**
     * Recomputed on each grid tap as 9 minus the images shown, and passed to the gallery as its
     * limit.
     */
    private int maxSelectNum = 9; //最大图片选择数量
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId;
    /**
     * Holds the last photo picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only newly picked local paths; submit uploads these.
     */
    private List<String> imagePath = new ArrayList<String>();

    /**
     * 获取微信风格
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
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表页右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册目录背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 选择相册目录背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 相册列表勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 勾选数字背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面 不可预览的字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 已完成 可点击的字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 已完成 不可点击的字体颜色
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

        //裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );

    }

    /**
     * The listener matches the selected item against these exact strings, so both must change
     * together.
     */
    private String[] items = {"相册", "拍照"};

    /**
     * 点+号时弹出dialog
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // Gallery mode allows up to maxSelectNum images with compression; the result arrives
            // in onActivityResult under 188.
            if (item.equals("相册")) {
                PictureSelector.create(QPAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 只选图片
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(themeId)// 主题样式
                        .isWeChatStyle(true)// 开启微信风格样式
                        .isUseCustomCamera(false)// 是否开启自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)// 图片或视频选择数量最大限制
                        .minSelectNum(1)// 图片或视频选择数量最小限制
                        .maxVideoSelectNum(1) // 视频选择数量最大限制
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 当未选择数据时 点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)// 如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(-1)// Activity屏幕方向
                        .isSingleDirectReturn(false)//单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)// 异步压缩
                        .forResult(188);
            } else if (item.equals("拍照")) {
                // Camera mode takes one photo at compression quality 100 and returns under the
                // same 188 code.
                PictureSelector.create(QPAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)// 主题样式
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isUseCustomCamera(false)//　是否使用自定义相机
                        .minSelectNum(1)// 图片或视频选择数量最小限制
                        .closeAndroidQChangeWH(true)
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)
                        .forResult(188);
            }
        }
    };

    //选择抄送人、审批人及图片后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch below keys on requestCode only.
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null the current CC list and its tags stay as they are.
        if (requestCode == RequestCode1) {//抄送人
            if(data!=null){
                if (ncopyUserList != null) {
                    ncopyUserList.clear();
                }
                // The picker's "userList" extra replaces the whole list, and the tags are then
                // redrawn.
                ncopyUserList.addAll((List<KaoqinUserList>) data.getSerializableExtra("userList"));
                initList2(ncopyUserList);
            }
        }
        if (requestCode == RequestCode2) {//审批人
            if (data != null) {
                if (examineUserList != null) {
                    examineUserList.clear();
                }
                examineUserList.addAll((List<KaoqinUserList>) data.getSerializableExtra("userList"));
                initList1(examineUserList);
            }
        }
        // Picked images are appended to both the display list and the upload list by compressed
        // path.
        if (requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            // The adapter is set again before the notify so the grid redraws with the new paths.
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }


    private void initPho() {

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isAllowEdit 0 makes grid taps do nothing.
                if (isAllowEdit != 0) {
                    //动态设置显示图片的个数，最多显示9个，减去之前已经添加的图片个数
                    maxSelectNum = 9 - imagePaths.size();
                    // Sets the shared AppContext value SelectNum to 9 on every tap.
                    AppContext.SelectNum = 9;//动态设置最大可选图片的数
                    if (maxSelectNum > 0) {
                        // Only a tap on the last child of the grid opens the source dialog; taps
                        // on other cells do nothing here.
                        if (parent.getChildCount() - 1 == position) {
                            DialogUtil.showItemSelectDialog(QPAddActivity.this, mWidth, onIllegalListener, items);
                        }
                    } else {
                        // Shown once 9 images are in the grid.
                        ToastUtil.showToast(QPAddActivity.this, "最多只能选择9张照片", "");
                    }
                }
            }
        });

        // The adapter reports a delete with the path of the image, which is then removed from each
        // tracking list.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                if (isAllowEdit != 0) {
                    //移除imagePaths里相应的图片
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (path.equals(imagePaths.get(i))) {
                            imagePaths.remove(i);
                        }
                    }
                    //移除selectList里相应的图片
                    if (selectList != null) {
                        // Items here are LocalMedia objects and are compared with equals against
                        // the path string.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (path.equals(selectList.get(i))) {
                                selectList.remove(i);
                            }
                        }

                    }
                    // Removes a newly picked image from the upload list so it is not sent.
                    if (imagePath != null) {
                        for (int i = 0; i < imagePath.size(); i++) {
                            if (path.equals(imagePath.get(i))) {
                                imagePath.remove(i);
                            }
                        }
                    }
                    //记录被删除图片的id
                    for (int i = 0; i < itemList.size(); i++) {
                        if (path.equals(itemList.get(i).getImg1())) {
                            delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                        }
                    }
                    mGvPho.setAdapter(photoAdapter);
                    photoAdapter.notifyDataSetChanged();
                }else{
                    // Shown when isAllowEdit is 0.
                    ToastUtil.showToast(QPAddActivity.this,"审核过程中不可删除！","");
                }
            }
        });
    }

    /**
     * Saved images of the loaded record, searched by URL to find the id of a deleted image.
     */
    private List<ItemList> itemList = new ArrayList<>();//已有图片，用来查找要删除的照片id


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_add;
    }


    /**
     * Fills the form from the record fetched in edit mode.
     */
    @Override
    public void OnQPDetailSuccessInfo(BaseList baseList) {
        mName.setText(baseList.getTypeName());
        mDescriptions.setText(baseList.getDescriptions());
        // Type and dataId come from the record, so submit sends the saved type rather than 3.
        type = baseList.getType();
        dataId = baseList.getDataId();
        typeId = 0;
        if(baseList.getType()==2){//只有自定义的有审批人
            tv_tips.setVisibility(View.VISIBLE);
            btn_examine.setVisibility(View.VISIBLE);
            btn_copy.setVisibility(View.VISIBLE);
            // isAllowEdit 0 hides only the approver button; the CC button stays visible.
            if(baseList.getIsAllowEdit()==0) {//表示该审批人不可编辑
                btn_examine.setVisibility(View.GONE);
            }
        }else{
            tv_tips.setVisibility(View.GONE);
            btn_examine.setVisibility(View.GONE);
            btn_copy.setVisibility(View.GONE);
        }
        //isAllowEdit为0时表示不可以编辑
        AppContext.isAllowEditPho = this.isAllowEdit = baseList.getIsAllowEdit();

        // Any value other than 1 makes the description read-only.
        if(isAllowEdit!=1){
            mDescriptions.setFocusable(false);
            mDescriptions.setFocusableInTouchMode(false);
        }

        // Saved image URLs go to imagePaths for display and to itemList for id lookup, but not to
        // imagePath, so they are not uploaded.
        if(baseList.getImgList()!=null&&baseList.getImgList().size()>0){
            for(int i=0;i<baseList.getImgList().size();i++){
                imagePaths.add(baseList.getImgList().get(i).getImg1());
            }
            itemList.addAll(baseList.getImgList());
        }
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        if(examineUserList!=null){
            examineUserList.clear();
        }
        if(baseList.getExamineUserList()!=null&&baseList.getExamineUserList().size()>0){
            for(int i=0;i<baseList.getExamineUserList().size();i++){
                // Each loaded approver gets choose status 1 before the list goes to the pickers.
                baseList.getExamineUserList().get(i).setIsChooseStatus(1);
            }
            examineUserList.addAll(baseList.getExamineUserList());
            initList1(examineUserList);
        }
        if(ncopyUserList!=null){
            ncopyUserList.clear();
        }
        if(baseList.getNcopyUserList()!=null&&baseList.getNcopyUserList().size()>0){
            for(int i=0;i<baseList.getNcopyUserList().size();i++){
                // CC users get status 2 when the record is not editable and 1 otherwise; the flag
                // goes to the pickers with the list.
                if(baseList.getIsAllowEdit()==0){//表示该抄送人不可编辑
                    baseList.getNcopyUserList().get(i).setIsChooseStatus(2);
                }else{
                    baseList.getNcopyUserList().get(i).setIsChooseStatus(1);
                }

            }
            ncopyUserList.addAll(baseList.getNcopyUserList());
            initList2(ncopyUserList);
        }
    }

    /**
     * On success, the menu and detail screens are closed through their static instance fields when
     * these are set, and then this screen closes.
     */
    @Override
    public void OnQPAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(QPAddActivity.this,"操作成功","");

        if(QPMenuActivity.instance!= null){//编辑成功后，关闭菜单界面
            QPMenuActivity.instance.finish();
        }

        if(QPDetailActivity.instance!= null){//编辑成功后，关闭详情界面
            QPDetailActivity.instance.finish();
        }

        finish();
    }

    /**
     * Returns this activity; getWeChatStyle uses it to resolve colours.
     */
    public Context getContext() {
        return this;
    }
}
