// Stand-in for the Baidu location SDK (not served): com.baidu.location.LocationClientOption, the settings a
// LocationClient works with.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode mMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "gcj02";
    private int mScanSpan = 0;
    private boolean mIsNeedAddress = false;
    private boolean mOpenGps = false;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        mMode = other.mMode;
        mCoorType = other.mCoorType;
        mScanSpan = other.mScanSpan;
        mIsNeedAddress = other.mIsNeedAddress;
        mOpenGps = other.mOpenGps;
    }

    public void setLocationMode(LocationMode mode) {
        mMode = mode;
    }

    public LocationMode getLocationMode() {
        return mMode;
    }

    /** "gcj02", "bd09" or "bd09ll". */
    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public String getCoorType() {
        return mCoorType;
    }

    /** Milliseconds between fixes while started; below 1000 means one fix per start. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return mIsNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public boolean isOpenGps() {
        return mOpenGps;
    }
}
