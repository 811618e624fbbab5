/*
 * Holds the first month's amount, fee, amount to pay and repayment time, all as read-only Strings.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class FirstMonthRec {
    private String amount;
    private String fee;
    private String payAmount;
    private String repayTime;

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRepayTime() {
        return repayTime;
    }
}
