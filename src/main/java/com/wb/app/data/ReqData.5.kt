package com.wb.app.data

import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import java.util.ArrayList

// Holds nested request body beans for paged lists, performance queries,
// and device and agent transfer requests.
class ReqData {

    /**
     * Each subclass passes its own fixed route; the page number stays in the subclass constructor
     * while the page size is shared here.
     */
    open class PageRequestBodyBean(
        route: String
    ) : BaseRequestBodyBean(route) {

        /**
         * Declared in the class body, so it is left out of the subclasses' generated equals,
         * hashCode and copy; a copy always starts again at 20.
         */
        var pageSize:Int = 20

        override fun toString(): String = super.toString()
    }

    data class UndividedList(
        var pageNum:Int = 1,
        var searchKey:String? = ""
    ) : PageRequestBodyBean("/mac/machines") {
        // Keeps the base bean's string form instead of the generated data class one
        override fun toString(): String = super.toString()
    }

    data class UndividedRange(
        var targetId:String? = null,
        var beginNum:String? = "",
        var endNum:String? = ""
    ) : BaseRequestBodyBean("/mac/batch-mac") {
        override fun toString(): String = super.toString()
    }

    data class SelectAgentList(
        var pageNum:Int = 1,
        var searchKey:String? = ""
    ) : PageRequestBodyBean("/mac/agents") {
        override fun toString(): String = super.toString()
    }

    /**
     * Each default call builds a new empty list, so instances never share one.
     */
    data class UndividedDevToAgent(
        var beginNum:String? = "",
        var endNum:String? = "",
        var targetId:String? = "",
        var total:String? = "",
        var termphyno: ArrayList<String> = arrayListOf()
    ) : BaseRequestBodyBean("/mac/transfer") {
        override fun toString(): String = super.toString()
    }

    data class DevWithdraw(
        var currentAgentId: String = "",
        var termphyno: ArrayList<String> = arrayListOf(),
        var beginNum: String = "",
        var endNum: String = "",
        var type: Int = 0
    ) : BaseRequestBodyBean("/mac/withdraw") {
        override fun toString(): String = super.toString()
    }

    data class DividedList(
        var pageNum:Int = 1
    ) : PageRequestBodyBean("/mac/transfer-list") {
        override fun toString(): String = super.toString()
    }

    data class PosManageIndex(
        var agentId: String? = null
    ) : BaseRequestBodyBean("/mac/index") {
        override fun toString(): String = super.toString()
    }

    data class Performance(
        var createDateEnd: String? = null
    ) : BaseRequestBodyBean("/agent-app-user/performance") {
        override fun toString(): String = super.toString()
    }

    /**
     * Carries the same field as Performance but is built on the PHP base bean with its own route.
     */
    data class Performance2(
        var createDateEnd: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/dashboard") {
        override fun toString(): String = super.toString()
    }
}
