// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.search.geocode.ReverseGeoCodeResult, the address
// of a coordinate.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng mLocation;
    private final String mAddress;

    ReverseGeoCodeResult(LatLng location, String address, ERRORNO error) {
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
