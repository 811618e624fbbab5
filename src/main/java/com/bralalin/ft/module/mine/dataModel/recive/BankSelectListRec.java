/*
 * Holds the banks to choose from; each entry pairs a bank code with a display name.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

import java.util.List;

/**
 * Banks a card can be bound to.
 */
public class BankSelectListRec {
    /**
     * Null, not an empty list, when the answer has no banks.
     */
    private List<BanksBean> banks;

    public List<BanksBean> getBanks() {
        return banks;
    }

    public static class BanksBean {
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
