/*
 * Returned by AuthRepository.getBankHead. The getter name getGetDataList keeps getDataList as the
 * property name for Kotlin callers. Each BankHead holds only a nullable bank name, and no other
 * field exists on it.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response;

import java.util.List;

/**
 * 总行列表（/base/queryAccountHead.do）
 */
public class BankHeadListResult {
    private List<BankHead> getDataList;

    public List<BankHead> getGetDataList() {
        return getDataList;
    }

    public void setGetDataList(List<BankHead> getDataList) {
        this.getDataList = getDataList;
    }

    public static class BankHead {
        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
