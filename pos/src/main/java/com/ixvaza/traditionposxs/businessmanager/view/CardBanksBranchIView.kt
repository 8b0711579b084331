/*
 * Callback for one branch-search result, which may be null, with an isRefresh flag.
 */
package com.ixvaza.traditionposxs.businessmanager.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult

/**
 * 支行搜索
 */
interface CardBanksBranchIView {
    fun onBankInfoSuccess(result: BankInfoListResult?, isRefresh: Boolean)
}
