package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {
     data class QueryDevInfoResp(
        //设备sn
        var sn: String? = "",
        //设备厂商
        @SerializedName("factory")
        var devCompanyName: String? = "",
        //设备型号
        @SerializedName("model")
        var devType: String? = "",
        //状态
        var status: String? = "",
    ) : AnyBodyBean()
     /**
      * size and total arrive as strings while current and pages are Int, so parse before comparing
      * them.
      */
     data class CardAuthListResp(
        //当前页
        var current: Int? = null,
        //总页数
        var pages: Int? = null,
        //银行卡列表
        var list: ArrayList<BankCardBean> = ArrayList(),
        //每页数据条数
        var size: String? = "",
        //总数据条数
        var total: String? = "",
        //获取bankCardLists状态
        var status: String? = "",
    ) : AnyBodyBean() {
        /**
         * Every property has a default, so Gson can build this with the no-arg constructor, and a
         * card whose JSON lacks bankCardType keeps "2".
         */
        data class BankCardBean(
            //鉴权的卡号
            @SerializedName("bank_card_no")
            var bankCardNum: String? = "",
            //银行名称
            @SerializedName("bank_name")
            var bankName: String? = "",
            //银行卡姓名
            @SerializedName("id_name")
            var idName: String? = "",
            //银行简写编码
            var bankCode: String? = "",
            //鉴权卡类型
            var bankCardType: String? = "2",
        ) : AnyBodyBean()
    }
}
