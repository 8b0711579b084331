/*
 * Settings screen that wires the title bar back button and a logout confirmation in onCreate, and
 * exposes public methods taking a View for the settings rows. Logout clears the stored user
 * session, posts MainActivityFinishEvent on the default EventBus, finishes this screen and routes
 * to the login screen. Bank card and security entries are gated by LoginHelper login and auth
 * checks; cache clearing and account closing only touch preferences or show dialogs.
 */
package com.wb.app.user

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivitySettingBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity
import de.greenrobot.event.EventBus

/**设置 */
class SettingActivity : BaseQMUIActivity<ActivitySettingBinding>() {
    override fun getViewBind(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text="设置"
        viewBinding.titleBar.backIv?.setOnClickListener { onBackPressed() }

        viewBinding.loginOutIv.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this@SettingActivity)
                .setTitle("")
                .setMessage("确认是否退出登录？")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction(0, "确定", 0) { dialog, _ ->
                    dialog.dismiss()
                    // The session is cleared before the finish event is posted, so any screen that
                    // reacts to the event already sees a logged-out state.
                    SpManager.getInstance().userPreferences.loginOut()
                    EventBus.getDefault().post(EventData.MainActivityFinishEvent())
                    // This screen finishes before the login route is opened, so back from login
                    // does not return here.
                    finish()
                    ARouter.getInstance().build("/agent/AppLogin").navigation()
                }
                .create(R.style.QMUI_Dialog).show()
        }

        viewBinding.clearAccountTv.setOnClickListener { }
    }

    /**
     * Agent accounts need LoginHelper.isAuth to open the agent bank card page, and otherwise get
     * the auth dialog. Other accounts go to the merchant bank card list only when
     * checkerLoginAndAuth passes. A failed checkerLogin ends the method first.
     */
    fun bankCard(view: View) {
        // 检测是否登录
        if (!LoginHelper.checkerLogin(this)) return
        if (LoginHelper.isAgentType()) {
            if (LoginHelper.isAuth){
                ARouter.getInstance().build("/agent/BankCardActivity").navigation(this)
            }else{
                // dialogHelper is nullable; when it is null, an unauthorised agent tap does
                // nothing visible.
                dialogHelper?.showAuthDialog(this) }

        } else {
            if (LoginHelper.checkerLoginAndAuth(this))
                ARouter.getInstance().build("/merchant/MerBankCardListActivity").navigation(this)
        }
    }

    fun safeSetting(view: View) {
        // Password management requires only a login check, unlike aboutUs, which opens for anyone.
        if (!LoginHelper.checkerLogin(this)) return
        ARouter.getInstance().build("/agent/PwdManagerActivity").navigation(this)
    }

    fun aboutUs(view: View) {
        ARouter.getInstance().build("/agent/AboutUsActivity").navigation(this)
    }

    /**
     * Only config and phone preferences are cleared and userPreferences is left alone, so the
     * login session survives. If clearing removes appCode, StartPageActivity will show the welcome
     * guide on the next launch.
     */
    fun clearCache(view: View) {
        SpManager.getInstance().configPreferences.clear()
        SpManager.getInstance().phonePreferences.clear()
        dialogHelper?.tipDialog(this,"清理完成",2)
    }

    /**
     * Account closing is not performed here: the dialog tells the user to contact support, and
     * both buttons only dismiss it.
     */
    fun clearAccount(view: View) {
        QMUIDialog.MessageDialogBuilder(this@SettingActivity)
            .setTitle("")
            .setMessage("账户注销请联系客服")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "确定", 0) { dialog, _ ->
                dialog.dismiss()
            }
            .create(R.style.QMUI_Dialog).show()
    }


}
