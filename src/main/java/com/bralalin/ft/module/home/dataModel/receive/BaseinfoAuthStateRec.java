/*
 * Holds a single basic-info authorisation state as a read-only String.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class BaseinfoAuthStateRec {
    private String state;

    public String getState() {
        return state;
    }
}
