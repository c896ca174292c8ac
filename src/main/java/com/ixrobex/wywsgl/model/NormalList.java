package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One check standard attached to a check record (a rule found broken, or a call-out): the group
 * title, the standard's name and its description.
 */
public class NormalList extends BaseEntity {
    private String desc;
    private String name;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "NormalList{" +
                "desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
