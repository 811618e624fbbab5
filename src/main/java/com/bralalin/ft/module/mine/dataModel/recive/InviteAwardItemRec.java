/*
 * One invite award row: the time it was added, the invited login name and the amount, all as text
 * that callers format.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

public class InviteAwardItemRec {
    private String addTime;
    private String loginName;
    private String amount;

    public String getAddTime() {
        return addTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getAmount() {
        return amount;
    }
}
