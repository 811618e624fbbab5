/*
 * Home page data: the available amount, the loan products on offer and the last loan, each with a
 * getter and a setter. Products sit one level down, in ProductsBean, whose list holds
 * LoanProductDtosBean entries. The lastLoan field is typed OrderListRec from the repay module.
 * LastLoanBean, with its own LoanRepaymentPlansBean, is a further nested class separate from that
 * type. Every setter stores what it is given as is, lists included, so a caller that keeps a list
 * reference still sees later changes.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import com.bralalin.ft.module.repay.dataModel.rec.OrderListRec;

import java.util.List;

public class StarHomeIndexRec {

    /**
     * Kept as a String, so it must be parsed before any arithmetic; it is null until set.
     */
    private String availableAmount;
    /**
     * Reaching one product means calling getProducts, then getLoanProductDtos, then indexing the
     * list. Either getter can return null if that part was never set.
     */
    private ProductsBean products;
    /**
     * Holds an OrderListRec rather than the LastLoanBean declared below; the two are different
     * classes.
     */
    private OrderListRec lastLoan;

    public String getAvailableAmount() {
        return availableAmount;
    }

    /**
     * Stores the given value as is, with no format or null check.
     */
    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    /**
     * Wraps the product list and adds no logic of its own.
     */
    public static class ProductsBean {
        private List<LoanProductDtosBean> loanProductDtos;

        public List<LoanProductDtosBean> getLoanProductDtos() {
            return loanProductDtos;
        }

        /**
         * Stores the list reference itself rather than a copy.
         */
        public void setLoanProductDtos(List<LoanProductDtosBean> loanProductDtos) {
            this.loanProductDtos = loanProductDtos;
        }

        /**
         * One loan product. Amount is a String while maxAmount and minAmount are ints, so
         * comparing the amount against those limits needs a parse first.
         */
        public static class LoanProductDtosBean {
            private String amount;
            /**
             * Int fields default to 0, so an id, limit, period count or category that was never
             * set reads as 0.
             */
            private int id;
            private String isDepository;
            /**
             * Nothing here checks that minAmount is at most maxAmount, or that amount lies between
             * them.
             */
            private int maxAmount;
            private int minAmount;
            private String name;
            private int periods;
            private int productCategory;
            private int quietPeriod;
            private String slogan;
            /**
             * term is an int and termType a String; no code here combines or checks the two.
             */
            private int term;
            private String termType;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsDepository() {
                return isDepository;
            }

            public void setIsDepository(String isDepository) {
                this.isDepository = isDepository;
            }

            public int getMaxAmount() {
                return maxAmount;
            }

            public void setMaxAmount(int maxAmount) {
                this.maxAmount = maxAmount;
            }

            public int getMinAmount() {
                return minAmount;
            }

            public void setMinAmount(int minAmount) {
                this.minAmount = minAmount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPeriods() {
                return periods;
            }

            public void setPeriods(int periods) {
                this.periods = periods;
            }

            public int getProductCategory() {
                return productCategory;
            }

            public void setProductCategory(int productCategory) {
                this.productCategory = productCategory;
            }

            public int getQuietPeriod() {
                return quietPeriod;
            }

            public void setQuietPeriod(int quietPeriod) {
                this.quietPeriod = quietPeriod;
            }

            public String getSlogan() {
                return slogan;
            }

            /**
             * Stored as is; LastLoanBean below keeps its own separate slogan field.
             */
            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public int getTerm() {
                return term;
            }

            public void setTerm(int term) {
                this.term = term;
            }

            public String getTermType() {
                return termType;
            }

            public void setTermType(String termType) {
                this.termType = termType;
            }
        }
    }

    /**
     * Null until setLastLoan is called or the field is filled.
     */
    public OrderListRec getLastLoan() {
        return lastLoan;
    }

    public void setLastLoan(OrderListRec lastLoan) {
        this.lastLoan = lastLoan;
    }

    /**
     * A loan order with its repayment plans and an expand flag. Amounts and dates are Strings,
     * while ids and counts are ints.
     */
    public static class LastLoanBean {
        private int id;
        private int loanOrderId;
        /**
         * Starts false on each new instance; it is the only field here with an explicit initial
         * value.
         */
        private boolean isExpand = false;

        /**
         * The getter and setter use the bare name expand, while the field is named isExpand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Status and dates are raw Strings that are not parsed or checked here.
         */
        private String loanOrderStatus;
        private String loanOrderSuccessDate;
        private String loanSettleDate;
        private String orderAmount;
        private String repaymentAmount;
        private String paymentCode;
        private String slogan;
        /**
         * productId and periods are ints, so 0 stands for both unset and a real zero.
         */
        private int productId;

        private int periods;

        /**
         * Elements are OrderListRec.LoanRepaymentPlansBean, not the LoanRepaymentPlansBean nested
         * below, so code working with this list must use the OrderListRec type.
         */
        private List<OrderListRec.LoanRepaymentPlansBean> loanRepaymentPlans;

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

        /**
         * repaymentAmount and orderAmount are Strings set as is, with no check that one is at
         * least the other.
         */
        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public List<OrderListRec.LoanRepaymentPlansBean> getLoanRepaymentPlans() {
            return loanRepaymentPlans;
        }

        /**
         * Stores the given list reference as is.
         */
        public void setLoanRepaymentPlans(List<OrderListRec.LoanRepaymentPlansBean> loanRepaymentPlans) {
            this.loanRepaymentPlans = loanRepaymentPlans;
        }

        /**
         * One repayment plan entry. This class is not the element type of loanRepaymentPlans
         * above.
         */
        public static class LoanRepaymentPlansBean {
            private int id;
            /**
             * A primitive boolean, so it is false when unset.
             */
            private boolean isOverdue;
            /**
             * Here loanOrderId is a String, while LastLoanBean keeps loanOrderId as an int, so
             * matching the two needs a conversion.
             */
            private String loanOrderId;
            /**
             * Every fee, interest, principal and total amount below is a String. Nothing here
             * checks that the parts add up to repaymentTotalAmount.
             */
            private String overdueFeeAmount;
            private String overdueManageFeeAmount;
            private String period;
            private String repaymentFeeAmount;
            private String repaymentIncomeAmount;
            private String repaymentInterestAmount;
            /**
             * The plan time is a raw String, and no format is enforced here.
             */
            private String repaymentPlanTime;
            private String repaymentPrincipalAmount;
            private String repaymentTotalAmount;
            private String status;
            private int userId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The getter repeats the prefix as isIsOverdue, matching setIsOverdue.
             */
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

            /**
             * status is a String, and this class defines no set of allowed values.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * userId is an int, so it reads 0 when unset.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
