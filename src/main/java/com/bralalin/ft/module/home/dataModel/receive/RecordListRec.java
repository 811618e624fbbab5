/*
 * Wraps the list of RecordItemRec orders, which is null until filled.
 */
package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

public class RecordListRec {
    private List<RecordItemRec> list;

    public List<RecordItemRec> getList() {
        return list;
    }
}
