package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Holds one title and value pair for a fee detail row. It has an explicit empty constructor and no
 * setters.
 */
public class HomeFeeDetailItemRec {
    private String title;
    private String value;

    public HomeFeeDetailItemRec() {

    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
