/*
 * Chart data entity holding two counts, each paired with a colour string: sum goes with
 * colorValue, and sum1 goes with colorValue1. The counts read 0 and the strings null until set,
 * and toString prints all four fields.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ChartItem extends BaseEntity {
    private int sum;
    private String colorValue;
    private int sum1;
    private String colorValue1;

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    public String getColorValue1() {
        return colorValue1;
    }

    public void setColorValue1(String colorValue1) {
        this.colorValue1 = colorValue1;
    }

    @Override
    public String toString() {
        return "ChartItem{" +
                "sum=" + sum +
                ", colorValue='" + colorValue + '\'' +
                ", sum1=" + sum1 +
                ", colorValue1='" + colorValue1 + '\'' +
                '}';
    }
}
