/*
 * Carries one liveness identifier as a String for submission, with a plain getter and setter.
 */
package com.bralalin.ft.module.credit.dataModel.submit;

public class LivenessSub {
    private String livenessId;

    public String getLivenessId() {
        return livenessId;
    }

    public void setLivenessId(String livenessId) {
        this.livenessId = livenessId;
    }
}
