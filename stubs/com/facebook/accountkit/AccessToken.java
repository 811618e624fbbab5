// Stand-in for Facebook Account Kit: access token of a logged-in account.
package com.facebook.accountkit;

public class AccessToken {
    private final String token;
    private final String accountId;

    public AccessToken(String token, String accountId) {
        this.token = token;
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }
}
