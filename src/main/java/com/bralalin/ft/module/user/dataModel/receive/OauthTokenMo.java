/*
 * Holds the session's username, token and user id. ApiClient reads the token into the header of
 * every request, and AuthUtils treats the presence of this object as logged in.
 */
package com.bralalin.ft.module.user.dataModel.receive;

/**
 * The stored login session: present in the session cache while the user is logged in.
 */
public class OauthTokenMo {
    private String username;
    /**
     * A null token leaves the session present, so the user counts as logged in, but no header is
     * sent.
     */
    private String token;
    private String userId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
