// Part of the stand-in for the Baidu location and map SDKs (not served): the device's position. It is read from
// the Java system property "wywsgl.location" as "lat,lng,address" (the address may itself hold commas); when the
// property is unset a plain default position is used. Read afresh on every fix, so a run can move the device.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StandInLocation {
    public static final String PROPERTY = "wywsgl.location";
    public static final String DEFAULT = "39.915119,116.403963,北京市东城区东长安街";

    private StandInLocation() {
    }

    /** The current fix, or a TypeServerError location when the setting is not "lat,lng[,address]". */
    public static BDLocation current(LocationClientOption option) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            setting = DEFAULT;
        }
        BDLocation loc = new BDLocation();
        loc.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if (option != null) {
            loc.setCoorType(option.getCoorType());
        }
        String[] parts = setting.split(",", 3);
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                throw new NumberFormatException("out of range");
            }
            loc.setLatitude(lat);
            loc.setLongitude(lng);
            boolean needAddress = option == null || option.isNeedAddress();
            loc.setAddrStr(needAddress && parts.length > 2 ? parts[2].trim() : null);
            boolean gps = option != null && option.isOpenGps()
                    && option.getLocationMode() != LocationClientOption.LocationMode.Battery_Saving;
            loc.setLocType(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
            loc.setLocTypeDescription(gps ? "GPS location successful!" : "NetWork location successful!");
        } catch (RuntimeException e) {
            loc.setLocType(BDLocation.TypeServerError);
            loc.setLocTypeDescription("Location setting " + PROPERTY + " is not \"lat,lng,address\": " + setting);
        }
        return loc;
    }

    /** The configured address when (lat, lng) lies within about 50 m of the configured position, else null. */
    public static String addressNear(double lat, double lng) {
        BDLocation loc = current(null);
        if (loc.getLocType() == BDLocation.TypeServerError) {
            return null;
        }
        if (Math.abs(loc.getLatitude() - lat) < 0.0005 && Math.abs(loc.getLongitude() - lng) < 0.0005) {
            return loc.getAddrStr();
        }
        return null;
    }
}
