/*
 * Represents one item row with many optional facets: naming, supplier, price text, unit and
 * images, several quantity fields, document and department details, examine status with colour and
 * flags, a nested list of DataList entries, a description, an opType code and a selection flag. It
 * stores each value as set and hands it back unchanged, with no computation between fields. No
 * quantity is derived from another, and no status string follows a status code. Quantities are
 * split between int fields and String fields, so callers must use the matching type for each one.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class WuliaoList extends BaseEntity {
    private int dataId;
    private String name;
    /**
     * haveSum, sum, useSum and examineSum are ints. They default to 0 and cannot hold fractions,
     * so a quantity such as 2.5 cannot be stored in them.
     */
    private int haveSum;
    private String supllierName;
    /**
     * The price is kept as text. A value such as "12.50" is returned exactly as given, and any
     * arithmetic needs parsing first.
     */
    private String sell;
    private String unit;
    private String imgUrl;
    /**
     * imgUrl and imgUrl2 are independent; nothing requires the first to be set before the second.
     */
    private String imgUrl2;
    private int sum;
    private String version;
    private String spec;
    private int useSum;
    /**
     * A raw int status, separate from examineStatusStr; setting one does not change the other.
     */
    private  int status;
    private int examineSum;
    private String colorValue;
    /**
     * peisongSum, rukuSum, numStr and pandianSum hold quantities as text, unlike the int ones
     * above, so "" or non-numeric text is stored as is.
     */
    private String peisongSum;
    private String rukuSum;
    private String numStr;//剩余数量
    private String rukuDate;//入库 领用日期
    private String oddNumStr;//单据编号
    private String deptName;//部门名称
    private String useMonth;//领用月份
    private String examineStatusStr;//审核状态
    private String applyDateStr;//申请时间
    /**
     * An unset row holds 0, which matches neither listed value.
     */
    private int isAllowExamine;//是否允许审核1 允许 2不允许
    /**
     * An int count stored as given, not computed from the size of dataList.
     */
    private int hasNotExamine;//审核数量
    private String pandianSum;//盘点账面数量
    /**
     * Null until set. The setter keeps the caller's list, so this object and the caller share it.
     */
    private List<DataList> dataList;//审核人列表
    private String desc;
    /**
     * An int code with no listed meaning here; it defaults to 0 and accepts any value.
     */
    private int opType;
    /**
     * Boolean selection flag exposed as isChoose() and setChoose(); it starts false.
     */
    private boolean isChoose;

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

    public int getHaveSum() {
        return haveSum;
    }

    public void setHaveSum(int haveSum) {
        this.haveSum = haveSum;
    }

    public String getSupllierName() {
        return supllierName;
    }

    public void setSupllierName(String supllierName) {
        this.supllierName = supllierName;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseSum() {
        return useSum;
    }

    public void setUseSum(int useSum) {
        this.useSum = useSum;
    }

    public int getExamineSum() {
        return examineSum;
    }

    public void setExamineSum(int examineSum) {
        this.examineSum = examineSum;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getPeisongSum() {
        return peisongSum;
    }

    public void setPeisongSum(String peisongSum) {
        this.peisongSum = peisongSum;
    }

    public String getRukuSum() {
        return rukuSum;
    }

    public void setRukuSum(String rukuSum) {
        this.rukuSum = rukuSum;
    }

    public String getNumStr() {
        return numStr;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    public String getRukuDate() {
        return rukuDate;
    }

    public void setRukuDate(String rukuDate) {
        this.rukuDate = rukuDate;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUseMonth() {
        return useMonth;
    }

    public void setUseMonth(String useMonth) {
        this.useMonth = useMonth;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public int getHasNotExamine() {
        return hasNotExamine;
    }

    public void setHasNotExamine(int hasNotExamine) {
        this.hasNotExamine = hasNotExamine;
    }

    public String getPandianSum() {
        return pandianSum;
    }

    public void setPandianSum(String pandianSum) {
        this.pandianSum = pandianSum;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Prints all fields in declaration order, with the nested dataList rendered by its elements'
     * toString; nulls print as null.
     */
    @Override
    public String toString() {
        return "WuliaoList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", haveSum=" + haveSum +
                ", supllierName='" + supllierName + '\'' +
                ", sell='" + sell + '\'' +
                ", unit='" + unit + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrl2='" + imgUrl2 + '\'' +
                ", sum=" + sum +
                ", version='" + version + '\'' +
                ", spec='" + spec + '\'' +
                ", useSum=" + useSum +
                ", status=" + status +
                ", examineSum=" + examineSum +
                ", colorValue='" + colorValue + '\'' +
                ", peisongSum='" + peisongSum + '\'' +
                ", rukuSum='" + rukuSum + '\'' +
                ", numStr='" + numStr + '\'' +
                ", rukuDate='" + rukuDate + '\'' +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", deptName='" + deptName + '\'' +
                ", useMonth='" + useMonth + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", isAllowExamine=" + isAllowExamine +
                ", hasNotExamine=" + hasNotExamine +
                ", pandianSum='" + pandianSum + '\'' +
                ", dataList=" + dataList +
                ", desc='" + desc + '\'' +
                ", opType=" + opType +
                ", isChoose=" + isChoose +
                '}';
    }
}
