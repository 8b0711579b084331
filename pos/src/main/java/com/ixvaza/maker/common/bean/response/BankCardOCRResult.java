/*
 * Serializable bean for a card recognition response, holding a status code and a card number to
 * display, set and read through plain accessors.
 */
package com.ixvaza.maker.common.bean.response;

import java.io.Serializable;

/**
 * OCR 识别结果（CommonApi）
 */
public class BankCardOCRResult implements Serializable {
    /** "0": recognized */
    private String code;
    /**
     * The card number as received; nothing here formats or checks it.
     */
    private String showCardNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShowCardNum() {
        return showCardNum;
    }

    public void setShowCardNum(String showCardNum) {
        this.showCardNum = showCardNum;
    }
}
