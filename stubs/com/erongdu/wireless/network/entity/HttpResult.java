// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): the server's reply envelope
// {"code":"200","message":"...","data":...}, decoded by Gson; code "200" is success.
package com.erongdu.wireless.network.entity;

public class HttpResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
