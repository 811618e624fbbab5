/*
 * Holds a credit summary in read-only String fields: totals, used and unused amounts, grade,
 * state, expiry, and a date until which applying is blocked. Amounts are Strings, so any
 * arithmetic needs parsing first.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class CreditRec {
    private String consumerNo;
    private String state;
    private String total;
    private String unuse;
    private String used;
    private String grade;
    private String expireTime;
    private String forbidApplyUntil;

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public String getUnuse() {
        return unuse;
    }

    public String getUsed() {
        return used;
    }

    public String getGrade() {
        return grade;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getForbidApplyUntil() {
        return forbidApplyUntil;
    }
}
