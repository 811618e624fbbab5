/*
 * Two int constants used as activity request codes.
 */
package com.bralalin.ft.common;

/**
 * Request codes whose results MainAct hands on to the home fragment.
 */
public class RequestCodes {
    public static final int REQUEST_CODE_1012_A = 1012;
    public static final int REQUEST_CODE_1014 = 1014;
}
