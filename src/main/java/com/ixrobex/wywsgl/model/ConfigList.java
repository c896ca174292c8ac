package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One configurable section of a staff record (for instance a group of certificate photos): its
 * items, how many images it takes and whether it may be edited (isAllowEdit 1).
 */
public class ConfigList extends BaseEntity {
    private int dataId;
    private int imgNum;
    private int isAllowEdit;
    private List<ItemList> itemList;
    private String name;
    private int type;

    public int getDataId() {
        return dataId;
    }

    public int getImgNum() {
        return imgNum;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ConfigList{" +
                "dataId=" + dataId +
                ", imgNum=" + imgNum +
                ", isAllowEdit=" + isAllowEdit +
                ", itemList=" + itemList +
                ", name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
