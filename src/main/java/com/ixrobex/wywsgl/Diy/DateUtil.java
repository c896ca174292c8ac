package com.ixrobex.wywsgl.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Comparisons of date strings as the pickers give them.
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * Compares two "yyyy-MM-dd" dates (a longer text such as "yyyy-MM-dd HH:mm" is read by its
     * date part).
     *
     * @return true when the first date is later than the second; false when it is the same day or
     *         earlier, or when either text is not a date
     */
    public static boolean isDateOneBigger3(String str1, String str2) {
        Date d1 = parseDay(str1);
        Date d2 = parseDay(str2);
        if (d1 == null || d2 == null) {
            return false;
        }
        return d1.getTime() > d2.getTime();
    }

    private static Date parseDay(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        if (t.length() > 10) {
            t = t.substring(0, 10);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            return sdf.parse(t);
        } catch (ParseException e) {
            return null;
        }
    }
}
