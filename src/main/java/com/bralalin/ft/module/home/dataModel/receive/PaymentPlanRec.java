/*
 * Summary of a repayment plan: total interest and total amount as Strings, plus the installments
 * as PaymentPlanListRec entries.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

/**
 * 还款计划 class
 */

public class PaymentPlanRec {
    private String totalInterest;
    private String totalAmount;

    /**
     * Returns the stored list itself rather than a copy, and it is null until filled.
     */
    public List<PaymentPlanListRec> getList() {
        return list;
    }

    private List<PaymentPlanListRec> list;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

}
