package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One Wi-Fi network allowed for clocking in: {@code desc} is the network's BSSID, compared with the
 * connected one, {@code name} its address text, {@code dataId} the attendance area it belongs to.
 */
public class WifiList extends BaseEntity {
    private int dataId;
    private String desc;
    private String name;

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "WifiList{" +
                "dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
