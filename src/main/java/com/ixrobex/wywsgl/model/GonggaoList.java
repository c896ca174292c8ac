/*
 * Holds one notice read-only: eleven private fields, each with a getter and no setter, all printed
 * by toString. The attached file is described by three separate strings (name, suffix, URL) that
 * the class does not join or check.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One notice (gonggao): title, content (HTML), time, publishing company and icon, an attached file,
 * and whether the current user has read it (isRead 1).
 */
public class GonggaoList extends BaseEntity {
    /**
     * Already-formatted text; the class does no date parsing.
     */
    private String addTimeStr;
    private String company;
    private String content;
    private int dataId;
    private String fileName;
    private String fileSuffix;
    private String fileUrl;
    private String iconUrl;
    /**
     * Primitive int, so a notice without the flag reads 0, which is not read under the isRead 1
     * rule.
     */
    private int isRead;
    private String title;
    /**
     * Plain int that is given no meaning in this class; 0 when absent.
     */
    private int type;

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
    }

    public int getDataId() {
        return dataId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Includes content whole, so a long HTML body makes this string long.
        return "GonggaoList{" +
                "addTimeStr='" + addTimeStr + '\'' +
                ", company='" + company + '\'' +
                ", content='" + content + '\'' +
                ", dataId=" + dataId +
                ", fileName='" + fileName + '\'' +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", isRead=" + isRead +
                ", title='" + title + '\'' +
                ", type=" + type +
                '}';
    }
}
