package com.welvelor.push;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells which vendor ROM the phone runs, from the ROM's own system properties (MIUI, EMUI, OPPO
 * ColorOS, vivo FuntouchOS, Smartisan, 360), then from the build's display string (Flyme), and
 * otherwise from the manufacturer name. The result is worked out once per process.
 */
public class RomUtil {
    private static final String TAG = "RomUtil";

    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_QIKU = "QIKU";

    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    private static final String KEY_VERSION_QIKU = "ro.build.uiversion";

    private static String sName;
    private static String sVersion;

    public static boolean isEmui() {
        return check(ROM_EMUI);
    }

    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    /**
     * The ROM name in upper case ("MIUI", "EMUI", "OPPO", "VIVO", "FLYME", ... or the manufacturer);
     * never null.
     */
    public static String getName() {
        if (sName == null) {
            detect();
        }
        return sName;
    }

    public static boolean check(String rom) {
        return getName().equals(rom);
    }

    private static synchronized void detect() {
        if (sName != null) {
            return;
        }
        String version;
        String name;
        if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_MIUI))) {
            name = ROM_MIUI;
        } else if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_EMUI))) {
            name = ROM_EMUI;
        } else if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_OPPO))) {
            name = ROM_OPPO;
        } else if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_VIVO))) {
            name = ROM_VIVO;
        } else if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_SMARTISAN))) {
            name = ROM_SMARTISAN;
        } else if (!TextUtils.isEmpty(version = getProp(KEY_VERSION_QIKU))
                && version.toUpperCase(Locale.ROOT).contains("360")) {
            name = ROM_QIKU;
        } else {
            version = Build.DISPLAY;
            if (version != null && version.toUpperCase(Locale.ROOT).contains(ROM_FLYME)) {
                name = ROM_FLYME;
            } else {
                version = Build.UNKNOWN;
                name = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
            }
        }
        sVersion = version == null ? "" : version;
        sName = name;
        Log.i(TAG, "rom " + sName + " " + sVersion);
    }

    /**
     * Reads a system property through android.os.SystemProperties; "" when it is unset or cannot
     * be read.
     */
    private static String getProp(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString().trim();
        } catch (Throwable e) {
            Log.w(TAG, "Unable to read prop " + key, e);
            return "";
        }
    }
}
