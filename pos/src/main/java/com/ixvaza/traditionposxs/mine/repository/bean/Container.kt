/*
 * Listed by BusinessInfoResult; each one groups ListChild items under one name.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 一组详情（商户信息、交易详情）：组名与其各项
 */
class Container : Serializable {
    var name: String? = null
    var list: List<ListChild>? = null
}
