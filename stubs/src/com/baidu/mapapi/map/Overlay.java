// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.Overlay, something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap mMap;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        mMap.removeOverlay(this);
    }
}
