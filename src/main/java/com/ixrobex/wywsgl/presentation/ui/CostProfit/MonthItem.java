/*
 * A plain serializable holder that DateMonthAdapter reads through getMonth and isChoose. The year
 * field ties the month cell to its year, and the setters store values without checks.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import java.io.Serializable;

/**
 * 日期选择框里的一个月份格子：所属年份、月份（1-12）和是否被选中。
 */
public class MonthItem implements Serializable {
    private int year;
    private int month;
    private boolean choose;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
