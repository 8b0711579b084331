package com.wb.app.data

import com.wb.base.data.AnyBodyBean

// These beans hold paging results and divided item records.
class RevData {

    //分红列表实体
    data class DividedListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DividedItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {

        /**
         * One record in records. Every field but isCheck is a nullable String defaulting to empty,
         * so numeric-looking values such as total or machines need parsing; isCheck is non-null
         * and starts false.
         */
        data class DividedItemBean(
            var agentId: String? = "",
            var agentName: String? = "",
            var agentPhone: String? = "",
            var autoId: String? = "",
            var bind: String? = "",
            var createTime: String? = "",
            var fromId: String? = "",
            var interval: String? = "",
            var machines: String? = "",
            var status: String? = "",
            var toId: String? = "",
            var total: String? = "",
            var type: String? = "",
            var unbind: String? = "",
            var updateTime: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }
}
