/*
 * Holds token, userId and key from an answer; which of them are filled depends on the request.
 */
package com.bralalin.ft.module.user.dataModel.receive;

/**
 * Answer of login/register; the RSA public key request fills only key (PEM).
 */
public class LoginRec {
    private String token;
    private String userId;
    /**
     * Null on login or register answers unless the server sends it.
     */
    private String key;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getKey() {
        return key;
    }
}
