/*
 * Read-only result holding a help URL, an amount, and the pay card and receive card as Strings.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class SaveRec {
    private String helpUrl;
    private String amount;
    private String payCard;

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayCard() {
        return payCard;
    }

    public String getReceiveCard() {
        return receiveCard;
    }

    /**
     * Declared after its getter; it is null until filled.
     */
    private String receiveCard;
}
