/*
 * Holds one entry of five strings with plain accessors that store and return them unchanged.
 * examineStatus and examineTime are kept as text and never parsed or checked here.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ExamineList extends BaseEntity{
    private String examineRealName;
    /**
     * A String, unlike the int status of DataList, so it holds whatever text the caller supplies
     * rather than a numeric code.
     */
    private String examineStatus;
    private String examineDescription;
    private String examineTime;
    private String colorValue;

    public String getExamineRealName() {
        return examineRealName;
    }

    public void setExamineRealName(String examineRealName) {
        this.examineRealName = examineRealName;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getExamineDescription() {
        return examineDescription;
    }

    public void setExamineDescription(String examineDescription) {
        this.examineDescription = examineDescription;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Prints all five fields, each wrapped in single quotes, so an unset field appears as 'null'
     * in the text.
     */
    @Override
    public String toString() {
        return "ExamineList{" +
                "examineRealName='" + examineRealName + '\'' +
                ", examineStatus='" + examineStatus + '\'' +
                ", examineDescription='" + examineDescription + '\'' +
                ", examineTime='" + examineTime + '\'' +
                ", colorValue='" + colorValue + '\'' +
                '}';
    }
}
