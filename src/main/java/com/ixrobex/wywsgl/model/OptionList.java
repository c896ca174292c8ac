package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One answer option of an exam question; {@code choose} marks the option the user picked.
 */
public class OptionList extends BaseEntity {
    private boolean choose;
    private int dataId;
    private String name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "OptionList{" +
                "choose=" + choose +
                ", dataId=" + dataId +
                ", name='" + name + '\'' +
                '}';
    }
}
