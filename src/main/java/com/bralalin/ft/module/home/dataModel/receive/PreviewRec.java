/*
 * Pairs a first-month record with the full PaymentPlanRec; both are null until filled.
 */
package com.bralalin.ft.module.home.dataModel.receive;

/**
 * 还款计划预览 model
 */

public class PreviewRec {
    public FirstMonthRec getFirstMonth() {
        return firstMonth;
    }

    public PaymentPlanRec getPaymentPlan() {
        return paymentPlan;
    }

    private FirstMonthRec firstMonth;
    private PaymentPlanRec paymentPlan;

}
