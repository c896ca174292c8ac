/*
 * Holds one record's display fields as plain mutable values with no logic of its own: each getter
 * returns its field exactly as stored, and each setter overwrites it without checks, defaults or
 * copying. Int fields read 0 and String and List fields read null until a setter is called. The
 * image and examine lists are kept as the caller's own list objects. toString is the only method
 * that reads several fields together, building a one-line dump of all of them.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field is
 * filled through the setters below.
 */
public class GpsList extends BaseEntity {

    private int sort;//排序
    /**
     * type is independent of typeId and typeName further down; nothing in this class keeps them
     * consistent with each other.
     */
    private int type;
    private String name;//名字
    private int deptId;//项目id
    private String deptName;//项目名称
    private String descriptions;// "描述内容"
    /**
     * railAddress and railType are set separately, so nothing here checks that the type matches
     * the address string.
     */
    private String railAddress;//轨迹地址
    private int railType;//轨迹地址类型
    private String locationAddress;//地址
    private String timeStr;//时间格式字符串
    /**
     * Stored and returned by reference: a caller that changes the list after setImgList also
     * changes what this object holds.
     */
    private List<ImgList> imgList;
    /**
     * Unset ids read 0, so a dataId of 0 cannot be told apart from one that was never set.
     */
    private int dataId;
    /**
     * isExistRecord, isBuka and isAllowEdit are ints, not booleans, so any int is stored unchanged
     * and none is limited to 0 or 1.
     */
    private int isExistRecord; //签到 -是否有签到记录
    /**
     * clockTime and addTime are kept as ready-made strings; nothing here parses, orders or
     * compares them.
     */
    private String clockTime; //打卡时间
    private String addTime; //提交时间
    private int isBuka; //是否允许补卡
    /**
     * statusStr and colorValue are independent strings; setting one never derives or updates the
     * other.
     */
    private String statusStr;//状态
    private String colorValue;//颜色
    private int isAllowEdit; //允许编辑
    /**
     * typeId and typeName are stored separately, so updating the id leaves the name as it was.
     */
    private int typeId;//分类 id
    private String typeName;//分类 名称

    private List<ExamineList> examineList;


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getRailAddress() {
        return railAddress;
    }

    public void setRailAddress(String railAddress) {
        this.railAddress = railAddress;
    }

    public int getRailType() {
        return railType;
    }

    public void setRailType(int railType) {
        this.railType = railType;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    /**
     * Keeps the given list itself, including null, which toString then prints as bare null.
     */
    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsExistRecord() {
        return isExistRecord;
    }

    public void setIsExistRecord(int isExistRecord) {
        this.isExistRecord = isExistRecord;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getIsBuka() {
        return isBuka;
    }

    public void setIsBuka(int isBuka) {
        this.isBuka = isBuka;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    /**
     * Same rule as setImgList: the reference is stored as given, with no copy and no null check.
     */
    public void setExamineList(List<ExamineList> examineList) {
        this.examineList = examineList;
    }

    /**
     * Prints fields in declaration order, except that examineList comes before imgList. Strings
     * are wrapped in single quotes, so a null name appears as 'null', while a null list appears as
     * null without quotes. Lists use their own toString, so ImgList elements show as ImgList{...}.
     * super.toString is not called, so nothing held by BaseEntity is included.
     */
    @Override
    public String toString() {
        return "GpsList{" +
                "sort=" + sort +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", railAddress='" + railAddress + '\'' +
                ", railType=" + railType +
                ", locationAddress='" + locationAddress + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", dataId=" + dataId +
                ", isExistRecord=" + isExistRecord +
                ", clockTime='" + clockTime + '\'' +
                ", addTime='" + addTime + '\'' +
                ", isBuka=" + isBuka +
                ", statusStr='" + statusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", isAllowEdit=" + isAllowEdit +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", examineList=" + examineList +
                ", imgList=" + imgList +
                '}';
    }
}
