package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    data class MerInfoResp(
        //商户号
        @SerializedName("merchant_no")
        var merId: String? = "",
        //商户归属公司名称
        @SerializedName("merchant_name")
        var merCompanyName: String? = "",
        //商户名
        @SerializedName("true_name")
        var merName: String? = "",
        //电话
        @SerializedName("phone")
        var merPhone: String? = "",
        //身份证号
        @SerializedName("id_card_no")
        var idNumber: String? = "",
        //地区
        var area: String? = "",
        //详细地址
        @SerializedName("address")
        var addressDetail: String? = "",
        @SerializedName("bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName("bank_name")
        var bankCardName: String? = "",
        //是否已入网
        @SerializedName("is_join")
        var authStatus: String? = "",
        //会员级别
        @SerializedName("vip_level")
        var vipLevel: String? = "",
        //是否绑卡
        @SerializedName("credit_card_auth")
        var creditCardAuth: String? = "0",
        //信用卡列表
        @SerializedName("credit_card_list")
        var creditCardList: ArrayList<BankCardBean>? = arrayListOf()
    ) : AnyBodyBean() {

        /**
         * Entry of credit_card_list; bankCode and bankCardType read keys of those exact names,
         * bankCardType staying "2" when absent.
         */
        data class BankCardBean(
            //银行卡号
            @SerializedName("bank_card_no")
            var bankCardNum: String? = "",
            //银行名称
            @SerializedName("bank_name")
            var bankName: String? = "",
            @SerializedName("user_name")
            var userName: String? = "",
            var bankCode: String? = "",
            var bankCardType: String? = "2"
        ) : AnyBodyBean()
    }

}
