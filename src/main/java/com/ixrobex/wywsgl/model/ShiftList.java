/*
 * Holds one shift; only isChecked can change after creation, through its setter, so a picker can
 * toggle it.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One work shift: id, name, and whether it is selected (isChecked 1).
 */
public class ShiftList extends BaseEntity {
    private int dataId;
    /**
     * Kept as an int, not a boolean: 1 marks it selected, and an absent value reads 0.
     */
    private int isChecked;
    private String name;

    public int getDataId() {
        return dataId;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ShiftList{" +
                "dataId=" + dataId +
                ", isChecked=" + isChecked +
                ", name='" + name + '\'' +
                '}';
    }
}
