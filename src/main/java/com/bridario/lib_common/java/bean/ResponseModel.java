package com.bridario.lib_common.java.bean;

/**
 * The reply envelope {code, msg, data}; code 0 means success.
 */
public class ResponseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
