/*
 * Shows the signed-in agent's income and performance figures, fetched from the server when the
 * view is created and again on each pull-to-refresh while logged in. A successful response is kept
 * in `data` and its fields are copied straight into the binding's text views. Two VIP rows share
 * the single container `vipCardsDetailContainer1`. Tapping a row swaps in a breakdown built from
 * the saved response. `lastClickId` together with the container's child count decides whether a
 * tap opens, closes or switches the breakdown, and the row arrows are flipped to match.
 */
package com.wb.app.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentMain2Binding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class MainFragment2 : BaseFragment<FragmentMain2Binding>() {
    /**
     * Latest response body. It stays null until a request succeeds, and while null the VIP rows
     * cannot expand.
     */
    var data: RevData.PerformanceRespBean2? = null
    /**
     * View id of the VIP row tapped most recently, compared on the next tap to tell a repeat tap
     * from a switch between rows.
     */
    var lastClickId = 0
    override fun getViewBind(): FragmentMain2Binding = FragmentMain2Binding.inflate(layoutInflater)

    /**
     * Wires up the click and refresh handlers, then starts the first load without checking login.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.root.apply {
            fitsSystemWindows = false
        }
        // The root no longer fits system windows, so the page is pushed below the status bar with
        // a top margin equal to the status bar height.
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).also {
            val statusHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
            it.topMargin = statusHeight
            viewBinding.pageView.layoutParams = it
        }

        viewBinding.titleBar.titleTv?.text = "业绩"
        //盈利明细
        viewBinding.profitLayout.setOnClickListener {
            // Each detail screen opens only after the login check passes; otherwise the click does
            // nothing more here.
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            ARouter.getInstance().build("/agent/MyProfitActivity").navigation()
        }
        //业绩明细
        viewBinding.resultsLayout.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) return@setOnClickListener
            ARouter.getInstance().build("/agent/MyResultsActivity").navigation()
        }
        //VIP总量
        viewBinding.vipLevel1Layout.setOnClickListener {
            // The other row's arrow is reset first, because both rows draw into the same container
            // and only one can be open.
            viewBinding.labelVipLevel2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_down,
                0
            )
            // Example: row 1 tapped with an empty container expands it. Tapping row 1 again finds
            // a child and removes it; `lastClickId` equals row 1, so `isToShow` is false and the
            // row stays closed. Tapping row 2 while row 1 is open removes row 1's view, then shows
            // row 2's because the ids differ.
            data?.let {
                var isToShow = true
                if (viewBinding.vipCardsDetailContainer1.childCount > 0) {
                    viewBinding.labelVipLevel1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down,
                        0
                    )
                    removeVipCardsDetailView(viewBinding.vipCardsDetailContainer1)
                    isToShow = lastClickId != viewBinding.vipLevel1Layout.id
                }
                if (isToShow) {
                    viewBinding.labelVipLevel1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_up,
                        0
                    )
                    addVipCardsDetailView(
                        viewBinding.vipCardsDetailContainer1,
                        setVipCardsDetailData(
                            inflateVipCardsDetailView(),
                            it.performance?.vipInfo?.discount_pack_3,
                            it.performance?.vipInfo?.discount_pack_6,
                            it.performance?.vipInfo?.discount_pack_12
                        )
                    )
                }
            }
            // This is updated even when `data` is null, so the next tap compares against this row.
            lastClickId = viewBinding.vipLevel1Layout.id
        }
        //流量包
        viewBinding.vipLevel2Layout.setOnClickListener {
            viewBinding.labelVipLevel1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_down,
                0
            )
            data?.let {
                var isToShow = true
                // Checks the shared container, so whatever it holds is cleared, whichever row
                // filled it.
                if (viewBinding.vipCardsDetailContainer1.childCount > 0) {
                    viewBinding.labelVipLevel2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down,
                        0
                    )
                    removeVipCardsDetailView(viewBinding.vipCardsDetailContainer1)
                    isToShow = lastClickId != viewBinding.vipLevel2Layout.id
                }
                if (isToShow) {
                    viewBinding.labelVipLevel2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_up,
                        0
                    )
                    addVipCardsDetailView(
                        viewBinding.vipCardsDetailContainer1,
                        setVipMobileData(
                            inflateMobileDataDetailView(),
                            it.performance?.vipInfo?.data_pack_2g,
                            it.performance?.vipInfo?.data_pack_4g
                        )
                    )
                }
            }
            lastClickId = viewBinding.vipLevel2Layout.id
        }

        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object :
            QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // When logged out, the spinner is stopped at once so the pull does not hang waiting
            // for a request that never starts.
            override fun onRefresh() {
                if (LoginHelper.isLogin)
                    reqPerformance()
                else
                    viewBinding.mPullRefreshLayout?.finishRefresh()
            }
        })
        reqPerformance()
    }

    /**
     * Inflated with no parent, so the root's own layout params are dropped and full-width,
     * wrap-height params are set by hand before the view is added.
     */
    private fun inflateVipCardsDetailView(): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.agent_mer_vip_cards_views_layout, null).let {
                it.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                it
            }
    }

    private fun inflateMobileDataDetailView(): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.agent_mer_vip_mobile_data_views_layout, null).let {
                it.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                it
            }
    }

    /**
     * The empty-string defaults apply only when an argument is omitted. Both callers pass the
     * response fields, so null fields reach `setText` and show as empty text.
     */
    private fun setVipCardsDetailData(
        view: View,
        cardNum1: String? = "",
        cardNum2: String? = "",
        cardNum3: String? = ""
    ): View {
        view.findViewById<TextView?>(R.id.cardLevel1Tv)?.text = cardNum1
        view.findViewById<TextView?>(R.id.cardLevel2Tv)?.text = cardNum2
        view.findViewById<TextView?>(R.id.cardLevel3Tv)?.text = cardNum3
        return view
    }

    /**
     * Fills the mobile-data breakdown with the 2G and 4G pack values, in that order.
     */
    private fun setVipMobileData(
        view: View,
        num1: String? = "",
        num2: String? = ""
    ): View {
        view.findViewById<TextView?>(R.id.data2gTv)?.text = num1
        view.findViewById<TextView?>(R.id.data4gTv)?.text = num2
        return view
    }


    /**
     * The container is cleared before adding, so it holds at most one breakdown view.
     */
    private fun addVipCardsDetailView(parentView: ViewGroup, view: View) {
        parentView.removeAllViewsInLayout()
        parentView.addView(view)
    }

    /**
     * Used to collapse a row. `removeAllViewsInLayout` does not request a layout pass, so one is
     * requested explicitly; without it the container could keep its old height.
     */
    fun removeVipCardsDetailView(view: ViewGroup) {
        view.removeAllViewsInLayout()
        view.requestLayout()
    }

    /**
     * The call is bound to the fragment's DESTROY event, so its callbacks are not delivered to a
     * fragment that has been destroyed.
     */
    private fun reqPerformance() {
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.Performance2(),
            object : WebDataObserver<RevData.PerformanceRespBean2>() {
                override fun onSuccess(result: ResponseBean<RevData.PerformanceRespBean2>?) {
                    // The refresh spinner is finished on both success and failure, so any pull
                    // that started a request always ends.
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                    // A null result also sets `data` to null, which disables the VIP rows until a
                    // later request succeeds.
                    data = result?.data
                    viewBinding.totalProfitTv.text = data?.income?.total
                    viewBinding.tradeProfitAmtTv.text = data?.income?.trade
                    viewBinding.vipProfitAmtTv.text = data?.income?.vip
                    /**
                     * 其他
                     */
                    viewBinding.otherAmtTv.text = data?.income?.mobileData
                    viewBinding.activityProfitAmtTv.text = data?.income?.activityAmt
                    viewBinding.totalTradeAmtTv.text = data?.performance?.amount
                    viewBinding.totalDevTv.text = data?.performance?.totalMac
                    viewBinding.runDevNumTv.text = data?.performance?.actMac
                    viewBinding.totalMerTv.text = data?.performance?.totalMer
                    viewBinding.totalTradeTimesTv.text = data?.performance?.tradeTimes
                    viewBinding.standardMerTv.text = data?.performance?.standardsMer
                    viewBinding.totalAgentTv.text = data?.performance?.totalAgent
                    /**
                     * VIP 相关
                     */
                    viewBinding.vipLevel1NumTv.text = data?.performance?.vipInfo?.vipLevel1Total
                    // The second VIP row's count comes from the mobile-data total, matching the
                    // mobile-data breakdown that row opens.
                    viewBinding.vipLevel2NumTv.text = data?.performance?.vipInfo?.mobileDataTotal
                    viewBinding.activityTimesTv.text = data?.performance?.vipInfo?.activityTimes
                }

                // Failures only stop the spinner, so the previous figures and `data` stay on
                // screen.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                }
            })
    }
}
