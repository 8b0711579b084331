package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import java.util.ArrayList

class RevData {

    /**
     * {"token":"<token>"}
     */
    data class TokenBean(var token: String? = "") : AnyBodyBean()

    data class MobileDataResBean(
        var list: ArrayList<MobileDataBean> = ArrayList(),
        @SerializedName("end_time")
        var endTime: String? = ""
    ) : AnyBodyBean() {

        data class MobileDataBean(
            var id: String? = null,
            var name: String? = null,
            var interval: String? = null,
            var price: String? = null,
            var communication_mode: String? = null
        ) : AnyBodyBean()

        fun enableBuy(): Boolean {
            /**
             * Exact string match on the bare date, so a null endTime or any other text, including
             * the form with a time part, returns false.
             */
            return endTime == "9999-12-31"
        }

        fun endTimeLabel(): String? {
            // Both spellings of the far-future date get the permanent-validity label; any other
            // value, including null, is returned unchanged.
            return if (endTime == "9999-12-31" || endTime == "9999-12-31 00:00:00") {
                "永久有效"
            } else {
                endTime
            }
        }
    }


    /**
     * CityListBean请求
     */
    data class CityListResBean(
        var code: String? = "",
        val name: String? = "",
        var child: ArrayList<CityListResBean>? = ArrayList()
    ) : BaseRequestPhpBodyBean("/merchant/getCityList") {

        /**
         * This override replaces the data-class toString with BaseRequestPhpBodyBean's, so code,
         * name and child appear only if that version prints them.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    // 产品信息
    data class ProductBean(
        var type: String? = "",
        var name: String? = ""
    ) : AnyBodyBean()

    /** 帮助中心*/
    data class HelperCenterResBean(
        var name: String? = "",
        var list: ArrayList<MenuBean>? = ArrayList()
    ) : AnyBodyBean() {

        /**
         * url：          // 地址
          type：          // 显示类型
          name：          // 名称
          description:    // 描述
         */
        class MenuBean(
            var url: String? = "",
            var type: String? = "",
            var name: String? = "",
            var description: String? = ""
        ) : AnyBodyBean()
    }


    data class AgentTaxRateRes(
        var fee: String? = "",// 代理费率
        var taxFee: String? = ""// 代理成本费率
    ) : AnyBodyBean()

    /**
     * The JSON keys "activity" and "data_pack" map to these fields; a missing key leaves the field
     * null.
     */
    data class ExtendRateRes(
        @SerializedName("activity")
        var activityFee: FeeBean? = null, // 活动费率
        @SerializedName("data_pack")
        var mobileDataFee: FeeBean? = null, // 流量包费率

    ) : AnyBodyBean() {

        data class FeeBean(
            var min: Int? = null,
            var max: Int? = null,
            var fee: String? = null
        ) : AnyBodyBean()
    }


}
