/*
 * Carries the URL of the registration protocol page as a single String.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class RegisterProtocolRec {
    private String protocolH5Url;

    public String getProtocolH5Url() {
        return protocolH5Url;
    }
}
