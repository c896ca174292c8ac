/*
 * Runs the attendance screen, where the user clocks in or signs in. Each resume asks
 * userClockPresenter for the profile, the fence list and the WiFi list. A click starts the Baidu
 * LocationService and a one-second polling timer; when the timer runs out, the last fix and any
 * matched WiFi entry go to kaoQinItemPresenter, and the reply fills the clock-in list and the
 * sign-in list. Tapping a clock-in item submits it through userClockAddPresenter, and success
 * reloads the profile; tapping a sign-in item opens QinQiandaoAddActivity. The location listener,
 * the WiFi check, the map-picker result and the item reply all write the shared fields lat, lon,
 * locationAddress, wifiAddr, railId, railType and isC, and the submit paths read them.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.GifView;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.NetworkUtils;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.model.WifiList;
import com.ixrobex.wywsgl.presentation.presenter.clock.KaoQinItemPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.KaoQinItemPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.UserClockPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.Binder.ClockDialogAdapter;
import com.ixrobex.wywsgl.presentation.ui.clock.Binder.GpsItemAdapter;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters, so each *SuccessInfo callback below is how a server reply
 * reaches this screen.
 */
public class ClockActivity extends BaseTitelActivity implements UserClockPresenter.UserClockView, KaoQinItemPresenter.KaoQinItemView, UserClockAddPresenter.UserClockAddView {

    @BindView(R.id.l_tv_show_name)
    TextView l_tv_show_name;

    @BindView(R.id.img_avatar)
    CircleImageView img_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_tmie)
    TextView tv_tmie;

    @BindView(R.id.btn_month_details)
    TextView btn_month_details;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.GpsList)
    ListView GpsList;
    /**
     * The adapter wraps gpsList, so UserClockSuccessInfo changes that list in place rather than
     * replacing it.
     */
    private GpsItemAdapter gpsItemAdapter;
    private List<GpsList> gpsList;
    private List<WifiList> wifiItems;
    /**
     * Name of the WiFi entry whose desc matched the connected BSSID, or empty when nothing
     * matched; an empty value is what marks a clock-in as not WiFi based.
     */
    private String wifiAddr = "";
    /**
     * Holds the id of the matched WiFi entry until KaoQinItemSuccessInfo replaces it with the rail
     * id returned by the server; it is sent with both clock-in and sign-in.
     */
    private int railId = 0;

    @BindView(R.id.tv_show_railAddress)
    TextView tv_show_railAddress;

    @BindView(R.id.tv_show_addr)
    TextView tv_show_addr;

    /**
     * Coordinates are kept as the strings the listener or the map picker supplied, and they are
     * sent on in that form.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    /**
     * Address picked on the map screen; it is shown instead of locationAddress while isC is true.
     */
    private String locationAddressD = "";

    @BindView(R.id.ly_location_list)
    LinearLayout ly_location_list;

    @BindView(R.id.ly_show_railAddress)
    LinearLayout ly_show_railAddress;

    @BindView(R.id.list_daka)
    ListView4ScrollView list_daka;
    /**
     * Backs list_daka through adapter1 and is filled from BaseList.getList(); the sign-in list
     * list2 is filled from getList2().
     */
    private List<ManageList> list;
    private ClockDialogAdapter adapter1;

    @BindView(R.id.list_qiandao)
    ListView4ScrollView list_qiandao;
    private List<ManageList> list2;
    private ClockDialogAdapter adapter2;

    @BindView(R.id.loc_fail_btn_again)
    TextView loc_fail_btn_again;

    @BindView(R.id.loc_fail_btn_back)
    TextView loc_fail_btn_back;

    private UserClockPresenter userClockPresenter;
    private KaoQinItemPresenter kaoQinItemPresenter;
    private UserClockAddPresenter userClockAddPresenter;

    //定位
    @BindView(R.id.ly_locationing)
    LinearLayout ly_locationing;

    @BindView(R.id.ly_location_fail)
    LinearLayout ly_location_fail;

    @BindView(R.id.btn_refresh)
    TextView btn_refresh;

    @BindView(R.id.ly_show_addr)
    LinearLayout ly_show_addr;

    @BindView(R.id.ly_daka)
    LinearLayout ly_daka;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.img_gif)
    GifView img_gif;

    @OnClick({R.id.img_btn_daka, R.id.btn_month_details, R.id.loc_fail_btn_again, R.id.loc_fail_btn_back, R.id.btn_refresh, R.id.ly_location_list})
    public void onViewClick(View view) {
        // The clock button uses the short handlerD timer and then fetches items directly; retry
        // and refresh use the longer handler timer, and refresh also routes through the map
        // picker.
        switch (view.getId()) {
            case R.id.btn_month_details:
                Intent intent = new Intent(ClockActivity.this, DakaMonthDetailsActivity.class);
                intent.putExtra("dateQuery", "");
                startActivity(intent);
                break;
            // isC is set to false so the listener writes a fresh fix again, which drops any
            // map-picked point from an earlier refresh.
            case R.id.img_btn_daka:
                if (isBtn == false) {
                    // The service is started only when isBtn is false, because isBtn is true after
                    // the location permission was refused.
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handlerD.postDelayed(runnableD, 1000);

                //当这个为true的时候，就不用新位置获取地址
                isC = false;
                break;
            case R.id.loc_fail_btn_again:
                ly_location_fail.setVisibility(View.GONE);
                if (isBtn == false) {
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handler.postDelayed(runnable, 1000);
                break;
            case R.id.loc_fail_btn_back:
                ly_location_fail.setVisibility(View.GONE);
                break;
            // isChange = 1 makes the runnable open LocationMapActivity once the fix is ready, so
            // the user can adjust the point before any items are fetched.
            case R.id.btn_refresh:
                ly_location_list.setVisibility(View.GONE);
                if (isBtn == false) {
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handler.postDelayed(runnable, 1000);

                //定位结束后打开地图选择位置
                isChange = 1;
                isC = false;
                break;
            case R.id.ly_location_list:
                ly_location_list.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Countdown for the retry/refresh timer. Starting from 5, ticks at about 1 to 5 s decrement it
     * to 0 and the tick at about 6 s takes the else branch, so the result is judged about six
     * seconds after the click; each tick also starts the service again.
     */
    private int recLen = 5;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        public void run() {
            if (isBtn == false) {
                locationService.start();
            }

            // Reset to 5 before the result is checked, so the next click starts a full countdown.
            if (recLen > 0) {
                recLen--;
                handler.postDelayed(this, 1000);
            } else {
                recLen = 5;
                ly_locationing.setVisibility(View.GONE);
                // && binds tighter than ||, so this fails when either coordinate is the
                // invalid-coordinate string (the text Java gives for Double.MIN_VALUE), or when
                // both the reverse-geocoded address and the WiFi match are empty. A valid fix with
                // no address but a matched WiFi still passes.
                if (lat.equals("4.9E-324") || lon.equals("4.9E-324") || TextUtils.isEmpty(locationAddress) && TextUtils.isEmpty(wifiAddr)) {
                    ly_location_fail.setVisibility(View.VISIBLE);
                } else {
                    // After a refresh the map result (request 103) sets isC, which leads to the
                    // item request; otherwise items are fetched right away for the current fix.
                    if (isChange == 1) {
                        Intent intent = new Intent(ClockActivity.this, LocationMapActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        startActivityForResult(intent, 103);
                        //取消直接打卡
                        ly_location_list.setVisibility(View.GONE);
                        //恢复
                        isChange = 0;
                    } else {
                        getKaoQinItemList();
                    }
                }
            }
        }
    };

    /**
     * Countdown for the clock-button timer. With 3 it reaches the else branch on the fourth tick,
     * about four seconds after the click, and then fetches items without the map step.
     */
    private int recLenD = 3;
    Handler handlerD = new Handler();
    Runnable runnableD = new Runnable() {
        public void run() {
            if (isBtn == false) {
                locationService.start();
            }

            if (recLenD > 0) {
                recLenD--;
                handler.postDelayed(this, 1000);
            } else {
                recLenD = 3;
                ly_locationing.setVisibility(View.GONE);
                if (lat.equals("4.9E-324") || lon.equals("4.9E-324") || TextUtils.isEmpty(locationAddress) && TextUtils.isEmpty(wifiAddr)) {
                    ly_location_fail.setVisibility(View.VISIBLE);
                } else {
                    getKaoQinItemList();
                }
            }
        }
    };

    WifiManager mWifi;
    //手机系统的定位服务功能
    private LocationManager lm;
    /**
     * While true, the location listener leaves lat, lon and locationAddress alone, so a point
     * chosen on the map is not overwritten by later fixes.
     */
    private boolean isC = false;
    private LocationService locationService;
    /**
     * Set to true when the location permission is refused. Every start() call and the listener
     * cleanup in onDestroy are skipped while it is true.
     */
    private boolean isBtn = false;
    private int isChange = 0;
    /**
     * Rail type from the last item reply; when it is 1, the sign-in click strips the "(WIFI)"
     * suffix from the fence text.
     */
    private int railType = 0;

    //获取考勤项目，无效坐标时清空位置信息
    private boolean getKaoQinItemList() {
        // Invalid coordinates are cleared to empty strings, so the server gets blanks rather than
        // the invalid-coordinate value, and the shown address is blanked as well.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        // With no WiFi match the request sends a single space and rail id 0; otherwise it sends
        // the WiFi name and the matched entry's id.
        if (TextUtils.isEmpty(wifiAddr)) {
            kaoQinItemPresenter.KaoQinItemList(lat, lon, " ", 0);
        } else {
            kaoQinItemPresenter.KaoQinItemList(lat, lon, wifiAddr, railId);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including after the sign-in page, so the badge count,
        // fence list and WiFi match are refreshed.
        this.userClockPresenter.userClock();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_clock;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡/签到");
        this.titleLeftFl.setOnClickListener(view -> onBackPressed());

        // The WifiManager is taken from the application context, and checkWifi uses it to read the
        // connected BSSID.
        mWifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        //打开定位授权
        getGps();

        img_gif.setMovieResource(R.raw.locationing);
    }

    /**
     * Location starts only if the network provider is enabled and ACCESS_FINE_LOCATION is granted.
     * Otherwise it either requests the permission (answered in onRequestPermissionsResult, code
     * 200) or opens the system location settings (handled again in onActivityResult, code 102).
     */
    private void getGps() {
        lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is checked; the GPS provider state is not consulted here.
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            //打开gps判断权限，这是动态申请权限，重要
            //判断权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //没有则申请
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

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Fixes that are null or report a server error are ignored, so lat and lon keep their
            // previous values.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Each accepted fix overwrites the coordinates unless isC is set, so the timers
                // always read the latest fix; the rest of the method only builds a log line.
                if (!isC) {
                    lat = String.valueOf(location.getLatitude());
                    lon = String.valueOf(location.getLongitude());
                    locationAddress = location.getAddrStr();
                }
                sb.append(location.getTime());
                sb.append("\nlocType : ");
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(location.getLongitude());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                Log.e("定位====", sb.toString());
            }
        }
    };

    /**
     * The shared service comes from AppContext and the listener is registered on it; onDestroy
     * unregisters the listener. An intent extra "from" of 0 or 1 picks one of two option sets, and
     * any other value keeps the service's current options.
     */
    private void initLocation() {
        locationService = ((AppContext) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    @Override
    protected void setUpData() {

        // Each list is created once and handed to its adapter, and later replies clear and refill
        // these same instances so the adapters keep seeing them.
        gpsList = new ArrayList<>();
        gpsItemAdapter = new GpsItemAdapter(this, gpsList);

        list = new ArrayList<>();
        adapter1 = new ClockDialogAdapter(this, list);

        list2 = new ArrayList<>();
        adapter2 = new ClockDialogAdapter(this, list2);

        // onResume calls userClockPresenter, so the presenter must already exist from this method
        // when the screen resumes.
        userClockPresenter = new UserClockPresenterImpl(this, this);
        kaoQinItemPresenter = new KaoQinItemPresenterImpl(this, this);
        userClockAddPresenter = new UserClockAddPresenterImpl(this, this);

        initClick();

    }

    private void initClick() {
        list_daka.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //直接打卡
                if (list.get(position).getColorType() == 1) {

                    // Only colorType 1 items submit. Example: no WiFi match and fence text "Gate
                    // A" gives type 2; no WiFi match and blank fence text gives type 3; any WiFi
                    // match gives type 1.
                    int type2 = 0;
                    //判断一下选择的类型，是什么打卡？1:wifi打卡,2:外勤打卡，3：手动打卡
                    if (TextUtils.isEmpty(wifiAddr) && tv_show_railAddress.getText().toString().trim().equals("")) {
                        //手动打卡
                        type2 = 3;
                    } else {
                        if (TextUtils.isEmpty(wifiAddr)) {
                            //外勤打卡
                            type2 = 2;
                        } else {
                            type2 = 1;
                        }
                    }

                    // The submit call receives a map holding one empty image/png body, because
                    // this direct clock-in sends no photo.
                    Map<String, RequestBody> params = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
                    params.put("\";filename=\"", requestBody);

                    // The address sent is the text on screen, which is locationAddressD or
                    // locationAddress depending on isC at the time of the last item reply.
                    userClockAddPresenter.userClockAdd(list.get(position).getDataId(),
                            type2, lat, lon,
                            tv_show_addr.getText().toString().trim(),
                            railId, 0,
                            "", params);
                }
            }

        });

        list_qiandao.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The result panel is hidden on every tap, including taps on items that are then
                // ignored.
                ly_location_list.setVisibility(View.GONE);
                // Items with colorType 2 do nothing; any other value opens the sign-in page.
                if (list2.get(position).getColorType() == 2) {
                    return;
                } else {
                    //签到页面
                    String railAddress = tv_show_railAddress.getText().toString().trim();
                    Intent intent = new Intent(ClockActivity.this, QinQiandaoAddActivity.class);
                    intent.putExtra("item", (Serializable) list2.get(position));
                    intent.putExtra("addr", tv_show_addr.getText().toString().trim());
                    if (!TextUtils.isEmpty(railAddress)) {
                        // For railType 1 the shown text carries the "(WIFI)" suffix added in
                        // KaoQinItemSuccessInfo. Cutting at the last "(" sends only the name,
                        // e.g. "Gate A(WIFI)" becomes "Gate A".
                        if (railType == 1) {
                            intent.putExtra("railAddress", railAddress.substring(0, railAddress.lastIndexOf("(")));
                        } else {
                            intent.putExtra("railAddress", railAddress);
                        }
                    } else {
                        intent.putExtra("railAddress", "");
                    }
                    intent.putExtra("railId", railId);

                    // Same rule as the clock-in list. The result is sent as railType and replaces
                    // the server's rail type, which is used here only for the suffix strip.
                    int type = 0;
                    //判断一下选择的类型，是什么打卡？1:wifi打卡,2:外勤打卡，3：手动打卡
                    if (TextUtils.isEmpty(wifiAddr) && tv_show_railAddress.getText().toString().trim().equals("")) {
                        //手动打卡
                        type = 3;
                    } else {
                        if (TextUtils.isEmpty(wifiAddr)) {
                            //外勤打卡
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }

                    intent.putExtra("railType", type);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    startActivity(intent);
                }

            }

        });
    }

    @Override
    public void UserClockSuccessInfo(BaseList list) {
        // A default avatar is picked by sex (1 gives the man image) and is then replaced by the
        // remote avatar when a URL is present.
        if (list.getSex() == 1) {
            Glide.with(this).asBitmap().load(R.mipmap.man).into(img_avatar);
        } else {
            Glide.with(this).asBitmap().load(R.mipmap.woman).into(img_avatar);
        }

        if (!TextUtils.isEmpty(list.getAvatarUrl())) {
            Glide.with(this).load(list.getAvatarUrl()).into(img_avatar);
        }

        AppContext.realName = list.getRealName();
        tv_name.setText(list.getRealName());
        tv_tmie.setText(list.getNowDate());
        // Badge rule: above 99 shows "99+", 0 hides the badge, and any other value shows the
        // number, e.g. 7 shows "7".
        if (list.getBukaCount() > 99) {
            count.setVisibility(View.VISIBLE);
            count.setText("99+");
        } else if (list.getBukaCount() == 0) {
            count.setVisibility(View.GONE);
        } else {
            count.setVisibility(View.VISIBLE);
            count.setText(list.getBukaCount() + "");
        }

        // Here list is the BaseList parameter and gpsList is the field the adapter wraps; it is
        // cleared before a refill, so stale fences never stay visible.
        if (gpsList != null) {
            gpsList.clear();
        }

        if (list.getGpsList().size() > 0) {
            //实例绑定
            GpsList.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            gpsList.addAll(list.getGpsList());
            GpsList.setAdapter(gpsItemAdapter);
            gpsItemAdapter.notifyDataSetChanged();
        } else {
            GpsList.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }

        // An earlier WiFi match is dropped before the check, so a network the user has left is not
        // reused; if WiFi is not connected, both values stay cleared.
        wifiItems = list.getWifiList();
        if (!TextUtils.isEmpty(wifiAddr)) {
            wifiAddr = "";
            railId = 0;
        }
        //连接了wifi，获取wifi地址
        if (NetworkUtils.isWifiConnected(this)) {
            checkWifi();
        }

    }

    //判断当前的wifi在不在列表上
    private void checkWifi() {
        // Compares the connected BSSID with each entry's desc, ignoring case. No break is taken,
        // so with duplicates the last matching entry sets wifiAddr and railId.
        WifiInfo wifiInfo = mWifi.getConnectionInfo();
        String wifiId = wifiInfo.getBSSID();
        for (int i = 0; i < wifiItems.size(); i++) {
            if (wifiId.equalsIgnoreCase(wifiItems.get(i).getDesc())) {
                wifiAddr = wifiItems.get(i).getName();
                railId = wifiItems.get(i).getDataId();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed from both handlers so no runnable touches views or starts the
        // service after destroy; the listener is removed only if it could have been registered.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handlerD.removeCallbacksAndMessages(null);
        if (isBtn == false && locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 200 is the fine-location request from getGps and from the settings return; a grant
        // starts location, and a refusal sets isBtn so later clicks skip start().
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
        // Code 102 is the return from the system location settings; the checks of getGps are
        // repeated, so the dialog keeps coming back until the provider is enabled.
        if (requestCode == 102) {
            //打开gps判断权限，这是动态申请权限，重要
            lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                //判断权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    //没有则申请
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

        // Code 103 is the map picker. The chosen point replaces lat and lon, and isC shields it
        // from the listener until the next clock click or refresh clears the flag.
        if (requestCode == 103 && data != null) {
            this.isC = true;
            //告诉这里，需要获取新的回来的位置来获取数据
            lat = data.getStringExtra("lat");
            lon = data.getStringExtra("lon");
            locationAddressD = data.getStringExtra("locationAddress");

            getKaoQinItemList();
        }
    }

    @Override
    public void KaoQinItemSuccessInfo(BaseList list) {
        // Here list is the BaseList reply and this.list is the clock-in field; mixing them up
        // would clear the reply instead of the adapter data.
        ly_location_list.setVisibility(View.VISIBLE);

        //设置圈ID
        railId = list.getRailId();

        //设置圈、WIFI
        if (list.getRailType() == 1) {
            //为WIFI
            l_tv_show_name.setText("围栏名称：");
        } else {
            l_tv_show_name.setText("围栏名称：");
        }
        //保存这个类别
        railType = list.getRailType();

        // When the reply has no fence address the row is made INVISIBLE, so it keeps its space and
        // tv_show_railAddress keeps its previous text.
        if (TextUtils.isEmpty(list.getAddress())) {
            ly_show_railAddress.setVisibility(View.INVISIBLE);
        } else {
            ly_show_railAddress.setVisibility(View.VISIBLE);
            if (list.getRailType() == 1) {
                //为WIFI
                tv_show_railAddress.setText(list.getAddress() + "(WIFI)");
            } else {
                tv_show_railAddress.setText(list.getAddress());
            }
        }
        // Shows the map-picked address when the point came from the picker, otherwise the
        // listener's address.
        if (isC) {
            tv_show_addr.setText(locationAddressD);
        } else {
            tv_show_addr.setText(locationAddress);
        }

        //获取了wifi名称,则没有刷新按钮和位置的显示
        if (TextUtils.isEmpty(wifiAddr)) {
            btn_refresh.setVisibility(View.VISIBLE);
            ly_show_addr.setVisibility(View.VISIBLE);
        } else {
            btn_refresh.setVisibility(View.GONE);
            ly_show_addr.setVisibility(View.GONE);
        }

        // Both lists are cleared even when the reply is empty, so an empty reply leaves the
        // adapter data empty.
        if (this.list != null) {
            this.list.clear();
        }

        if (list.getList().size() > 0) {
            list_daka.setVisibility(View.VISIBLE);
            this.list.addAll(list.getList());
            list_daka.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
        } else {
            list_daka.setVisibility(View.GONE);
        }

        if (list2 != null) {
            list2.clear();
        }

        if (list.getList2().size() > 0) {
            list_qiandao.setVisibility(View.VISIBLE);
            this.list2.addAll(list.getList2());
            list_qiandao.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
        } else {
            list_qiandao.setVisibility(View.GONE);
        }
    }

    @Override
    public void UserClockAddSuccessInfo(BaseList list) {
        // After a successful clock-in the result panel is hidden and the profile reload refreshes
        // the badge count and the WiFi match.
        ly_location_list.setVisibility(View.GONE);
        //刷新一下(已进行打卡)
        this.userClockPresenter.userClock();
    }
}
