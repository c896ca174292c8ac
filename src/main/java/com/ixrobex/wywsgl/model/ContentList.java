/*
 * Holds one request row; most fields have only a getter and are therefore set by reflection, while
 * days, desc, endTime, itemName, qingjiaDate and startTime also have setters so a new row can be
 * filled in by code. Nothing checks or converts values: each setter stores what it is given, null
 * included, and each getter returns the field as it stands. Unset fields keep Java defaults, null
 * for text and lists, 0 for the ints and 0.0 for money.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One request row in the leave, sign-off and expense screens (qingjia, qianpi, baoxiao): dates and
 * length, reason, applicant, approval state and its colour, the expense lines ({@code detailList}) and
 * the approval steps ({@code examineList}). Screens build new ones too (the no-argument constructor).
 */
public class ContentList extends BaseEntity {
    private String actionRealName;
    private String addTimeStr;
    private String avatarImg;
    private String colorValue;
    private int dataId;
    /**
     * Held as text, so no arithmetic on the length happens here; a caller wanting a number must
     * parse it.
     */
    private String days;
    private int deptId;
    private String deptName;
    private String desc;
    private String descriptions;
    /**
     * The three list getters return the stored list itself, not a copy, so changes made through
     * them alter this row; each is null when the reply has no such key.
     */
    private List<DetailList> detailList;
    private String endTime;
    private List<ExamineList> examineList;
    private String examineStatusDepict;
    private String examineStatusStr;
    private List<ImgList> imgList;
    /**
     * An int flag that reads 0 when the reply does not carry it.
     */
    private int isAllowEdit;
    private String itemName;
    /**
     * A double, so amounts built by adding decimals can show binary rounding, for example 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double money;
    private String name;
    private String oddNum;
    private String qingjiaDate;
    /**
     * Read as 0 when the reply lacks it.
     */
    private int sex;
    private String startTime;
    private String typeName;

    public String getActionRealName() {
        return actionRealName;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getColorValue() {
        return colorValue;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDays() {
        return days;
    }

    /**
     * Stores the text unchanged; no format or range check is made.
     */
    public void setDays(String days) {
        this.days = days;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    public String getExamineStatusDepict() {
        return examineStatusDepict;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    /**
     * Has no matching getter, so inside this class the value is read only by toString.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOddNum() {
        return oddNum;
    }

    public String getQingjiaDate() {
        return qingjiaDate;
    }

    /**
     * Kept apart from startTime and endTime; setting one does not update the others.
     */
    public void setQingjiaDate(String qingjiaDate) {
        this.qingjiaDate = qingjiaDate;
    }

    public int getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Prints all fields in declaration order; nested lists use their elements' toString, and money
     * uses Double's format, so 12 prints as 12.0.
     */
    @Override
    public String toString() {
        return "ContentList{" +
                "actionRealName='" + actionRealName + '\'' +
                ", addTimeStr='" + addTimeStr + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", dataId=" + dataId +
                ", days='" + days + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", desc='" + desc + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", detailList=" + detailList +
                ", endTime='" + endTime + '\'' +
                ", examineList=" + examineList +
                ", examineStatusDepict='" + examineStatusDepict + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", imgList=" + imgList +
                ", isAllowEdit=" + isAllowEdit +
                ", itemName='" + itemName + '\'' +
                ", money=" + money +
                ", name='" + name + '\'' +
                ", oddNum='" + oddNum + '\'' +
                ", qingjiaDate='" + qingjiaDate + '\'' +
                ", sex=" + sex +
                ", startTime='" + startTime + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
