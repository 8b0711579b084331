/*
 * A Java bean with one card-number field. Kotlin sees it as the property screenNum through the
 * getter and setter.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request;

/**
 * 更换结算卡：卡号
 */
public class UpdateDebitCardBean {
    private String screenNum;

    public String getScreenNum() {
        return screenNum;
    }

    public void setScreenNum(String screenNum) {
        this.screenNum = screenNum;
    }
}
