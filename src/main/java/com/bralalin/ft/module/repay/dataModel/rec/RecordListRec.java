/*
 * Holds a loan order and its repayment plans with ids and amounts typed as int rather than text,
 * filled and read only through getters and setters. There is no computation or validation, and
 * unset fields read as null, 0 or false. Its nested LoanRepaymentPlansBean is a separate type from
 * the one in OrderListRec, so plan objects cannot be passed between the two models without copying
 * field by field.
 */
package com.bralalin.ft.module.repay.dataModel.rec;

import java.util.List;

/**
 * 历史订单数据模型
 */

public class RecordListRec {

    /**
     * id : 14
     * loan_order_id : 14
     * loan_order_status : repayed
     * loan_order_success_date : 2020-04-15
     * loan_repayment_plans : [{"id":29,"is_overdue":false,"loan_order_id":14,"overdue_fee_amount":0.0,"overdue_manage_fee_amount":0.0,"period":1,"repayment_fee_amount":10000,"repayment_income_amount":15000,"repayment_interest_amount":5000,"repayment_plan_time":"2020-04-29T00:00:00","repayment_principal_amount":100000,"repayment_total_amount":115000,"status":"repayed","user_id":4}]
     * loan_settle_date : 2020-04-29T00:00:00
     * order_amount : 100000
     * periods : 1
     * product_id : 3
     * repayment_amount : 115000 //还款金额
     * slogan : Berpeluang hidup lebih efisien dan bebas finansial
     */

    private int id;
    /**
     * Order id as int; the sample gives it the same value as id, but the two are separate fields.
     */
    private int loanOrderId;
    private String loanOrderStatus;
    /**
     * Success date as text; in the sample it is a date with no time part, unlike loanSettleDate.
     */
    private String loanOrderSuccessDate;
    private String loanSettleDate;
    /**
     * An int keeps whole numbers only, up to 2147483647. A fractional amount such as 100000.00, or
     * a larger one, cannot be stored here, unlike the String amounts in OrderListRec.
     */
    private int orderAmount;
    private String paymentCode;
    private int periods;
    private int productId;
    /**
     * The sample's 115000 matches principal 100000 plus income 15000 from its single plan; this
     * value is stored as given, not summed from the list.
     */
    private int repaymentAmount;
    private String slogan;
    /**
     * Null until set. The sample has periods 1 and one plan, but no code here ties the list size
     * to periods.
     */
    private List<LoanRepaymentPlansBean> loanRepaymentPlans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoanOrderId() {
        return loanOrderId;
    }

    public void setLoanOrderId(int loanOrderId) {
        this.loanOrderId = loanOrderId;
    }

    public String getLoanOrderStatus() {
        return loanOrderStatus;
    }

    public void setLoanOrderStatus(String loanOrderStatus) {
        this.loanOrderStatus = loanOrderStatus;
    }

    public String getLoanOrderSuccessDate() {
        return loanOrderSuccessDate;
    }

    public void setLoanOrderSuccessDate(String loanOrderSuccessDate) {
        this.loanOrderSuccessDate = loanOrderSuccessDate;
    }

    public String getLoanSettleDate() {
        return loanSettleDate;
    }

    public void setLoanSettleDate(String loanSettleDate) {
        this.loanSettleDate = loanSettleDate;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(int repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public List<LoanRepaymentPlansBean> getLoanRepaymentPlans() {
        return loanRepaymentPlans;
    }

    public void setLoanRepaymentPlans(List<LoanRepaymentPlansBean> loanRepaymentPlans) {
        this.loanRepaymentPlans = loanRepaymentPlans;
    }

    /**
     * Static nested class for one period of a plan. It mirrors OrderListRec's plan but has numeric
     * ids and amounts and no real-payment time fields.
     */
    public static class LoanRepaymentPlansBean {
        /**
         * id : 29
         * is_overdue : false
         * loan_order_id : 14
         * overdue_fee_amount : 0.0
         * overdue_manage_fee_amount : 0.0
         * period : 1
         * repayment_fee_amount : 10000
         * repayment_income_amount : 15000
         * repayment_interest_amount : 5000
         * repayment_plan_time : 2020-04-29T00:00:00
         * repayment_principal_amount : 100000
         * repayment_total_amount : 115000
         * status : repayed
         * user_id : 4
         */

        private int id;
        /**
         * The accessors isIsOverdue and setIsOverdue make JavaBeans see a property named isOverdue
         * rather than overdue.
         */
        private boolean isOverdue;
        /**
         * An int here, matching the outer loanOrderId, unlike the String in OrderListRec's plan.
         */
        private int loanOrderId;
        /**
         * The sample sends 0.0 for this fee; an int can only hold the whole part, so a nonzero
         * fraction would not fit.
         */
        private int overdueFeeAmount;
        private int overdueManageFeeAmount;
        /**
         * Period index as int; the sample's single plan is period 1, and the order has periods 1.
         */
        private int period;
        private int repaymentFeeAmount;
        /**
         * In the sample, income 15000 is fee 10000 plus interest 5000; the three values are set
         * separately and never reconciled here.
         */
        private int repaymentIncomeAmount;
        private int repaymentInterestAmount;
        /**
         * Plan time kept as text in the sample's date-time form; it is not parsed.
         */
        private String repaymentPlanTime;
        private int repaymentPrincipalAmount;
        /**
         * Sample total 115000 is principal 100000 plus income 15000. If a caller adds these int
         * fields itself, a sum above 2147483647 would wrap around.
         */
        private int repaymentTotalAmount;
        /**
         * Held as text, as in the sample and OrderListRec's plan.
         */
        private String status;
        private int userId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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
