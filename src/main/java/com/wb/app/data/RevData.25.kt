package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    data class UserDevListRespBean(
        var current:Int?=null,
        var pages:Int?=null,
        var list:ArrayList<UserDevInfoBean> = arrayListOf(),
        var size:String?="",
        var enable_total:String?="",
        var total:String?="",

        var expiry_date:String?="" //过期时间
    ):AnyBodyBean(){

        data class UserDevInfoBean(
            var type:String?="",
            var no:String?="",
            var sn:String?="",
            var address:String?="",
            var model:String?="",
            var status:String?="",
            var mobileDataType:String?="", //关联的流量套餐包
            @SerializedName("expiry_date")
            var mobileDataEndTime:String?="",

            var time:String?=""
        ):AnyBodyBean(){
            fun endTimeLabel():String?{
                // Both the date-only and the midnight forms of 9999-12-31 mean no expiry and show
                // the permanent label; any other value, null included, is returned as is.
                return if (mobileDataEndTime == "9999-12-31" || mobileDataEndTime == "9999-12-31 00:00:00") {
                    "永久有效"
                } else mobileDataEndTime
            }
        }

    }


    data class VipCardsListRespBean(
        var tab:ArrayList<BannerCardBean> = arrayListOf(),
        var list:ArrayList<VipCardBean> = arrayListOf(),
    ):AnyBodyBean()
}
