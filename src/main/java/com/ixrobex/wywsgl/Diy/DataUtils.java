package com.ixrobex.wywsgl.Diy;

import java.util.Calendar;

/**
 * Today's year and month.
 */
public class DataUtils {

    private DataUtils() {
    }

    /** The current year, e.g. 2024. */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month, 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
