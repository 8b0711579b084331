/*
 * Shows a help screen with a hotline, a copyable contact number and six menu entries that open web
 * pages. In onCreate each entry view is mapped to a type code from "1" to "6", and the menu list
 * is fetched once from the server. Each click looks its code up in that list, which stays empty
 * until the request succeeds, so clicks made earlier or after a failure only show a busy toast.
 * Calling the hotline goes through HelperCenterActivityPermissionsDispatcher. It either calls
 * callService at once or asks for CALL_PHONE. The result comes back through
 * onRequestPermissionsResult and leads to callService or reqDeniedPermission.
 */
package com.wb.app.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityHelperCenterBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.H5WebActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class HelperCenterActivity : BaseQMUIActivity<ActivityHelperCenterBinding>() {
    val QQ = "10000"
    /**
     * Starts empty and is replaced as a whole, never appended to, when the menu request succeeds.
     */
    var list = arrayListOf<RevData.HelperCenterResBean.MenuBean>()
    override fun getViewBind() = ActivityHelperCenterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "帮助中心"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        viewBinding.phoneTv.text = "服务热线：400-000-0000"
        viewBinding.qqTv.text = "客服QQ：$QQ"
        viewBinding.copyIv.setOnClickListener {
            (application?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(null, QQ))
            toast("已复制:$QQ")
        }
        viewBinding.callPhoneTv.setOnClickListener {
            // Goes through the dispatcher instead of calling callService directly, because the
            // ACTION_CALL intent started there needs CALL_PHONE.
            HelperCenterActivityPermissionsDispatcher.callServiceWithPermissionCheck(this, "400-000-0000")
        }

        viewBinding.swipeRuleTv.setOnClickListener {
            jumpUrlByType("1")
        }
        viewBinding.errorDetailTv.setOnClickListener {
            jumpUrlByType("2")
        }
        viewBinding.merchantRegTv.setOnClickListener {
            jumpUrlByType("3")
        }
        viewBinding.tgTv.setOnClickListener {
            jumpUrlByType("4")
        }
        viewBinding.mangeDevsTv.setOnClickListener {
            jumpUrlByType("5")
        }
        viewBinding.buyDevsTv.setOnClickListener {
            jumpUrlByType("6")
        }

        // Runs after the listeners are set, so they can be clicked before the response arrives and
        // then find an empty list.
        getMenuUrls()
    }

    /**
     * Reached only once CALL_PHONE is held; only the "拨打" action fires ACTION_CALL, which places
     * the call itself rather than opening a dialer. The resolveActivity check avoids starting an
     * intent nothing can handle.
     */
    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("拨打电话")
            .setMessage(" $phoneNumber")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消"
            ) { dialog, _ -> dialog.dismiss() }
            .addAction(0, "拨打", 0
            ) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:$phoneNumber")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("没有找到对应的程序")
                }
            }
            .create(R.style.QMUI_Dialog).show()
    }

    /**
     * Called by the dispatcher when grant results fail verification, and by the pending request's
     * cancel.
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forward the pending call would never be granted; the dispatcher ignores any
        // request code but 8.
        HelperCenterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * For example swipeRuleTv passes "1"; if the server returns several menus with that type, the
     * first wins. Null name or description become empty strings, and the menu url is appended to a
     * fixed base.
     */
    private fun jumpUrlByType(type: String) {
        val menus = list.filter { it.type == type }
        if (menus.isEmpty()) {
            toast("服务器繁忙，请稍候重试")
            return
        }
        H5WebActivity.startH5WebShareActivity(
            this,
            menus[0].name ?: "",
            menus[0].description ?: "",
            "https://h5.example/app/" + menus[0].url,
            true
        )
    }

    private fun getMenuUrls() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            BaseRequestPhpBodyBean("/agent/helperCenterUrls"),
            object : WebDataObserver<RevData.HelperCenterResBean>() {
                override fun onSuccess(result: ResponseBean<RevData.HelperCenterResBean>?) {
                    dismissLoading()
                    // A null result or data leaves an empty list, so every later click shows the
                    // busy toast.
                    list = result?.data?.list ?: arrayListOf()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    // The list is left unchanged (empty on first load), and nothing retries the
                    // request.
                    dismissLoading()
                }
            })
    }
}
