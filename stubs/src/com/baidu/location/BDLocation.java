// Stand-in for the Baidu location SDK (not served): com.baidu.location.BDLocation, one location fix with its
// coordinates, address, time and result type.
package com.baidu.location;

public class BDLocation {
    /** A GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** Location failed: no usable source. */
    public static final int TypeCriteriaException = 62;
    /** Location failed: the network could not be reached. */
    public static final int TypeNetWorkException = 63;
    /** An offline fix. */
    public static final int TypeOffLineLocation = 66;
    /** A network fix. */
    public static final int TypeNetWorkLocation = 161;
    /** Location failed on the server side (here: the location setting could not be read). */
    public static final int TypeServerError = 167;

    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private String mAddrStr;
    private String mTime;
    private int mLocType = TypeServerError;
    private String mLocTypeDescription = "";
    private String mCoorType = "bd09ll";

    public BDLocation() {
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    /** Local time of the fix as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public String getLocTypeDescription() {
        return mLocTypeDescription;
    }

    public void setLocTypeDescription(String description) {
        mLocTypeDescription = description;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    @Override
    public String toString() {
        return "BDLocation{" + mLatitude + "," + mLongitude + " " + mAddrStr + " type=" + mLocType + "}";
    }
}
