// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.Marker, an icon at a position on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, String title) {
        super(map);
        mPosition = position;
        mIcon = icon;
        mTitle = title;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mMap.changed();
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMap.changed();
    }

    public String getTitle() {
        return mTitle;
    }
}
