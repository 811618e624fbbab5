/*
 * Holds seven boolean flags from a response, one each for app, blackbox, call log, contact,
 * equipment info, GPS and SMS. Each flag has an is-getter and a setter in JavaBean form.
 */
package com.bralalin.ft.module.user.dataModel.receive;

/**
 * A flag that is never set stays false, the Java default for boolean fields.
 */
public class CheckExtInfoRec {
    private boolean app;
    private boolean blackbox;
    private boolean callLog;
    private boolean contact;
    private boolean equipmentInfo;
    private boolean gps;
    private boolean sms;

    public boolean isApp() {
        return app;
    }

    public void setApp(boolean app) {
        this.app = app;
    }

    public boolean isBlackbox() {
        return blackbox;
    }

    public void setBlackbox(boolean blackbox) {
        this.blackbox = blackbox;
    }

    public boolean isCallLog() {
        return callLog;
    }

    public void setCallLog(boolean callLog) {
        this.callLog = callLog;
    }

    public boolean isContact() {
        return contact;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }

    public boolean isEquipmentInfo() {
        return equipmentInfo;
    }

    public void setEquipmentInfo(boolean equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
    }

    public boolean isGps() {
        return gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
