package com.ixvaza.traditionposxs.mine.repository.bean.response

/**
 * 开户地区（/base/queryAccountAddr.do）：省及其下的市
 */
class BankAreaListResult {
    var getDataList: List<Area>? = null

    class Area {
        var name: String? = null
        var list: List<Area>? = null
    }
}
