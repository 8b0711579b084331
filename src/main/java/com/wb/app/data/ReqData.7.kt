package com.wb.app.data

import com.wb.base.data.BaseRequestPhpBodyBean

/**
 * Groups the request bodies; each one passes its route to BaseRequestPhpBodyBean.
 */
class ReqData {

    /**
     * 分页请求参数基类
     */
    open class PageRequestPhpBodyBean(route: String) : BaseRequestPhpBodyBean(route) {
        /**
         * Defaults to 20 items per page; subclasses keep their own page index, such as current
         * starting at 1.
         */
        var pageSize = 20

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 注册商家
     */
    data class AuthQbBean(
        var product_type: String? = "",
        var merchant_type: String? = "",
        //对应区id
        var county: String? = "",
        //地址
        var address: String? = "",
        //商家手机号
        var phone_no: String? = "",
        //身份证号
        var id_card_no: String? = "",
        //商家名字
        var merchant_name: String? = "",
        //银行卡号
        var bank_card_no: String? = "",
        //开户行银行代码
        var bank_no: String? = "",
        //身份证姓名
        var true_name: String? = "",
        //身份证起效日期
        var id_card_begin_date: String? = "",
        //身份证到期日期
        var id_card_exp_date: String? = "",
        //身份证正面照片
        var id_card_pic_front: String? = "",
        //身份证反面照片
        var id_card_pic_back: String? = "",
        //银行卡正面照片
        var bank_card_pic_front: String? = "",
        //活体验证数据
        var meg_live_data: String? = "",
        var biz_token: String? = "",
        //商家编号
        var merNo: String? = "",
        var provinceName: String? = "",
        var cityName: String? = "",
        var countyName: String? = "",
        var bankName: String? = ""
    ) : BaseRequestPhpBodyBean("/merchant/register") {

        //清除图片数据
        fun clearImgData() {
            //身份证正面照片
            id_card_pic_front = ""
            //身份证反面照片
            id_card_pic_back = ""
            //银行卡正面照片
            bank_card_pic_front = ""
        }

        /**
         * Defining toString here stops the data class from generating one that lists every
         * constructor property, such as id_card_no and bank_card_no, so the base class's version
         * is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 卡认证
     */
    data class CardAuthQbBean(
        var bankCardNum: String?,
        var bankPhoneNum: String?,
        var userName: String? = null,
        var idNum: String? = null
    ) : BaseRequestPhpBodyBean("/merchant/cardAuth") {
        /**
         * Same as in AuthQbBean: uses the base class's toString instead of the generated one that
         * lists the card and id fields.
         */
        override fun toString(): String {
            return super.toString()
        }
    }


    /**
     * 卡认证记录
     */
    data class CardAuthListQbBean(
        var type: String? = null,
        var current: Int = 1
    ) : PageRequestPhpBodyBean("/merchant/magneticCardAuthList") {
        /**
         * Same as above: the base class's toString replaces the generated one.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

}
