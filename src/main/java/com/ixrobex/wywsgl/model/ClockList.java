/*
 * Bean for one listed entry. It holds an int id, a type and a name, examine status text with a
 * colour string, a description, date and time strings, an int flag and a list of ExamineList
 * records. It has only getters, setters and a toString covering every field, so any formatting or
 * interpretation of these values happens in the code that reads them.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class ClockList extends BaseEntity {
    private int dataId;
    private String typeName;
    private String name;
    private String examineStatusStr;
    private String colorValue;
    private String desc;
    private String applyDateStr;
    private String timeStr;
    /**
     * Stored as an int rather than a boolean. The bean gives its values no meaning, and it reads 0
     * until set.
     */
    private int isAllowExamine;
    /**
     * Null until set. The getter and setter pass the list reference through, so changes made
     * through getExamineList alter this object's list.
     */
    private List<ExamineList> examineList;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    public void setExamineList(List<ExamineList> examineList) {
        this.examineList = examineList;
    }

    /**
     * examineList is printed through the list's own toString, which prints each ExamineList with
     * that class's toString, or "null" if the field was never set.
     */
    @Override
    public String toString() {
        return "ClockList{" +
                "dataId=" + dataId +
                ", typeName='" + typeName + '\'' +
                ", name='" + name + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", desc='" + desc + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", isAllowExamine=" + isAllowExamine +
                ", examineList=" + examineList +
                '}';
    }
}
