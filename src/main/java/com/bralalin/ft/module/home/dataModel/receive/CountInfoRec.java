/*
 * Holds one investment total as a read-only String.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class CountInfoRec {
    private String investTotal;

    public String getInvestTotal() {
        return investTotal;
    }
}
