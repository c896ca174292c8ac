/*
 * Drives the staff resignation registration screen. It fills read-only employee fields from a
 * serialized record passed in the intent, then lets the user pick a leave date, a leave type and
 * optionally a blacklist category from two bottom popups, attach agreement photos through a
 * picture selector, and draw a signature. setPOPD (from setUpView) has to run before initData
 * (from setUpData), because initData wraps the popup views built there into PopupWindows sized
 * from the screen size read there. On save, submit validates the input, writes the signature file,
 * assembles multipart parts and hands them to the presenter, whose success callback shows a toast
 * and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JobStatusList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffLizhiPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffLizhiPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 员工离职登记
 */
public class StaffLizhiActivity extends BaseTitelActivity implements StaffLizhiPresenter.StaffLizhiView {

    @BindView(R.id.base_tv_userName)
    TextView mUserName;//用户名
    @BindView(R.id.staff_tv_isBlackList)
    TextView mIsBlackList;//是否为黑名单员工
    @BindView(R.id.base_tv_realName)
    TextView mRealName;//姓名
    @BindView(R.id.base_tv_sex)
    TextView mSex;//性别
    @BindView(R.id.base_tv_identityCard)
    TextView mIdentityCard;//身份证
    @BindView(R.id.work_tv_role)
    TextView mRole;//角色
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;//在职状态
    @BindView(R.id.staff_tv_joinDate)
    TextView mJoinDate;//入职时间
    @BindView(R.id.work_tv_contractTime)
    TextView mContractTime;//合同时段
    @BindView(R.id.work_tv_leaveDate)
    TextView mLeaveDate;//离职时间
    @BindView(R.id.work_tv_leaveType)
    TextView mLeaveType;//离职类型
    @BindView(R.id.base_ed_leaveDescription)
    ClearEditText mLeaveDescription;//离职描述
    @BindView(R.id.lizhi_tv_blackName)
    TextView mBlackName;//黑名单名字
    @BindView(R.id.lizhi_img_black)
    ImageView mImgBlack;
    @BindView(R.id.gv_photo)
    GridView mGvPho;//选择的图片
    @BindView(R.id.mPathView)
    LinePathView mPathView;//签名控件
    @BindView(R.id.lizhi_ly_black)
    LinearLayout mLyBlack;//黑名单布局
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.ly_black)
    LinearLayout ly_black;

    /**
     * Confirm and cancel buttons of the leave type popup; both only dismiss it, since a choice is
     * applied by the list item click.
     */
    private Button quitConfirmButton, QcancelButton;

    /**
     * Same pair for the blacklist category popup.
     */
    private Button blackConfirmButton, BcancelButton;
    //图片
    private int maxSelectNum = 9;//默认可以选择的图片数量
    /**
     * Last result from the picture selector; passed back as preselected data when the gallery
     * reopens and pruned when a photo is deleted.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Backs the photo grid adapter, which holds this same list, so changes show after
     * notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();//通用
    /**
     * Paths sent as agreement images on save; onActivityResult adds the same compressed paths to
     * this list and imagePaths, and the delete callback removes them from both.
     */
    private List<String> imagePath = new ArrayList<>();//服务器接口
    /**
     * Screen width in pixels, passed to the photo source dialog.
     */
    int mWidth;
    private int themeId;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private ShowPhotoAdapter photoAdapter;
    /**
     * Labels of the photo source dialog; getSelectedItem compares the returned item against these
     * exact strings, so a change here must be matched there.
     */
    private String[] items = new String[]{"相册", "拍照"};
    /**
     * Picker for the leave date, built in initDatePicker and opened from the leave date field.
     */
    private CustomDatePicker customDatePickerJoinDate;
    /**
     * Current time as yyyy-MM-dd HH:mm, the date picker's starting position.
     */
    private String now;

    /**
     * Display size read in setUpView; initData uses it to size both popups.
     */
    private int screenWidth, screenHeight;
    /**
     * Both popups are created in initData, so they stay null until setUpData has run.
     */
    private PopupWindow QpopWindow;
    private PopupWindow BpopWindow;

    /**
     * Adapters that map each entry's "view1" name onto the tv_view row text.
     */
    private SimpleAdapter QpopAdapter;
    private SimpleAdapter BpopAdapter;
    private ListView4ScrollView QpopListView;
    private ListView4ScrollView BpopListView;
    /**
     * One map per list entry in the same order as the source list, so a row position is also an
     * index into quitStatusList or blackList.
     */
    private List<Map<String, Object>> QpopmMaps;
    private List<Map<String, Object>> BpopmMaps;

    /**
     * Presenter that sends the registration and calls StaffLizhiSuccessInfo on success.
     */
    private StaffLizhiPresenter staffLizhiPresenter;
    /**
     * Taken from the "userId" extra; 0 when the extra is missing.
     */
    private int userId = 0;//员工Id
    /**
     * Employee record from the "baseItem" extra; initData and submit read it directly, so it must
     * be supplied.
     */
    private BaseList baseItem;
    private List<JobStatusList> quitStatusList;//离职类型列表
    private List<JobStatusList> blackList;//黑名单类型列表
    /**
     * Stays 0 until a leave type row is tapped; submit rejects 0.
     */
    private int leaveId = 0;//离职Id
    /**
     * Toggled by the blacklist switch; sent as is.
     */
    private int isAddBlacklist = 0;//是否加入黑名单 1 是；0 不是
    /**
     * Reset to 0 whenever the blacklist switch is turned off.
     */
    private int blackId = 0;//黑名单id
    private View QpopView = null; //自定义的内容视图
    private View BpopView = null; //自定义的内容视图
    //签名
    public static String pathName;
    /**
     * Timestamp text used as the signature file name, set by gainCurrenTime.
     */
    private String creatTime;
    //黑名单布局是否显示
    private int isShow16;
    //离职签名是否必填
    private int isMust17;
    /**
     * One handler for the leave type and date fields, the blacklist switch and name, signature
     * clearing and save.
     */
    @OnClick(value = {R.id.work_tv_leaveType, R.id.work_tv_leaveDate, R.id.lizhi_btn_black, R.id.lizhi_tv_blackName, R.id.sign_btn_clear, R.id.btn_staff_save})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.work_tv_leaveType:
                setPop1();
                break;
            case R.id.work_tv_leaveDate:
                customDatePickerJoinDate.show(now);
                break;
            case R.id.lizhi_btn_black:
                // Turning the switch off clears the category so an earlier choice isn't sent with
                // isAddBlacklist 0.
                if(isAddBlacklist == 1){
                    isAddBlacklist = 0;
                    blackId = 0;
                    mBlackName.setText("");
                    mImgBlack.setImageDrawable(getResources().getDrawable(R.mipmap.on));
                    mLyBlack.setVisibility(View.INVISIBLE);//未选中黑名单
                }else{
                    isAddBlacklist = 1;
                    mImgBlack.setImageDrawable(getResources().getDrawable(R.mipmap.off));
                    mLyBlack.setVisibility(View.VISIBLE);//选中黑名单
                    //获取默认的id
                    for(int i = 0; i < blackList.size(); i++){
                        if(blackList.get(i).getIsChecked() == 1){
                            blackId = blackList.get(i).getDataId();
                            mBlackName.setText(blackList.get(i).getName());
                        }
                    }
                }
                break;
            case R.id.lizhi_tv_blackName:
                setPop2();
                break;
            case R.id.sign_btn_clear:
                mPathView.clear();
                break;
            case R.id.btn_staff_save:{
                submit();
            }
                break;
            default:
                break;
        }
    }
    //保存
    private boolean submit(){
        // The date field is filled only by the picker, so an empty text means no date was chosen.
        if(mLeaveDate.length() == 0){
            ToastUtil.showToast(StaffLizhiActivity.this, "离职时间不能为空!", "");
            return false;
        }
        if(leaveId ==0){
            ToastUtil.showToast(StaffLizhiActivity.this, "请选择离职类型!", "");
            return false;
        }
        if(isMust17 == 1){
            if(!mPathView.getTouched()){
                ToastUtil.showToast(StaffLizhiActivity.this, "离职签名不能为空!", "");
                return false;
            }
        }


        ////删除上次的文件
        if (! TextUtils.isEmpty(pathName)){
            FileUtil.deleteFileWithPath(pathName);
        }
        /****************** 保存签名 *******************/
        gainCurrenTime();
        // The file lands in the external storage root, named by the fourteen digit timestamp plus
        // .jpg.
        pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + creatTime + ".jpg";
        MultipartBody.Part body = null;
        // An untouched signature pad sends no quitSign part: body stays null, which is allowed
        // only when isMust17 is not 1.
        if(mPathView.getTouched()){
            try {
                //保存
                mPathView.save(pathName, true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write aborts the save, so no request goes out without the signature the
                // user drew.
                ToastUtil.showToast(StaffLizhiActivity.this, "签名保存失败!", "");
                return false;
            }
            //获取sdcard上的图片文件
            File file = new File(pathName);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            //将解析的图片转换为请求参数，也就是数据类型用MultipartBody
            body = MultipartBody.Part.createFormData("quitSign", file.getName(), requestBody);
        }
        /****************** 保存签名 *******************/
        /****************** 离职协议 *******************/
        if(imagePath.size() == 0 && baseItem.getIsMustProtocol() == 1){
            ToastUtil.showToast(StaffLizhiActivity.this, "离职协议不能为空!", "");
            return false;
        }
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody description;
        // With no photos, a single entry with an empty png body is put in the map, so params is
        // never empty.
        if(imagePath.size() == 0) {
            String f = "image/png";
            description = RequestBody.create(MediaType.parse(f), "");//空的表单参数
            params.put("\";filename=\"", description);
        }else {
            // Each photo gets a key made of quitImgArr, its 1-based index and a quoted filename
            // suffix; the second photo named a.jpg gives quitImgArr2";filename="a.jpg.
            for(int i = 0; i < imagePath.size(); i++){
                String f = "image/png";
                File tempFile;
                tempFile = new File(imagePath.get(i));//添加到集合中，因为要像多张图片一起上传
                description = RequestBody.create(MediaType.parse(f), tempFile);//指定表单参数
                params.put("quitImgArr" + (i+1) +"\";filename=\"" + tempFile.getName(), description);//图片路径
            }
        }
        /****************** 离职协议 *******************/
        //离职登记新增接口
        staffLizhiPresenter.userQuitAdd(
                userId,
                leaveId,
                mLeaveDescription.getText().toString().trim(),
                mLeaveDate.getText().toString().trim(),
                body,
                isAddBlacklist,
                blackId,
                params);

        return false;
    }

    // 获取当前时间  然后重命名
    private void gainCurrenTime(){
        // Formats the current clock with the default locale into creatTime, so each save gets a
        // fresh file name.
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        creatTime = dateFormat.format(date);
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_lizhi;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("离职登记");
        // The title's back area behaves like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setPOPD();//点击弹出选项框的布局

        // Uses the same pattern as the picker's bounds, which the picker takes as its starting
        // value.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
    }
    /**
     * The handler keeps only the first 10 characters, so of a yyyy-MM-dd HH:mm value only the
     * yyyy-MM-dd part reaches the field; the time columns are hidden anyway.
     */
    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mLeaveDate.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "离职时间");
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }
    // Tips：自定义PopwindowD的内容布局
    private void setPOPD(){
        //离职类型
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        // Both popups inflate main_xm_popup separately, so each PopupWindow owns its own view
        // tree. Every button here only dismisses its popup and restores full window alpha.
        QpopListView = QpopView.findViewById(R.id.listview_pop);
        quitConfirmButton = QpopView.findViewById(R.id.v);
        quitConfirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        QcancelButton = QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //黑名单
        BpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        BpopListView = BpopView.findViewById(R.id.listview_pop);
        blackConfirmButton = BpopView.findViewById(R.id.v);
        blackConfirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        BcancelButton = BpopView.findViewById(R.id.cancelButton);
        BcancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }
    //离职类型
    private void setPop1(){
        // Shows the leave type popup at the bottom of main_ry and dims the window to 0.3 alpha;
        // the dismiss listener puts alpha back to 1 however the popup closes.
        QpopWindow.setFocusable(true);
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    //黑名单
    private void setPop2(){
        // Same steps as setPop1 for the blacklist category popup.
        BpopWindow.setFocusable(true);
        BpopWindow.setBackgroundDrawable(new BitmapDrawable());
        BpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        BpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    @Override
    protected void setUpData() {
        //接收员工信息
        Intent intent = getIntent();
        // Extras are read before initData, which fills every field from baseItem.
        baseItem = (BaseList) intent.getSerializableExtra("baseItem");
        userId = intent.getIntExtra("userId", 0);
        // Both flags default to 0 when absent: the blacklist area stays hidden and the signature
        // stays optional.
        isShow16 = intent.getIntExtra("isShow16", 0);
        isMust17 = intent.getIntExtra("isMust17", 0);

        /**
         * 接口
         */
        staffLizhiPresenter = new StaffLizhiPresenterImpl(this, this);
        //界面数据初始化
        initData();
        /**
         * 图片控件
         */
        themeId = R.style.picture_WeChat_style;
        // The picker style objects are built once here and reused each time the gallery opens.
        getWeChatStyle();
        //宽
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        // Measured here because the photo source dialog needs it.
        mWidth = dm2.widthPixels;
        initAdapter();
    }

    private void initAdapter() {

        // The adapter holds imagePaths itself, so edits to that list show after a notify.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        //不要少
        photoAdapter.notifyDataSetChanged();
        /*
         * 设置GridView监听
         * */
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取还可以添加的图片的数量
                maxSelectNum = baseItem.getProtocolImgNum() - imagePaths.size();
                AppContext.SelectNum = baseItem.getProtocolImgNum();
                if(maxSelectNum > 0){
                    // The last child is the add tile and opens the source dialog; tapping an
                    // existing photo only toasts its position.
                    if (parent.getChildCount() - 1 == position) {
                        //点击最后一项(添加按钮)
                        DialogUtil.showItemSelectDialog(StaffLizhiActivity.this, mWidth, onIllegalListener, items);
                    } else {
                        ToastUtil.showToast(StaffLizhiActivity.this, position + "", "");
                    }
                }else{
                    ToastUtil.showToast(StaffLizhiActivity.this, "最多只能选择" + baseItem.getProtocolImgNum() + "张照片", "");
                }

            }
        });
        // On delete, the path is removed from the displayed, selector and upload lists, so the
        // photo is neither shown, preselected nor sent.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String s) {
                //删除储存的路径
                for(int i = 0; i < imagePaths.size(); i++){
                    if(s.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                //删除图片文件
                if (selectList != null){
                    for(int i = 0; i < selectList.size(); i++){
                        if(s.equals(selectList.get(i).getCompressPath())){
                            selectList.remove(i);
                        }
                    }
                }
                //删除图片文件
                if (imagePath != null){
                    for(int i = 0; i < imagePath.size(); i++){
                        if(s.equals(imagePath.get(i))){
                            imagePath.remove(i);
                        }
                    }
                }
                //更新显示
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

            }
        });
    }

    //图片的主题
    private void getWeChatStyle() {
        // Sets the picker's colors, icons and button styles.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白字体)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体颜色绿色风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 大图预览页标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 底部选择的画廊列表容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);

        // 标题栏图片向上箭头样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 标题栏图片向下箭头样式
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

        // 标题返回按钮样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 标题栏取消按钮文字颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);

        // 标题栏右侧文字颜色 (已完成)
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 标题栏右侧文字颜色(完成&已完成(n/9))
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);

        // 完成按钮背景样式(不可点击)
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 完成按钮背景样式(可点击的)
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        // 自定义相册列表选中样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 自定义相册选择数字样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;

        // 微信样式 图片列表选中样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 标题栏返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;

        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);

        // 已选图片数量样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);

        // 预览界面右下角完成按钮可点击状态文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面右下角完成按钮不可点击状态文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);

        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;

        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);

        // 外部预览删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // Crop screen colors follow the same dark theme; the status bar font flag is copied from
        // the picture style so both screens agree.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }

    private void initData() {
        //用户名
        mUserName.setText(baseItem.getUserName());
        //是否黑名单
        if(baseItem.getIsAddBlacklist() == 1){
            mIsBlackList.setVisibility(View.VISIBLE);//显示
        }else {
            mIsBlackList.setVisibility(View.GONE);//隐藏
        }
        //姓名
        mRealName.setText(baseItem.getRealName());
        //性别
        if(baseItem.getSex() == 1){
            mSex.setText("男");
        }else {
            mSex.setText("女");
        }
        //身份证
        mIdentityCard.setText(baseItem.getIdentityCard());
        //角色
        mRole.setText(baseItem.getRole());
        //在职状态
        mJobStatus.setText(baseItem.getJobStatus());
        //入职时间
        mJoinDate.setText(baseItem.getJoinDate());
        //合同时段
        if(TextUtils.isEmpty(baseItem.getContractStart()) && TextUtils.isEmpty(baseItem.getContractEnd())){
            mContractTime.setText("");
        }else{
            mContractTime.setText(baseItem.getContractStart() + "-" + baseItem.getContractEnd());
        }
        //黑名单布局是否显示
        if(isShow16 == 1){
            ly_black.setVisibility(View.VISIBLE);
        }else {
            ly_black.setVisibility(View.GONE);
        }

        //离职类型
        quitStatusList = baseItem.getQuitStatusList();
        //用于设置数据列表
        QpopmMaps=new ArrayList<Map<String, Object>>();
        // A null list leaves the popup empty rather than failing.
        if(quitStatusList != null){
            for(int i = 0; i < quitStatusList.size(); i++){
                JobStatusList bb = quitStatusList.get(i);
                Map<String, Object> map=new HashMap<String, Object>();
                map.put("view1",bb.getName());
                QpopmMaps.add(map);
            }
        }
        // 创建一个PopuWidow对象
        //弹出式
        if(quitStatusList != null && quitStatusList.size() > 3){
            QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
        }else{
            //适应式
            QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //使listview作为pop展示
        QpopAdapter = new SimpleAdapter(StaffLizhiActivity.this, QpopmMaps, R.layout.pop_list_item, new String[] { "view1" }, new int[] { R.id.tv_view }) {
        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were built in list order, so the row position indexes quitStatusList
                // directly.
                leaveId = quitStatusList.get(position).getDataId();
                mLeaveType.setText(quitStatusList.get(position).getName());
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //黑名单
        blackList = baseItem.getBlackList();
        //用于设置数据列表
        BpopmMaps=new ArrayList<Map<String, Object>>();
        if(blackList != null){
            for(int i = 0; i < blackList.size(); i++){
                JobStatusList bb = blackList.get(i);
                Map<String, Object> map=new HashMap<String, Object>();
                map.put("view1",bb.getName());
                BpopmMaps.add(map);
            }
        }
        // 创建一个PopuWidow对象
        //弹出式
        if(blackList != null && blackList.size() > 3){
            BpopWindow = new PopupWindow(BpopView, screenWidth, screenHeight / 2);
        }else{
            //适应式
            BpopWindow = new PopupWindow(BpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //使listview作为pop展示
        BpopAdapter = new SimpleAdapter(StaffLizhiActivity.this, BpopmMaps, R.layout.pop_list_item, new String[] { "view1" }, new int[] { R.id.tv_view }) {
        };
        BpopListView.setAdapter(BpopAdapter);
        BpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen category replaces any default set when the switch was turned on.
                blackId = blackList.get(position).getDataId();
                mBlackName.setText(blackList.get(position).getName());
                BpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 添加按钮点击事件
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        // Receives the label picked in the photo source dialog.
        @Override
        public void getSelectedItem(String item) {
            // The gallery limit is the maxSelectNum worked out on the last grid tap, and the
            // current selectList is passed in so earlier picks show as checked.
            if (item.equals("相册")) {
                PictureSelector.create(StaffLizhiActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(maxSelectNum)//最多上传的图片题数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则旋转
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则旋转
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 自定义屏幕方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .selectionData(selectList)// 是否传入已选图片
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

            } else if (item.equals("拍照")) {
                // The camera path takes one compressed photo at quality 100; its result comes back
                // through the same request code.
                PictureSelector.create(StaffLizhiActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .minSelectNum(1)// 最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则旋转
                        .isCompress(true)// 是否压缩
                        .compressQuality(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

            }
        }

    };

    /*
     获取图片路径
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera both return here under CHOOSE_REQUEST.
        if (requestCode== PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++ ){
                //选择或裁剪后的路径
                if (imagePaths.contains(selectList.get(i).getCompressPath())) {
                    continue;
                }
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            //把文件插入到显示GridView
            mGvPho.setAdapter(photoAdapter);
            //不要少
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void StaffLizhiSuccessInfo(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    /**
     * Used for the color lookups that style the picker.
     */
    public Context getContext() {
        return this;
    }
}
