/*
 * Drives the "mine" tab screen. It places the page under the status bar and wires each menu row to
 * a routed screen behind login and real-name checks. It fills the user name, status, balance and
 * card count from SpManager preferences and a wallet request. EventBus events, received between
 * onCreate and onDestroy, re-run the avatar, wallet and full-refresh paths. Pull-to-refresh goes
 * through refreshData, whose wallet request is what ends the spinner. Phone calls pass through the
 * permission dispatcher, which calls back into callService or reqDeniedPermission.
 */
package com.wb.app.main.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.FragmentMain3Binding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseFragment
import com.wb.base.BaseFragmentActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus
import java.util.ArrayList

class MainFragment3 : BaseFragment<FragmentMain3Binding>() {
    override fun getViewBind(): FragmentMain3Binding {
        return FragmentMain3Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy set the window in which the
        // onEventMainThread handlers below receive posted events. With EventBus from this package,
        // the onEventMainThread name is what makes delivery happen on the main thread.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(ev: EventData.HeadPhotoEvent) {
        // The base64 avatar stored in preferences is decoded on every event; if decoding yields
        // null, the view keeps whatever image it already had.
        var bitmap: Bitmap? =
            PhotoUtil.base64ToBitmap(SpManager.getInstance().userPreferences.headImg);
        if (bitmap != null) {
            viewBinding.headImgView?.setImageBitmap(bitmap)
        }
    }

    fun onEventMainThread(ev: EventData.WalletInfoEvent) {
        walletInfo()
    }

    fun onEventMainThread(ev: EventData.RefreshMineEvent) {
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With fitsSystemWindows off, the root draws under the status bar, so the page is pushed
        // down by a top margin equal to the status bar height; for example, a 72 px bar gives a
        // topMargin of 72.
        viewBinding.rootView.fitsSystemWindows = false
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        viewBinding.pageView.layoutParams = params
        viewBinding.titleBar.titleTv?.text = "我的"
        viewBinding.titleBar.rightIconIv?.setImageResource(R.mipmap.ic_setting)
        viewBinding.titleBar.rightIconIv?.setOnClickListener {
            ARouter.getInstance().build("/agent/SettingActivity").navigation()
        }

        viewBinding.userInfo.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            ARouter.getInstance().build("/agent/UserInfoActivity").navigation()
        }

        viewBinding.myRateLayout.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            // Only a stored true passes; false or null shows the auth dialog through the host
            // activity, and nothing happens if the host is not a BaseFragmentActivity.
            if (SpManager.getInstance().userPreferences.auth == true) {
                // The rate screen opens only after the product request in getAgentProducts
                // succeeds.
                getAgentProducts("/agent/MyRateActivity")
            } else {
                val activity = activity
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(
                    requireContext()
                )
            }
        }

        viewBinding.help.setOnClickListener {
            ARouter.getInstance().build("/agent/HelperCenterActivity").navigation()
        }

        viewBinding.feedback.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            ARouter.getInstance().build("/agent/FeedbackActivity").navigation()
        }

        viewBinding.wallet.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            if (SpManager.getInstance().userPreferences.auth == true) {
                ARouter.getInstance().build("/agent/MyWalletActivity").navigation()
            } else {
                val activity = activity
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(
                    requireContext()
                )
            }
        }

        viewBinding.amtLayout.setOnClickListener {//可提现金额
            // Forwards to the wallet row, so the same login and auth checks apply to this row.
            viewBinding.wallet.callOnClick()
        }

        viewBinding.service.setOnClickListener {//联系客服
            // Goes through callServiceWithPermissionCheck, so the call can only start once
            // CALL_PHONE is granted.
            callServiceWithPermissionCheck()
        }

        viewBinding.bankCardLayout.setOnClickListener {//我的银行卡
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            if (SpManager.getInstance().userPreferences.auth == true) {
                ARouter.getInstance().build("/agent/BankCardActivity").navigation()
            } else {
                val activity = activity
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(
                    requireContext()
                )
            }
        }

        viewBinding.feeTemplate.setOnClickListener {//商户费率模板
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            if (SpManager.getInstance().userPreferences.auth == true) {
                getAgentProducts("/agent/MerchantRateTemplateActivity")
            } else {
                val activity = activity
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(
                    requireContext()
                )
            }
        }

        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(
            QMUIDefaultRefreshOffsetCalculator()
        )
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {

            }

            override fun onMoveRefreshView(offset: Int) {

            }

            // A logged-in refresh is ended by walletInfo's success or failure callback. When
            // logged out, walletInfo returns without sending a request, so the spinner has to be
            // finished here.
            override fun onRefresh() {
                if (LoginHelper.isLogin) {
                    refreshData()
                } else {
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                }
            }
        })

        // Runs the same handlers that events trigger, so the avatar and data appear on first
        // display without waiting for an event.
        onEventMainThread(EventData.HeadPhotoEvent())
        refreshData()
    }

    /**
     * Fills the header from preferences. An authenticated user shows agentName, or realName when
     * agentName is empty. An unauthenticated user shows loginId masked by Util.hidePhoneNum. A
     * logged-out user gets a blank name and status, while balance and card count keep their last
     * text.
     */
    fun refreshData() {
        // Starts the wallet request first; walletInfo returns at once when the user is logged out.
        onEventMainThread(EventData.WalletInfoEvent())
        if (LoginHelper.isLogin) {
            if (SpManager.getInstance().userPreferences.auth == true) {
                viewBinding.userStatusTv?.text = "已实名认证"
                if (TextUtils.isEmpty(SpManager.getInstance().userPreferences.agentName)) {
                    viewBinding.userNameTv?.text = SpManager.getInstance().userPreferences.realName
                } else {
                    viewBinding.userNameTv?.text = SpManager.getInstance().userPreferences.agentName
                }
            } else {
                viewBinding.userStatusTv?.text = "未实名认证"
                viewBinding.userNameTv?.text =
                    Util.hidePhoneNum(SpManager.getInstance().userPreferences.loginId)
            }

            if (SpManager.getInstance().userPreferences.auth == true) {
                // The card count comes from the auth flag alone, "1" when authenticated and "0"
                // otherwise, and walletInfo sets it the same way again after its response.
                viewBinding.bankCardNumTv.text = "1"
            } else {
                viewBinding.bankCardNumTv.text = "0"
            }
        } else {
            viewBinding.userStatusTv?.text = ""
            viewBinding.userNameTv?.text = ""
        }
    }

    /**
     * Shows a confirm dialog whose second action starts ACTION_CALL. That intent throws
     * SecurityException without CALL_PHONE, so this method is reached through the permission
     * dispatcher.
     */
    fun callService() {
        QMUIDialog.MessageDialogBuilder(activity).setTitle("").setMessage("拨打服务热线400-000-0000？")
            .setSkinManager(QMUISkinManager.defaultInstance(context))
            .addAction("取消") { dialog: QMUIDialog, index: Int -> dialog.dismiss() }
            .addAction(
                0, "拨打", 0
            ) { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_CALL //启动电话的action，直接进入通话状态
                intent.data = Uri.parse("tel:400-000-0000") //启动call的Uri
                startActivity(intent)
            }.create(com.wb.app.R.style.QMUI_Dialog).show()
    }

    fun reqDeniedPermission() {
        (activity as? BaseFragmentActivity)?.toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the dispatcher's extension function, not this
        // override, so the result is matched against the call-service request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Opens path only after the agent product request succeeds, and the returned list is not read.
     * The loading dialog is dismissed in both callbacks, and bindUntilEvent(DESTROY) ends the
     * request's stream when the fragment is destroyed.
     */
    private fun getAgentProducts(path: String) {
        showLoadingDialog()
        RetrofitClientProxy.post(
            this@MainFragment3.bindUntilEvent(FragmentEvent.DESTROY),
            BaseRequestPhpBodyBean("/agent/agentProduct"),
            object : WebDataObserver<ArrayList<String>?>() {
                override fun onSuccess(result: ResponseBean<ArrayList<String>?>?) {
                    dismissLoading()
                    ARouter.getInstance().build(path).navigation()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // Falls back to a fixed message when the error or its message is null.
                    toast(e?.errorMessage ?: "获取产品信息失败")
                }
            })
    }

    //显示可提现金额
    private fun walletInfo() {
        if (!LoginHelper.isLogin) return
        RetrofitClientProxy.post(
            this@MainFragment3.bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.WalletInfoBean(),
            object : WebDataObserver<RevData.WalletInfo?>() {
                override fun onSuccess(result: ResponseBean<RevData.WalletInfo?>?) {
                    // Both callbacks finish the pull-refresh, so the spinner stops whether the
                    // request succeeds or fails.
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                    // The balance is passed through Util.formatFen2Yuan, and a missing result or
                    // data passes null.
                    viewBinding.amtTv?.text = Util.formatFen2Yuan(result?.data?.balance)
                    if (SpManager.getInstance().userPreferences.auth == true) {
                        viewBinding.bankCardNumTv.text = "1"
                    } else {
                        viewBinding.bankCardNumTv.text = "0"
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                }
            }
        )
    }

}
