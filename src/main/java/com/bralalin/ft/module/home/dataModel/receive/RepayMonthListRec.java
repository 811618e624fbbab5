/*
 * One monthly repayment entry. Amount, period and repayTime can be rewritten through setters, for
 * example to reformat them for display, while id and state can only be read.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class RepayMonthListRec {

    private String id;
    private String amount;
    private String period;
    private String repayTime;
    private String state;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getPeriod() {
        return period;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stores the given value as is, with no format or null check.
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getState() {
        return state;
    }
}
