/*
 * Holds one borrow repayment record with read-only String fields. The repayment time is kept both
 * raw and as a separate display string.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class BorrowRepay {
    private String borrowId;
    private String amount;
    private String id;
    private String repayTime;
    private String state;
    /**
     * Independent of repayTime, and both are Strings, so nothing here converts one into the other.
     */
    private String repayTimeStr;

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getAmount() {
        return amount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getId() {

        return id;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getState() {
        return state;
    }
}
