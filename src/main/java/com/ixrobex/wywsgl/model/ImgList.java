/*
 * Carries one image entry as six independent mutable fields, written and read through plain
 * setters and getters with no checks. GpsList and JouranlReportList keep these entries in their
 * imgList fields.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/*
 * 图片
 */
public class ImgList extends BaseEntity {

    /**
     * bigImg, thumbImg, img1 and img2 are separate strings; setting one never fills or changes
     * another.
     */
    private String bigImg;
    private String thumbImg;
    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    private int dataId;
    private String img1;
    private String img2;
    private String name;

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lists all six fields in declaration order and quotes each string, so a null path prints as
     * 'null'. GpsList and JouranlReportList reuse this text when they print their image lists.
     */
    @Override
    public String toString() {
        return "ImgList{" +
                "bigImg='" + bigImg + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", dataId=" + dataId +
                ", img1='" + img1 + '\'' +
                ", img2='" + img2 + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
