/*
 * Callbacks for three bank lookups (area list, head-bank list and branch list), each with its own
 * method and a nullable result.
 */
package com.ixvaza.traditionposxs.businessmanager.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.BankAreaListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankHeadListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult

/**
 * 开户省市、总行、支行
 */
interface CardBanksInfoIView {
    fun onGetBankAddress(bankAreaListResult: BankAreaListResult?)
    fun onBankHeadSuccess(result: BankHeadListResult?)
    fun onBankInfoSuccess(result: BankInfoListResult?)
}
