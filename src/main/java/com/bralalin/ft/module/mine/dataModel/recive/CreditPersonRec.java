/*
 * Holds a single check flag, false when the answer leaves it out.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

public class CreditPersonRec {
    private boolean checkResult;

    public boolean isCheckResult() {
        return checkResult;
    }
}
