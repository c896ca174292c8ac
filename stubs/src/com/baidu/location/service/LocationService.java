// Stand-in for the Baidu location demo's com.baidu.location.service.LocationService (not served): the one
// LocationClient of the application with a default and a custom option. Fixes come from StandInLocation
// (system property "wywsgl.location").
package com.baidu.location.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {
    private final Object mLock = new Object();
    private final LocationClient mClient;
    private LocationClientOption mDefaultOption;
    private LocationClientOption mCustomOption;

    public LocationService(Context context) {
        synchronized (mLock) {
            mClient = new LocationClient(context);
            mClient.setLocOption(getDefaultLocationClientOption());
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        mClient.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    /** Applies the option to the client; a running client is restarted with it. */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        synchronized (mLock) {
            boolean running = mClient.isStarted();
            if (running) {
                mClient.stop();
            }
            mClient.setLocOption(option);
            if (running) {
                mClient.start();
            }
        }
        return true;
    }

    /** High accuracy with GPS, bd09ll coordinates and the address, one fix per start. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mDefaultOption == null) {
            mDefaultOption = new LocationClientOption();
            mDefaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mDefaultOption.setCoorType("bd09ll");
            mDefaultOption.setScanSpan(0);
            mDefaultOption.setIsNeedAddress(true);
            mDefaultOption.setOpenGps(true);
        }
        return mDefaultOption;
    }

    /** The custom option: network only (battery saving), with the address, one fix per start. */
    public LocationClientOption getOption() {
        if (mCustomOption == null) {
            mCustomOption = new LocationClientOption();
            mCustomOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            mCustomOption.setCoorType("bd09ll");
            mCustomOption.setScanSpan(0);
            mCustomOption.setIsNeedAddress(true);
            mCustomOption.setOpenGps(false);
        }
        return mCustomOption;
    }

    public void start() {
        synchronized (mLock) {
            mClient.start();
        }
    }

    public void stop() {
        synchronized (mLock) {
            mClient.stop();
        }
    }

    public boolean isStart() {
        return mClient.isStarted();
    }
}
