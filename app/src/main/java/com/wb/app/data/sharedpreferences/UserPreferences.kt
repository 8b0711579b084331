/*
 * Holds the signed-in user's session and profile values in the user store from SpManager, through
 * one instance created eagerly with the class. Each property maps to a fixed key, reads through
 * the inherited getString, getLong or getBoolean, and writes at once through the matching commit
 * helper. Some keys differ from property names: userToken uses "token", userStatus uses "status",
 * isEyeClose uses "eyeClose". loginOut blanks only the token, and formatLoginTime renders the
 * stored loginTime as text.
 */
package com.wb.app.data.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import com.wb.base.BaseApp

import java.text.SimpleDateFormat
import java.util.Date

class UserPreferences private constructor() : SharedPreferencesBean() {
    companion object {
        private val instance = UserPreferences()
        fun getInstance(): UserPreferences {
            return instance
        }
    }

    // Always reads from the application context, not the one passed in
    override fun getPreferences(context: Context): SharedPreferences {
        return SpManager.getInstance().getUserPreferences(BaseApp.app)
    }

    var loginId: String?
        get() = getString("loginId")
        set(loginId) {
            commitStr("loginId", loginId)
        }

    /**
     * Stores an empty string instead of removing the key, so the token reads back as ""
     * afterwards; loginId, merchant and profile values stay stored.
     */
    fun loginOut(){
        userToken =""
    }

    /**
     * Kept under a long key; the setter widens the Int and the getter narrows it back with toInt.
     */
    var loginType: Int
        get() = getLong("loginType").toInt()
        set(loginType) {
            commitLong("loginType", loginType.toLong())
        }

    /**
     * formatLoginTime passes this to Date(long), which reads it as milliseconds since the epoch.
     */
    var loginTime: Long
        get() = getLong("loginTime")
        set(loginTime) {
            commitLong("loginTime", loginTime)
        }

    /**
     * loginOut writes through this setter, so both go to the same "token" key.
     */
    var userToken: String?
        get() = getString("token")
        set(token) {
            commitStr("token", token)
        }

    var wxShareAppId: String?
        get() = getString("wxShareAppId")
        set(wxShareAppId) {
            commitStr("wxShareAppId", wxShareAppId)
        }

    var agentId: String?
        get() = getString("agentId")
        set(agentId) {
            commitStr("agentId", agentId)
        }

    var agentName: String?
        get() = getString("agentName")
        set(agentName) {
            commitStr("agentName", agentName)
        }

    var merchantId: String?
        get() = getString("merchantId")
        set(merchantId) {
            commitStr("merchantId", merchantId)
        }

    var merchantName: String?
        get() = getString("merchantName")
        set(merchantName) {
            commitStr("merchantName", merchantName)
        }

    var productType: String?
        get() = getString("productType")
        set(productType) {
            commitStr("productType", productType)
        }

    var belongAgentGroup: String?
        get() = getString("belongAgentGroup")
        set(belongAgentGroup) {
            commitStr("belongAgentGroup", belongAgentGroup)
        }

    var vipOn: String?
        get() = getString("vipOn")
        set(vipOn) {
            commitStr("vipOn", vipOn)
        }

    var mobileDataOn: String?
        get() = getString("mobileDataOn")
        set(mobileDataOn) {
            commitStr("mobileDataOn", mobileDataOn)
        }

    /**
     * Backed by the key "status", not the property name.
     */
    var userStatus: String?
        get() =
            getString("status")
        set(status) {
            commitStr("status", status)
        }

    //支付密码
    var payPassword: Boolean?
        get() = getBoolean("payPassword")
        set(payPassword) {
            // Assigning null writes false rather than removing the key; the next three Boolean
            // properties follow the same rule.
            commitBoolean("payPassword", payPassword ?: false)
        }

    //人脸识别结果
    var auth: Boolean?
        get() = getBoolean("auth")
        set(auth) {
            commitBoolean("auth", auth ?: false)
        }

    //银行卡认证
    var creditCardAuth: Boolean?
        get() = getBoolean("creditCardAuth")
        set(creditCardAuth) {
            commitBoolean("creditCardAuth", creditCardAuth ?: false)
        }

    //是否有收款设备
    var haveDev: Boolean?
        get() = getBoolean("haveDev")
        set(haveDev) {
            commitBoolean("haveDev", haveDev ?: false)
        }
    //昵称
    var nickName: String?
        get() = getString("nickName")
        set(nickName) {
            commitStr("nickName", nickName)
        }

    //头像
    var headImg: String?
        get() = getString("headImg")
        set(headImg) {
            commitStr("headImg", headImg)
        }

    //推荐码
    var referralCode: String?
        get() = getString("referralCode")
        set(referralCode) {
            commitStr("referralCode", referralCode)
        }

    //二维码
    var qrCodeUrl: String?
        get() = getString("qrCodeUrl")
        set(qrCodeUrl) {
            commitStr("qrCodeUrl", qrCodeUrl)
        }


    /**
     * The setter parameter is named userName, but the value is stored under "realName".
     */
    var realName: String?
        get() = getString("realName")
        set(userName) {
            commitStr("realName", userName)
        }

    /**
     * Non-null, unlike the other Boolean properties, so there is no null-to-false fallback here.
     */
    var isEyeClose: Boolean
        get() = getBoolean("eyeClose")
        set(isEyeClose) {
            commitBoolean("eyeClose", isEyeClose)
        }

    val formatLoginTime: String
        get() {
            // A new formatter is built on each read, so no instance is shared between threads; it
            // uses the default locale and time zone, so a loginTime of 0 shows the epoch in the
            // device's zone.
            val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sf.format(Date(loginTime))
        }

}
