package com.ixvaza.traditionposxs.mine.repository.bean.response

/**
 * 总行列表（/base/queryAccountHead.do）
 */
class BankHeadListResult {
    var getDataList: List<BankHead>? = null

    class BankHead {
        var bankName: String? = null
    }
}
