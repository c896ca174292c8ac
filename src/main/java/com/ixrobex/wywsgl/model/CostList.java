/*
 * Holds one statistics row as private fields read through getters only (no setters are declared
 * here), and toString renders every field into one debug string. The money figures and the rate
 * are text, and only prop is numeric.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One row of the cost/profit statistics: a department or item with its billing amount, cost, profit,
 * profit rate, the share used for the chart bars ({@code prop}) and the bar colour.
 */
public class CostList extends BaseEntity {
    /**
     * Amounts and the rate are kept as Strings, so any sum or comparison needs parsing first; an
     * unset one stays null.
     */
    private String billingAmount;
    private String colorValue;
    private String cost;
    /**
     * Primitive int, so a row without an id reads 0.
     */
    private int dataId;
    private String deptName;
    private String name;
    private String profit;
    private String profitRate;
    /**
     * A primitive double, so a row that never had prop set reads 0.0 rather than null.
     */
    private double prop;
    private String shichang;

    public String getBillingAmount() {
        return billingAmount;
    }

    public String getColorValue() {
        return colorValue;
    }

    public String getCost() {
        return cost;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getName() {
        return name;
    }

    public String getProfit() {
        return profit;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public double getProp() {
        return prop;
    }

    public String getShichang() {
        return shichang;
    }

    @Override
    public String toString() {
        // Quotes each String field and leaves numbers bare; a null String prints inside the
        // quotes, e.g. cost='null'.
        return "CostList{" +
                "billingAmount='" + billingAmount + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", cost='" + cost + '\'' +
                ", dataId=" + dataId +
                ", deptName='" + deptName + '\'' +
                ", name='" + name + '\'' +
                ", profit='" + profit + '\'' +
                ", profitRate='" + profitRate + '\'' +
                ", prop=" + prop +
                ", shichang='" + shichang + '\'' +
                '}';
    }
}
