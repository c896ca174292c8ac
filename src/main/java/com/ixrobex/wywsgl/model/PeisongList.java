package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One delivery record of a material order: name, state text (str) and the delivery note (desc).
 */
public class PeisongList extends BaseEntity {
    private String desc;
    private String name;
    private String str;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getStr() {
        return str;
    }

    @Override
    public String toString() {
        return "PeisongList{" +
                "desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                ", str='" + str + '\'' +
                '}';
    }
}
