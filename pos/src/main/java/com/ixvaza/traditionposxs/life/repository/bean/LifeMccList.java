package com.ixvaza.traditionposxs.life.repository.bean;

import java.io.Serializable;

/**
 * MCC：名称与编号
 */
public class LifeMccList implements Serializable {
    private String mccName;
    private String mccNum;

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public String getMccNum() {
        return mccNum;
    }

    public void setMccNum(String mccNum) {
        this.mccNum = mccNum;
    }
}
