/*
 * Monthly repayment summary of capital, interest and RepayMonthListRec entries. Every field has a
 * setter, so callers can build or adjust one.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

public class RepayMonthRec {

    private String capital;
    private String interest;
    private List<RepayMonthListRec> list;

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    public List<RepayMonthListRec> getList() {
        return list;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<RepayMonthListRec> list) {
        this.list = list;
    }
}
