package com.ixvaza.traditionposxs.mine.repository.bean.response;

import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean;

import java.util.List;

/**
 * 支行列表（/base/queryAccountBranch.do）
 * (Java: AddSettlementCardActivity reads it by getters, Kotlin callers by property)
 */
public class BankInfoListResult {
    private List<BankInfoBean> getDataList;

    public List<BankInfoBean> getGetDataList() {
        return getDataList;
    }

    public void setGetDataList(List<BankInfoBean> getDataList) {
        this.getDataList = getDataList;
    }
}
