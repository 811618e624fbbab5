/*
 * Request body for binding a bank card; the three values are fixed at construction and have no
 * getters.
 */
package com.bralalin.ft.module.mine.dataModel.submit;

public class SaveBankCardInfoSub {
    private String bankCard;
    private String bankCode;
    private String bankName;

    /**
     * Arguments are stored as given, without checks.
     */
    public SaveBankCardInfoSub(String bankCard, String bankCode, String bankName) {
        this.bankCard = bankCard;
        this.bankCode = bankCode;
        this.bankName = bankName;
    }
}
