package com.wb.app.data

import com.wb.base.data.AnyBodyBean

/**
 * RevData holds no state of its own, so the nested beans are referenced by qualified names such as
 * RevData.UndividedListRespBean.
 */
class RevData {

    //未划分终端列表
    data class UndividedListRespBean(
        var current: Int? = 0,
        var pages: Int? = 0,
        var records: ArrayList<UndividedItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {


        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor.
         * isCheck is the only non-nullable field and starts false. It is a constructor property,
         * so it takes part in equals, hashCode and copy, and toggling it makes two otherwise equal
         * items unequal.
         */
        data class UndividedItemBean(
            var agentMapId: String? = "",
            var appType: String? = "",
            var areacode: String? = "",
            var bindDate: String? = "",
            var brNo: String? = "",
            var commuMode: String? = "", //通讯模式
            var effdate: String? = "", //生效时间
            var entdate: String? = "",
            var extdate: String? = "",
            var factId: String? = "",
            var inoprid: String? = "", //入库操作员
            var invdate: String? = "", //首次入库时间
            var isBoss: String? = "",
            var iskeybord: String? = "", //是否支持密码键盘
            var iskeydown: String? = "", // 是否支持数字键盘
            var ismerband: String? = "", //手机绑定标识	
            var isremoteupt: String? = "",  //是否支持远程升级  1，是，0,否 
            var mdDate: String? = "",
            var mdUser: String? = "",
            var merno: String? = "",
            var orderId: String? = "",
            var outoprid: String? = "",
            var priinamt: String? = "",
            var prioutamt: String? = "",
            var remoteupttime: String? = "",
            var rsaAes: String? = "",
            var simcadno: String? = "",
            var state: String? = "",
            var storeid: String? = "",
            var termkeypad: String? = "",
            var termno: String? = "",//终端号	
            var termphyno: String? = "", //终端物理号	
            var termsrc: String? = "",//终端厂商	
            var typeId: String? = "",
            var unbindDate: String? = "",
            var unbinduser: String? = "",
            var uptnum: String? = "",
            var uptspeed: String? = "",
            var verId: String? = "",
            var verhisId: String? = "",
            var isCheck: Boolean = false
        ) : AnyBodyBean()
    }


}
