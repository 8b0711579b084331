/*
 * Launch screen that checks whether the app version changed since the last run. If it changed, it
 * records the new version and opens WelcomeActivity once. If not, it waits 1500 ms on the main
 * looper, then routes to the main screen or to login based on LoginHelper.isLogin. The pending
 * route is cancelled in onDestroy.
 */
package com.wb.app.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityStartPageBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity

class StartPageActivity : BaseQMUIActivity<ActivityStartPageBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class's setup sees it.
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        // A first launch with no stored appCode also fails this equality, so the guide shows after
        // install and after each version change.
        if (!QMUIPackageHelper.getAppVersion(this).equals(SpManager.getInstance().configPreferences.appCode)) {
            // The version is stored before leaving, so the next launch takes the delayed route
            // instead of the guide.
            SpManager.getInstance().configPreferences.appCode = QMUIPackageHelper.getAppVersion(this)
            finish()
            startActivity(Intent(this, WelcomeActivity::class.java))
            logger?.debug("start WelcomeActivity")
        } else {
            handler.postDelayed({
                if (LoginHelper.isLogin) {
                    ARouter.getInstance().build("/agent/MainActivity").navigation(this)
                } else {
                    ARouter.getInstance().build("/agent/AppLogin").navigation()
                }
                finish()
            }, 1500)
        }
    }

    override fun onDestroy() {
        // Drops the pending route so it cannot navigate or finish after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getViewBind(): ActivityStartPageBinding {
        return ActivityStartPageBinding.inflate(layoutInflater)
    }
}
