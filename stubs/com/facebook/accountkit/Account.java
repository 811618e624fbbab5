// Stand-in for Facebook Account Kit: the logged-in account.
package com.facebook.accountkit;

public class Account {
    private final String id;
    private final PhoneNumber phoneNumber;

    public Account(String id, PhoneNumber phoneNumber) {
        this.id = id;
        this.phoneNumber = phoneNumber;
    }

    public String getId() {
        return id;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }
}
