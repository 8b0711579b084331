/*
 * Copies the fields of a login response into the user preferences reached through the SpManager
 * singleton.
 */
package com.wb.app.data

import com.wb.app.data.sharedpreferences.SpManager

/*
 * 存储类
 */
object SaveData {

    /**
     * Each assignment writes one field of loginBean to the matching preference property, and every
     * property is looked up again through getInstance().getUserPreferences(). Preference
     * properties not named here keep whatever value they already held, so data from an earlier
     * login can remain alongside the new values.
     */
    fun saveLoginData(loginBean: RevData.Login){

        // The login id is taken from userPhone, not from a separate id field of the response.
        SpManager.getInstance().getUserPreferences().loginId = loginBean.userPhone
        SpManager.getInstance().getUserPreferences().agentId = loginBean.agentId
        SpManager.getInstance().getUserPreferences().agentName = loginBean.agentName
        SpManager.getInstance().getUserPreferences().merchantName = loginBean.merchantName
        SpManager.getInstance().getUserPreferences().userToken = loginBean.token
        SpManager.getInstance().getUserPreferences().userStatus = loginBean.status
        SpManager.getInstance().getUserPreferences().payPassword = loginBean.payPassword
        SpManager.getInstance().getUserPreferences().auth = loginBean.auth
        SpManager.getInstance().getUserPreferences().nickName = loginBean.nickName
        SpManager.getInstance().getUserPreferences().referralCode = loginBean.referralCode
        // The preference property is spelled qrCodeUrl, while the response field is qrcodeUrl.
        SpManager.getInstance().getUserPreferences().qrCodeUrl = loginBean.qrcodeUrl
        SpManager.getInstance().getUserPreferences().headImg = loginBean.headImg
        SpManager.getInstance().getUserPreferences().realName = loginBean.realName
        SpManager.getInstance().getUserPreferences().productType = loginBean.productType
        SpManager.getInstance().getUserPreferences().belongAgentGroup = loginBean.belongAgentGroup
        SpManager.getInstance().getUserPreferences().vipOn = loginBean.vipOn
        SpManager.getInstance().getUserPreferences().mobileDataOn = loginBean.mobileDataOn
    }
}
