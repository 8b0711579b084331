/*
 * Groups small holder classes, most of them Serializable, whose optional string fields default to
 * empty strings rather than null.
 */
package com.wb.app.data

import com.wb.base.data.AnyBodyBean

import java.io.Serializable
import java.util.ArrayList

object ArgumentsData {

    data class ProfitData(
            var type: String? = "",
    ) : Serializable

    data class ResultsData(
            var type: String? = "",
    ) : Serializable

    /**
     * 代理发展
     */
    data class DevRecordData(
            var type: String? = "",
    ) : Serializable

    /**
     * 代理发展列表
     */
    data class AgentDevListData(
            var type: String? = "",
            var agentId: String? = "",
    ) : Serializable

    /**
     * Only name has no default, so every construction must supply it; data starts as a new empty
     * list for each instance.
     */
    data class AgentSharedItemBean(
            val res: Int = 0,
            var url: String? = "",
            var name: String,
            var type: String? = "",
            var data: ArrayList<RecyclerViewItem.SharedModuleItem> = ArrayList()
    ) : Serializable

    /**
     * Extends AnyBodyBean instead of implementing Serializable like its siblings.
     */
    data class FilterFloatBean(
            var txt: String? = "",
            var tag: String? = "",
    ) : AnyBodyBean()
}
