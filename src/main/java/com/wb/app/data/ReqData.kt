package com.wb.app.data

import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import java.util.ArrayList

object ReqData {
    /**
     * Subclasses start with pageSize 20 unless the caller sets it.
     */
    open class PageRequestPhpBodyBean(route: String) : BaseRequestPhpBodyBean(route) {
        var pageSize = 20
        override fun toString() = super.toString()
    }

    open class PageRequestBodyBean(route: String) : BaseRequestBodyBean(route) {
        var pageSize = 20
        override fun toString() = super.toString()
    }

    /**
     * A data class that declares its own toString gets no generated one, so BaseRequestBodyBean's
     * version is used here and in every bean below. Without these overrides, the generated string
     * would list every constructor property, including passwords and captchas.
     */
    data class AppVersion(
            var appType: String? = "1"
    ) : BaseRequestBodyBean("/agent-app/version") {
        override fun toString() = super.toString()
    }

    /**
     * type has no default, so a SendSms cannot be built without one. The other fields default to
     * an empty string.
     */
    data class SendSms(
            var userPhone: String? = "",
            var type: String
    ) : BaseRequestBodyBean("/agent-app/send-sms") {
        override fun toString() = super.toString()
    }

    data class Feedback(
            var contactInfo: String? = "",
            var feedbackInfo: String? = "",
            var images: ArrayList<String>? = null
    ) : BaseRequestBodyBean("/agent-app/feedback") {
        override fun toString() = super.toString()
    }

    data class LoginBean(
            var captcha: String? = "",
            var userPassword: String? = "",
            var userPhone: String? = "",
            var userType: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/login") {
        override fun toString() = super.toString()
    }

    data class InfoBean(
            var info: String? = null
    ) : BaseRequestBodyBean("/agent-app-user/info") {
        override fun toString() = super.toString()
    }

    data class ForgetLoginPwdBean(
            var captcha: String? = "",
            var oldPassword: String? = "",
            var password: String? = "",
            var userType: String? = "",
            var userPhone: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/forget-pwd") {
        override fun toString() = super.toString()
    }

    data class ModifyLoginPwdBean(
            var captcha: String? = "",
            var oldPassword: String? = "",
            var password: String? = "",
            var userPhone: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/chang-pwd") {
        override fun toString() = super.toString()
    }

    data class SetPayPwdBean(
            var captcha: String? = "",
            var captchaToken: String? = "",
            var password: String? = "",
            var rePassword: String? = ""
    ) : BaseRequestBodyBean("/agent-app-user/set-pay-pwd") {
        override fun toString() = super.toString()
    }

}
