/*
 * Screen for writing a new daily, weekly or monthly report, or editing an existing one. setUpData
 * reads the "type" and "dataId" extras and asks either for a blank template or, when dataId > 0,
 * for the stored report. The presenter callbacks then refill templateList and receiveList in
 * place, so the adapters built in setUpView see the new rows. The user can add up to three photos
 * through PictureSelector, pick receivers on JouranlUserActivity, and attach an address from the
 * Baidu location service, whose listener stores values that a one-second countdown reads later.
 * sendSubmit packs everything into one WriteReport call, and the screen finishes when that
 * succeeds.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.GifView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.DialogUtil;
import com.ixrobex.wywsgl.Util.OnItemSelectedListener;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;
import com.ixrobex.wywsgl.model.JouranlUserItem;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportInfoEditPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportInfoEditPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTempQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTempQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.WriteReportPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.WriteReportPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlUserReceiveAdapter;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder.PhotoAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters: template query (new report), report detail (edit), and
 * report submission; each calls back into one of the success methods at the end of the class.
 */
public class JouranlAddActivity extends BaseTitelActivity implements ReportTempQryPresenter.ReportTempQryView,WriteReportPresenter.WriteReportView
,ReportInfoEditPresenter.ReportInfoEditView{

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_add)
    ImageView btn_add;
    @BindView(R.id.btn_choose)
    LinearLayout btn_choose;
    @BindView(R.id.img_choose)
    ImageView img_choose;
    @BindView(R.id.list_send)
    MyGridView list_send;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    private ReportTempQryPresenter reportTempQryPresenter;
    private WriteReportPresenter writeReportPresenter;
    private ReportInfoEditPresenter reportInfoEditPresenter;
    private List<JouranlTemplateItem> templateList; //列表的内容
    private JouranRecycAdapter recycAdapter;
    private JouranlUserReceiveAdapter receiveAdapter;
    private List<JouranlUserItem> receiveList;
    /**
     * Request code used to open JouranlUserActivity; onActivityResult also expects that screen to
     * return it as the result code.
     */
    private int RequestCode2 = 22; //人员选择接口
    /**
     * Result code this screen returns to its caller when it closes from a new-report flow (types 1
     * to 3).
     */
    private int RequestCode3 = 44; //返回上一页的结果码
    private boolean isFirst= false;
    /**
     * Mirrors isCurrentDept as a boolean; btn_choose flips both together so they always agree.
     */
    private boolean isFlag = false; //判断是否是当前部门可查看
    private int isCurrentDept = 0; // 0否  1是
    /**
     * 1 to 3 create a daily, weekly or monthly report and 4 to 6 edit one, matching the titles set
     * in setUpData.
     */
    private int type = 0; //跳转的类型
    private int dataId = 0; //日志编号，大于0时为修改
    private int IsOpenGps = 0;
    private int isOpenUploadImg = 0; //是否上传图片
    /**
     * Receivers removed on this screen; sent to and taken back from JouranlUserActivity so the
     * picker knows who was dropped.
     */
    private List<JouranlUserItem> DelUserList = new ArrayList<>(); //删除人员List
    @BindView(R.id.btn_pho)
    ImageView btn_pho;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ly_img)
    LinearLayout ly_img;
    @BindView(R.id.ly_gps)
    LinearLayout ly_gps;
    /**
     * Every photo shown in gv_photo, including server images loaded for editing; its size limits
     * how many more can be picked.
     */
    private List<String> imagePaths; //数据源图片
    /**
     * Remaining photo slots out of three; recomputed from imagePaths before each picker launch.
     */
    private int maxSelectNum = 3;
    private PhotoAdapter photoAdapter;
    private List<LocalMedia> selectList;
    /**
     * Only the local, compressed files picked on this screen; these are the files uploaded, while
     * server images stay out of this list.
     */
    private List<String> imagePath;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId;
    int mWidth; // 屏幕的宽度
    @BindView(R.id.btn_address)
    ImageView btn_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name_addr)
    TextView tv_name_addr;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    private String [] items ={"相册","拍照"};
    /**
     * Comma-terminated ids of server images the user deleted while editing, for example "12,15,".
     */
    private String delImgIdStr = "";
    /**
     * Server image records of the report being edited; used to map a deleted image URL back to its
     * id.
     */
    private  List<ItemList> imgList;
    /**
     * Latitude and longitude as strings, written by mListener and read by runnableD after the
     * countdown.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_add;
    }

    /**
     * Builds adapters over lists that are later only cleared and refilled, never replaced, so the
     * adapters keep pointing at live data.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title-bar back button goes through the same confirm-exit dialog as the hardware back
        // key.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, passed to the photo source dialog.
        mWidth = dm.widthPixels;
        templateList = new ArrayList<>();
        //设置RecyclerView 垂直显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycAdapter = new JouranRecycAdapter(this,templateList);

        receiveList = new ArrayList<>();
        receiveAdapter = new JouranlUserReceiveAdapter(this,receiveList);

        ly_locationing = (LinearLayout) findViewById(R.id.ly_locationing);
        img_gif = (GifView) findViewById(R.id.img_gif);
        img_gif.setMovieResource(R.raw.locationing);
        ly_location_fail = (LinearLayout) findViewById(R.id.ly_location_fail);
        loc_fail_btn_back = (TextView) findViewById(R.id.loc_fail_btn_back);
        loc_fail_btn_again = (TextView) findViewById(R.id.loc_fail_btn_again);

        selectList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imagePath = new ArrayList<>();
        imgList = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this,imagePaths);
        themeId = R.style.picture_WeChat_style;
        // Picker styles must exist before either picker is opened, so they are built here once.
        getWeChatStyle();
        // Starts location right away when the system service and permission allow, so a fix may
        // already be stored when the user taps the address button.
        getGps();
        initGPSClick();
    }

    private LocationService locationService;
    private LocationManager lm;
    /**
     * Countdown ticks left before runnableD checks the stored fix.
     */
    private int recLenD = 3;
    Handler handlerD = new Handler();
    /**
     * True when location permission was refused; every start or stop of locationService is skipped
     * while it is set.
     */
    private boolean isBtn = false;
    /**
     * Runs once per second: each tick calls start again while permission is granted. From recLenD
     * = 3 it ticks at 1 s, 2 s and 3 s (3 to 2 to 1 to 0), and at 4 s it hides the spinner and
     * either shows the failure panel or writes the address.
     */
    Runnable runnableD = new Runnable() {
        @Override
        public void run() {
            if (!isBtn && locationService != null) {
                locationService.start();
            }
            if (recLenD > 0) {
                recLenD--;
                handlerD.postDelayed(this, 1000);
            } else {
                ly_locationing.setVisibility(View.GONE);
                // A fix counts as failed when either coordinate equals that fixed string or no
                // address text was received; otherwise the address is shown and the row restyled.
                if(lat.equals("4.9E-324")||lon.equals("4.9E-324")|| TextUtils.isEmpty(locationAddress)){
                    ly_location_fail.setVisibility(View.VISIBLE);
                }else{
                    tv_address.setText(locationAddress);
                    initGpsStatus();
                }
            }
        }
    };
    private LinearLayout ly_locationing;
    private GifView img_gif;
    private LinearLayout ly_location_fail;
    private TextView loc_fail_btn_back;
    private TextView loc_fail_btn_again;
    /**
     * Releases the shared location service only when this screen could have started it, that is
     * when permission was not refused and initLocation ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isBtn && locationService != null){
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    /**
     * Stores the latest fix in lat, lon and locationAddress, ignoring null results and server
     * errors; nothing is shown here, because runnableD reads the fields when the countdown ends.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };
    /**
     * Wires the delete-address button and the two buttons on the location-failure panel.
     */
    private void initGPSClick() {
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text drops the address from the next submission, since sendSubmit
                // reads tv_address directly.
                tv_address.setText("");
                btn_del.setVisibility(View.GONE);
                tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
                tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_wz).into(btn_address);
                btn_del.setVisibility(View.GONE);
            }
        });
        loc_fail_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_location_fail.setVisibility(View.GONE);
            }
        });
        // Retry restarts the same countdown as btn_address: cancel any pending tick first so two
        // countdowns never run together, then reset to 3.
        loc_fail_btn_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_location_fail.setVisibility(View.GONE);
                if (!isBtn && locationService != null) {
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handlerD.removeCallbacks(runnableD);
                recLenD = 3;
                handlerD.postDelayed(runnableD, 1000);
            }
        });
    }
    /**
     * Restyles the address row from whether tv_address has text: empty gives a bold 18dp label,
     * the locate icon and no delete button; filled gives a normal 14dp label, the refresh icon and
     * the delete button.
     */
    private void initGpsStatus() {
        if (TextUtils.isEmpty(tv_address.getText().toString())){
            tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
            tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_wz).into(btn_address);
            btn_del.setVisibility(View.GONE);
        }else{
            tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
            tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_sx).into(btn_address);
            btn_del.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Does not call super for back; back() shows the exit dialog instead, and false is returned
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }
    /**
     * Asks the user to confirm leaving; on yes, the new-report types 1 to 3 return result code 44
     * with isBack = 1 to the caller, while edits just finish.
     */
    public void back() {
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("");
        selfDialog.setMessage("退出此次编辑");
        selfDialog.setYesOnclickListener("是", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                if (type==1||type==2||type==3){
                    Intent intent = new Intent();
                    intent.putExtra("isBack",1);
                    setResult(RequestCode3,intent);
                    JouranlAddActivity.this.finish();
                }else{
                    JouranlAddActivity.this.finish();
                }
            }
        });
        selfDialog.show();
    }
    /**
     * Checks that the network location provider is enabled, then that fine-location permission is
     * held. A missing permission is requested with code 200 and handled in
     * onRequestPermissionsResult; a disabled provider opens system location settings with code
     * 102, and onActivityResult then repeats this check.
     */
    private void getGps() {
        lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {

            if (ContextCompat.checkSelfPermission(JouranlAddActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(JouranlAddActivity.this,
                        new
                                String[]{Manifest.permission.ACCESS_FINE_LOCATION
                        }, 200);
            } else {
                initLocation();
                isBtn = false;
            }
        } else {
            SelfOnlyDialog selfDialog = new SelfOnlyDialog(JouranlAddActivity.this);
            selfDialog.setTitle("");
            selfDialog.setMessage("手机系统的定位服务功能未开启，请开启");
            selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 102);
                }
            });
            selfDialog.show();

        }
    }

    /**
     * Takes the app-wide LocationService from AppContext, registers mListener and starts it. The
     * local "type" here comes from the "from" extra and is not the report type field.
     */
    private void initLocation() {
        locationService = ((AppContext) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //通过intent取出locationService所要配置的参数
        int type = getIntent().getIntExtra("from", 0);
        // "from" 0 picks the default client option and 1 picks getOption; any other value starts
        // with whatever option the service already has.
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        //设置参数，并且启动百度定位服务
        locationService.start();// 定位SDK

    }
    /**
     * Code 200 is the fine-location request from getGps or onActivityResult; granting it starts
     * location, and refusing it sets isBtn so later taps never touch the service.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                isBtn = false;
            } else {
                isBtn = true;
                Toast.makeText(JouranlAddActivity.this,
                        "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * 样式1
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格(需设置isOpenCompletedNumStyle 为false)
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表背景色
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
        // 相册右侧取消按钮字体颜色  废弃 改用.pictureRightDefaultTextColor和.pictureRightDefaultTextColor
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册背景
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 相册列表勾选按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 底部已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面标题文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面未完成文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面下方未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原始图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
    /**
     * Sets the title from "type", creates the three presenters, then loads either the stored
     * report (dataId > 0, answered by onReportInfoEditSuccess) or the template for that type
     * (answered by onReportTempQrySuccess).
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        dataId = intent.getIntExtra("dataId",0);
        if (type==1){
            setTitleContent("写日报");
        }else if (type==2){
            setTitleContent("写周报");
        }else if (type==3){
            setTitleContent("写月报");
        }else if (type==4){
            setTitleContent("修改日报");
        }else if (type==5){
            setTitleContent("修改周报");
        }else if (type==6){
            setTitleContent("修改月报");
        }
        reportTempQryPresenter= new ReportTempQryPresenterImpl(this,this);
        writeReportPresenter = new WriteReportPresenterImpl(this,this);
        reportInfoEditPresenter = new ReportInfoEditPresenterImpl(this,this);
        if (dataId>0){
            reportInfoEditPresenter.ReportInfoEdit(dataId);
        }else{
            reportTempQryPresenter.ReportTempQry(type);
        }
        initClick();
    }
    /**
     * Handles the choice from the photo source dialog: the album opens a gallery limited to
     * maxSelectNum images, and the camera takes one shot. Both return under code 188 with
     * compression on, so onActivityResult reads compressed paths.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            if (item.equals("相册")){
                PictureSelector.create(JouranlAddActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)
                        // 是否开启微信图片选择风格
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
                        .closeAndroidQChangeWH(true)                            //如果图片有旋转角度则对其处理
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对其处理
                        .setRequestedOrientation(-1)
                        .isSingleDirectReturn(false)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isCompress(true)
                        .synOrAsy(true)
                        .forResult(188);
            }else if (item.equals("拍照")){
                PictureSelector.create(JouranlAddActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)                            //如果图片有旋转角度则对其处理
                        .isCompress(true)
                        .compressQuality(100)
                        .forResult(188);
            }
        }
    };
    /**
     * Wires photo, address, receiver, department and submit actions, plus the delete callbacks of
     * both adapters.
     */
    private void initClick() {
         btn_pho.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (imagePaths!=null){
                     // Free slots are three minus photos already shown, for example 2 shown leaves
                     // 1; at 0 the picker is not opened.
                     maxSelectNum = 3-imagePaths.size();
                 }
                 if (maxSelectNum == 0){
                     ToastUtil.showToast(JouranlAddActivity.this, "最多选择三张照片", "");
                 }else {
                     DialogUtil.showItemSelectDialog(JouranlAddActivity.this, mWidth, onIllegalListener, items);
                 }
             }
         });
         // Starts a three-second location countdown; the result appears about four seconds after
         // the tap, when runnableD finishes.
         btn_address.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (!isBtn && locationService != null) {
                     locationService.start();
                 }
                 ly_locationing.setVisibility(View.VISIBLE);
                 handlerD.removeCallbacks(runnableD);
                 recLenD = 3;
                 handlerD.postDelayed(runnableD, 1000);
             }
         });
         // Hands the current receivers, removed receivers and report id to the picker; the reply
         // arrives in onActivityResult with result code 22.
         btn_add.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(JouranlAddActivity.this,JouranlUserActivity.class);
                 intent.putExtra("userItem", (Serializable) receiveList);
                 intent.putExtra("DelUserList", (Serializable) DelUserList);
                 intent.putExtra("dateId",dataId);
                 startActivityForResult(intent,RequestCode2);
             }
         });
         // Only new reports (types 1 to 3) may toggle visibility to the current department; each
         // tap flips isFlag and isCurrentDept and swaps the checkbox icon.
         btn_choose.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (type==1||type==2||type==3){
                     if (isFlag){
                         isFlag = false;
                         isCurrentDept = 0;
                         Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_weixuanf).into(img_choose);
                     }else{
                         isFlag = true;
                         isCurrentDept = 1;
                         Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_xuanf).into(img_choose);
                     }
                 }else{
                     ToastUtil.showToast(JouranlAddActivity.this, "日志接收人不可修改", "");
                 }
             }
         });
         btn_sure.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 sendSubmit();
             }
         });
         // isDel == 1 means the receiver may be removed: it moves from receiveList to DelUserList.
         // Any other value only shows a message, which differs between edit types 4 to 6 and new
         // reports.
         receiveAdapter.setoperUserReceiveClick(new JouranlUserReceiveAdapter.operUserReceiveClick() {
             @Override
             public void DelClick(View view, int id, int isDel) {
                 if (isDel==1){
                     for (int i=0;i<receiveList.size();i++){
                         if (id==receiveList.get(i).getDataId()){
                             DelUserList.add(receiveList.get(i));
                             receiveList.remove(i);
                         }
                     }
                     receiveAdapter.notifyDataSetChanged();
                 }else{
                     if (type==4||type==5||type==6){
                         ToastUtil.showToast(JouranlAddActivity.this, "日志接收人不可修改", "");
                     }else{
                         ToastUtil.showToast(JouranlAddActivity.this, "日报群接收人，不可删除", "");
                     }
                 }
             }
         });
        // Removes a deleted photo path from the shown and upload lists. In edit modes, a path
        // matching a server image's big-image URL appends that image's id to delImgIdStr so the
        // server can delete it.
        photoAdapter.setoperShowPhotoClick(new PhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String photoPath) {
                for (int i=0;i<imagePaths.size();i++){
                    if (photoPath.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                if (selectList!=null){
                    for (int i = 0;i<selectList.size();i++){
                        if (photoPath.equals(selectList.get(i))){
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath!=null){
                    for (int i = 0;i<imagePath.size();i++){
                        if (photoPath.equals(imagePath.get(i))){
                            imagePath.remove(i);
                        }
                    }
                }
                if ((type==4||type==5||type==6)&&imgList.size()>0){
                    for (int i = 0;i<imgList.size();i++){
                        if (photoPath.equals(imgList.get(i).getBigImg())){
                            delImgIdStr = delImgIdStr+imgList.get(i).getDataId()+",";
                        }
                    }
                }
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Builds the submission from current screen state and passes it to writeReportPresenter; the
     * result is handled in onWriteReportSuccess. Its return value is always false and the click
     * handler ignores it.
     */
    private boolean sendSubmit() {
        String Eecord = "";
        String Gather = "";
        String Warehousing = "";
        String Media = "";
        String Inspect = "";
        String Rectif = "";
        String Remark = "";

        // Template rows are matched by dataId 1 to 7 to the seven report fields; rows with other
        // ids are ignored, and if two rows share an id the later one wins.
        for (int i=0;i<templateList.size();i++){
            if (templateList.get(i).getDataId()==1){
                Eecord = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==2){
                Gather = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==3){
                Warehousing = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==4){
                Media = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==5){
                Inspect = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==6){
                Rectif = templateList.get(i).getContent();
            }else if (templateList.get(i).getDataId()==7){
                Remark = templateList.get(i).getContent();
            }
        }

        // Only selected receivers are sent: those with isCanDel 0 go to ManIds and the others to
        // DelManIds, each as comma-terminated ids, for example "5,9,".
        String ManIds="";
        String DelManIds="";
        for (int i=0;i<receiveList.size();i++){
            if (receiveList.get(i).getIsSelected()==1){
                if (receiveList.get(i).getIsCanDel() == 0){
                    ManIds = ManIds+receiveList.get(i).getDataId()+",";
                }else{
                    DelManIds = DelManIds+receiveList.get(i).getDataId()+",";
                }
            }
        }
        String isEditArray ="";
        // In edit modes, the ids of template rows marked as edited are collected the same way, for
        // example "2,4,".
        if (type==4||type==5||type==6){//修改的状态
            for (int i=0;i<templateList.size();i++){
                if (templateList.get(i).isEdit()){
                    isEditArray = isEditArray + templateList.get(i).getDataId() + ",";
                }
            }
        }
        // Nothing is sent when all seven fields are empty; the user is asked to fill at least one.
        if (TextUtils.isEmpty(Eecord)&&TextUtils.isEmpty(Gather)&&TextUtils.isEmpty(Warehousing)&&TextUtils.isEmpty(Media)&&TextUtils.isEmpty(Inspect)
                &&TextUtils.isEmpty(Rectif)&&TextUtils.isEmpty(Remark)){
            ToastUtil.showToast(this, "请至少输入一项内容", "");
        }else{
            Map<String, RequestBody> photos = new HashMap<>();
            // With no new photos, a single part with an empty body under that fixed key is still
            // added, so the map sent is never empty.
            if(imagePath.size()==0){
                photos.put("\";filename=\"",RequestBody.create(MediaType.parse("image/png"),""));
            }else{
                // Each new file becomes one image/png part whose key carries a 1-based index and
                // the file name, for example /x/a.png as the first file gives the key
                // file1";filename="a.png.
                for(int i=0;i<imagePath.size();i++){
                    File file = new File(imagePath.get(i));
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                    photos.put("file"+(i+1)+"\";filename=\""+file.getName(), photoRequestBody);
                }
            }
            // The address comes from the visible text, so clearing it with btn_del submits an
            // empty address; the department flag is sent as "0" or "1".
            writeReportPresenter.WriteReport(dataId,type,Eecord,Gather,Warehousing, Media, Inspect, Rectif, Remark,
                    tv_address.getText().toString().trim(), ManIds,DelManIds,String.valueOf(isCurrentDept), delImgIdStr,isEditArray,photos);
        }
        return false;
    }
    /**
     * Handles three replies: the receiver picker (matched by result code 22), the return from
     * location settings (request code 102), and picked photos (request code 188).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RequestCode2) {
            if (data!=null){
                List<JouranlUserItem> userItem= (List<JouranlUserItem>)data.getSerializableExtra("userItem");
                // The receiver lists are refilled in place rather than replaced, so receiveAdapter
                // keeps its reference; the grid hides when no receivers remain.
                if (userItem!=null){
                    DelUserList.clear();
                    if (receiveList!=null){
                        receiveList.clear();
                    }
                    DelUserList.addAll((List<JouranlUserItem>)data.getSerializableExtra("DelUserList"));
                    receiveList.addAll((List<JouranlUserItem>)data.getSerializableExtra("userItem"));
                    if (receiveList.size()>0){
                        list_send.setVisibility(View.VISIBLE);
                    }else{
                        list_send.setVisibility(View.GONE);
                    }
                    list_send.setAdapter(receiveAdapter);
                    receiveAdapter.notifyDataSetChanged();
                }
            }
        }
        // Back from system location settings, the provider and permission are checked again, the
        // same way as getGps, so the dialog returns for as long as the provider stays off.
        if (requestCode == 102) {
            lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps) {
                if (ContextCompat.checkSelfPermission(JouranlAddActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(JouranlAddActivity.this,
                            new
                                    String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            }, 200);
                } else {
                    initLocation();
                    isBtn = false;
                }
            } else {
                SelfOnlyDialog selfDialog = new SelfOnlyDialog(JouranlAddActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("手机系统的定位服务功能未开启，请开启");
                selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                    @Override
                    public void onYesOnlyClick() {
                        selfDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 102);
                    }
                });
                selfDialog.show();

            }
        }
        switch (requestCode) {
            // 图片选择结果回调
            case 188:
                // The compressed path of each picked image is added both to the shown list and to
                // the upload list.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i =0;i<selectList.size();i++){
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                }
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * 报工模板查询  写日报/周报/月报
     * 成功
     * @param baseList
     */
    @Override
    public void onReportTempQrySuccess(BaseList baseList) {
        isOpenUploadImg = baseList.getIsOpenUploadImg();
        if (baseList.getIsOpenUploadImg()==1){ //判断上传图片
            ly_img.setVisibility(View.VISIBLE);
        }else {
            ly_img.setVisibility(View.GONE);
        }
        IsOpenGps = baseList.getIsOpenGps();
        if (baseList.getIsOpenGps()==1){ //是否显示GPS
            ly_gps.setVisibility(View.VISIBLE);
        }else {
            ly_gps.setVisibility(View.GONE);
        }
        if (templateList!=null){
            templateList.clear();
        }
        if (baseList.getTemplateList().size()>0&&baseList.getTemplateList()!=null){
            recycler.setVisibility(View.VISIBLE);
            templateList.addAll(baseList.getTemplateList());
            recycler.setAdapter(recycAdapter);
            recycAdapter.notifyItemRangeChanged(0, templateList.size());
        }else{
            recycler.setVisibility(View.GONE);
        }
        if (receiveList!=null){
            receiveList.clear();
        }
        if (baseList.getReceiveList().size()>0&&baseList.getReceiveList()!=null){
            list_send.setVisibility(View.VISIBLE);
            receiveList.addAll(baseList.getReceiveList());
            list_send.setAdapter(receiveAdapter);
            receiveAdapter.notifyDataSetChanged();
        }else{
            list_send.setVisibility(View.GONE);
        }
    }
    /**
     * 报工信息录入   写日报/周报/月报
     * 成功
     * @param baseList
     */
    @Override
    public void onWriteReportSuccess(BaseList baseList) {
        if (type==1||type==2||type==3){
            Intent intent = new Intent();
            setResult(RequestCode3,intent);
            JouranlAddActivity.this.finish();
        }else{
            JouranlAddActivity.this.finish();
        }
    }
    @Override
    public void onReportInfoEditSuccess(BaseList baseList) {
        if (type==4||type==5||type==6){
            btn_add.setVisibility(View.GONE);
        }
        isOpenUploadImg = baseList.getIsOpenUploadImg();
        if (baseList.getIsOpenUploadImg()==1){ //判断上传图片
            ly_img.setVisibility(View.VISIBLE);
        }else {
            ly_img.setVisibility(View.GONE);
        }
        IsOpenGps = baseList.getIsOpenGps();
        if (baseList.getIsOpenGps()==1){ //是否显示GPS
            ly_gps.setVisibility(View.VISIBLE);
            // A saved address is shown only when GPS is on for the report, and initGpsStatus then
            // restyles the row to its filled state.
            if (!TextUtils.isEmpty(baseList.getLocalAddress())){
                tv_address.setText(baseList.getLocalAddress());
                initGpsStatus();
            }
        }else {
            ly_gps.setVisibility(View.GONE);
        }
        if (baseList.getIsCurrentDept()==1){
            isFlag = true;
            isCurrentDept = 1;
            Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_xuanf).into(img_choose);
        }else{
            isFlag = false;
            isCurrentDept = 0;
            Glide.with(JouranlAddActivity.this).asBitmap().load(R.mipmap.jouranl_weixuanf).into(img_choose);
        }
        // Server images are shown through imagePaths but kept out of imagePath, so they are not
        // uploaded again; their records go to imgList so deletions can be mapped to ids. With 2
        // saved images, maxSelectNum becomes 1.
        if (baseList.getImgList()!=null&&baseList.getImgList().size()>0){
            maxSelectNum = 3 - baseList.getImgList().size() ;
            imgList.addAll(baseList.getImgList());
            for (int i=0;i<baseList.getImgList().size();i++){
                imagePaths.add(baseList.getImgList().get(i).getBigImg());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
        if (templateList!=null){
            templateList.clear();
        }
        if (baseList.getContentList().size()>0&&baseList.getContentList()!=null){
            recycler.setVisibility(View.VISIBLE);
            templateList.addAll(baseList.getContentList());
            recycler.setAdapter(recycAdapter);
            recycAdapter.notifyItemRangeChanged(0, templateList.size());
        }else{
            recycler.setVisibility(View.GONE);
        }
        if (receiveList!=null){
            receiveList.clear();
        }
        if (baseList.getReceiveList().size()>0&&baseList.getReceiveList()!=null){
            list_send.setVisibility(View.VISIBLE);
            receiveList.addAll(baseList.getReceiveList());
            list_send.setAdapter(receiveAdapter);
            receiveAdapter.notifyDataSetChanged();
        }else{
            list_send.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this activity; the picker style setup uses it to resolve colours.
     */
    public Context getContext(){
        return this;
    }
}
