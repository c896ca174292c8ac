/*
 * Summarizes one user with identity fields, four int sums and a list of JouranlObjectItem entries
 * named unCommittedList. Every member stores or returns values unchanged. The sums are therefore
 * whatever their setters received and are never counted from unCommittedList or from one another.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * 查看日志  用户item
 */
public class JouranlUserInfoItem extends BaseEntity {

    private int userId;
    private String realName;
    private String userThumb;
    /**
     * daySum, dailySum, weeklySum and monthlySum are four separate ints with no relation enforced.
     * For example, monthlySum may be smaller than weeklySum, and each reads 0 until set.
     */
    private int daySum;
    private int dailySum;
    private int weeklySum;
    private int monthlySum;
    private int sex;
    /**
     * Held by reference and null until set; its size is not checked against any of the sums above.
     */
    private List<JouranlObjectItem> unCommittedList;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public void setUserThumb(String userThumb) {
        this.userThumb = userThumb;
    }

    public int getDaySum() {
        return daySum;
    }

    public void setDaySum(int daySum) {
        this.daySum = daySum;
    }

    public int getDailySum() {
        return dailySum;
    }

    public void setDailySum(int dailySum) {
        this.dailySum = dailySum;
    }

    public int getWeeklySum() {
        return weeklySum;
    }

    public void setWeeklySum(int weeklySum) {
        this.weeklySum = weeklySum;
    }

    public int getMonthlySum() {
        return monthlySum;
    }

    public void setMonthlySum(int monthlySum) {
        this.monthlySum = monthlySum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<JouranlObjectItem> getUnCommittedList() {
        return unCommittedList;
    }

    /**
     * Keeps the caller's list object, so later additions to that list are visible through
     * getUnCommittedList.
     */
    public void setUnCommittedList(List<JouranlObjectItem> unCommittedList) {
        this.unCommittedList = unCommittedList;
    }

    /**
     * Prints all nine fields in declaration order, quoting only the strings, so a null list
     * appears as a bare null.
     */
    @Override
    public String toString() {
        return "JouranlUserInfoItem{" +
                "userId=" + userId +
                ", realName='" + realName + '\'' +
                ", userThumb='" + userThumb + '\'' +
                ", daySum=" + daySum +
                ", dailySum=" + dailySum +
                ", weeklySum=" + weeklySum +
                ", monthlySum=" + monthlySum +
                ", sex=" + sex +
                ", unCommittedList=" + unCommittedList +
                '}';
    }
}
