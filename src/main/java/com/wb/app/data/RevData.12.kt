package com.wb.app.data

import com.wb.base.data.AnyBodyBean

class RevData {

    //已分给别人的设备实体
    data class DividedDevRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<DividedDevItemBean> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean() {
        /**
         * isCheck is a constructor property, so toggling it changes equals and hashCode of the
         * item.
         */
        data class DividedDevItemBean(
            var mac: String? = "",
            var merName: String? = "",
            var phoneNum: String? = "",
            var bindTime: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    //绑定到的设备实体
    data class BindDevRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<BindDevItemBean> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ) : AnyBodyBean() {
        /**
         * Same as DividedDevItemBean: isCheck takes part in equals and hashCode.
         */
        data class BindDevItemBean(
            var termphyno: String? = "",
            var merName: String? = "",
            var merPhone: String? = "",
            var bindDate: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }

    data class UndividedRangeRespBean(
        var total: String? = ""
    ) : AnyBodyBean()

    /**
     * Counts are strings defaulting to "", so any numeric parse must handle an empty value.
     */
    data class PosManageIndexInfo(
        var total: String? = "",
        var transfer: String? = "",
        var binding: String? = "",
        var untransformed: String? = ""
    ) : AnyBodyBean()
}
