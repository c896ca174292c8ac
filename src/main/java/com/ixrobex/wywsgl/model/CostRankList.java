/*
 * Carries one chart bar as three private fields exposed by getters and printed by toString; the
 * class declares no setter for any of them.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One bar of the profit-rate ranking chart: label, share ({@code prop}) and colour.
 */
public class CostRankList extends BaseEntity {
    private String colorValue;
    private String name;
    /**
     * Primitive double, so an absent share reads 0.0.
     */
    private double prop;

    public String getColorValue() {
        return colorValue;
    }

    public String getName() {
        return name;
    }

    public double getProp() {
        return prop;
    }

    @Override
    public String toString() {
        return "CostRankList{" +
                "colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", prop=" + prop +
                '}';
    }
}
