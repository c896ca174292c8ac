/*
 * A plain serializable holder for one year in the date picker. DateYearAdapter reads getYear and
 * isChoose from it. The month list is stored as given, without a copy, and no setter checks its
 * input.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import java.io.Serializable;
import java.util.List;

/**
 * 日期选择框的一年：年份、这一年可选的月份，以及这一年是否被选中（年份选择框用）。
 */
public class DateList implements Serializable {
    private int year;
    private List<MonthItem> monthItem;
    private boolean choose;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<MonthItem> getMonthItem() {
        return monthItem;
    }

    public void setMonthItem(List<MonthItem> monthItem) {
        this.monthItem = monthItem;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
