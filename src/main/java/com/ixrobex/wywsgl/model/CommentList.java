/*
 * Carries one comment as read-only data with getters only, so its fields are set by reflection or
 * stay null and 0.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One comment (evaluation) on a material or supplier: who, when, what, and its pictures.
 */
public class CommentList extends BaseEntity {
    private String content;
    private int dataId;
    private String dateStr;
    /**
     * The getter hands back this same list object, so a caller's changes show up in the comment;
     * it is null when unset.
     */
    private List<ImgList> imgList;
    private String name;
    private String str;

    public String getContent() {
        return content;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public String getName() {
        return name;
    }

    public String getStr() {
        return str;
    }

    /**
     * Nested pictures print through their own toString.
     */
    @Override
    public String toString() {
        return "CommentList{" +
                "content='" + content + '\'' +
                ", dataId=" + dataId +
                ", dateStr='" + dateStr + '\'' +
                ", imgList=" + imgList +
                ", name='" + name + '\'' +
                ", str='" + str + '\'' +
                '}';
    }
}
