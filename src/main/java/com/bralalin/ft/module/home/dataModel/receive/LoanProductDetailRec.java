/*
 * Holds a loan product's details, its selectable terms and an apply percentage. The nested product
 * keeps every value except id as a String, including the minimum and maximum amounts and the
 * interest rate, so callers must parse any of them before arithmetic. Every field is read-only,
 * and a list missing from the input stays null.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

public class LoanProductDetailRec {
    private LoanProduct loanProduct;
    /**
     * Terms are Strings, so ordering or comparing them numerically needs parsing first.
     */
    private List<String> termList;
    private String applyPercent;

    public LoanProduct getLoanProduct() {
        return loanProduct;
    }

    public List<String> getTermList() {
        return termList;
    }

    public String getApplyPercent() {
        return applyPercent;
    }

    /**
     * Has the same name as fields in HomeIndexRec.LoanProductList, but here productType, payMins,
     * interestRate and applyCount are Strings rather than numbers.
     */
    public static class LoanProduct {
        private int id;
        /**
         * The minimum and maximum are kept beside amountRange, and nothing here checks that they
         * agree.
         */
        private String minAmount;
        private String maxAmount;
        private String amountRange;
        private String amountUnit;
        private String termRange;
        private String termUnit;
        private String productName;
        private String productType;
        private String payMins;
        private String interestRate;
        private String logoUrl;
        private String applyCount;

        public int getId() {
            return id;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getAmountRange() {
            return amountRange;
        }

        public String getAmountUnit() {
            return amountUnit;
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

        public String getProductType() {
            return productType;
        }

        public String getPayMins() {
            return payMins;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getApplyCount() {
            return applyCount;
        }
    }
}
