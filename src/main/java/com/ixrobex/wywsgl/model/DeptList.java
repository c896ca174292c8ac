/*
 * Holds one entry with an id, a name, three int counts, a selection flag, an int flag, a nested
 * RenshiList list and a sortLetters string. Each sits behind a plain accessor pair that stores and
 * returns values with no check.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class DeptList extends BaseEntity{
    private int dataId;
    private String name;
    private int workSum;
    private int zgSum;
    private int tsSum;
    /**
     * Accessed through isChoose and setChoose, so tools that go by accessors see a property named
     * choose. toString leaves this field out.
     */
    private boolean isChoose;
    private int isPingJian;//0未评价 1已评价
    private List<RenshiList> renshiList;
    /**
     * Stored only. Nothing here computes it from name or sorts entries by it.
     */
    private String sortLetters;

    /**
     * Explicit no-argument constructor that sets nothing, so counts start at 0, isChoose at false,
     * and the list and strings at null.
     */
    public DeptList() {
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWorkSum() {
        return workSum;
    }

    public void setWorkSum(int workSum) {
        this.workSum = workSum;
    }

    public int getZgSum() {
        return zgSum;
    }

    public void setZgSum(int zgSum) {
        this.zgSum = zgSum;
    }

    public int getTsSum() {
        return tsSum;
    }

    public void setTsSum(int tsSum) {
        this.tsSum = tsSum;
    }

    public List<RenshiList> getRenshiList() {
        return renshiList;
    }

    public void setRenshiList(List<RenshiList> renshiList) {
        this.renshiList = renshiList;
    }

    public int getIsPingJian() {
        return isPingJian;
    }

    public void setIsPingJian(int isPingJian) {
        this.isPingJian = isPingJian;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public String toString() {
        return "DeptList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", workSum=" + workSum +
                ", zgSum=" + zgSum +
                ", tsSum=" + tsSum +
                ", isPingJian=" + isPingJian +
                ", renshiList=" + renshiList +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }
}
