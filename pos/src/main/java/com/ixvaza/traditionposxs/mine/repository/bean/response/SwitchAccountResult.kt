package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.SwitchAccount

/**
 * 名下可切换的商户
 */
class SwitchAccountResult {
    var getDataList: MutableList<SwitchAccount>? = null
}
