/*
 * Holds one report message read-only: eleven private fields with getters only, all printed by
 * toString. It keeps two people apart, realName for the message and reportRealName for the report.
 * The report's template entries are nested as JouranlTemplateItem objects in contentList.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One message about a journal report (a comment or a like on a daily, weekly or monthly report):
 * who, when, the report's author and time, and the report's first template entries.
 */
public class JouranlReportMsgList extends BaseEntity {
    private String content;
    /**
     * The getter returns this same list object; it is null when unset.
     */
    private List<JouranlTemplateItem> contentList;
    private int dataId;
    private String msgTime;
    /**
     * msgType and type are two separate int codes, both 0 when absent, and the class gives neither
     * a meaning.
     */
    private int msgType;
    private String realName;
    private String reportRealName;
    private String reportTime;
    /**
     * Primitive int code, 0 when absent.
     */
    private int sex;
    private int type;
    private String userThumb;

    public String getContent() {
        return content;
    }

    public List<JouranlTemplateItem> getContentList() {
        return contentList;
    }

    public int getDataId() {
        return dataId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getRealName() {
        return realName;
    }

    public String getReportRealName() {
        return reportRealName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getUserThumb() {
        return userThumb;
    }

    @Override
    public String toString() {
        // Renders contentList through each JouranlTemplateItem's own toString.
        return "JouranlReportMsgList{" +
                "content='" + content + '\'' +
                ", contentList=" + contentList +
                ", dataId=" + dataId +
                ", msgTime='" + msgTime + '\'' +
                ", msgType=" + msgType +
                ", realName='" + realName + '\'' +
                ", reportRealName='" + reportRealName + '\'' +
                ", reportTime='" + reportTime + '\'' +
                ", sex=" + sex +
                ", type=" + type +
                ", userThumb='" + userThumb + '\'' +
                '}';
    }
}
