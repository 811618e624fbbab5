/*
 * Holds a URL and a state as package-private Strings with getters only.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class NeedDivertRec {

    String url;
    String state;

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
