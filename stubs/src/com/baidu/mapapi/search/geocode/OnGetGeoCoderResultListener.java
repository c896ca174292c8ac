// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener, where
// a GeoCoder delivers its answers.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
