/*
 * Holds an account balance as a String, exposed read-only with no setter.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class BalanceRec {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
