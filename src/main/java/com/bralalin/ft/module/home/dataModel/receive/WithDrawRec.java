/*
 * Holds a single URL String for a withdrawal.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class WithDrawRec {
    private String url;

    public String getUrl() {
        return url;
    }
}
