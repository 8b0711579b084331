package com.wb.app.data

import com.wb.app.data.sharedpreferences.SpManager

/*
 * 存储类
 */
object SaveData {

    /**
     * Copies each listed login field into the user preferences, one setter per field. Preferences
     * not listed here are left untouched, so values from an earlier login persist. A new field on
     * RevData.Login is not stored until a setter call is added here. The token and payPassword are
     * written with the other fields, as received.
     */
    fun saveLoginData(loginBean: RevData.Login){

        SpManager.getInstance().getUserPreferences().setLoginId(loginBean.userPhone)
        SpManager.getInstance().getUserPreferences().setAgentId(loginBean.agentId)
        SpManager.getInstance().getUserPreferences().setAgentName(loginBean.agentName)
        SpManager.getInstance().getUserPreferences().setMerchantName(loginBean.merchantName)
        SpManager.getInstance().getUserPreferences().setUserToken(loginBean.token)
        SpManager.getInstance().getUserPreferences().setUserStatus(loginBean.status)
        SpManager.getInstance().getUserPreferences().setPayPassword(loginBean.payPassword)
        SpManager.getInstance().getUserPreferences().setAuth(loginBean.auth)
        SpManager.getInstance().getUserPreferences().setNickName(loginBean.nickName)
        SpManager.getInstance().getUserPreferences().setReferralCode(loginBean.referralCode)
        SpManager.getInstance().getUserPreferences().setQrCodeUrl(loginBean.qrcodeUrl)
        SpManager.getInstance().getUserPreferences().setHeadImg(loginBean.headImg)
        SpManager.getInstance().getUserPreferences().setRealName(loginBean.realName)
        SpManager.getInstance().getUserPreferences().setProductType(loginBean.productType)
        SpManager.getInstance().getUserPreferences().setBelongAgentGroup(loginBean.belongAgentGroup)
        SpManager.getInstance().getUserPreferences().setVipOn(loginBean.vipOn)
        SpManager.getInstance().getUserPreferences().setMobileDataOn(loginBean.mobileDataOn)
    }
}
