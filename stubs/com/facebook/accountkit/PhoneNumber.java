// Stand-in for Facebook Account Kit: a phone number; toString gives "+<country code><number>".
package com.facebook.accountkit;

public class PhoneNumber {
    private final String countryCode;
    private final String phoneNumber;

    public PhoneNumber(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "+" + countryCode + phoneNumber;
    }
}
