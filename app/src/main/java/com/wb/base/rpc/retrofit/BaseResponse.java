package com.wb.base.rpc.retrofit;

/**
 * Answer of the plain GET calls of BaseApiService.
 */
public class BaseResponse<T> {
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
