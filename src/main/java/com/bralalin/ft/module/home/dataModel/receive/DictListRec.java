package com.bralalin.ft.module.home.dataModel.receive;

import java.util.List;

/**
 * Holds two dictionary lists, borrow uses and loan times. Both use BorrowUseRec as the element
 * type.
 */
public class DictListRec {
    private List<BorrowUseRec> borrowUseList;
    private List<BorrowUseRec> loanTimeList;

    public List<BorrowUseRec> getBorrowUseList() {
        return borrowUseList;
    }

    public List<BorrowUseRec> getLoanTimeList() {
        return loanTimeList;
    }
}
