/*
 * Holds one dictionary type's entries, of which only each entry's typeName is read. type is not in
 * the answer and is filled in afterwards.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

import java.util.List;

/**
 * Dictionary entries of one type (EDUCATION, WEDDING_STATUS, SALARY, ...). type is set by the
 * client to the type it asked for.
 */
public class CreditContactsRec {
    /**
     * Null when the answer has no dictList.
     */
    private List<DictListBean> dictList;
    private String type;

    public List<DictListBean> getDictList() {
        return dictList;
    }

    public String getType() {
        return type;
    }

    /**
     * Nothing else fills type, so getType returns null until this is called.
     */
    public void setType(String type) {
        this.type = type;
    }

    public static class DictListBean {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
