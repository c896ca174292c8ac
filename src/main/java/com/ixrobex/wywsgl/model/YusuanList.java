package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One budget line of a material order.
 */
public class YusuanList extends BaseEntity {
    private String desc;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "YusuanList{" +
                "desc='" + desc + '\'' +
                '}';
    }
}
