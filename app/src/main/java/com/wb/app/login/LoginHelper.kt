/*
 * Reads login state and user flags from SpManager's user preferences and turns them into
 * navigation to the login route, to the main route, or to a prompt for real-name authentication.
 * The shared builder field keeps at most one login-expired dialog from this helper on screen,
 * because each showLoginDialog call dismisses the previous one first.
 */
package com.wb.app.login

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wb.app.data.EventData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.merchant.auth.qb.ReqAuthQbBeanHelper
import com.wb.base.rpc.DialogHelper

/**
 * @describe: 登录帮助器
 */
object LoginHelper {
    //    登录
    fun checkerLogin(context: Context?): Boolean {
        // Returns the login state whether or not navigation happened; a null context only skips
        // the redirect.
        val isLogin = isLogin
        if(!isLogin){
            if(context != null) {
                ARouter.getInstance().build("/agent/AppLogin")
                        .navigation(context)
            }

        }
        return isLogin
    }

    //    登录+认证
    fun checkerLoginAndAuth(context: Activity?): Boolean {
        val isLogin = isLogin
        if(!isLogin){
            if(context != null) {
                ARouter.getInstance().build("/agent/AppLogin")
                        .navigation(context)
            }
            return false
        }else{
            // Reached only when logged in, so the result below equals isAuth; choosing either
            // dialog action leaves the return value false.
            val isAuth = isAuth
            if(!isAuth){
                if(context != null) {
                    QMUIDialog.MessageDialogBuilder(context)
                            .setTitle("")
                            .setMessage("您还未完成实名认证")
                            .setSkinManager(QMUISkinManager.defaultInstance(context))
                            .addAction("暂不认证") { dialog, index -> dialog.dismiss() }
                            .addAction(0, "去认证", 0) { dialog, index ->
                                dialog.dismiss()
                                ReqAuthQbBeanHelper.getSaveAuthData(context)
                            }
                            .show()

                }

            }
            return isLogin && isAuth
        }
    }

    var builder: QMUIDialog? = null
    fun showLoginDialog( dialogHelper: DialogHelper?,  context: Context,  event: EventData.LoginEvent?) {
        if (builder != null) {
            builder!!.dismiss()
        }
      // With a null dialogHelper, builder becomes null and nothing is shown, though any earlier
      // dialog has already been dismissed.
      builder =  dialogHelper?.showOneActionDialog(
                context,
                "登录过期提示",
                event?.msg ?: "登录过期，请重新登录",
                "去登录"
        ) { qmuiDialog, which ->
            qmuiDialog?.dismiss()
            // Logging out before routing means toLoginOrMain decides from the state left after
            // loginOut.
            SpManager.getInstance().userPreferences.loginOut()
            toLoginOrMain(context)
        }
        if (builder != null) {
            // Neither a tap outside nor the back key closes it, so the only way out is the action.
            builder!!.setCanceledOnTouchOutside(false)
            builder!!.setCancelable(false)
            builder!!.show()

        }

    }

    fun getLoginType():Int {
        return SpManager.getInstance().userPreferences.loginType
    }

    fun isAgentType():Boolean {
        return getLoginType() == 1
    }

    val isLogin:Boolean get() {
        // Both loginId and userToken must be non-empty; either one being null or empty counts as
        // logged out.
        return !TextUtils.isEmpty(SpManager.getInstance().userPreferences.loginId)&& !TextUtils.isEmpty(SpManager.getInstance().userPreferences.userToken)
    }


    /**
     * A stored null counts as not authenticated.
     */
    val isAuth: Boolean get() =SpManager.getInstance().userPreferences.auth ?: false

    fun getProductType(): String {
        return  SpManager.getInstance().userPreferences.productType ?: ""
    }
    fun isHaveDevs(): Boolean {
        return  SpManager.getInstance().userPreferences.haveDev ?: false
    }

    fun isShowVip(): Boolean {
        // A product type of "07" always hides it; otherwise a null or empty flag or "1" shows it,
        // e.g. "0" hides it.
        return  run { return  if(getProductType() == "07") false  else {
            val vipOn = SpManager.getInstance().userPreferences.vipOn
            vipOn.isNullOrEmpty().or(vipOn == "1")
        }  }
    }
    fun isShowMobileData(): Boolean {
        return  run { return  if(getProductType() == "07") false  else {
            // Same rule as isShowVip, read from mobileDataOn instead.
            val vipOn = SpManager.getInstance().userPreferences.mobileDataOn
            vipOn.isNullOrEmpty().or(vipOn == "1")
        }  }
    }


    /**
     * 跳转登录页面，或者主页
     */
    fun toLoginOrMain(context: Context){
        if (isLogin){
            ARouter.getInstance().build("/agent/MainActivity")
                    .navigation(context)
        }else{
            ARouter.getInstance()
                    .build("/agent/AppLogin")
                    .navigation(context)
        }
    }


}
