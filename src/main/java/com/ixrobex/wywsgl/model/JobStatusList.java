/*
 * Holds one named entry with an id and four int flags. Its getters and setters store and return
 * values as given, with no validation or conversion between them.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/*
 * 工作状态
 */
public class JobStatusList extends BaseEntity {
    private int dataId;

    private String name;

    /**
     * isChecked, isShow, isMust and isAllowEdit are ints rather than booleans, so any int is kept
     * unchanged, and all four read 0 until set.
     */
    private int isChecked;
    private int isShow;
    private int isMust;
    private int isAllowEdit;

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

    public int getIsChecked() {
        return isChecked;
    }

    /**
     * Overwrites only this flag. For example, setting isChecked to 0 leaves isMust untouched even
     * if isMust is 1.
     */
    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    /**
     * Prints all six fields in declaration order, with only name quoted, so a null name shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "JobStatusList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", isChecked=" + isChecked +
                ", isShow=" + isShow +
                ", isMust=" + isMust +
                ", isAllowEdit=" + isAllowEdit +
                '}';
    }
}
