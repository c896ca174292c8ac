package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One preset reason the user can pick when submitting.
 */
public class ReasonList extends BaseEntity {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ReasonList{" +
                "name='" + name + '\'' +
                '}';
    }
}
