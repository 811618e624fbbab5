/*
 * Read-only holder of three String lists: credit values, day values and interest values. Each
 * getter returns the stored reference, which is null until filled.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

public class ProductRec {
    private List<String> creditList ;
    private List<String> dayList  ;
    private List<String> interests;

    public List<String> getCreditList() {
        return creditList;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public List<String> getInterests() {
        return interests;
    }
}
