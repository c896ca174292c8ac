/*
 * Holds one summary of contract, billing, deduction, collection, arrears, budget, cost, difference
 * and profit figures, with a colour string beside several of them and two lists of per-item rows.
 * Every figure is a String, so the class does no arithmetic or formatting: whatever fills it
 * supplies ready text, and code that needs numbers must parse that text first. Instances are
 * mutable beans that inherit from BaseEntity. Each setter stores its argument as given and each
 * getter returns that same reference, with no checks, so null, empty or non-numeric text passes
 * through unchanged.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class Overview extends BaseEntity {

    /**
     * dateShow and dateQuery are two separate strings. Nothing here links them, so setting one
     * never updates the other.
     */
    private String dateShow;
    private String dateQuery;
    /**
     * Amounts are kept as text rather than numbers, so values such as "1,200.50" or "" are stored
     * unchanged. Comparing two of them compares strings, not quantities: "9" sorts after "10".
     */
    private String contractAmount;
    private String billingAmount;
    private String deductionAmount;
    /**
     * Each ColorValue field is independent of the amount it sits next to. Changing an amount never
     * recomputes its colour, so both have to be set together to stay consistent.
     */
    private String deductionColorValue;

    private String collectionAmount;
    private String arrearsAmount;
    private String arrearsColorValue;

    /**
     * budget and cost are plain text like the amounts above, and neither is checked against the
     * other.
     */
    private String budget;
    private String cost;

    /**
     * difference is stored, not derived from budget and cost. With budget "100" and cost "80" it
     * stays null until a caller sets it.
     */
    private String difference;
    private String diffColorValue;
    private String targetProfit;
    /**
     * profit and profitRate are likewise stored text. No relation between targetProfit, profit and
     * profitRate is enforced, so all three must be filled consistently by the caller.
     */
    private String profit;
    private String profitRate;
    private String rateColorValue;

    /**
     * Defaults to null rather than an empty list, so callers must check for null before iterating.
     */
    private List<CostList> costList;
    private String costColorValue;
    private String profitColorValue;
    /**
     * Holds CostRankList rows despite its name. The setter keeps the caller's list object, so
     * later changes to that list show through this getter.
     */
    private List<CostRankList> profitRateList;

    public String getDateShow() {
        return dateShow;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    public void setBillingAmount(String billingAmount) {
        this.billingAmount = billingAmount;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getDeductionColorValue() {
        return deductionColorValue;
    }

    public void setDeductionColorValue(String deductionColorValue) {
        this.deductionColorValue = deductionColorValue;
    }

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(String collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public String getArrearsAmount() {
        return arrearsAmount;
    }

    public void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public String getArrearsColorValue() {
        return arrearsColorValue;
    }

    public void setArrearsColorValue(String arrearsColorValue) {
        this.arrearsColorValue = arrearsColorValue;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getDiffColorValue() {
        return diffColorValue;
    }

    public void setDiffColorValue(String diffColorValue) {
        this.diffColorValue = diffColorValue;
    }

    public String getTargetProfit() {
        return targetProfit;
    }

    public void setTargetProfit(String targetProfit) {
        this.targetProfit = targetProfit;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getRateColorValue() {
        return rateColorValue;
    }

    public void setRateColorValue(String rateColorValue) {
        this.rateColorValue = rateColorValue;
    }

    public List<CostList> getCostList() {
        return costList;
    }

    /**
     * Stores the reference itself, so the caller and this object share one list; passing null
     * clears it.
     */
    public void setCostList(List<CostList> costList) {
        this.costList = costList;
    }

    public String getCostColorValue() {
        return costColorValue;
    }

    public void setCostColorValue(String costColorValue) {
        this.costColorValue = costColorValue;
    }

    public String getProfitColorValue() {
        return profitColorValue;
    }

    public void setProfitColorValue(String profitColorValue) {
        this.profitColorValue = profitColorValue;
    }

    public List<CostRankList> getProfitRateList() {
        return profitRateList;
    }

    public void setProfitRateList(List<CostRankList> profitRateList) {
        this.profitRateList = profitRateList;
    }

    /**
     * Builds a debug string of every field in declaration order. String fields are quoted, lists
     * are rendered with their own toString, and a null field prints as null without throwing.
     */
    @Override
    public String toString() {
        return "Overview{" +
                "dateShow='" + dateShow + '\'' +
                ", dateQuery='" + dateQuery + '\'' +
                ", contractAmount='" + contractAmount + '\'' +
                ", billingAmount='" + billingAmount + '\'' +
                ", deductionAmount='" + deductionAmount + '\'' +
                ", deductionColorValue='" + deductionColorValue + '\'' +
                ", collectionAmount='" + collectionAmount + '\'' +
                ", arrearsAmount='" + arrearsAmount + '\'' +
                ", arrearsColorValue='" + arrearsColorValue + '\'' +
                ", budget='" + budget + '\'' +
                ", cost='" + cost + '\'' +
                ", difference='" + difference + '\'' +
                ", diffColorValue='" + diffColorValue + '\'' +
                ", targetProfit='" + targetProfit + '\'' +
                ", profit='" + profit + '\'' +
                ", profitRate='" + profitRate + '\'' +
                ", rateColorValue='" + rateColorValue + '\'' +
                ", costList=" + costList +
                ", costColorValue='" + costColorValue + '\'' +
                ", profitColorValue='" + profitColorValue + '\'' +
                ", profitRateList=" + profitRateList +
                '}';
    }
}
