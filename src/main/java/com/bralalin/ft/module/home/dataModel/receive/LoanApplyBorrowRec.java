/*
 * Holds the borrow returned by a loan application. Money values and rates are doubles, ids and
 * periods are ints, and state and times are Strings. Every field is read-only, and nothing relates
 * amount, realAmount and totalAmount to one another.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class LoanApplyBorrowRec {
    private int id;
    private int userId;
    private String orderNo;
    private double amount;
    private double realAmount;
    private double totalAmount;
    private double interest;
    private double interestRate;
    private double serviceFee;
    private double serviceFeeRate;
    /**
     * A separate penalty rate, with no penalty amount field beside it.
     */
    private double penaltyRate;
    private String createTime;
    private String contractEnd;
    private int periods;
    /**
     * A String state, unlike the int state in FetchEstimateRec.Borrow.
     */
    private String state;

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
}
