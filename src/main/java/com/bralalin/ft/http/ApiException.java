/*
 * An unchecked exception holding a failed answer's message, numeric code and server time.
 */
package com.bralalin.ft.http;

/**
 * A server answer whose code is not success, with that code (0 when the server sent none).
 */
public class ApiException extends RuntimeException {
    private int code;
    /** Server time of the failed answer. */
    private String time;

    /**
     * Leaves code at 0 and time at null.
     */
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, int code, String time) {
        super(message);
        this.code = code;
        this.time = time;
    }

    public int getCode() {
        return code;
    }
}
