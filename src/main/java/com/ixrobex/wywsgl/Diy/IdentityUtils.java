package com.ixrobex.wywsgl.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks Chinese resident ID-card numbers (GB 11643-1999).
 */
public class IdentityUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdentityUtils() {
    }

    /**
     * An 18-character number is valid when its first 17 characters are digits, it starts with a
     * province code (11 to 82), characters 7 to 14 are a real birth date not after today and not
     * before 1900, and the last character is the check code computed from the first 17 ("X" for
     * 10, either case). A 15-digit number (old form) is checked for digits, province and a birth
     * date in 19xx.
     */
    public static boolean checkIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 18) {
            for (int i = 0; i < 17; i++) {
                if (!Character.isDigit(id.charAt(i))) {
                    return false;
                }
            }
            if (!validProvince(id.substring(0, 2)) || !validBirth(id.substring(6, 14))) {
                return false;
            }
            return checkCode(id.substring(0, 17)) == id.charAt(17);
        } else if (id.length() == 15) {
            for (int i = 0; i < 15; i++) {
                if (!Character.isDigit(id.charAt(i))) {
                    return false;
                }
            }
            return validProvince(id.substring(0, 2)) && validBirth("19" + id.substring(6, 12));
        }
        return false;
    }

    /** The check character for the first 17 digits. */
    static char checkCode(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    private static boolean validProvince(String code) {
        int p = Integer.parseInt(code);
        return p >= 11 && p <= 82;
    }

    private static boolean validBirth(String yyyyMMdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            Date d = sdf.parse(yyyyMMdd);
            int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
            return year >= 1900 && !d.after(new Date());
        } catch (ParseException | NumberFormatException e) {
            return false;
        }
    }
}
