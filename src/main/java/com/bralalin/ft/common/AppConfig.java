/*
 * Holds one constant, the captcha image address, built on the API base URL.
 */
package com.bralalin.ft.common;

public class AppConfig {
    /** Captcha image URL; the caller appends the captcha's unique code (sent to send-sms as uniquCode). */
    public static final String picVerifyUrl = ApiHost.BASE_URL + "api/user/captcha?uniquCode=";
}
