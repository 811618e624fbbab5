/*
 * Pairs a borrow record with a credit record for an estimate. The two nested classes expose their
 * private fields through getters only, with no setters, so their values come only from whatever
 * fills the fields directly. Unfilled numbers read as 0 and unfilled Strings as null. Money values
 * and rates are doubles.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class FetchEstimateRec {

    /**
     * These two fields are public and also have getters and setters, so they can change without
     * going through the setters.
     */
    public Borrow borrow;
    public Credit credit;

    public Borrow getBorrow() {
        return borrow;
    }

    public void setBorrow(Borrow borrow) {
        this.borrow = borrow;
    }

    public Credit getCredit() {
        return credit;
    }

    public void setCredit(Credit credit) {
        this.credit = credit;
    }

    /**
     * One borrow in the estimate. Amount, real amount, the fees, the fee rates and the applied and
     * issued amounts are all separate doubles, and nothing here derives one from another.
     */
    public static class Borrow {

        private long id;
        /**
         * The name urserId is used as it stands, and getUrserId mirrors it.
         */
        private long urserId;
        private String orderNo;
        private double amount;
        private double realAmount;
        private double fee;
        private double serviceFee;
        private double infoAuthFee;
        private double interest;
        private String createTime;
        private int periods;
        /**
         * An int state, unlike the String state in LoanApplyBorrowRec, so the two cannot be
         * compared without a conversion.
         */
        private int state;
        private int cardId;
        private String aggin;
        private String signServiceId;
        private String type;
        private String voucher;
        private String contractEnd;
        /**
         * The rates sit beside the fee amounts as separate doubles, and nothing recomputes a fee
         * from its rate.
         */
        private double serviceFeeRate;
        private double infoAuthFeeRate;
        private double loanApplyAmount;
        private double actualIssueAmount;

        public long getId() {
            return id;
        }

        public long getUrserId() {
            return urserId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getAmount() {
            return amount;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public double getFee() {
            return fee;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public double getInfoAuthFee() {
            return infoAuthFee;
        }

        public double getInterest() {
            return interest;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPeriods() {
            return periods;
        }

        public int getState() {
            return state;
        }

        public int getCardId() {
            return cardId;
        }

        public String getAggin() {
            return aggin;
        }

        public String getSignServiceId() {
            return signServiceId;
        }

        public String getType() {
            return type;
        }

        public String getVoucher() {
            return voucher;
        }

        public String getContractEnd() {
            return contractEnd;
        }

        public double getServiceFeeRate() {
            return serviceFeeRate;
        }

        public double getInfoAuthFeeRate() {
            return infoAuthFeeRate;
        }

        public double getLoanApplyAmount() {
            return loanApplyAmount;
        }

        public double getActualIssueAmount() {
            return actualIssueAmount;
        }
    }

    /**
     * The credit side of the estimate. Total, used and unused are independent doubles, with no
     * check that used plus unused equals total.
     */
    public static class Credit {

        private long id;
        private String consumerNo;
        private double total;
        private double used;
        private double unuse;
        private int state;
        private String reqExt;
        private int creditType;
        private String grade;
        /**
         * An int, while Borrow.interest is a double.
         */
        private int interest;
        private int count;
        /**
         * A String rather than a boolean, so callers must compare its text.
         */
        private String allowAdd;

        public long getId() {
            return id;
        }

        public String getConsumerNo() {
            return consumerNo;
        }

        public double getTotal() {
            return total;
        }

        public double getUsed() {
            return used;
        }

        public double getUnuse() {
            return unuse;
        }

        public int getState() {
            return state;
        }

        public String getReqExt() {
            return reqExt;
        }

        public int getCreditType() {
            return creditType;
        }

        public String getGrade() {
            return grade;
        }

        public int getInterest() {
            return interest;
        }

        public int getCount() {
            return count;
        }

        public String getAllowAdd() {
            return allowAdd;
        }
    }
}
