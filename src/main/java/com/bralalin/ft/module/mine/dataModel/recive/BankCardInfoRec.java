/*
 * Holds the bound card's bank and number as text, exactly as the server sent them.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

/**
 * The bound bank card.
 */
public class BankCardInfoRec {
    private String bank;
    private String cardNo;

    public String getBank() {
        return bank;
    }

    public String getCardNo() {
        return cardNo;
    }
}
