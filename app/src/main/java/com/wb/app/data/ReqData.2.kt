package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean

class ReqData {
    /**
     * 用户下总后台配置
     */
    data class MerchantConfigBean(
        var type: String = "",
        var merchantId: String = "",
        var isCache: Boolean = true
    ): BaseRequestBodyBean("/agent-app-user/get-config-by-merchant") {
        /**
         * Checks type first, then merchantId, and returns only the first missing field's message.
         * Otherwise the base check decides.
         */
        override fun check(): String {
            if (MyTextUtils.isEmpty(type)) return "请选择配置类型"
            if (MyTextUtils.isEmpty(merchantId)) return "请选择商户"
            return super.check()
        }

        override fun toString(): String {
            return super.toString()
        }
    }
}
