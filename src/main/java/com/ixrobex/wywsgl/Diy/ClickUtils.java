package com.ixrobex.wywsgl.Diy;

import android.os.SystemClock;

/**
 * Debounce guard for buttons: a click that comes within {@link #MIN_CLICK_DELAY_TIME} ms of the
 * last accepted one is reported as a fast double click and should be ignored by the caller.
 */
public class ClickUtils {
    /** Minimum gap between two accepted clicks, in milliseconds. */
    public static final long MIN_CLICK_DELAY_TIME = 800;

    private static long lastClickTime = -1;

    private ClickUtils() {
    }

    /**
     * @return true when this click follows the last accepted click too closely (ignore it);
     *         false when the click is accepted, which also restarts the interval.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
