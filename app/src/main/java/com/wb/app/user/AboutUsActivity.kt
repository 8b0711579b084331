/*
 * Runs the About Us screen: it sets a fixed version and hotline text, and a long press on the QQ
 * row copies the hotline number. Click handlers open the app-market page, protocol pages in
 * TbsWebViewActivity, or a call dialog. Calling goes through callServiceWithPermissionCheck, which
 * runs callService at once or requests CALL_PHONE. The grant result comes back through
 * onRequestPermissionsResult here and is forwarded to the dispatcher extension. That extension
 * then calls callService or reqDeniedPermission.
 */
package com.wb.app.user

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.wb.app.R
import com.wb.app.databinding.ActivityAboutUsBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.TbsWebViewActivity
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied

class AboutUsActivity : BaseQMUIActivity<ActivityAboutUsBinding>() {
    val QQ = "123456789"
    val starUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.example.app&info=YOUR_APP_INFO_ID"

    override fun getViewBind(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "关于我们"
        // backIv is accessed with a safe call, so the back handler is attached only when that view
        // is present.
        viewBinding.titleBar.backIv?.setOnClickListener {
            onBackPressed()
        }
        viewBinding.versionTv.text = "版本号  1.2.5"
        viewBinding.servicePhoneNumTv.text = "400-0000-000"
        // The text copied is the hotline number, not the QQ value. Returning true consumes the
        // long press so no ordinary click follows it.
        viewBinding.qqLayout.setOnLongClickListener {
            //获取剪贴板管理器：
            val cm = application?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText(null, "400-0000-000")
            // 将ClipData内容放到系统剪贴板里。
            cm?.setPrimaryClip(mClipData)
            toast("已复制号码:400-0000-000")
            return@setOnLongClickListener true
        }
    }

    /**
     * 赞一下
     */
    fun star(view: View) {
        // Any exception from parsing or launching is swallowed, so a failure leaves the screen as
        // it was with no message.
        try {
            // Open this app's page in an installed app market
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (goToMarket.resolveActivity(packageManager) != null) {
                // Start the app market
                startActivity(goToMarket)
            } else {
                // Display an error
                toast("您的手机没有安装应用市场")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 隐私条款
     */
    fun privacyStatement(view: View) {
        TbsWebViewActivity.startTbsWebViewActivity(
                this,
                "隐私政策",
                "https://protocol.example/html/protocol/secretagreement.html"
        )
    }

    /**
     * 服务协议
     */
    fun serviceAgreement(view: View) {
        // The agent flag picks the agent agreement page; all other users get the user agreement.
        // Both open under the same title.
        if (LoginHelper.isAgentType()) {
            TbsWebViewActivity.startTbsWebViewActivity(
                    this,
                    "服务协议",
                    "https://protocol.example/html/protocol/agentagreement.html"
            )
        } else {
            TbsWebViewActivity.startTbsWebViewActivity(
                    this,
                    "服务协议",
                    "https://protocol.example/html/protocol/useragreement.html"
            )
        }
    }

    /**
     * 特殊商户服务协议
     */
    fun specialAgreement(view: View) {
        TbsWebViewActivity.startTbsWebViewActivity(
                this,
                "特约商户服务协议",
                "https://protocol.example/html/protocol/signagreement.html"
        )
    }

    /**
     * 服务热线
     */
    fun servicePhone(view: View) {
        // Going through the dispatcher means the confirmation dialog shows only once CALL_PHONE is
        // held.
        callServiceWithPermissionCheck()
    }

    /**
     * callService is reached only from the dispatcher, after the permission check or a granted
     * request.
     */
    @NeedsPermission(
            Manifest.permission.CALL_PHONE
    )
    fun callService() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("")
            .setMessage("拨打服务热线400-0000-000？")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "拨打", QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, _ ->
                dialog.dismiss()
                // ACTION_CALL dials immediately without the dialer asking again. That is why this
                // runs only after CALL_PHONE is held and the user confirms the dialog.
                Intent().apply {
                    action = Intent.ACTION_CALL
                    data = Uri.parse("tel:400-0000-000")
                    // 确保有Activity处理Intent
                    if (resolveActivity(packageManager) != null) startActivity(this)
                    else toast("没有找到对应的程序")
                }
            }
            .create(R.style.QMUI_Dialog)
            .show()
    }

    /**
     * 请求权限被禁止
     */
    @OnPermissionDenied(
            Manifest.permission.CALL_PHONE
    )
    /**
     * Called by the dispatcher when the CALL_PHONE request comes back with any result not granted.
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    /**
     * super runs first, then the call is forwarded to the extension with the same request code.
     * The extension acts only on REQUEST_CALLSERVICE (0) and ignores every other code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }
    /**
     * Returns false for an empty name without querying. Otherwise it returns true if
     * getApplicationInfo finds the package, and false on NameNotFoundException.
     * GET_UNINSTALLED_PACKAGES also lets it match packages uninstalled with their data kept.
     */
    private fun checkApkExist(context: Context, packageName: String = ""): Boolean {
        if (TextUtils.isEmpty(packageName))
            return false
        return try {
            val info = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
