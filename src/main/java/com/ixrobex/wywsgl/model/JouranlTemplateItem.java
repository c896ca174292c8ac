package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One entry of a journal report template: the item's title and the text written for it.
 * {@code edit} is a screen-side flag (the entry is being edited) and is not sent by the server.
 */
public class JouranlTemplateItem extends BaseEntity {
    private String content;
    private int dataId;
    private boolean edit;
    private String itemName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDataId() {
        return dataId;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return "JouranlTemplateItem{" +
                "content='" + content + '\'' +
                ", dataId=" + dataId +
                ", edit=" + edit +
                ", itemName='" + itemName + '\'' +
                '}';
    }
}
