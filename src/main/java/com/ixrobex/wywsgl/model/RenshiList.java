/*
 * Describes one person-related list row that combines identity fields, avatar data, status
 * strings, a department, examine flags and a selection flag. All values are set from outside
 * through plain setters and read back unchanged. Int fields start at 0 and strings at null until
 * filled. The int codes are stored as raw numbers, so their meaning is decided by the code that
 * reads them. For type, isAllowExamine and isBirthDayTip, an unset row reads 0, which is none of
 * the codes listed beside those fields.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class RenshiList extends BaseEntity {
    /**
     * Plain int id, separate from recordId; nothing here ties the two together.
     */
    private int dataId;
    private String userName;
    private String realName;
    /**
     * sex and isAvatar are raw int codes with no check, so any integer is accepted.
     */
    private int sex;
    private int isAvatar;
    private String avatarImg;
    private String examineStatusStr;
    /**
     * statusStr, examineStatusStr and jobStatusStr are three separate display strings. Setting one
     * leaves the others as they were.
     */
    private String statusStr;
    private String jobStatusStr;//在职状态 1在职 2辞职 3离职
    private String joinDateStr;//入职时间
    /**
     * Stored as given; nothing here computes it from a date. An unset row holds 0, which is
     * neither listed value.
     */
    private int isBirthDayTip;//是否7天内生日 1是 2不是
    private String electronicLackStr;//电子资料缺少信息
    private String paperLackStr;//纸质资料缺少信息

    private String name;
    private String deptName;
    /**
     * The colour string is not derived from any status field and must be set alongside them.
     */
    private String colorValue;
    private String applyDateStr;

    /**
     * Any int is accepted. A row never given a type reads 0, which is not one of the listed codes.
     */
    private int type;// 1 考生机关联  2联系方式  3 ps/gh  4 通知   5 投诉建议审阅    6 管理项目
    private int isAllowExamine;//1 审核 2 不是审核
    private String desc;
    /**
     * The field is named isChoose and its accessors are isChoose() and setChoose(), the usual
     * boolean bean pattern, so bean-based tools see a property called choose. It starts false.
     */
    private boolean isChoose;
    private int recordId;
    private int isLinkKaoQinJi;//考勤机id 0没有关联

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getJobStatusStr() {
        return jobStatusStr;
    }

    public void setJobStatusStr(String jobStatusStr) {
        this.jobStatusStr = jobStatusStr;
    }

    public String getJoinDateStr() {
        return joinDateStr;
    }

    public void setJoinDateStr(String joinDateStr) {
        this.joinDateStr = joinDateStr;
    }

    public int getIsBirthDayTip() {
        return isBirthDayTip;
    }

    public void setIsBirthDayTip(int isBirthDayTip) {
        this.isBirthDayTip = isBirthDayTip;
    }

    public String getElectronicLackStr() {
        return electronicLackStr;
    }

    public void setElectronicLackStr(String electronicLackStr) {
        this.electronicLackStr = electronicLackStr;
    }

    public String getPaperLackStr() {
        return paperLackStr;
    }

    public void setPaperLackStr(String paperLackStr) {
        this.paperLackStr = paperLackStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Assigns the field without this., which works because the parameter name choose differs from
     * the field name isChoose.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getIsLinkKaoQinJi() {
        return isLinkKaoQinJi;
    }

    public void setIsLinkKaoQinJi(int isLinkKaoQinJi) {
        this.isLinkKaoQinJi = isLinkKaoQinJi;
    }

    /**
     * Prints every field in declaration order, quoting strings and showing ints and the boolean
     * bare; nulls print as null.
     */
    @Override
    public String toString() {
        return "RenshiList{" +
                "dataId=" + dataId +
                ", userName='" + userName + '\'' +
                ", realName='" + realName + '\'' +
                ", sex=" + sex +
                ", isAvatar=" + isAvatar +
                ", avatarImg='" + avatarImg + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", jobStatusStr='" + jobStatusStr + '\'' +
                ", joinDateStr='" + joinDateStr + '\'' +
                ", isBirthDayTip=" + isBirthDayTip +
                ", electronicLackStr='" + electronicLackStr + '\'' +
                ", paperLackStr='" + paperLackStr + '\'' +
                ", name='" + name + '\'' +
                ", deptName='" + deptName + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", type=" + type +
                ", isAllowExamine=" + isAllowExamine +
                ", desc='" + desc + '\'' +
                ", isChoose=" + isChoose +
                ", recordId=" + recordId +
                ", isLinkKaoQinJi=" + isLinkKaoQinJi +
                '}';
    }
}
