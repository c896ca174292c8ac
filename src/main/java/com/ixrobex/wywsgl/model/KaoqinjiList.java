/*
 * Plain mutable bean extending BaseEntity that stores a record id, a name, two int counts and
 * three int flags. Each getter returns its field and each setter overwrites it without checks, and
 * toString prints all seven fields.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class KaoqinjiList extends BaseEntity {

    private int dataId;
    private String name;
    /**
     * allSum and useSum are independent ints; nothing here keeps useSum at or below allSum, or
     * either one non-negative.
     */
    private int allSum;
    private int useSum;
    /**
     * These are ints, so the setters also accept values other than 0 and 1.
     */
    private int hasFaceInfo;// 是否已录入人脸 1:已录入  0:未录入
    private int hasZhiWen;// 是否已录入指纹 1:已录入  0:未录入
    private int hasPassword;// 是否已录入密码 1:已录入  0:未录入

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

    public int getAllSum() {
        return allSum;
    }

    public void setAllSum(int allSum) {
        this.allSum = allSum;
    }

    public int getUseSum() {
        return useSum;
    }

    public void setUseSum(int useSum) {
        this.useSum = useSum;
    }

    public int getHasFaceInfo() {
        return hasFaceInfo;
    }

    public void setHasFaceInfo(int hasFaceInfo) {
        this.hasFaceInfo = hasFaceInfo;
    }

    public int getHasZhiWen() {
        return hasZhiWen;
    }

    public void setHasZhiWen(int hasZhiWen) {
        this.hasZhiWen = hasZhiWen;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * Strings are quoted, so an unset name prints as name='null'. BaseEntity state is left out
     * because super.toString() is not called.
     */
    @Override
    public String toString() {
        return "KaoqinjiList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", allSum=" + allSum +
                ", useSum=" + useSum +
                ", hasFaceInfo=" + hasFaceInfo +
                ", hasZhiWen=" + hasZhiWen +
                ", hasPassword=" + hasPassword +
                '}';
    }
}
