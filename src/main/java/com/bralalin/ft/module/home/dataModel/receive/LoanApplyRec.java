/*
 * Holds the result of a loan application: a URL and the nested borrow record, both read-only.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class LoanApplyRec {
    private String url;
    private LoanApplyBorrowRec borrow;

    public String getUrl() {
        return url;
    }

    public LoanApplyBorrowRec getBorrow() {
        return borrow;
    }
}
