package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One menu entry of the home screens (apps, OA, reports, settings) and of the sign-off types: id, name,
 * whether it is open, and for a sign-off type the default approvers and copy recipients.
 */
public class MenuList extends BaseEntity {
    private int dataId;
    private List<KaoqinUserList> examineUserList;
    private int isOpen;
    private String name;
    private List<KaoqinUserList> ncopyUserList;

    public int getDataId() {
        return dataId;
    }

    public List<KaoqinUserList> getExamineUserList() {
        return examineUserList;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public List<KaoqinUserList> getNcopyUserList() {
        return ncopyUserList;
    }

    @Override
    public String toString() {
        return "MenuList{" +
                "dataId=" + dataId +
                ", examineUserList=" + examineUserList +
                ", isOpen=" + isOpen +
                ", name='" + name + '\'' +
                ", ncopyUserList=" + ncopyUserList +
                '}';
    }
}
