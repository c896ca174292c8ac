/*
 * Each test feeds fixed inputs to the static helpers and asserts the result. The age test builds
 * its birth dates from the current clock, so its dates shift with the day it runs while the
 * expected ages stay the same.
 */
package com.ixrobex.wywsgl.Diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/**
 * The rules the staff, journal, attendance and training screens take from AgeUtils, IdentityUtils, DateUtil and
 * DateUtils: an ID number is checked, its birth date gives the age and its 17th digit the sex; a start date after the
 * end date is refused; times and durations as the callers read them back.
 */
public class IdAndDateRulesTest {

    @Test
    public void idNumberIsRefusedForAWrongCheckDigitOrImpossibleBirthDate() {
        assertTrue(IdentityUtils.checkIDCard("110105199003071212"));
        assertTrue(IdentityUtils.checkIDCard("11010519491231002X"));
        assertTrue("a lowercase x is the same check code", IdentityUtils.checkIDCard("11010519491231002x"));
        assertFalse("wrong check digit", IdentityUtils.checkIDCard("110105199003071213"));
        assertFalse("X where the check digit is 2", IdentityUtils.checkIDCard("11010519900307121X"));
        assertTrue("29 February of a leap year", IdentityUtils.checkIDCard("320102200002290013"));
        // These are the same digits as the leap-year case except the year; 1999 has no 29
        // February, so the date check refuses the number even though the check digit is right.
        assertFalse("29 February of 1999, check digit right", IdentityUtils.checkIDCard("320102199902290013"));
        assertFalse("17 digits", IdentityUtils.checkIDCard("11010519900307121"));
    }

    @Test
    public void sexComesFromTheParityOfThe17thDigitNotTheCheckDigit() {
        assertEquals(AgeUtils.SEX_MALE, AgeUtils.isSex("110105199003071212"));   // 17th 1, check 2
        // Female because the 17th digit, 4, is even, although the check digit 7 is odd.
        assertEquals(AgeUtils.SEX_FEMALE, AgeUtils.isSex("110105199003071247")); // 17th 4, check 7
        assertEquals(AgeUtils.SEX_FEMALE, AgeUtils.isSex("110105199003071204")); // 0 is even
        assertEquals(AgeUtils.SEX_FEMALE, AgeUtils.isSex("11010519491231002X"));
        // A 15-digit number has no check digit, so its last digit decides: 3 is odd, so male.
        assertEquals("old 15-digit number: its last digit", AgeUtils.SEX_MALE, AgeUtils.isSex("110105900307123"));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReachedThisYear() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -30);
        assertEquals("birthday today", 30, AgeUtils.getAge(birth.getTime()));
        birth.add(Calendar.DAY_OF_MONTH, 1);
        // Moving the birth date one day later puts the birthday after today, so a year is not yet
        // counted.
        assertEquals("birthday tomorrow", 29, AgeUtils.getAge(birth.getTime()));
        birth.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals("birthday yesterday", 30, AgeUtils.getAge(birth.getTime()));

        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.YEAR, -30);
        nextMonth.add(Calendar.MONTH, 1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The birth month is after the current one, so the year is not counted even though the 1st
        // may be earlier in the month than today.
        assertEquals("a later month, earlier day", 29, AgeUtils.getAge(nextMonth.getTime()));
        // A birth date one day in the future gives 0, not a negative age.
        assertEquals("born after today", 0, AgeUtils.getAge(new Date(System.currentTimeMillis() + 86_400_000L)));
    }

    @Test
    public void onlyALaterDayIsBiggerNeitherTheSameDayNorAnEarlierOne() {
        assertTrue(DateUtil.isDateOneBigger3("2024-03-02", "2024-03-01"));
        assertTrue("across a year", DateUtil.isDateOneBigger3("2025-01-01", "2024-12-31"));
        assertFalse("same day", DateUtil.isDateOneBigger3("2024-03-01", "2024-03-01"));
        // Only the day is compared, so a later hour on the same day does not count as bigger.
        assertFalse("same day, later hour", DateUtil.isDateOneBigger3("2024-03-01 18:00", "2024-03-01"));
        assertFalse(DateUtil.isDateOneBigger3("2024-02-29", "2024-03-01"));
        assertFalse("empty start", DateUtil.isDateOneBigger3("", "2024-03-01"));
    }

    @Test
    public void timesAreReadToTheMillisecondAndDurationsGiveHoursAndMinutes() {
        // VideoPlayActivity: (end - start) / 1000 is the seconds watched
        assertEquals(90, (DateUtils.timeStrToSecond("2024-03-01 10:01:30") - DateUtils.timeStrToSecond("2024-03-01 10:00:00")) / 1000);
        // 29 February 2024 exists, so stepping over it is exactly one day, 86,400 seconds.
        assertEquals(86_400, (DateUtils.timeStrToSecond("2024-03-01 00:00:00") - DateUtils.timeStrToSecond("2024-02-29 00:00:00")) / 1000);
        // Text that cannot be parsed gives 0.
        assertEquals(0, DateUtils.timeStrToSecond("not a time"));
        // KaoqinAddActivity reads the hours before 时 and the minutes between 时 and 分
        assertEquals("7时50分", DateUtils.cal(28_200));
        // Seconds under a minute are dropped, not rounded.
        assertEquals("0时0分", DateUtils.cal(59));
        assertEquals("no wrap past a day", "25时1分", DateUtils.cal(25 * 3600 + 60));
        // A negative duration shows as 0时0分.
        assertEquals("0时0分", DateUtils.cal(-600));
    }
}
