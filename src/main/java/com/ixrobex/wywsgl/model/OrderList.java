/*
 * Holds one order row as ten read-only fields with getters only, all printed by toString. Dates
 * and status arrive as display text (applyDateStr, useMonth, examineStatusStr), and colorValue is
 * kept beside the status. The class itself does no formatting or status mapping.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One material order (request) row: name, month of use, order number, applied date, status text and
 * colour, and its type (1 or 2 decide which actions the row offers).
 */
public class OrderList extends BaseEntity {
    private String applyDateStr;
    private String colorValue;
    /**
     * Primitive int id, 0 when absent.
     */
    private int dataId;
    private String desc;
    private String examineStatusStr;
    private String name;
    private String oddNumStr;
    private String str;
    /**
     * Primitive int, so a row without a type reads 0, which is neither of the two values the class
     * comment names.
     */
    private int type;
    /**
     * Text, not a date type, so comparing months needs parsing first.
     */
    private String useMonth;

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public String getName() {
        return name;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public String getStr() {
        return str;
    }

    public int getType() {
        return type;
    }

    public String getUseMonth() {
        return useMonth;
    }

    @Override
    public String toString() {
        return "OrderList{" +
                "applyDateStr='" + applyDateStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", name='" + name + '\'' +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", str='" + str + '\'' +
                ", type=" + type +
                ", useMonth='" + useMonth + '\'' +
                '}';
    }
}
