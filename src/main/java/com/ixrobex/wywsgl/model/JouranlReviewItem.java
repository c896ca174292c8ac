/*
 * Holds one comment as four read-only fields with getters only; toString prints them all.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One comment on a journal report: the author, the user replied to, and the text.
 */
public class JouranlReviewItem extends BaseEntity {
    /**
     * Kept apart from realName; the class stores both names as given and does not link them.
     */
    private String actionUserName;
    private String content;
    /**
     * Primitive int, 0 when absent.
     */
    private int dataId;
    private String realName;

    public String getActionUserName() {
        return actionUserName;
    }

    public String getContent() {
        return content;
    }

    public int getDataId() {
        return dataId;
    }

    public String getRealName() {
        return realName;
    }

    @Override
    public String toString() {
        return "JouranlReviewItem{" +
                "actionUserName='" + actionUserName + '\'' +
                ", content='" + content + '\'' +
                ", dataId=" + dataId +
                ", realName='" + realName + '\'' +
                '}';
    }
}
