/*
 * Carries one loan order and its repayment plans for whatever layer fills and reads it through the
 * getters and setters. No method computes, parses or checks anything. Each getter returns exactly
 * what the matching setter last stored, or null, zero or false when nothing was set. Plans come
 * either as a list of nested LoanRepaymentPlansBean items or as a single plan held in a field of
 * the same name. Most money amounts and all dates are kept as strings, so callers must parse them
 * before doing arithmetic or comparisons.
 */
package com.bralalin.ft.module.repay.dataModel.rec;

import java.util.List;

/**
 * 历史订单数据模型
 */

public class OrderListRec {

    /**
     * 当前还款方案
     */
    private LoanRepaymentPlansBean LoanRepaymentPlansBean;

    /**
     * loan_settle_date : 2020-04-29T00:00:00
     * created_time : 2020-04-15T09:45:29
     * is_expand : true
     * id : 14
     * loan_order_id : 14
     * loan_order_status : repayed
     * loan_order_success_date : 2020-04-15
     * loan_repayment_plans : [{"id":29,"is_overdue":false,"loan_order_id":14,"overdue_fee_amount":0.00,"overdue_manage_fee_amount":0.00,"period":1,"repayment_fee_amount":10000,"repayment_income_amount":15000,"repayment_interest_amount":5000,"repayment_plan_time":"2020-04-29T00:00:00","repayment_principal_amount":100000,"repayment_total_amount":115000,"status":"repayed","user_id":4}]
     * order_amount : 100000
     * periods : 1
     * product_id : 3
     * repayment_amount : 115000 //还款金额
     * slogan : Berpeluang hidup lebih efisien dan bebas finansial
     * loan_settle_date_str : 29/04/2020
     */

    private String loanSettleDate;
    /**
     * The sample form is a date-time with a T separator; it is kept as text and never parsed here,
     * like the other date fields.
     */
    private String createdTime;
    /**
     * With the setter named setExpand and the getter isExpand, JavaBeans introspection sees a
     * property called expand, while field-based mapping sees isExpand; both names matter when this
     * object is filled from or written to another form.
     */
    private boolean isExpand;
    private int id;
    /**
     * Held as int here, while the nested plan keeps its own loanOrderId as a String, so matching
     * an order with its plans needs a conversion.
     */
    private int loanOrderId;
    private String loanOrderStatus;
    private String loanOrderSuccessDate;
    /**
     * Null until set. In the sample, periods is 1 and the list holds one plan with period 1, but
     * nothing here keeps the list and periods in step.
     */
    private List<LoanRepaymentPlansBean> loanRepaymentPlans;
    /**
     * Kept as a string although the sample sends a whole number such as 100000, so decimal forms
     * like 100000.00 also fit without loss.
     */
    private String orderAmount;
    private String paymentCode;
    private int periods;
    private int productId;
    /**
     * In the sample, repayment_amount 115000 equals the plan's principal 100000 plus its income
     * 15000; the value is only stored, never derived from the plans.
     */
    private String repaymentAmount;
    private String slogan;
    /**
     * Display form of the settle date in day/month/year order, held beside the raw settle date;
     * this class does not keep the two in step.
     */
    private String loanSettleDateStr;
    private String alfarmatCode;
    private String repayCodeAmount;



    public String getRepayCodeAmount() {
        return repayCodeAmount;
    }

    public void setRepayCodeAmount(String repayCodeAmount) {
        this.repayCodeAmount = repayCodeAmount;
    }

    /**
     * Inside this class, a bare LoanRepaymentPlansBean in an expression means this field, because
     * Java prefers a variable over a type of the same name; the setter below relies on that.
     */
    public LoanRepaymentPlansBean getLoanRepaymentPlansBean() {
        return LoanRepaymentPlansBean;
    }

    public void setLoanRepaymentPlansBean(LoanRepaymentPlansBean loanRepaymentPlansBean) {
        LoanRepaymentPlansBean = loanRepaymentPlansBean;
    }

    public String getAlfarmatCode() {
        return alfarmatCode;
    }

    public void setAlfarmatCode(String alfarmatCode) {
        this.alfarmatCode = alfarmatCode;
    }

    public String getLoanSettleDateStr() {
        return loanSettleDateStr;
    }

    public void setLoanSettleDateStr(String loanSettleDateStr) {
        this.loanSettleDateStr = loanSettleDateStr;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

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

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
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

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(String repaymentAmount) {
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
     * Static nested class, so plans are built without an outer order. Each holds one period's
     * amounts, times and status, again with no logic of its own.
     */
    public static class LoanRepaymentPlansBean{
        /**
        * id : 39
        * is_overdue : false
        * loan_order_id : 53
        * overdue_fee_amount : 0.00
        * overdue_manage_fee_amount : 0.00
        * period : 1
        * repayment_fee_amount : 12000.00
        * repayment_income_amount : 18000.00
        * repayment_interest_amount : 6000.00
        * repayment_plan_time : 2020-06-17 20:17:56
        * repayment_principal_amount : 100000.00
        * repayment_total_amount : 118000.00
        * status : deposit
        * user_id : 4
        * repayment_real_time : null
        * repayment_real_time_str : null
        * repayment_plan_time_str : 2020-06-17 20:17:56
    */

    private int id;
    /**
     * The getter isIsOverdue and setter setIsOverdue give the JavaBeans property name isOverdue,
     * unlike isExpand in the outer class.
     */
    private boolean isOverdue;
    /**
     * A String here but an int on the outer order, although the sample sends a number for both.
     */
    private String loanOrderId;
    /**
     * Amounts are text with two decimals in the sample, such as 0.00 and 12000.00, which an int
     * field could not hold.
     */
    private String overdueFeeAmount;
    private String overdueManageFeeAmount;
    /**
     * Period number as text; the sample sends 1.
     */
    private String period;
    private String repaymentFeeAmount;
    private String repaymentIncomeAmount;
    private String repaymentInterestAmount;
    private String repaymentPlanTime;
    /**
     * In the sample, the total 118000.00 is principal 100000.00 plus income 18000.00, and income
     * is fee 12000.00 plus interest 6000.00. These fields are stored separately, and nothing here
     * checks that they add up.
     */
    private String repaymentTotalAmount;
    private String repaymentPrincipalAmount;
    private String status;
    private int userId;
    /**
     * Display copy of repaymentPlanTime; in the sample the two read the same.
     */
    private String repaymentPlanTimeStr;


    /**
     * Null in the sample; a String field can hold that null, and its getter then returns null.
     */
    private String repaymentRealTime;
    private String repaymentRealTimeStr;

    public String getRepaymentRealTime() {
        return repaymentRealTime;
    }

    public void setRepaymentRealTime(String repaymentRealTime) {
        this.repaymentRealTime = repaymentRealTime;
    }

    public String getRepaymentRealTimeStr() {
        return repaymentRealTimeStr;
    }

    public void setRepaymentRealTimeStr(String repaymentRealTimeStr) {
        this.repaymentRealTimeStr = repaymentRealTimeStr;
    }

    public String getRepaymentPlanTimeStr() {
        return repaymentPlanTimeStr;
    }

    public void setRepaymentPlanTimeStr(String repaymentPlanTimeStr) {
        this.repaymentPlanTimeStr = repaymentPlanTimeStr;
    }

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

    public String getLoanOrderId() {
        return loanOrderId;
    }

    public void setLoanOrderId(String loanOrderId) {
        this.loanOrderId = loanOrderId;
    }

    public String getOverdueFeeAmount() {
        return overdueFeeAmount;
    }

    public void setOverdueFeeAmount(String overdueFeeAmount) {
        this.overdueFeeAmount = overdueFeeAmount;
    }

    public String getOverdueManageFeeAmount() {
        return overdueManageFeeAmount;
    }

    public void setOverdueManageFeeAmount(String overdueManageFeeAmount) {
        this.overdueManageFeeAmount = overdueManageFeeAmount;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRepaymentFeeAmount() {
        return repaymentFeeAmount;
    }

    public void setRepaymentFeeAmount(String repaymentFeeAmount) {
        this.repaymentFeeAmount = repaymentFeeAmount;
    }

    public String getRepaymentIncomeAmount() {
        return repaymentIncomeAmount;
    }

    public void setRepaymentIncomeAmount(String repaymentIncomeAmount) {
        this.repaymentIncomeAmount = repaymentIncomeAmount;
    }

    public String getRepaymentInterestAmount() {
        return repaymentInterestAmount;
    }

    public void setRepaymentInterestAmount(String repaymentInterestAmount) {
        this.repaymentInterestAmount = repaymentInterestAmount;
    }

    public String getRepaymentPlanTime() {
        return repaymentPlanTime;
    }

    public void setRepaymentPlanTime(String repaymentPlanTime) {
        this.repaymentPlanTime = repaymentPlanTime;
    }

    public String getRepaymentPrincipalAmount() {
        return repaymentPrincipalAmount;
    }

    public void setRepaymentPrincipalAmount(String repaymentPrincipalAmount) {
        this.repaymentPrincipalAmount = repaymentPrincipalAmount;
    }

    public String getRepaymentTotalAmount() {
        return repaymentTotalAmount;
    }

    public void setRepaymentTotalAmount(String repaymentTotalAmount) {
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
