package com.ixvaza.traditionposxs.kernel.data.romte;

/**
 * 请求与应答的外层：data 为 EncryptUtils 加密后的数据
 */
public class BodyEntity {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
