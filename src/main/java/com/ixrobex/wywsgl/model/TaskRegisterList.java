package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One day (or slot) of the schedule: id, name, description, the chosen shift ids as a comma list
 * ({@code str}) and the shifts on offer.
 */
public class TaskRegisterList extends BaseEntity {
    private int dataId;
    private String desc;
    private String name;
    private List<TypeList> shiftList;
    private String str;

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public List<TypeList> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<TypeList> shiftList) {
        this.shiftList = shiftList;
    }

    public String getStr() {
        return str;
    }

    @Override
    public String toString() {
        return "TaskRegisterList{" +
                "dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                ", shiftList=" + shiftList +
                ", str='" + str + '\'' +
                '}';
    }
}
