/*
 * Carries one list row: a numeric id plus display strings for a number, month, status with its
 * colour, name, description and date. It is a mutable BaseEntity bean whose accessors only read
 * and write fields, with no parsing or validation of the text.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class PandianList extends BaseEntity {
    /**
     * An int, so an object never given an id reports 0 rather than null.
     */
    private int dataId;
    private String oddNumStr;
    private String useMonth;
    private String examineStatusStr;
    /**
     * Set separately from examineStatusStr; the two are not kept in step.
     */
    private String colorValue;
    private String name;
    private String desc;
    private String applyDateStr;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getUseMonth() {
        return useMonth;
    }

    public void setUseMonth(String useMonth) {
        this.useMonth = useMonth;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Lists desc before applyDateStr, an order that differs from the accessors. Null strings print
     * as null.
     */
    @Override
    public String toString() {
        return "PandianList{" +
                "dataId=" + dataId +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", useMonth='" + useMonth + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                '}';
    }
}
