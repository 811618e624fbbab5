/*
 * Read-only record of one loan order: identifiers, amounts, rates, fees, repaid parts, dates and
 * state, all exposed only through getters. Numeric values are primitives, so a value that was
 * never filled reads as 0 or 0.0 and cannot be told apart from a real zero. The date and state
 * Strings stay null when unfilled.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class RecordItemRec {
    private int id;
    private int userId;
    private String orderNo;
    /**
     * Money values are doubles, so their sums and differences can carry binary rounding error.
     * Round or format them before showing or comparing.
     */
    private double amount;
    private double realAmount;
    private double totalAmount;
    private double interest;
    private double interestRate;
    private double serviceFee;
    private double serviceFeeRate;
    /**
     * This field, createTime and contractEnd are all raw Strings, and nothing here parses them.
     */
    private String overdueMtime;
    private double penaltyFee;
    private double penaltyRate;
    private String createTime;
    private String contractEnd;
    private int periods;
    private String state;
    private double capital;
    private double repayCapital;
    private double repayInterest;
    private double repayPenalty;
    private double reduceFee;

    public double getReduceFee() {
        return reduceFee;
    }

    /**
     * Declared ahead of its field, which Java allows; the value is 0.0 until filled.
     */
    public double getRepayAmount() {
        return repayAmount;
    }

    private double repayAmount;
    private boolean withdraw;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getAmount() {
        return amount;
    }



    public double getRealAmount() {
        return realAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getInterest() {
        return interest;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getServiceFeeRate() {
        return serviceFeeRate;
    }

    public String getOverdueMtime() {
        return overdueMtime;
    }

    public double getPenaltyFee() {
        return penaltyFee;
    }

    public double getPenaltyRate() {
        return penaltyRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public int getPeriods() {
        return periods;
    }

    public String getState() {
        return state;
    }

    public double getCapital() {
        return capital;
    }

    public double getRepayCapital() {
        return repayCapital;
    }

    public double getRepayInterest() {
        return repayInterest;
    }

    public double getRepayPenalty() {
        return repayPenalty;
    }

    /**
     * Reads false unless filled, since the field is a primitive boolean.
     */
    public boolean isWithdraw() {
        return withdraw;
    }
}
