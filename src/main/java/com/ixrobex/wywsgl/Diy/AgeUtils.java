package com.ixrobex.wywsgl.Diy;

import java.util.Calendar;
import java.util.Date;

/**
 * Age and sex of a person, from the birth date or from a Chinese resident ID-card number.
 */
public class AgeUtils {

    /** Sex codes as the staff screens use them: 1 male ("男"), 2 female ("女"), 0 unknown. */
    public static final int SEX_UNKNOWN = 0;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    private AgeUtils() {
    }

    /**
     * Full years between the birth date and today; one less while this year's birthday has not
     * come yet. A birth date after today gives 0.
     */
    public static int getAge(Date birthDay) {
        return getAge(birthDay, new Date());
    }

    /** Full years between the birth date and the given day. */
    public static int getAge(Date birthDay, Date today) {
        if (birthDay == null || today == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        now.setTime(today);
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int monthBirth = birth.get(Calendar.MONTH);
        if (monthNow < monthBirth
                || (monthNow == monthBirth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Sex from an ID-card number: the 17th digit of an 18-digit number (the 15th of a 15-digit
     * one) is odd for a man and even for a woman.
     *
     * @return {@link #SEX_MALE} (1), {@link #SEX_FEMALE} (2), or {@link #SEX_UNKNOWN} (0) when the
     *         number has no such digit
     */
    public static int isSex(String idCardNo) {
        if (idCardNo == null) {
            return SEX_UNKNOWN;
        }
        String id = idCardNo.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return SEX_UNKNOWN;
        }
        if (c < '0' || c > '9') {
            return SEX_UNKNOWN;
        }
        return (c - '0') % 2 == 1 ? SEX_MALE : SEX_FEMALE;
    }
}
