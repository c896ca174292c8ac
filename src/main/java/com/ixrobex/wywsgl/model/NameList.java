package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * A named choice (id, name, description, count) used by pickers and filters; {@code nameList} holds
 * the second level of a two-level choice. {@code choose} is a screen-side selection flag.
 */
public class NameList extends BaseEntity {
    private boolean choose;
    private int count;
    private int dataId;
    private String desc;
    private String name;
    private List<NameList> nameList;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public List<NameList> getNameList() {
        return nameList;
    }

    @Override
    public String toString() {
        return "NameList{" +
                "choose=" + choose +
                ", count=" + count +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                ", nameList=" + nameList +
                '}';
    }
}
