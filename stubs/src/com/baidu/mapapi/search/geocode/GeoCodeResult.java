// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.search.geocode.GeoCodeResult, the coordinates of an
// address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private LatLng mLocation;
    private String mAddress;

    GeoCodeResult(LatLng location, String address, ERRORNO error) {
        mLocation = location;
        mAddress = address;
        this.error = error;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public String getAddress() {
        return mAddress;
    }
}
