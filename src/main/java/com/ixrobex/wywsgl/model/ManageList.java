package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One entry of the management lists (departments, clock-in and sign-in kinds, training records):
 * id, name, type, description, the file type of a training record (fileType), the colour type of a clock-in
 * kind (colorType), and the rules of the sign-in form (isChoiceDepart, mustInput1, mustInput2: 1 = yes).
 * {@code recordType} is set by the screen that lists the entries.
 */
public class ManageList extends BaseEntity {
    private int colorType;
    private int dataId;
    private String desc;
    private int fileType;
    private int isChoiceDepart;
    private int mustInput1;
    private int mustInput2;
    private String name;
    private int recordType;
    private String str;
    private int type;

    public int getColorType() {
        return colorType;
    }

    public int getDataId() {
        return dataId;
    }

    public String getDesc() {
        return desc;
    }

    public int getFileType() {
        return fileType;
    }

    public int getIsChoiceDepart() {
        return isChoiceDepart;
    }

    public int getMustInput1() {
        return mustInput1;
    }

    public int getMustInput2() {
        return mustInput2;
    }

    public String getName() {
        return name;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getStr() {
        return str;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ManageList{" +
                "colorType=" + colorType +
                ", dataId=" + dataId +
                ", desc='" + desc + '\'' +
                ", fileType=" + fileType +
                ", isChoiceDepart=" + isChoiceDepart +
                ", mustInput1=" + mustInput1 +
                ", mustInput2=" + mustInput2 +
                ", name='" + name + '\'' +
                ", recordType=" + recordType +
                ", str='" + str + '\'' +
                ", type=" + type +
                '}';
    }
}
