/*
 * One invite record row, with its time and name as text; visibility is an int and reads 0 when
 * absent.
 */
package com.bralalin.ft.module.mine.dataModel.recive;

public class InviteRecordItemRec {
    private int visibility;
    private String inviteTime;
    private String inviteName;

    public int getVisibility() {
        return visibility;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteName() {
        return inviteName;
    }
}
