/*
 * Generic wrapper of each answer: data takes the type parameter, and code, message and time are
 * text.
 */
package com.bralalin.ft.http;

/**
 * Envelope of every server answer: {"code":"200","message":"...","data":...,"time":"<millis>"}.
 */
public class BaseResponse<T> {
    private String code;
    private String message;
    private T data;
    private String time;

    /** Code "200" means success; "-1" means the user has to log in again. */
    public boolean success() {
        // An exact string match, so a null or padded code counts as failure; "-1" gets no special
        // case here.
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTime() {
        return time;
    }
}
