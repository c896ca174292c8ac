/*
 * Holds one checklist item. Only desc and isMust can change after creation, through their setters.
 * The other five fields are read-only here, and toString prints all seven.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One item of a checklist or photo group: name, description, picture (img1, bigImg), whether it is
 * required (isMust 1) and editable (isAllowEdit 1).
 */
public class ItemList extends BaseEntity {
    private String bigImg;
    private int dataId;
    private String desc;
    private String img1;
    /**
     * Primitive int: a missing value reads 0, which under the 1-means-yes rule counts as not
     * editable.
     */
    private int isAllowEdit;
    /**
     * Same default rule applies, so 0 means not required; setIsMust lets callers override the
     * value received.
     */
    private int isMust;
    private String name;

    public String getBigImg() {
        return bigImg;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Replaces the description in place with no null or length check.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg1() {
        return img1;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ItemList{" +
                "bigImg='" + bigImg + '\'' +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", img1='" + img1 + '\'' +
                ", isAllowEdit=" + isAllowEdit +
                ", isMust=" + isMust +
                ", name='" + name + '\'' +
                '}';
    }
}
