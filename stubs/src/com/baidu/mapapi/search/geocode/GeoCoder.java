// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.search.geocode.GeoCoder. A reverse lookup answers
// on the main looper from the location it is given: the result carries that location, and as address the one of
// the device's configured position (system property "wywsgl.location") when the location lies there, otherwise
// the coordinates written out.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed = false;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Queues the lookup; false when this coder was destroyed or the option holds no location. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (mDestroyed) {
            throw new IllegalStateException("GeoCoder is null, please call newInstance() first.");
        }
        if (option == null || option.getLocation() == null) {
            return false;
        }
        final LatLng location = option.getLocation();
        mMainHandler.post(() -> {
            if (mListener == null || mDestroyed) {
                return;
            }
            ReverseGeoCodeResult result;
            if (Double.isNaN(location.latitude) || Double.isNaN(location.longitude)
                    || Math.abs(location.latitude) > 90 || Math.abs(location.longitude) > 180) {
                result = new ReverseGeoCodeResult(null, null, SearchResult.ERRORNO.RESULT_NOT_FOUND);
            } else {
                String address = StandInLocation.addressNear(location.latitude, location.longitude);
                if (address == null) {
                    address = String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
                }
                result = new ReverseGeoCodeResult(location, address, SearchResult.ERRORNO.NO_ERROR);
            }
            mListener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
