/*
 * Describes one inspection point as a tree: jianchaList and zuoyeList hold more JcdList objects of
 * the same shape, so sub-points can nest to any depth. All eleven fields are read-only here, and
 * toString walks both lists.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One inspection point (jiancha dian) of a department: name, type, description, QR code picture and
 * number, sort order, and its own inspection and work-scan sub-points.
 */
public class JcdList extends BaseEntity {
    private int dataId;
    private String desc;
    /**
     * May be null when unset, so callers must check before iterating. The getter returns this same
     * list object, so a caller's changes show in this point.
     */
    private List<JcdList> jianchaList;
    private String name;
    private String qrCodeImg;
    private String qrCodeNum;
    /**
     * Primitive int, 0 when absent; the class itself sorts nothing.
     */
    private int sort;
    private String str;
    /**
     * Primitive int, 0 when absent.
     */
    private int tousuCode;
    private String typeName;
    private List<JcdList> zuoyeList;

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public List<JcdList> getJianchaList() {
        return jianchaList;
    }

    public String getName() {
        return name;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public String getQrCodeNum() {
        return qrCodeNum;
    }

    public int getSort() {
        return sort;
    }

    public String getStr() {
        return str;
    }

    public int getTousuCode() {
        return tousuCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<JcdList> getZuoyeList() {
        return zuoyeList;
    }

    @Override
    public String toString() {
        // Prints both lists through List.toString, which calls toString on every nested JcdList,
        // so the output grows with the whole tree.
        return "JcdList{" +
                "dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", jianchaList=" + jianchaList +
                ", name='" + name + '\'' +
                ", qrCodeImg='" + qrCodeImg + '\'' +
                ", qrCodeNum='" + qrCodeNum + '\'' +
                ", sort=" + sort +
                ", str='" + str + '\'' +
                ", tousuCode=" + tousuCode +
                ", typeName='" + typeName + '\'' +
                ", zuoyeList=" + zuoyeList +
                '}';
    }
}
