package com.ixvaza.traditionposxs.kernel.data.romte;

/**
 * 解密后的应答：code、msg，业务数据在 resultData（JSON 字符串）
 */
public class BaseResult {

    private int code;
    private String msg;
    private String resultData;

    public BaseResult() {
    }

    public BaseResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResultData() {
        return resultData;
    }
}
