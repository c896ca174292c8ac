/*
 * Lets the user re-pick a location from a starting point. lat and lon come from the starting
 * intent, and the Baidu GeoCoder reverse-geocodes them to put a marker on the map.
 * AddressListPresenter is asked for nearby addresses to fill l_map_listview. The first address
 * returned, or whichever row the user taps, becomes the chosen entry and sets locationAddress. The
 * right title button hands lat, lon and locationAddress back to the caller with result code 103.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.clock.AddressListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.AddressListPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.Binder.LMapAdapter;

import java.util.ArrayList;
import java.util.List;

//定位地图
public class LocationMapActivity extends BaseTitelActivity implements AddressListPresenter.AddressListView, OnGetGeoCoderResultListener {

    @BindView(R.id.l_map_listview)
    ListView l_map_listview;
    private AddressListPresenter addressListPresenter;
    /**
     * Shared with lMapAdapter and refilled in place, so the adapter keeps the same reference and
     * only needs notifyDataSetChanged.
     */
    private List<NameList> list;
    private LMapAdapter lMapAdapter;
    // 搜索相关
    GeoCoder mSearch = null;
    BaiduMap mBaiduMap = null;
    MapView mMapView = null;
    /**
     * lat and lon are set only from the intent extras in setUpData. locationAddress changes with
     * each address the user chooses.
     */
    private String lat = "", lon = "", locationAddress = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("重新定位");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        setTitleRightName("确定");
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned lat and lon are the ones this screen was started with; only
                // locationAddress reflects the choice made here.
                Intent intent = new Intent();
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtra("locationAddress", locationAddress);
                setResult(103, intent);
                finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        list = new ArrayList<>();
        lMapAdapter = new LMapAdapter(this, list);
        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lon = intent.getStringExtra("lon");
        // The activity implements AddressListView, so the query results arrive in
        // AddressListSuccessInfo.
        addressListPresenter = new AddressListPresenterImpl(this, this);
        initMap();
    }

    private void initMap() {
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // 初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        // The listener is registered before reverseGeoCode is called so that the result reaches
        // onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);

        // The strings are parsed as Float, so the coordinates keep only float precision: a value
        // such as 116.403874 keeps about seven significant digits.
        LatLng now = new LatLng(Float.valueOf(lat), Float.valueOf(lon));
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(now));
        // The address query is started separately from the reverse geocode, and the map and the
        // list are updated by different callbacks.
        addressListPresenter.addressListQry(lat, lon);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_location_map;
    }


    // 地址搜索返回数据
    @Override
    public void AddressListSuccessInfo(BaseList baseList) {
        // The first address is preselected so that confirming without a tap still returns an
        // address. The text is "name,desc", or just desc when name is empty: name "A" with desc
        // "B" gives "A,B".
        if (baseList.getNameList().size() > 0) {
            baseList.getNameList().get(0).setChoose(true);
            if (TextUtils.isEmpty(baseList.getNameList().get(0).getName())) {
                locationAddress = baseList.getNameList().get(0).getDesc();
            } else {
                locationAddress = baseList.getNameList().get(0).getName() + "," + baseList.getNameList().get(0).getDesc();
            }

        }
        if (list != null) {
            list.clear();
        }
        // Filling the shared list in place keeps the reference held by lMapAdapter valid.
        list.addAll(baseList.getNameList());
        // The adapter and the item listener are set again on every callback.
        l_map_listview.setAdapter(lMapAdapter);
        lMapAdapter.notifyDataSetChanged();
        l_map_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every row whose dataId equals the tapped row's dataId is marked chosen and all
                // the others are cleared, so with unique ids one row stays chosen. locationAddress
                // is rebuilt from a matching row in the same name,desc form.
                if(list.size()>0){
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getDataId() == list.get(i).getDataId()) {
                            list.get(j).setChoose(true);
                            if (TextUtils.isEmpty(list.get(j).getName())) {
                                locationAddress = list.get(j).getDesc();
                            } else {
                                locationAddress = list.get(j).getName() + "," + list.get(j).getDesc();
                            }
                        } else {
                            list.get(j).setChoose(false);
                        }
                    }
                }
                lMapAdapter.notifyDataSetChanged();
            }
        });
    }

    // 坐标搜索返回数据
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code shows a toast and leaves the map unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有检测到结果
            Toast.makeText(LocationMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            // Clears earlier overlays so that only the newest marker is shown.
            mBaiduMap.clear();
            //获得了结果，更新到图上
            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(result.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingw)));
            // Centers the map at once; the animation below then zooms to level 18 on the same
            // point.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLng(result.getLocation()));

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(result.getLocation()).zoom(18f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    // 地址搜索
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before initMap has assigned these fields.
        // Both are released before the base class teardown.
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
