package com.wb.app.data

import android.text.TextUtils
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean

class ReqData {
    /**
     * 用户信息
     */
    data class InfoBean(var phone: String = "") : BaseRequestBodyBean(API_GET_INFO) {
        /**
         * Keeps the superclass toString instead of the one a data class would generate from its
         * constructor fields. Every bean below overrides it the same way.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 登录
     */
    data class LoginBean(
        var phone: String? = null,
        var vcode: String? = null,
        var tagTime: String? = null,
    ) :
        BaseRequestBodyBean(API_LOGIN) {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 发送验证码
     */
    data class SendVCodeBean(var phone: String? = null, var tagTime: String? = null) :
        BaseRequestBodyBean(API_SEND_VCODE) {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 修改手机号第一步
     */
    data class SendNewPhoneCodeBean(var phone: String = "") :
        BaseRequestBodyBean(API_SEND_NEW_PHONE_CODE) {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 修改手机号第二步
     */
    data class ChangePhoneBean(var phone: String = "", var vcode: String = "") :
        BaseRequestBodyBean(API_CHANGE_PHONE) {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AgentSubListBean(var agInId: String = "") :
        BaseRequestBodyBean(API_AGENT_SUB_LIST) {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class SubAgentCountBean(val type: Int) : BaseRequestBodyBean(API_AGENT_SUB_COUNT) {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * createTimeBegin and createTimeEnd are private and can only be set here or through copy().
     * They still count in equals and hashCode.
     */
    data class SubAgentListBean(
        var type: Int,
        val pageNum: Int = 1,
        private val createTimeBegin: String = "",
        private val createTimeEnd: String = ""
    ) :
        PageRequestBodyBean(API_AGENT_SUB_LIST_TEAM) {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * pageSize is a body property, so subclass data classes leave it out of equals, hashCode, copy
     * and component functions. copy() resets it to 20.
     */
    open class PageRequestBodyBean(route: String,) : BaseRequestBodyBean(route) {
        var pageSize: Int = 20
        override fun toString(): String {
            return super.toString()
        }
    }
}
