/*
 * Describes one user entry with display fields, int flags and one boolean. Everything is set and
 * read through plain accessors that apply no checks and keep no fields in step.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * 用户item
 */
public class JouranlUserItem extends BaseEntity {

    private int dataId;
    private String userThumb;
    private int sex;
    private String realName;
    private int isCanDel;
    /**
     * isChoose is a boolean, while isSelected below is an int; the two are independent, and
     * changing one never updates the other.
     */
    private boolean isChoose;
    private String roleStr;
    private int isSelected;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public void setUserThumb(String userThumb) {
        this.userThumb = userThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    /**
     * Under JavaBeans naming, the pair isChoose()/setChoose() exposes a property called choose
     * rather than isChoose, which matters to any tool that maps fields by accessor names.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        // The parameter is named choose, so it does not shadow the field and no this. prefix is
        // needed.
        isChoose = choose;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Prints all eight fields in declaration order, quoting the two strings, so an unset roleStr
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "JouranlUserItem{" +
                "dataId=" + dataId +
                ", userThumb='" + userThumb + '\'' +
                ", sex=" + sex +
                ", realName='" + realName + '\'' +
                ", isCanDel=" + isCanDel +
                ", isChoose=" + isChoose +
                ", roleStr='" + roleStr + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
