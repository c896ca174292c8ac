// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.MarkerOptions, a marker's position, icon and
// title.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        mPosition = position;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (icon == null) {
            throw new IllegalArgumentException("marker's icon can not be null");
        }
        mIcon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    Overlay create(BaiduMap map) {
        // This stub only requires a position, so a marker with no icon is built and drawn by
        // MapView as a plain red circle; the Baidu SDK also throws IllegalStateException here when
        // no icon was set.
        if (mPosition == null) {
            throw new IllegalStateException("when you add marker, you must set the position");
        }
        return new Marker(map, mPosition, mIcon, mTitle);
    }
}
