package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.ListChild

/**
 * 费率信息（/tenantFl/tenantFlInfo.do）：各项名称与费率
 */
class CommonDetailedResult {
    var getDataList: List<ListChild>? = null
}
