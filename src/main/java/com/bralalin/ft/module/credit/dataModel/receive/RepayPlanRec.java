/*
 * Holds a repayment plan as a single payment amount plus a list of per-period entries, each a
 * plain bean with one field per value. The accessors only store and return values, with no checks
 * and no conversions. A null or empty list is kept as given. The amount is held as a String, while
 * most per-period money values are ints, so callers that combine them must convert one side first.
 */
package com.bralalin.ft.module.credit.dataModel.receive;

import java.util.List;

public class RepayPlanRec {

    /**
     * Read and written only through getTheActualAmount and setTheActualAmount, so the accessor
     * name and the field name differ.
     */
    private String paymentAmount;
    /**
     * Whatever list is passed to the setter is stored and returned as the same reference.
     */
    private List<RepayPlanListBean> repayPlanList;
    public List<RepayPlanListBean> getRepayPlanList() {
        return repayPlanList;
    }

    public void setRepayPlanList(List<RepayPlanListBean> repayPlanList) {
        this.repayPlanList = repayPlanList;
    }

    /**
     * Returns paymentAmount, the field that setTheActualAmount writes.
     */
    public String getTheActualAmount() {
        return paymentAmount;
    }

    public void setTheActualAmount(String theActualAmount) {
        this.paymentAmount = theActualAmount;
    }

    /**
     * One entry of the plan, so each list element carries its own ids, period number, amounts,
     * time values and status.
     */
    public static class RepayPlanListBean {

        private int id;
        /**
         * The time is kept twice: as a long here and as the String repaymentTimeStr. The two are
         * set separately and nothing keeps them in step.
         */
        private long repaymentTime;
        /**
         * An int total, while repaymentEachPeriodAmount is a String, so the two cannot be compared
         * without a conversion.
         */
        private int repaymentTotalAmount;
        private String repaymentEachPeriodAmount;
        private String repaymentTimeStr;

        public String getRepaymentTimeStr() {
            return repaymentTimeStr;
        }

        public void setRepaymentTimeStr(String repaymentTimeStr) {
            this.repaymentTimeStr = repaymentTimeStr;
        }

        public long getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(long repaymentTime) {
            this.repaymentTime = repaymentTime;
        }

        /**
         * These three fields are declared between accessor groups but belong to the same bean as
         * the fields above them.
         */
        private int interest;
        private int principal;
        /**
         * Kept separate from period, declared further down, and each has its own accessor pair.
         */
        private int periodsNum;

        public int getInterest() {
            return interest;
        }

        public void setInterest(int interest) {
            this.interest = interest;
        }

        public int getPrincipal() {
            return principal;
        }

        public void setPrincipal(int principal) {
            this.principal = principal;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public String getRepaymentEachPeriodAmount() {
            return repaymentEachPeriodAmount;
        }

        public void setRepaymentEachPeriodAmount(String repaymentEachPeriodAmount) {
            this.repaymentEachPeriodAmount = repaymentEachPeriodAmount;
        }

        /**
         * The getter for this field is named isIsOverdue and the setter setIsOverdue, so callers
         * must use those exact names.
         */
        private boolean isOverdue;
        private int loanOrderId;
        private int overdueFeeAmount;
        private int overdueManageFeeAmount;
        private int period;
        private int repaymentFeeAmount;
        private int repaymentIncomeAmount;
        private int repaymentInterestAmount;
        /**
         * A String plan time, separate from both repaymentTime and repaymentTimeStr.
         */
        private String repaymentPlanTime;
        private int repaymentPrincipalAmount;
        /**
         * A bare int with no mapping to meanings here, so its values must be read where it is
         * produced.
         */
        private int status;
        private int userId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored flag, which defaults to false when it was never set.
         */
        public boolean isIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(boolean isOverdue) {
            this.isOverdue = isOverdue;
        }

        public int getLoanOrderId() {
            return loanOrderId;
        }

        public void setLoanOrderId(int loanOrderId) {
            this.loanOrderId = loanOrderId;
        }

        public int getOverdueFeeAmount() {
            return overdueFeeAmount;
        }

        public void setOverdueFeeAmount(int overdueFeeAmount) {
            this.overdueFeeAmount = overdueFeeAmount;
        }

        public int getOverdueManageFeeAmount() {
            return overdueManageFeeAmount;
        }

        public void setOverdueManageFeeAmount(int overdueManageFeeAmount) {
            this.overdueManageFeeAmount = overdueManageFeeAmount;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public int getRepaymentFeeAmount() {
            return repaymentFeeAmount;
        }

        public void setRepaymentFeeAmount(int repaymentFeeAmount) {
            this.repaymentFeeAmount = repaymentFeeAmount;
        }

        public int getRepaymentIncomeAmount() {
            return repaymentIncomeAmount;
        }

        public void setRepaymentIncomeAmount(int repaymentIncomeAmount) {
            this.repaymentIncomeAmount = repaymentIncomeAmount;
        }

        public int getRepaymentInterestAmount() {
            return repaymentInterestAmount;
        }

        public void setRepaymentInterestAmount(int repaymentInterestAmount) {
            this.repaymentInterestAmount = repaymentInterestAmount;
        }

        public String getRepaymentPlanTime() {
            return repaymentPlanTime;
        }

        public void setRepaymentPlanTime(String repaymentPlanTime) {
            this.repaymentPlanTime = repaymentPlanTime;
        }

        public int getRepaymentPrincipalAmount() {
            return repaymentPrincipalAmount;
        }

        public void setRepaymentPrincipalAmount(int repaymentPrincipalAmount) {
            this.repaymentPrincipalAmount = repaymentPrincipalAmount;
        }

        public int getRepaymentTotalAmount() {
            return repaymentTotalAmount;
        }

        public void setRepaymentTotalAmount(int repaymentTotalAmount) {
            this.repaymentTotalAmount = repaymentTotalAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
