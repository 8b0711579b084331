package com.wb.base.rpc.data;

/**
 * The server's answer: {code, message, data}. code "200" is success.
 */
public class ResponseBean<T> {
    public static final String OK = "200";

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOK() {
        return OK.equals(code);
    }
}
