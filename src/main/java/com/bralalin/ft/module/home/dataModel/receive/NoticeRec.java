/*
 * Holds one notice value and its id as read-only Strings.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class NoticeRec {

    private String value;
    private String id;

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }
}
