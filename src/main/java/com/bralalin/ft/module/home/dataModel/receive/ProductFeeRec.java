/*
 * Read-only fee breakdown for one product choice. The amount, monthly amount, real amount, repay
 * amount and time limit are all kept as Strings for callers to parse or display.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class ProductFeeRec {
    private String amount;
    private String monthAmount;
    private String realAmount;
    private String repayAmount;
    private String timeLimit;

    public String getAmount() {
        return amount;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }
}
