package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean

/**
 * 支行列表（/base/queryAccountBranch.do）
 */
class BankInfoListResult {
    var getDataList: List<BankInfoBean>? = null
}
