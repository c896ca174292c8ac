package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One day of the journal statistics: the date shown and its weekday.
 */
public class JouranlObjectItem extends BaseEntity {
    private String dateShow;
    private String weeks;

    public String getDateShow() {
        return dateShow;
    }

    public String getWeeks() {
        return weeks;
    }

    @Override
    public String toString() {
        return "JouranlObjectItem{" +
                "dateShow='" + dateShow + '\'' +
                ", weeks='" + weeks + '\'' +
                '}';
    }
}
