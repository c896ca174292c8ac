/*
 * Edits or displays one attendance report for a department, date and shift, then submits it
 * through an add presenter or deletes it through a delete presenter. In create mode the user picks
 * a shift from a popup list, enters the actual head count and a description, and takes photos with
 * the camera. Photo files go up as multipart bodies together with the latest location fix. In view
 * mode an existing record's values and images come from intent extras, and a delete button is
 * offered. setUpView builds the popup and starts the location flow, setUpData reads the extras and
 * picks the mode, and either presenter's success callback closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.AddQiandaoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.AddQiandaoPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.DelQiandaoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.trainSign.DelQiandaoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * Implements both presenter view callbacks, so the two presenters built in setUpData report back
 * to this activity and each success closes the screen.
 */
public class MorningEditActivity extends BaseTitelActivity implements AddQiandaoPresenter.AddQiandaoView, DelQiandaoPresenter.DelQiandaoView {

    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.tv_workSum)
    TextView tv_workSum;
    @BindView(R.id.btn_del)
    TextView btn_del;
    @BindView(R.id.ed_descriptions)
    ClearEditText ed_descriptions;
    @BindView(R.id.tv_descriptions)
    TextView tv_descriptions;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.imgListview)
    ListView mImgListview;
    @BindView(R.id.ed_factSum)
    ClearEditText ed_factSum;


    /**
     * Sends the create-or-update request built in submit; it is created in setUpData and must
     * exist before the save button is pressed.
     */
    private AddQiandaoPresenter addQiandaoPresenter;
    /**
     * Sends the delete request after the confirmation dialog; it is created in setUpData alongside
     * the add presenter.
     */
    private DelQiandaoPresenter delQiandaoPresenter;

    /**
     * 最大图片选择数量
     */
    private int maxSelectNum = 9;

    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * Returns the activity itself; the colour lookups in getWeChatStyle resolve resources through
     * it.
     */
    public Context getContext() {
        return MorningEditActivity.this;
    }

    /**
     * Holds the latest batch returned by the camera picker; onActivityResult replaces it on every
     * result with request code 188.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ShowPhotoAdapter photoAdapter;     // 图片适配器
    /**
     * Paths shown by the photo grid adapter; onActivityResult and the delete callback keep it in
     * step with imagePath.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths actually uploaded by submit; each entry becomes one multipart body.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * Shift choices from the intent; setUpData drops entries whose dataId is 0 before any of them
     * is shown or selected.
     */
    private List<TypeList> typeList;
    private PopupWindow popWindow;
    private View popView = null;
    private ListView4ScrollView popListView;
    private SimpleAdapter popAdapter;

    private int screenWidth;
    private int screenHeight;
    /**
     * Selected shift id, where 0 means none chosen; submit rejects 0 only when the shift label is
     * also empty.
     */
    private int typeId = 0;
    /**
     * 1 means create mode, with shift choice, photo grid and editable description; any other
     * value, including the default 0 when the extra is absent, means view mode, which needs
     * dataItem.
     */
    private int isBtnType = 1;//判断是编辑新增数据还是点击数据
    /**
     * Record id from the intent, passed unchanged to both the add and the delete request.
     */
    private int dataId = 0;
    private int deptId = 0;
    /**
     * Fixed value 1, passed as the first argument of both the add and the delete request.
     */
    private int type = 1;

    //修改数据时使用
    private List<ImgList> itemList;
    /**
     * Planned head count from the intent extra; submit sends this value, while tv_workSum instead
     * shows the selected shift's getType.
     */
    private int workSum = 0;//计划人数
    private int themeId;
    private String dateStr;
    private DataList dataItem;
    private ArrayList<ItemEntity> itemEntities;

    /**
     * Comma-terminated ids of existing images the user removed, e.g. removing images 12 then 15
     * gives "12,15,"; it is sent with every submit.
     */
    private String delImgIdStr = "";


    /**
     * Location text, latitude and longitude stay empty until mListener gets a fix; submit sends
     * whatever they hold at that moment.
     */
    private String locationAddress = "";
    private String lat = "";
    private String lon = "";

    private LocationService locationService;
    private LocationManager locationManager;

    /**
     * Set to true when location permission is refused; onDestroy stops the location service only
     * while it is false and the service was obtained.
     */
    private boolean isBtn = false;

    /**
     * Each branch hides the soft keyboard first, using the root layout's window token, so the
     * popup, dialog or toast is not covered by it.
     */
    @OnClick({R.id.btn_typeName, R.id.btn_save,
            R.id.btn_del,})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_typeName://自定义选择弹
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                // The shift can only be changed in create mode; in view mode the button does
                // nothing.
                if (isBtnType == 1) {
                    setPop();
                }
                break;
            case R.id.btn_save://保存操作
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                submit();
                break;
            case R.id.btn_del://删除
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                // Deletion needs an explicit confirm; only the yes button sends the request, and
                // the dialog closes before the request is made.
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("是否确定删除?");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        delQiandaoPresenter.DelQiandao(type, dataId);
                    }
                });
                selfDialog.show();
                break;
        }
    }

    /**
     * Validates the form, then builds the multipart map and calls the add presenter; it returns
     * false on every path, and onViewClick ignores the result.
     */
    private boolean submit() {
        // A coordinate whose text equals the string form of Double.MIN_VALUE counts as no fix, so
        // latitude, longitude and address are all cleared together rather than sent half-filled.
        if (lat.equals(Double.MIN_VALUE + "") || lon.equals(Double.MIN_VALUE + "")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }

        // Blocks submission only when no shift id is set and the label is blank; a preset typeId
        // passes even with an empty label.
        if (typeId == 0 && TextUtils.isEmpty(tv_typeName.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择班次！", "");
            return false;
        }

        if (TextUtils.isEmpty(ed_factSum.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入实到人数！", "");
            return false;
        }

        Map<String, RequestBody> params = new HashMap<>();
        // With no photos, one empty image/png body goes in under a key that has only the filename
        // marker, so the request still carries a file part.
        if (imagePath.size() == 0) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
            params.put("\";filename=\"", body);
        } else {
            // Keys are numbered from 1, so the second file /x/b.png becomes img2 followed by the
            // embedded filename marker and b.png; the part name and file name therefore travel in
            // one key.
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                params.put("img" + (i + 1) + "\";filename=\"" + file.getName(), body);
            }
        }
        // The description comes from the editable field, which is hidden in view mode, so a
        // view-mode resubmit sends its current text.
        addQiandaoPresenter.addQiandao(dataId, deptId, dateStr, type, typeId,
                ed_descriptions.getText().toString().trim(), workSum,
                ed_factSum.getText().toString().trim(), lat,
                lon, locationAddress, delImgIdStr, params);
        return false;
    }

    /**
     * Rebuilds the list data and a fresh PopupWindow on each call, reusing the popView and
     * popListView inflated by setPopD, so setPopD must run first.
     */
    private void setPop() {
        List<Map<String, String>> dateList = new ArrayList<>();
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                TypeList list = typeList.get(i);
                Map<String, String> map = new HashMap<>();
                map.put("view1", list.getName());
                dateList.add(map);
            }
        }

        // More than three shifts caps the popup at one third of the screen height, e.g. 640 px on
        // a 1920 px screen, and the list scrolls; three or fewer wrap their content.
        if (typeList != null && typeList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 3);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Each row maps the shift name under the key "view1" to the tv_view text view of
        // pop_list_item.
        popAdapter = new SimpleAdapter(
                this, dateList, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {
        };

        popListView.setAdapter(popAdapter);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a row sets the label, the shift id and the displayed planned count from
                // the same TypeList entry, then closes the popup and restores full window opacity.
                tv_typeName.setText(typeList.get(position).getName());
                typeId = typeList.get(position).getDataId();
                tv_workSum.setText(typeList.get(position).getType() + "人");
                popWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });

        popWindow.setFocusable(true);
        // Along with setFocusable, sets a background drawable on the popup before showAtLocation
        // displays it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        // Dims the activity to 30 percent opacity while the popup shows; the dismiss listener and
        // both popup buttons put it back to 1.
        lp2.alpha = 0.3f;
        getWindow().setAttributes(lp2);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            }
        });
    }

    @Override
    protected void setUpView() {
        // Builds the title bar and records the screen size that setPop uses to size the popup,
        // before setPopD inflates the popup view and getGps starts the location check.
        super.initTitle();
        setTitleLeftBg(false);
        setTitleContent("晨会报备");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setPopD();
        getGps();
    }

    //==获取GPS==

    /**
     * 获取GPS位置信息
     */
    private void getGps() {
        //定位判断服务是否开启
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the network location provider is checked; if it is off, a dialog sends the user to
        // the system location settings with request code 102.
        boolean ok = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (ok) {//开了定位服务
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Permission is requested with code 200; onRequestPermissionsResult starts
                // location when it is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                initLocation();
                isBtn = false;
            }
        } else {
            final SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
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
     * Uses the shared LocationService held by the application object and registers mListener
     * before starting it; onDestroy undoes both.
     */
    private void initLocation() {
        locationService = ((AppContext) getApplication()).locationService;
        locationService.registerListener(mListener);
        // The "from" extra picks the option set: 0 gives the default client option and 1 gives
        // getOption; any other value leaves the option unchanged.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * 实现实位回调监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
            locationAddress = location.getAddrStr();
        }
    };

//    ==获取GPS==

    private Button confirmButton;
    private Button cancelButton;

    /**
     * Inflates the popup layout once and wires its two buttons; both only close the popup and
     * restore opacity, and a row must be tapped to change the shift.
     */
    private void setPopD() {//初始化popWindow控件
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = (ListView4ScrollView) popView.findViewById(R.id.listview_pop);

        confirmButton = (Button) popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            }
        });

        cancelButton = (Button) popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            }
        });
    }

    /**
     * Reads all intent extras, creates both presenters, sets the picker theme, filters the shift
     * list and then lays out either create or view mode.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        dateStr = intent.getStringExtra("dateStr");
        typeList = (List<TypeList>) intent.getSerializableExtra("typeList");
        isBtnType = intent.getIntExtra("isBtn", 0);
        dataItem = (DataList) intent.getSerializableExtra("dataItem");
        workSum = intent.getIntExtra("workSum", 0);

        addQiandaoPresenter = new AddQiandaoPresenterImpl(this, this);
        delQiandaoPresenter = new DelQiandaoPresenterImpl(this, this);

        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();

        // The i-- after a removal re-examines the element that shifted into the same index, e.g.
        // dataIds [0,5,0,0,7] become [5,7].
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getDataId() == 0) {//dataId为0的过滤删除
                    typeList.remove(i);
                    i--;
                }
            }
        }

        // Create mode preselects the first remaining shift, so typeId is non-zero whenever any
        // shift survives the filter.
        if (isBtnType == 1) {//判断是编辑新增数据还是点击数据

            btn_del.setVisibility(View.GONE);//删除
            img_down.setVisibility(View.VISIBLE);
            mImgListview.setVisibility(View.GONE);
            mGvPho.setVisibility(View.VISIBLE);
            tv_descriptions.setVisibility(View.GONE);
            ed_descriptions.setVisibility(View.VISIBLE);
            if (typeList != null && typeList.size() > 0) {
                tv_typeName.setText(typeList.get(0).getName());//班次
                typeId = typeList.get(0).getDataId();
                tv_workSum.setText(typeList.get(0).getType() + "人");//计划人数
            }
        } else {
            btn_del.setVisibility(View.VISIBLE);//删除
            img_down.setVisibility(View.GONE);
            mImgListview.setVisibility(View.VISIBLE);
            mGvPho.setVisibility(View.GONE);
            tv_descriptions.setVisibility(View.VISIBLE);
            ed_descriptions.setVisibility(View.GONE);

            itemList = new ArrayList<>();
            if (itemList != null) {
                itemList.clear();
            }
            // Existing images are shown through ListItemAdapter as one entry holding every img1
            // URL; itemList keeps the full ImgList objects so the delete callback can find their
            // ids.
            if (dataItem.getImgList() != null && dataItem.getImgList().size() > 0) {//拿到图片
                itemList.addAll(dataItem.getImgList());//拿到图片
                mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> pohtoList = new ArrayList<String>();
                for (int p = 0; p < itemList.size(); p++) {
                    pohtoList.add(itemList.get(p).getImg1());
                }
                // Cell width is the list width minus 100, split into 4 columns, e.g. a 500 px list
                // gives 100 px cells.
                ItemEntity item = new ItemEntity("", "", "", 4, (int) (mImgListview.getWidth() - 25 * 4) / 4, 0, pohtoList);
                itemEntities.add(item);
                mImgListview.setAdapter(new ListItemAdapter(this, itemEntities));
            } else {
                mImgListview.setVisibility(View.GONE);
            }
            tv_workSum.setText(dataItem.getWorkSum() + "人");//计划人数
            tv_typeName.setText(dataItem.getTypeName());
            typeId = dataItem.getTypeId();
            tv_descriptions.setText(dataItem.getDesc());
            ed_factSum.setText(dataItem.getFactSum() + "");

        }
        // initAdapter runs in both modes, so the photo grid adapter always exists even when the
        // grid is hidden.
        initAdapter();
    }

    /**
     * 初始化图片数据
     */
    private void initAdapter() {
        // The adapter wraps imagePaths itself, so adding or removing paths from that list and
        // notifying is enough to refresh the grid.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);

        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        //        图片添加
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Below the 9-photo limit, only a tap on the last child opens the camera, with
                // request code 188; any other tap shows its position index.
                if (maxSelectNum - imagePaths.size() > 0) {
                    if (parent.getChildCount() - 1 == position) {
                        PictureSelector.create(MorningEditActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .isCompress(true)
                                .compressQuality(100)
                                .forResult(188);
                    } else {
                        ToastUtil.showToast(MorningEditActivity.this, position + "", "");
                    }
                } else {
                    ToastUtil.showToast(MorningEditActivity.this, "最多只能选择" + maxSelectNum + "张照片", "");
                }
            }
        });

        // Removing a photo drops its path from both path lists, and if it matches an existing
        // image's img1 it appends that image's id to delImgIdStr so the server can remove it.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String path) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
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
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (path.equals(itemList.get(i).getImg1())) {
                            delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                        }
                    }
                }

                // Rebinds the same adapter and notifies it so the grid redraws from the updated
                // imagePaths.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the album style and crop style fields; the crop style reuses the album style's
     * status-bar font flag, so the two stay in step.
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
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表勾选图标样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册右侧按钮字体未选中颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表条目样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        //   相册列表底部背景色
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
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        /*
          裁剪主题
         */
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_morning_edit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isBtn && locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // A first result of 0 equals PackageManager.PERMISSION_GRANTED; a refusal sets isBtn
            // and tells the user to enable the permission by hand.
            if (grantResults[0] == 0) {
                initLocation();
                isBtn = false;
            } else {
                isBtn = true;
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 188) {  // 图片选择结果回调
            // Each camera result is appended to both path lists, so repeated shots accumulate,
            // e.g. two returns of one photo each give two grid tiles and two upload parts.
            selectList = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < selectList.size(); i++) {
                // The compressed file path is stored, as the picker was opened with compression
                // on, so uploads use the compressed copies.
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
        // On return from the location settings screen the same check as getGps runs again; while
        // the provider is still off the dialog reappears, so the user loops until it is enabled.
        if (requestCode == 102) {
            //定位判断服务是否开启
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean ok = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (ok) {//开了定位服务
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    initLocation();
                    isBtn = false;
                }
            } else {
                final SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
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


    }


    @Override
    public void AddQiandaoSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    @Override
    public void DelQiandaoSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "删除成功", "");
        finish();
    }
}
