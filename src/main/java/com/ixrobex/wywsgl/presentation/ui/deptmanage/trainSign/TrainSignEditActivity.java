/*
 * Shows a form for adding or editing one training record: a date label, a type chosen from a popup
 * list, a participant count, a description and up to five photos, plus a device location.
 * setUpData reads the mode and any existing record from the launching Intent, and setUpView
 * prepares the popup and starts the location flow. That flow checks the network location provider
 * and the fine-location permission, then registers a Baidu listener that keeps lat, lon and
 * locationAddress current. Saving passes the form, the location, the ids of removed photos and the
 * new photo files to the add presenter. Deleting goes through the delete presenter; either success
 * callback closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The presenter callbacks AddQiandaoSuccessInfo and DelQiandaoSuccessInfo arrive here because the
 * activity passes itself as the view when it builds both presenters in setUpData.
 */
public class TrainSignEditActivity extends BaseTitelActivity implements AddQiandaoPresenter.AddQiandaoView, DelQiandaoPresenter.DelQiandaoView {
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    @BindView(R.id.tv_dateQuery)
    TextView tv_dateQuery;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.ed_factSum)
    EditText ed_factSum;
    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;
    @BindView(R.id.btn_del)
    TextView btn_del;
    /**
     * Id of the chosen training type; 0 means none has been picked yet, and submit rejects that
     * unless the type label already holds text.
     */
    private int typeId = 0;
    /**
     * Screen size, read in setUpView and used by setPop to size the popup, for example a height of
     * 1920 gives a 640-pixel list when there are more than three types.
     */
    private int screenWidth;
    private int screenHeight;
    private PopupWindow popWindow;
    private View popView = null;
    private SimpleAdapter popAdapter;
    private ListView4ScrollView popListView;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Only the value 1 hides the delete button; any other value, including the default 0 when the
     * "isBtn" extra is missing, takes the edit branch in setUpData, which reads dataItem.
     */
    private int isBtnType = 1;// 1 新增，否则编辑已有数据
    private ShowPhotoAdapter photoAdapter;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Cap on the number of photos shown in the grid, existing and new together, checked before
     * opening the camera.
     */
    private int maxSelectNum = 5;
    private int themeId;
    private List<TypeList> typeList;
    private List<ImgList> itemList;
    private DataList dataItem;
    /**
     * Record id sent to both the save and delete presenters; it stays 0 unless the Intent supplies
     * "dataId".
     */
    private int dataId = 0;
    private int deptId = 0;
    /**
     * Fixed value passed as the type argument to both addQiandao and DelQiandao.
     */
    private int type = 2;
    private String dateStr;
    private int workSum = 0;
    /**
     * Comma-terminated list of ids of existing photos the user removed, e.g. removing photos with
     * ids 5 and 9 gives "5,9,"; it is sent with every save.
     */
    private String delImgIdStr = "";
    /**
     * Location fields start empty and are only overwritten by mListener, so a save before the
     * first fix sends empty strings.
     */
    private String locationAddress = "";
    private String lat = "";
    private String lon = "";
    /**
     * Set to true when the location permission is refused; onDestroy then skips unregistering and
     * stopping the location service.
     */
    private boolean isBtn = false;
    private LocationManager locationManager;
    private LocationService locationService;
    private AddQiandaoPresenter addQiandaoPresenter;
    private DelQiandaoPresenter delQiandaoPresenter;
    /**
     * selectList holds the last camera result, imagePaths holds everything shown in the grid
     * (existing server images plus new files), and imagePath holds only the new local files that
     * submit uploads.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imagePath = new ArrayList<>();

    /**
     * Receives every fix from the location service; each result that is not a server error
     * replaces lat, lon and locationAddress, and the rest of the body only builds a log line.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                // The buffer serves logging only; the fields submit reads are set before it is
                // filled.
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// 对应的定位类型说明
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                Log.e("定位====",sb.toString());
            }
        }

    };

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("培训登记");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // These display-size calls give the size of the current display area and must run before
        // setPop, which reads both values.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();//得到屏幕的宽度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();//得到屏幕的高度
        // The popup content is inflated here once; setPop reuses popView and popListView each time
        // it builds a new PopupWindow.
        setPopD();
        getGps();

    }

    /**
     * The check uses the network provider, not the GPS provider, to decide whether system location
     * is on. When it is off, a dialog sends the user to system settings with request code 102, and
     * onActivityResult repeats this same check on return; a missing permission is requested with
     * code 200 and handled in onRequestPermissionsResult.
     */
    private void getGps() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                initLocation();
                isBtn = false;
            }
        } else {
            SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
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
     * The location service is shared through the application object; the listener is registered
     * before start so it receives the fixes that start produces.
     */
    private void initLocation() {
        locationService = ((AppContext) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        // The "from" extra picks the option set: 0 (also the default) uses the default client
        // option, 1 uses getOption, and any other value keeps whatever option the service already
        // has.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * Both buttons only dismiss the popup and restore full window opacity; they rely on setPop
     * having created popWindow, which is the only way the popup can be on screen.
     */
    private void setPopD() {
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = popView.findViewById(R.id.listview_pop);
        confirmButton = (Button) popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        cancelButton = (Button) popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        dateStr = intent.getStringExtra("dateStr");
        // The type list is a serialized extra; setPop mutates this same list instance.
        typeList = (List<TypeList>) intent.getSerializableExtra("typeList");
        isBtnType = intent.getIntExtra("isBtn", 0);
        dataItem = (DataList) intent.getSerializableExtra("dataItem");
        addQiandaoPresenter = new AddQiandaoPresenterImpl(this, this);
        delQiandaoPresenter = new DelQiandaoPresenterImpl(this, this);
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        // In edit mode the form is filled from dataItem, and each existing image URL goes into
        // imagePaths so the grid shows it; itemList keeps the image entries so removed ones can be
        // mapped back to their ids.
        if (isBtnType == 1) {
            btn_del.setVisibility(View.GONE);
        } else {
            btn_del.setVisibility(View.VISIBLE);
            itemList = new ArrayList<>();
            itemList = dataItem.getImgList();
            if (dataItem.getImgList() != null && dataItem.getImgList().size() > 0) {
                for (int i = 0; i < dataItem.getImgList().size(); i++) {
                    imagePaths.add(dataItem.getImgList().get(i).getImg1());
                }
            }
            tv_type_name.setText(dataItem.getTypeName());
            typeId = dataItem.getTypeId();
            ed_descriptions.setText(dataItem.getDesc());
            // Concatenating with an empty string turns the numeric count into text for the
            // EditText.
            ed_factSum.setText("" + dataItem.getFactSum());
        }
        tv_dateQuery.setText(dateStr);
        // The adapter must be created after imagePaths is filled so the grid starts with the
        // existing photos.
        initAdapter();

    }


    /**
     * Every branch hides the soft keyboard first, using the root layout's window token, before
     * opening a dialog, submitting or showing the popup.
     */
    @OnClick({R.id.btn_del, R.id.btn_save, R.id.tv_type_name})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                InputMethodManager imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // The delete request runs only after the user confirms in the dialog; the
                        // success callback closes the screen.
                        delQiandaoPresenter.DelQiandao(type, dataId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_save:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                submit();
                break;
            case R.id.tv_type_name:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
                setPop();
                break;
        }
    }

    /**
     * Validates the form, packs the photos and hands everything to the add presenter; the result
     * arrives asynchronously in AddQiandaoSuccessInfo.
     */
    private boolean submit() {
        // When either coordinate string equals "4.9E-324", all three location fields are cleared
        // so the save carries no location.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        // The type check passes if either an id was picked or the label already has text, so an
        // edit-mode label set from dataItem counts as chosen.
        if (typeId == 0 && TextUtils.isEmpty(tv_type_name.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择培训类型！", "");
            return false;
        }
        if (TextUtils.isEmpty(ed_factSum.getText().toString().trim())) {
            ToastUtil.showToast(this, "请填写参培人数！", "");
            return false;
        }
        // File
        Map<String, RequestBody> fileMap = new HashMap<>();
        // With no new photos one empty image part is still added, under a key with no field name.
        if (imagePath.size() == 0) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
            fileMap.put("\";filename=\"", requestBody);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key embeds a quote and filename= so that, placed inside a quoted multipart
                // part name, it yields name="img1";filename="a.jpg" for a file a.jpg at index 0;
                // numbering starts at img1.
                fileMap.put("img" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // The participant count is sent as trimmed text, not as a number, and workSum is sent as
        // its current value, which this class never changes from 0.
        addQiandaoPresenter.addQiandao(dataId, deptId, dateStr, type, typeId, ed_descriptions.getText().toString().trim(), workSum, ed_factSum.getText().toString().trim(), lat, lon, locationAddress, delImgIdStr, fileMap);
        return false;
    }

    /**
     * Rebuilds the popup on each call from the current typeList, dims the window, and writes the
     * picked name and id back into the form.
     */
    private void setPop() {
        if (typeList != null) {
            // 删除 dataId 为 0 的项
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getDataId() == 0) {
                    typeList.remove(i);
                    i--;
                }
            }
        }
        // Each row maps the key "view1" to the type name, which the adapter binds to R.id.tv_view,
        // so row i lines up with typeList entry i.
        List<Map<String, String>> mData = new ArrayList();

        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                TypeList item = typeList.get(i);
                Map<String, String> map = new HashMap<>();
                map.put("view1", item.getName());
                mData.add(map);
            }
        }

        // More than three types gets a fixed third of the screen height so the list scrolls; three
        // or fewer wrap their content.
        if (typeList != null && typeList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 3);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popAdapter = new SimpleAdapter(this, mData, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {

        };
        popListView.setAdapter(popAdapter);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_type_name.setText(typeList.get(i).getName());
                typeId = typeList.get(i).getDataId();
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Being focusable and having a background drawable lets the popup take input and be
        // dismissed by outside touches or the back key.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% opacity while the popup is open; every dismissal path sets it
        // back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Binds the photo grid to imagePaths, so any change to that list shows after the adapter is
     * set again and notified.
     */
    private void initAdapter() {
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (imagePaths.size() < maxSelectNum) {
                    // Under the cap, only the last child of the grid opens the camera; tapping any
                    // other item just shows its position in a toast.
                    if (adapterView.getChildCount() - 1 == i) {
                        //添加照片
                        PictureSelector.create(TrainSignEditActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(themeId)//WeChatStyle
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(false)
                                .minSelectNum(1)
                                .closeAndroidQChangeWH(true)
                                .isCompress(true)
                                .compressQuality(100)
                                .forResult(188);
                    } else {
                        ToastUtil.showToast(TrainSignEditActivity.this, "" + i, "");
                    }
                } else {
                    ToastUtil.showToast(TrainSignEditActivity.this, "最多只能选择" + maxSelectNum + "张照片", "");
                }

            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View imgView, String imgPath) {

                for (int i = 0; i < imagePaths.size(); i++) {
                    if(imgPath.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                if(selectList!=null){
                    for (int i = 0; i < selectList.size(); i++) {
                        if(imgPath.equals(selectList.get(i))){
                            selectList.remove(i);
                        }
                    }
                }
                if(imagePath!=null){
                    for (int i = 0; i < imagePath.size(); i++) {
                        if(imgPath.equals(imagePath.get(i))){
                            imagePath.remove(i);
                        }
                    }
                }

                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (imgPath.equals(itemList.get(i).getImg1())) {
                            delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                        }
                    }
                }


                // Setting the adapter again before notifying forces the grid to redraw with the
                // shortened list.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds the picker and crop style objects; the crop style reuses the status-bar font flag set
     * on the picker style.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 延用微信其他属性
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_train_sign_edit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup happens only when location was started, as a refused permission sets isBtn and a
        // disabled provider leaves locationService null.
        if (!isBtn && locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 200 is the fine-location request made by getGps and by the settings return path; a
        // grant starts location, a refusal marks isBtn so onDestroy skips cleanup.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                isBtn = false;
            } else {
                isBtn = true;
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each camera result adds its compressed path to both the grid list and the upload list,
        // so new photos are shown and sent.
        if (requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
        // Returning from location settings repeats the provider and permission check; if location
        // is still off the dialog opens settings again with code 102.
        if (requestCode == 102) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    initLocation();
                    isBtn = false;
                }
            } else {
                SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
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

    /**
     * Returns the activity itself; getWeChatStyle uses it to resolve colors.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void AddQiandaoSuccessInfo(BaseList event) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    @Override
    public void DelQiandaoSuccessInfo(BaseList event) {
        ToastUtil.showToast(this, "删除成功", "");
        finish();
    }
}
