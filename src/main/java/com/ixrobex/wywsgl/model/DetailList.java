/*
 * Holds one editable expense line; every field has a setter, but first and itemName get no getter,
 * so toString is the only way to read those two back. money and moneyStr are independent fields,
 * and setting one never updates the other.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One expense line of a reimbursement: fee type, name, description and amount. {@code money} is the
 * number that is added up and sent; {@code moneyStr} keeps the text typed into the amount field.
 */
public class DetailList extends BaseEntity {
    private String descriptions;
    /**
     * Settable through setFirst but has no getter here; only toString shows it.
     */
    private boolean first;
    private String itemName;
    /**
     * Stays 0.0 until setMoney is called, so a line never given a number counts as zero in any sum
     * over getMoney.
     */
    private double money;
    /**
     * Not parsed here: setMoneyStr("12.5") leaves money unchanged, so callers must also call
     * setMoney to keep the two in step.
     */
    private String moneyStr;
    private String name;
    /**
     * Primitive int, 0 when unset; typeName is a separate field and is not derived from it.
     */
    private int typeId;
    private String typeName;

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // Lists all eight fields, including first and itemName, which have no getters.
        return "DetailList{" +
                "descriptions='" + descriptions + '\'' +
                ", first=" + first +
                ", itemName='" + itemName + '\'' +
                ", money=" + money +
                ", moneyStr='" + moneyStr + '\'' +
                ", name='" + name + '\'' +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
