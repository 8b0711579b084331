/*
 * Shows the merchant's profile summary (name, phone, merchant id, VIP badge, avatar and
 * credit-card verification status) plus rows that open other screens through ARouter. Most rows
 * first pass LoginHelper.checkerLoginAndAuth, but the setting row does not. When logged in,
 * queryMerInfo runs on every onResume and on pull-to-refresh. It fills the views and writes the
 * auth and creditCardAuth flags into SpManager user preferences, which the card-auth row later
 * reads to pick its destination. The avatar is decoded from a base64 string in preferences at view
 * creation and on each EventBus HeadPhotoEvent, so the registration in onCreate is paired with the
 * unregister in onDestroy.
 */
package com.wb.app.main.mer

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.data.EventData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.FragmentMerMain2Binding
import com.wb.app.login.LoginHelper
import com.wb.app.merchant.vip.VipHelper
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus

class MerMainFragment2 : BaseFragment<FragmentMerMain2Binding>() {

    override fun getViewBind(): FragmentMerMain2Binding {
        return FragmentMerMain2Binding.inflate(
            layoutInflater
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration makes EventBus deliver HeadPhotoEvent to onEventMainThread on the main
        // thread; it stays active until the unregister in onDestroy.
        EventBus.getDefault().register(this)
        if (arguments != null) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.mPullRefreshLayout.setFitsSystemWindows(false)
        viewBinding.userInfo.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance().build("/merchant/MerInfoActivity")
                    .navigation(activity)
            }
        }
        viewBinding.merFeeLayout.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance()
                    .build("/merchant/LookMerchantRateActivity")
                    .navigation(activity)
            }
        }
        viewBinding.merDevLayout.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance()
                    .build("/merchant/UserDevListActivity")
                    .navigation(activity)
            }
        }
        viewBinding.merBankcardLayout.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance().build("/merchant/VipOrderListActivity")
                    .navigation(activity)
            }
        }
        viewBinding.merSettingLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/agent/SettingActivity")
                .navigation(activity)
        }
        viewBinding.merCardAuthLayout.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                // The flag comes from the last successful queryMerInfo, or from whatever was
                // stored earlier if none has run yet; only a status other than "0" or "1" sets it
                // true, which sends the user to the card list instead of the auth screen.
                if (SpManager.getInstance().userPreferences.creditCardAuth == true) {
                    ARouter.getInstance()
                        .build("/merchant/MerBankCardListActivity")
                        .withInt("index", 1)
                        .navigation(requireContext())
                } else {
                    ARouter.getInstance().build("/merchant/CardAuthActivity")
                        .navigation(activity)
                }
            }
        }

        viewBinding.merMagCardAuthLayout.setOnClickListener {
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance().build("/merchant/MagneticCardAuthActivity")
                    .navigation(activity)
            }
        }

        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // When logged out, no request is made, so onComplete never runs; the refresh must be
            // finished here or the indicator would keep spinning.
            override fun onRefresh() {
                if (LoginHelper.isLogin) {
                    queryMerInfo()
                } else {
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                }
            }

        })

        // The row opening the VIP order list shows if either feature is enabled; this is checked
        // once per view creation, not on resume.
        if (LoginHelper.isShowVip() || LoginHelper.isShowMobileData()) {
            viewBinding.merBankcardLayout.visibility = View.VISIBLE
        } else {
            viewBinding.merBankcardLayout.visibility = View.GONE
        }
        // Calls the handler directly so the stored avatar appears at once; the handler ignores the
        // event's contents, so an empty event is enough.
        onEventMainThread(
            EventData.HeadPhotoEvent()
        )
    }

    fun onEventMainThread(event: EventData.HeadPhotoEvent?) {
        val bitmap: Bitmap? =
            PhotoUtil.base64ToBitmap(SpManager.getInstance().userPreferences.headImg)
        // If decoding fails and gives null, the previously shown image is kept.
        if (bitmap != null) {
            viewBinding.headImgView?.setImageBitmap(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        if (LoginHelper.isLogin) {
            queryMerInfo()
        } else {
            // Only the texts and the VIP badge are cleared; merIdTv visibility and
            // creditCardAuthStatusTv keep their last values.
            viewBinding.userNameTv.setText("")
            viewBinding.userPhoneTv.setText("")
            viewBinding.merIdTv.setText("")
            viewBinding.vipLevelImgView.visibility = View.INVISIBLE
        }
    }

    /**
     * 1更新商户的手机号码和商户名称
     * 2更新商户的vip等级
     */
    private fun queryMerInfo() {
        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so
        // callbacks do not arrive after that.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY),
            BaseRequestPhpBodyBean("/merchant/info"),
            object : WebDataObserver<RevData.MerInfoResp?>() {
            override fun onSuccess(result: ResponseBean<RevData.MerInfoResp?>?) {
                // A null authStatus makes equals return false, so a missing field counts as not
                // verified.
                SpManager.getInstance().userPreferences.auth =
                    result?.data?.authStatus.equals("1")

                // Reset before checking, so an unverified merchant ends with false; only the last
                // branch below sets it true.
                SpManager.getInstance().userPreferences.creditCardAuth = false
                if (SpManager.getInstance().userPreferences.auth == true) {
                    viewBinding.userNameTv.text = result?.data?.merCompanyName
                    // An empty or missing merPhone falls back to the masked login id.
                    viewBinding.userPhoneTv.text = if (TextUtils.isEmpty(result?.data?.merPhone)) {
                        Util.hidePhoneNum(SpManager.getInstance().userPreferences.loginId)
                    } else {
                        result?.data?.merPhone
                    }

                    viewBinding.merIdTv.text = result?.data?.merId
                    viewBinding.merIdTv.visibility = View.VISIBLE

                    // Example: "0" gives the first label, "1" the second, and any other value
                    // (including "2" or null, since null.equals(...) is false) gives the third
                    // label and sets creditCardAuth to true.
                    viewBinding.creditCardAuthStatusTv.text =
                        if (result?.data?.creditCardAuth.equals("0") == true) {
                            "未认证"
                        }else if (result?.data?.creditCardAuth.equals("1") == true) {
                            "已认证1张"
                        } else {
                            SpManager.getInstance().userPreferences.creditCardAuth = true
                            "已完成认证"
                        }
                } else {
                    // For an unverified merchant, the masked login id goes in the name slot and a
                    // fixed label goes in the phone slot.
                    viewBinding.userNameTv.text =
                        Util.hidePhoneNum(SpManager.getInstance().userPreferences.loginId)
                    viewBinding.userPhoneTv.text = "未实名"
                    viewBinding.merIdTv.visibility = View.GONE

                    viewBinding.creditCardAuthStatusTv.text = ""
                }

                // VipHelper returns -1 when no icon matches; the badge is then made INVISIBLE,
                // which keeps its layout space.
                val resId: Int = VipHelper.findVipLevelIcon(result?.data?.vipLevel)
                if (resId != -1) {
                    viewBinding.vipLevelImgView.setBackgroundResource(resId)
                    viewBinding.vipLevelImgView.visibility = View.VISIBLE
                } else {
                    viewBinding.vipLevelImgView.visibility = View.INVISIBLE
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
            }

            override fun onComplete() {
                super.onComplete()
                // Ends the pull-to-refresh started in onRefresh; for queries started from onResume
                // it is called with no refresh in progress.
                viewBinding.mPullRefreshLayout?.finishRefresh()
            }
        }
        )
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): MerMainFragment2 {
            val fragment = MerMainFragment2()
            return fragment
        }
    }

}
