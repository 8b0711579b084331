/*
 * Builds a merchant service screen with a grid of feature tiles, a banner and a footer that shows
 * this month's trade count and amount. onViewCreated fills the shared modules list from the login
 * flags, sets up the banner, inflates the footer and then creates the grid adapter, which attaches
 * that footer. An EventBus event rebuilds the tiles and hands the adapter a fresh copy of the
 * list. queryMerBalance fetches the monthly figures into the footer and is started both on view
 * creation and on pull-to-refresh, which it ends when the request completes.
 */
package com.wb.app.main.mer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentMerMain1Binding
import com.wb.app.login.LoginHelper
import com.wb.app.merchant.auth.qb.ReqAuthQbBeanHelper
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import de.greenrobot.event.EventBus
import java.io.Serializable

class MerMainFragment1 :
    BaseFragment<FragmentMerMain1Binding>() {

    companion object {
        @JvmStatic
        fun newInstance(
        ): MerMainFragment1 {
            // No arguments Bundle is set, so the fragment carries no start-up state.
            return MerMainFragment1().apply {

            }
        }
    }

    /**
     * Inflated in initFooter, attached to the grid in initViews and filled by queryMerBalance. It
     * is null until initFooter runs, so every use goes through safe calls.
     */
    var footerView: View? = null
    /**
     * Rebuilt in place by addModules. The adapter only ever receives copies made with
     * toMutableList, so clearing this list does not change what is shown until setList is called.
     */
    private val modules = ArrayList<ModuleBean>()
    override fun getViewBind(): FragmentMerMain1Binding {
        return FragmentMerMain1Binding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root no longer fits the system windows, so pageView gets a top margin equal to the
        // status bar height to stay below it. The -1 values mean MATCH_PARENT for both width and
        // height.
        viewBinding.root.fitsSystemWindows = false
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        viewBinding.pageView.layoutParams = layoutParams
        // Registered here and unregistered in onDestroyView, so events only arrive while
        // viewBinding is usable.
        EventBus.getDefault().register(this)
        viewBinding.titleBar.titleTv.text = "商家服务"

        viewBinding.titleBar.titleTv.gravity = Gravity.CENTER

        // Order matters: addModules fills the list before initViews copies it into the adapter,
        // and initFooter must run before initViews or footerView is still null and no footer is
        // added.
        addModules()
        initBanner()
        initFooter()
        initViews()

        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object :
            QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // A logged-out user gets no request, so the spinner is stopped at once. For a
            // logged-in user it is stopped in onComplete of queryMerBalance.
            override fun onRefresh() {
                if (LoginHelper.isLogin) {
                    queryMerBalance()
                } else {
                    viewBinding.mPullRefreshLayout.finishRefresh()
                }
            }
        })

        // The first load runs whatever the login state is, unlike the pull-to-refresh path.
        queryMerBalance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers events on the main thread to methods with this name. The tiles are rebuilt
     * from the current login flags. If the adapter is not a BaseQuickAdapter, the safe cast skips
     * the update.
     */
    fun onEventMainThread(event: EventData.RefreshMerMain1Event) {
        addModules()
        (viewBinding.mainMenuRcv.adapter as? BaseQuickAdapter<ModuleBean, *>)?.setList(modules.toMutableList())
    }

    /**
     * The tile ids run from 1 to 6, and tiles 3 and 5 depend on flags. For example, an
     * authenticated user with isShowVip true and isShowMobileData false gets ids 1, 2, 3, 4 and 6,
     * which is five tiles laid out as two rows in the four-column grid.
     */
    private fun addModules() {
        modules.clear()
        if (LoginHelper.isAuth) {
            modules.add(ModuleBean(1, "商户信息", R.mipmap.ic_mer_info) { _, _, _ ->
                if (LoginHelper.checkerLoginAndAuth(activity)) {
                    ARouter.getInstance()
                        .build("/merchant/MerInfoActivity").navigation(activity)
                }
            })
        } else {
            // If the fragment has no activity, the lambda returns early and nothing happens.
            modules.add(ModuleBean(1, "商户入网", R.mipmap.ic_mer_open_account) { _, _, _ ->
                ReqAuthQbBeanHelper.getSaveAuthData(activity ?: return@ModuleBean)
            })
        }
        modules.add(ModuleBean(2, "交易明细", R.mipmap.ic_mer_bill) { _, _, _ ->
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance()
                    .build("/merchant/TradeRecordListActivity").navigation(activity)
            }
        })
        if (LoginHelper.isShowVip()) {
            modules.add(ModuleBean(3, "优惠包", R.mipmap.ic_mer_vip) { _, _, _ ->
                if (LoginHelper.checkerLoginAndAuth(activity)) {
                    // Without a bound device, a dialog is shown whose button dismisses it and
                    // opens the device scan page. The labelled return then ends the click handler.
                    if (!LoginHelper.isHaveDevs()) {
                        dialogHelper?.showUndividedDevQMUIDialog(
                            requireContext(), "", "您暂未绑定设备，请先完成设备绑定"
                        ) { dialog: QMUIDialog, index: Int ->
                            dialog.dismiss()
                            ARouter.getInstance()
                                .build("/merchant/ScanDevQMUIActivity")
                                .navigation(activity)
                        }
                        return@ModuleBean
                    } else {
                        ARouter.getInstance()
                            .build("/merchant/VipCardsListActivity").navigation(activity)
                    }
                }
            })
        }
        modules.add(ModuleBean(4, "我的终端", R.mipmap.ic_mer_devs) { _, _, _ ->
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance()
                    .build("/merchant/UserDevListActivity").navigation(activity)
            }
        })
        if (LoginHelper.isShowMobileData()) {
            modules.add(ModuleBean(5, "流量包", R.mipmap.ic_mer_mobile_data) { _, _, _ ->
                if (LoginHelper.checkerLoginAndAuth(activity)) {
                    if (!LoginHelper.isHaveDevs()) {
                        // The same no-device dialog as for tile 3 is used before the mobile data
                        // page can open.
                        dialogHelper?.showUndividedDevQMUIDialog(
                            requireContext(), "", "您暂未绑定设备，请先完成设备绑定"
                        ) { dialog: QMUIDialog, index: Int ->
                            dialog.dismiss()
                            ARouter.getInstance()
                                .build("/merchant/ScanDevQMUIActivity").navigation(activity)
                        }
                        return@ModuleBean
                    } else {
                        ARouter.getInstance()
                            .build("/merchant/MyDevMobileDataActivity")
                            .navigation(activity)
                    }
                }
            })
        }

        // This tile passes requireContext() rather than activity, which throws if the fragment is
        // detached.
        modules.add(ModuleBean(6, "磁卡认证", R.mipmap.ic_mer_magneti_ccard) { _, _, _ ->
            if (LoginHelper.checkerLoginAndAuth(activity)) {
                ARouter.getInstance()
                    .build("/merchant/MagneticCardAuthActivity")
                    .navigation(requireContext())
            }
        })
    }

    private fun initViews() {
        val mainMenuRcAdapter =
            object : BaseQuickAdapter<ModuleBean, BaseViewHolder>(
                R.layout.rc_home_meu_item_layout,
                modules.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: ModuleBean) {
                    holder.setText(R.id.txt, item.name)
                    holder.setImageResource(R.id.iv, item.resId)
                }
            }
        // Only login is checked here. Most tile listeners then also call checkerLoginAndAuth
        // before they navigate.
        mainMenuRcAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginHelper.checkerLogin(activity)) {
                (adapter.data[position] as? ModuleBean)?.listener?.onItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        // Four columns, so tiles wrap into a new row after every fourth item.
        viewBinding.mainMenuRcv.layoutManager = GridLayoutManager(activity, 4)
        viewBinding.mainMenuRcv.adapter = mainMenuRcAdapter

        // If footerView is null, the grid simply has no footer.
        footerView?.let { mainMenuRcAdapter.addFooterView(it) }
    }

    private fun initFooter() {
        footerView =
            layoutInflater.inflate(R.layout.mer_main1_rc_footer_layout, null)
        // Both footer areas open the trade record list directly, without the login and auth check
        // that the matching tile performs.
        footerView?.findViewById<View>(R.id.monthTimesLayout)?.setOnClickListener {
            ARouter.getInstance()
                .build("/merchant/TradeRecordListActivity").navigation(activity)
        }
        footerView?.findViewById<View>(R.id.monthAmtLayout)?.setOnClickListener {
            ARouter.getInstance()
                .build("/merchant/TradeRecordListActivity").navigation(activity)
        }
    }

    /**
     * The banner follows the fragment lifecycle through the observer. It holds a single local
     * image, so nothing is loaded from the network.
     */
    private fun initBanner() {
        viewBinding.banner.addBannerLifecycleObserver(this@MerMainFragment1)
        viewBinding.banner.setAdapter(object :
            BannerImageAdapter<BannerBean>(
                arrayListOf(
                    BannerBean(
                        id = 0,
                        resId = R.mipmap.mer_ad1
                    )
                )
            ) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                data?.let {
                    holder?.imageView?.setImageResource(it.resId)
                }
            }
        })
    }

    /**
     * 查询商户本月交易笔数与金额
     *
     */
    private fun queryMerBalance() {
        // The request is bound to the fragment's DESTROY event, so its result is dropped once the
        // fragment is destroyed.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY),
            BaseRequestPhpBodyBean("/merchant/dataBoard"),
            object : WebDataObserver<RevData.MerBalanceResp>() {
                override fun onSuccess(result: ResponseBean<RevData.MerBalanceResp>?) {
                    // A missing result or missing data shows 0. monthTimes is turned into text,
                    // while monthAmt is shown exactly as the server's string.
                    footerView?.findViewById<TextView>(R.id.monthTimesTv)
                        ?.setText("${result?.data?.monthTimes ?: 0}")
                    footerView?.findViewById<TextView>(R.id.totalAmtTv)
                        ?.setText(result?.data?.monthAmt ?: "0")
                }

                // Failures are ignored, and the footer keeps whatever values it showed before.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {}

                // The refresh spinner is stopped here rather than in onSuccess.
                override fun onComplete() {
                    viewBinding.mPullRefreshLayout.finishRefresh()
                    super.onComplete()
                }
            })
    }

    /**
     * resId has no default value, so each tile must be given an image. The listener holds that
     * tile's click action, which is called from the grid's item click handler.
     */
    data class ModuleBean(
        var id: Int = 0,
        var name: String = "",
        var resId: Int,
        var listener: OnItemClickListener? = null
    ) : Serializable

    /**
     * Same shape as ModuleBean, but the banner adapter reads only resId.
     */
    data class BannerBean(
        var id: Int = 0,
        var name: String = "",
        var resId: Int,
        var listener: OnItemClickListener? = null
    ) : Serializable
}
