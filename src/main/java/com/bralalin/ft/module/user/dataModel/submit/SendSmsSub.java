/*
 * Request body for sending an SMS, holding a phone number and type, both fixed at construction.
 */
package com.bralalin.ft.module.user.dataModel.submit;

/**
 * type is "login" or "register".
 */
public class SendSmsSub {
    private String phone;
    private String type;

    public SendSmsSub(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }
}
