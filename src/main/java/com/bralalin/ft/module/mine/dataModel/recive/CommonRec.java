/*
 * Holds a name and a server path; PageUrls.buildUrl can turn the path in value into a full
 * address.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

/**
 * A named page, e.g. a protocol; value is its path on the server.
 */
public class CommonRec {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
