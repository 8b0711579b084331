/*
 * Shows a partner's details: the masked phone number comes from the injected agentItemBean, and
 * the name, real-name status and creation time come from a server request. The status text that
 * request writes into agentAuthTv decides whether the rate and device actions proceed; they route
 * onward with the partner id or the whole bean. Tapping the phone row goes through the permission
 * dispatcher, which calls back into callService or reqDeniedPermission. onRequestPermissionsResult
 * hands system results back to that dispatcher. Network calls are bound to the activity's destroy
 * event.
 */
package com.wb.app.agent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityAgentDetailBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

import java.util.ArrayList

/**
 * @description 合作伙伴详情页
 */
class AgentDetailActivity : BaseQMUIActivity<ActivityAgentDetailBinding>() {

    // 由 Intent 的 "data" 参数注入
    lateinit var agentItemBean: RevData.AgentItemBean

    override fun getViewBind(): ActivityAgentDetailBinding {
        return ActivityAgentDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "合作伙伴详情"
        viewBinding.titleBar.backIv?.setOnClickListener {
            onBackPressed()
        }
        viewBinding.callPhoneLayout?.setOnClickListener {
            // agentItemBean must already be injected by this point; reading an unset lateinit
            // property throws.
            if (!TextUtils.isEmpty(agentItemBean.phone)) {
                callServiceWithPermissionCheck(agentItemBean.phone!!)
            }
        }
        viewBinding.userPhoneTv.text = Util.hidePhoneNum(agentItemBean.phone)

        reqAgentInfo()
    }

    /**
     * 已实名时查询产品，成功后跳转 AgentRateActivity
     */
    fun agentRate(view: View) {
        // This compares against the label that reqAgentInfo writes. Until that request succeeds,
        // the result depends on whatever text the layout starts with.
        if (viewBinding.agentAuthTv.text == "已实名") {
            getAgentProducts()
        } else {
            toast("该合作伙伴暂未完成实名认证")
        }
    }

    /**
     * 已实名时跳转 AgentDevListActivity
     */
    fun agentDev(view: View) {
        if (viewBinding.agentAuthTv.text == "已实名") {
            // The whole bean is passed on under the same "data" key this activity is injected
            // from.
            ARouter.getInstance().build("/agent/AgentDevListActivity")
                .withSerializable("data", agentItemBean)
                .navigation(this)
        } else {
            toast("该合作伙伴暂未完成实名认证")
        }
    }

    /**
     * 查询合作伙伴信息
     */
    private fun reqAgentInfo() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY), ReqData.AgentInfo(agentItemBean.agentId ?: ""),
            object : WebDataObserver<RevData.AgentInfoBean>() {

                override fun onSuccess(result: ResponseBean<RevData.AgentInfoBean>?) {
                    dismissLoading()
                    viewBinding.nameTv.text = result?.data?.agentName
                    // Only an explicit true counts as verified; null data or a null isAuth shows
                    // the unverified label.
                    viewBinding.agentAuthTv.text = if (result?.data?.isAuth == true) "已实名" else "未实名"
                    viewBinding.agentCreateTimeTv.text = result?.data?.createTime
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "")
                }
            }
        )
    }

    /**
     * 获取合作伙伴产品
     */
    private fun getAgentProducts() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            BaseRequestPhpBodyBean("/agent/agentProduct"),
            object : WebDataObserver<ArrayList<String>>() {

                // The returned product list is never read; any success just opens the rate page
                // with the partner id.
                override fun onSuccess(result: ResponseBean<ArrayList<String>>?) {
                    dismissLoading()
                    ARouter.getInstance().build("/agent/AgentRateActivity")
                        .withString("agentId", agentItemBean.agentId)
                        .navigation(this@AgentDetailActivity)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // A null error or null message falls back to a fixed product-load failure
                    // text.
                    toast(e?.errorMessage ?: "获取产品信息失败")
                }
            }
        )
    }


    /**
     * Called by the permission dispatcher once the call permission is already held or has just
     * been granted. It asks the user to confirm the number before dialing.
     */
    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("拨打电话")
            .setMessage(" $phoneNumber")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消") { dialog, i -> dialog.dismiss() }
            .addAction(0, "拨打", 0) { dialog, i ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:$phoneNumber")
                // Without this check, a device with no app handling ACTION_CALL would make
                // startActivity throw.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("没有找到对应的程序")
                }
            }.create(R.style.QMUI_Dialog).show()
    }

    /**
     * Called by the dispatcher when the call permission request comes back denied.
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards to the dispatcher's two-argument extension. It matches request code 1 and
        // then either grants the pending call or reports the denial.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
