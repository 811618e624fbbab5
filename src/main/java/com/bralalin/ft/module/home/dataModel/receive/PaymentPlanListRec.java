/*
 * Read-only record for one installment of a repayment plan. Every amount, date and state is held
 * as a String, so callers must parse a value before doing arithmetic with it.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class PaymentPlanListRec {
    private String repayTime;
    private String period;
    private String amount;
    private String id;
    private String state;

    /**
     * This getter shares its name with the boolean field below, which Java allows. The field reads
     * false until it is filled.
     */
    public boolean isCurrentRepay() {
        return isCurrentRepay;
    }

    private boolean isCurrentRepay;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    private String penaltyAmout;
    private String capital;

    public String getAmount() {
        return amount;
    }

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    private String interest;


    public String getPeriod() {
        return period;
    }

    public String getRepayTime() {
        return repayTime;
    }
}
