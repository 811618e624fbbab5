/*
 * Holds loan initialisation data: the minimum credit, whether a password is set, the bank card,
 * the dictionary lists and the unused amount.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class LoanInitRec {

    private String minCredit;
    private boolean isSetPwd;
    private BankCardRec bankCard;
    private DictListRec dictList;
    /**
     * Read through getUnusedAoumnt, which keeps the same spelling.
     */
    private String unusedAoumnt;

    public String getMinCredit() {
        return minCredit;
    }

    /**
     * A getter named isSetPwd for a boolean field of the same name. It defaults to false when the
     * field was never filled.
     */
    public boolean isSetPwd() {
        return isSetPwd;
    }

    public BankCardRec getBankCard() {
        return bankCard;
    }

    public DictListRec getDictList() {
        return dictList;
    }

    public String getUnusedAoumnt() {
        return unusedAoumnt;
    }
}
