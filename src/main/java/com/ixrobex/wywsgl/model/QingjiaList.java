/*
 * Holds one leave record as four read-only String fields with getters only, all printed by
 * toString.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One leave record shown in a staff member's attendance: leave type, dates and reason.
 */
public class QingjiaList extends BaseEntity {
    /**
     * dateStr and qingjiaDate are two separate date texts; the class does not parse or compare
     * them.
     */
    private String dateStr;
    private String desc;
    private String qingjiaDate;
    private String typeName;

    public String getDateStr() {
        return dateStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getQingjiaDate() {
        return qingjiaDate;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return "QingjiaList{" +
                "dateStr='" + dateStr + '\'' +
                ", desc='" + desc + '\'' +
                ", qingjiaDate='" + qingjiaDate + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
