/*
 * Holds one statistics reply as read-only data: every field is private with only a getter and
 * there is no setter or constructor, so values can only be filled in by reflection, and any field
 * the reply lacks keeps its Java default, null for the strings, list and chart items and 0 for the
 * int counts.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * Reply of the department statistics calls ({@code deptManagementDetail},
 * {@code deptManagementDateDetail}): the code/msg envelope, the counts and rates shown above the charts,
 * and the two chart series ({@code list1}, {@code list2}).
 */
public class ChartList extends BaseEntity {
    private String code;
    /**
     * Null rather than an empty list when the reply has no such key, so callers must check before
     * iterating.
     */
    private List<DataList> dataList;
    private String dateShow;
    private ChartItem list1;
    private ChartItem list2;
    private String msg;
    /**
     * Both rates are kept as text; nothing here parses or checks them as numbers.
     */
    private String rate1;
    private String rate2;
    /**
     * A count missing from the reply reads as 0, which looks the same as a real zero.
     */
    private int sum1;
    private int sum2;
    private int sum3;
    private int sum4;
    private int tsSum;
    private int zgSum;

    public String getCode() {
        return code;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public String getDateShow() {
        return dateShow;
    }

    public ChartItem getList1() {
        return list1;
    }

    public ChartItem getList2() {
        return list2;
    }

    public String getMsg() {
        return msg;
    }

    public String getRate1() {
        return rate1;
    }

    public String getRate2() {
        return rate2;
    }

    public int getSum1() {
        return sum1;
    }

    public int getSum2() {
        return sum2;
    }

    public int getSum3() {
        return sum3;
    }

    public int getSum4() {
        return sum4;
    }

    public int getTsSum() {
        return tsSum;
    }

    public int getZgSum() {
        return zgSum;
    }

    /**
     * Prints every field in declaration order; the list and both chart items print through their
     * own toString, and a null prints as "null".
     */
    @Override
    public String toString() {
        return "ChartList{" +
                "code='" + code + '\'' +
                ", dataList=" + dataList +
                ", dateShow='" + dateShow + '\'' +
                ", list1=" + list1 +
                ", list2=" + list2 +
                ", msg='" + msg + '\'' +
                ", rate1='" + rate1 + '\'' +
                ", rate2='" + rate2 + '\'' +
                ", sum1=" + sum1 +
                ", sum2=" + sum2 +
                ", sum3=" + sum3 +
                ", sum4=" + sum4 +
                ", tsSum=" + tsSum +
                ", zgSum=" + zgSum +
                '}';
    }
}
