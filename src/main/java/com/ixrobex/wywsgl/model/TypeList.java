/*
 * Models a general list row shared by many kinds of record, which are told apart by the int type.
 * Besides common id, name, status and examine fields, it carries unit, money and count values,
 * date strings, read and check flags, and two nested lists of JouranlTemplateItem and WuliaoList.
 * Which fields hold data depends on the kind of row, so for any one row most fields stay at their
 * defaults (null, 0, 0.0 or false). Like the other model beans it only stores and returns values
 * and derives nothing.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class TypeList extends BaseEntity {
    /**
     * Defaults to 0 when unset, so an unset id cannot be told apart from a real id of 0 here.
     */
    private int dataId;
    private String name;
    private String desc;
    private String typeName;
    private String examineStatusStr;
    private String colorValue;
    private String applyDateStr;
    /**
     * An unset row holds 0, which is neither listed value.
     */
    private int isAllowExamine;//是否允许审核 1 审核 2 撤销
    private boolean isChoose;

    private String unit;
    /**
     * A double, so sums of money values can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double money;
    /**
     * An int, so a count above 2147483647 wraps around to a negative number.
     */
    private int count;
    private boolean choose;
    /**
     * Stored without validation. Any int is accepted, including codes not in the list beside it,
     * and an unset row reads 0.
     */
    private int type;// 1 施工日志 2 收料 3 用料 4 剩料 5 送货 6.考勤 7.验工计价  8.领用出门证  9.考勤统计明细  10.新增员工  664 巡检 6099材料入库 11.修班组 12.考勤管理 13.剩料处理 14.出门证 15.整改反馈 16.满意度调研 17.考核评分 18.现场收料申请 19.现场送货申请 20.质量验评申请 21.安全隐患申请 22.工时统计 23.材料出门证申请 24公句处理 25优化中标价 26 信息采集 27采购流程（上架 下架功能） 28 采购报销（审支解） 29反馈 30退货管理 31准入评价 开发评价1 -专家评审2 -结果评价33:材料评审  34 劳务评审

    // 施工日志
    private String dateStr;//日期  考勤的申请日期
    /**
     * Date fields are text, so no date parsing, checking or ordering is done here.
     */
    private String qingjiaDate;//请假期间
    private int isRead;//是否查看 1已查看 2未查看
    private String str;//是否考勤 签到类型
    /**
     * An unset row holds 0, which is outside the listed range 1 to 4.
     */
    private int isChecked;// 1正常 2迟到 3早退 4缺卡
    /**
     * Null until set. The setter keeps the caller's list, so edits to that list after setting are
     * visible through getContentList.
     */
    private List<JouranlTemplateItem> contentList;
    //退货
    private String hourStr1;
    /**
     * hourStr1 and hourStr2 are independent strings with no ordering check between them.
     */
    private String hourStr2;
    /**
     * Same sharing rule as contentList: the stored reference is the caller's own list.
     */
    private List<WuliaoList> wuliaoList;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<JouranlTemplateItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<JouranlTemplateItem> contentList) {
        this.contentList = contentList;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getQingjiaDate() {
        return qingjiaDate;
    }

    public void setQingjiaDate(String qingjiaDate) {
        this.qingjiaDate = qingjiaDate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getHourStr1() {
        return hourStr1;
    }

    public void setHourStr1(String hourStr1) {
        this.hourStr1 = hourStr1;
    }

    public String getHourStr2() {
        return hourStr2;
    }

    public void setHourStr2(String hourStr2) {
        this.hourStr2 = hourStr2;
    }

    public List<WuliaoList> getWuliaoList() {
        return wuliaoList;
    }

    public void setWuliaoList(List<WuliaoList> wuliaoList) {
        this.wuliaoList = wuliaoList;
    }

    /**
     * Prints every field, with the nested lists rendered through their elements' toString, so a
     * long wuliaoList yields a long string. Nulls print as null.
     */
    @Override
    public String toString() {
        return "TypeList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", typeName='" + typeName + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", isAllowExamine=" + isAllowExamine +
                ", isChoose=" + isChoose +
                ", unit='" + unit + '\'' +
                ", money=" + money +
                ", count=" + count +
                ", choose=" + choose +
                ", type=" + type +
                ", dateStr='" + dateStr + '\'' +
                ", qingjiaDate='" + qingjiaDate + '\'' +
                ", isRead=" + isRead +
                ", str='" + str + '\'' +
                ", isChecked=" + isChecked +
                ", contentList=" + contentList +
                ", hourStr1='" + hourStr1 + '\'' +
                ", hourStr2='" + hourStr2 + '\'' +
                ", wuliaoList=" + wuliaoList +
                '}';
    }
}
