/*
 * Describes the home index response: a list of loan products and two notice lists. Gson reads the
 * notice lists from the capitalised JSON keys named in SerializedName, while the product list uses
 * the field's own name. Every list is read-only, and any list missing from the input stays null.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeIndexRec {

    private List<LoanProductList> loanProductList;
    /**
     * Gson matches the JSON key PayNoticeList exactly, so a key with different capitalisation
     * leaves this field null.
     */
    @SerializedName(value = "PayNoticeList")
    private List<PayNoticeList> payNoticeLists;
    /**
     * Maps the JSON key LoanNoticeList onto this field in the same way.
     */
    @SerializedName(value = "LoanNoticeList")
    private List<LoanNoticeList> loanNoticeLists;

    public List<LoanProductList> getLoanProductList() {
        return loanProductList;
    }

    public List<PayNoticeList> getPayNoticeLists() {
        return payNoticeLists;
    }

    public List<LoanNoticeList> getLoanNoticeLists() {
        return loanNoticeLists;
    }

    /**
     * One product summary. The amount and term ranges are Strings, while productType, payMins,
     * interestRate and applyCount are numbers here but Strings in
     * LoanProductDetailRec.LoanProduct.
     */
    public static class LoanProductList {
        private int id;
        private String amountRange;
        private String termRange;
        private String termUnit;
        private String productName;
        private int productType;
        private int payMins;
        private double interestRate;
        private String logoUrl;
        private String forwardUrl;
        private int applyCount;

        public int getId() {
            return id;
        }

        public String getAmountRange() {
            return amountRange;
        }

        public String getTermRange() {
            return termRange;
        }

        public String getTermUnit() {
            return termUnit;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductType() {
            return productType;
        }

        public int getPayMins() {
            return payMins;
        }

        public double getInterestRate() {
            return interestRate;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public int getApplyCount() {
            return applyCount;
        }
    }


    /**
     * Wraps one notice String, with the same shape as LoanNoticeList.
     */
    public static class PayNoticeList {
        private String notice;

        public String getNotice() {
            return notice;
        }
    }


    public static class LoanNoticeList {
        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
