package com.ixrobex.wywsgl.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time strings and durations.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" time (or "yyyy-MM-dd HH:mm", or "yyyy-MM-dd").
     *
     * @return the time in milliseconds since the epoch, or 0 when the text is not such a time
     */
    public static long timeStrToSecond(String time) {
        if (time == null) {
            return 0;
        }
        String t = time.trim();
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINA);
            sdf.setLenient(false);
            try {
                return sdf.parse(t).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0;
    }

    /**
     * A duration in seconds as hours and minutes, "H时M分" (seconds are dropped); a negative
     * duration counts as 0.
     */
    public static String cal(int second) {
        if (second < 0) {
            second = 0;
        }
        int h = second / 3600;
        int m = (second % 3600) / 60;
        return h + "时" + m + "分";
    }
}
