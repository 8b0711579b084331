/*
 * Builds the partner home screen: a four-column grid of seven navigation tiles, a rotating tips
 * flipper and a performance summary whose figures can be masked. reqPerformance fetches the
 * summary into performanceResp, then eyeOpen or eyeClose renders it according to the isEyeClose
 * flag kept in SpManager preferences, so the mask survives restarts. Tile taps and the invite
 * button pass a login check and then an auth check before navigating through ARouter. Two tiles
 * call getAgentProducts first and navigate only if that request succeeds. Both network calls are
 * bound to the fragment lifecycle until DESTROY.
 */
package com.wb.app.main.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.FragmentMain1Binding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseFragment
import com.wb.base.BaseFragmentActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import java.io.Serializable

/**
 * 合作伙伴页面
 */
class MainFragment1 : BaseFragment<FragmentMain1Binding>() {
    /**
     * Last performance summary received, or null before the first successful response; eyeOpen
     * reads it each time it renders.
     */
    var performanceResp: RevData.PerformanceRespBean? = null
    /**
     * Each tile carries its own click action, but the adapter's item listener runs the login and
     * auth gates before delegating, so these lambdas run only for logged-in, authenticated users.
     */
    private val modules = listOf(
        ModuleBean(1, "我的伙伴", R.mipmap.ic_home_agent, OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/agent/MyAgentActivity").navigation()
        }), ModuleBean(2, "发展伙伴", R.mipmap.ic_home_invite, OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/agent/SharedInviteAgentActivity").navigation()
        }), ModuleBean(3, "机具管理", R.mipmap.ic_home_dev, OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/agent/PosManageActivity").navigation()
        }), ModuleBean(4, "我的钱包", R.mipmap.ic_home_wallet, OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/agent/MyWalletActivity").navigation()
        }),
        ModuleBean(5, "商户管理", R.mipmap.ic_home_myuser, OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/agent/MyMerchantActivity").navigation()
        }), ModuleBean(6, "发展商户", R.mipmap.ic_invite_mer, OnItemClickListener { adapter, view, position ->
            getAgentProducts("/agent/SharedInviteMerchantActivity")
        }), ModuleBean(7, "商户费率模板", R.mipmap.ic_home_rate, OnItemClickListener { adapter, view, position ->
            getAgentProducts("/agent/MerchantRateTemplateActivity")
        })
    )

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With fitsSystemWindows off, the content would sit under the status bar, so the next
        // lines give pageView a top margin equal to the status bar height.
        viewBinding.root.fitsSystemWindows = false
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = QMUIStatusBarHelper.getStatusbarHeight(requireContext()); //获取通知栏的高度
        viewBinding.pageView.layoutParams = params //重新setLayoutParams
        viewBinding.titleBar.titleTv?.text = "合作伙伴"
        viewBinding.titleBar.rightIconIv.visibility = View.GONE
        viewBinding.titleBar.rightIconIv?.setImageResource(R.mipmap.ic_message)
        viewBinding.titleBar.rightIconIv?.setOnClickListener {
            (activity as? BaseFragmentActivity)?.toast("敬请期待")
        }
        //眼睛处理
        viewBinding.eyeIv?.setOnClickListener {
            // The eye icon toggles the persisted flag: closed becomes open and open becomes
            // closed, and each branch writes the new state back to preferences.
            val isClose = SpManager.getInstance().getUserPreferences().isEyeClose
            if (isClose) {//点击闭眼，则取反，做打开的操作
                eyeOpen()
            } else {
                eyeClose()
            }

        }
        // The gates run in order: a user who is not logged in is stopped by the login check and
        // never sees the auth dialog.
        viewBinding.inviteMerchantIv.setOnClickListener {
            if (!LoginHelper.checkerLogin(activity)) {
                return@setOnClickListener
            }
            // Comparing with true means a null auth value is treated as unauthenticated.
            if (SpManager.getInstance().userPreferences.auth != true) {//未认证状态
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(requireContext());
                return@setOnClickListener
            }
            ARouter.getInstance().build("/agent/SharedInviteMerchantActivity").navigation()
        }
        initViews()
    }

    private fun initViews() {
        // The adapter takes a MutableList, so the fixed modules list is copied rather than handed
        // over.
        val data: MutableList<ModuleBean> = modules.toMutableList()
        val pullRefreshAdapter = object : BaseQuickAdapter<ModuleBean, BaseViewHolder>(R.layout.rc_home_meu_item_layout, data) {
            override fun convert(holder: BaseViewHolder, item: ModuleBean) {
                holder.setText(R.id.txt, item.name)
                holder.setImageResource(R.id.iv, item.resId)
            }
        }
        pullRefreshAdapter.setOnItemClickListener { adapter, view, position ->
            if (!LoginHelper.checkerLogin(activity)) {
                return@setOnItemClickListener
            }
            if (SpManager.getInstance().userPreferences.auth != true) {//未认证状态
                (activity as? BaseFragmentActivity)?.dialogHelper?.showAuthDialog(requireContext());
                return@setOnItemClickListener
            }
            (adapter.data[position] as? ModuleBean)?.listener?.onItemClick(adapter, view, position)
        }
        // Four columns with seven tiles gives two rows, the first with four tiles and the second
        // with three.
        viewBinding.mainMenuRcv.layoutManager = GridLayoutManager(activity, 4);
        viewBinding.mainMenuRcv.adapter = pullRefreshAdapter;
        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator());
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // When logged out, the refresh is closed at once so the pull indicator does not stay
            // open waiting for a request that was never sent.
            override fun onRefresh() {
                if (LoginHelper.isLogin) {
                    reqPerformance()
                } else {
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                }
            }
        });


        for (tip in tips) {
            viewBinding.vFlipper.addView(getTipsView(tip))
        }
        // Each tip shows for 5000 ms, so the six tips cycle every 30 seconds.
        viewBinding.vFlipper.flipInterval = 5000


        viewBinding.vFlipper.isAutoStart = true
        viewBinding.vFlipper.startFlipping()
        // The first load is requested without the isLogin check that onRefresh applies.
        reqPerformance()
        // The stored mask is applied right away; if it is open, eyeOpen renders while
        // performanceResp may still be null, and the figures are rendered again when the response
        // arrives.
        val isClose = SpManager.getInstance().getUserPreferences().isEyeClose
        if (isClose) {
            eyeClose()
        } else {
            eyeOpen()
        }

    }

    /**
     * Sets the flag and masks all three figures with the same placeholder, whether or not data has
     * loaded.
     */
    private fun eyeClose() {
        SpManager.getInstance().getUserPreferences().isEyeClose = true
        viewBinding.eyeIv?.setImageResource(R.mipmap.ic_eye_close)
        viewBinding.totalAmtTv?.text = "****"
        viewBinding.usersNumTv?.text = "****"
        viewBinding.devNumTv?.text = "****"
    }

    /**
     * Each figure is read through a safe call, so a null performanceResp passes null values to the
     * text views instead of failing.
     */
    private fun eyeOpen() {
        SpManager.getInstance().getUserPreferences().isEyeClose = false
        viewBinding.eyeIv?.setImageResource(R.mipmap.ic_eye_open)
        viewBinding.totalAmtTv?.text = Util.formatFen2Yuan(performanceResp?.amountMonth)
        viewBinding.usersNumTv?.text = performanceResp?.newMer
        viewBinding.devNumTv?.text = performanceResp?.totalMac
    }

    override fun getViewBind(): FragmentMain1Binding {
        return FragmentMain1Binding.inflate(layoutInflater)
    }

    data class ModuleBean(
        var id: Int = 0,
        var name: String = "",
        var resId: Int,
        var listener: OnItemClickListener? = null
    ) : Serializable

    /**
     * Initialized at construction, before onViewCreated reads it in initViews, although it is
     * declared after the members that use it.
     */
    private val tips = listOf("最近又变帅了", "你说的我都能做到", "中午饭有肉吃么，最好有鸡腿！！！", "工资高真好", "今天会下雨么，邻居家的猫会叫", "做个有钱人真好")

    private fun getTipsView(tip: String): View {
        val view = TextView(context)
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        view.setLines(1)
        view.setTextColor(Color.parseColor("#7A8599"))
        view.textSize = 14F
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = tip
        return view
    }


    private fun reqPerformance() {
        // Whatever the outcome, the pull refresh is finished. A success stores the data, even if
        // null, and re-renders using the current mask state, so a masked screen stays masked after
        // refresh.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY), ReqData.Performance(), object : WebDataObserver<RevData.PerformanceRespBean?>() {
            override fun onSuccess(result: ResponseBean<RevData.PerformanceRespBean?>?) {
                viewBinding.mPullRefreshLayout?.finishRefresh()
                performanceResp = result?.data
                val isClose = SpManager.getInstance().getUserPreferences().isEyeClose
                if (isClose) {
                    eyeClose()
                } else {
                    eyeOpen()
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                viewBinding.mPullRefreshLayout?.finishRefresh()
            }
        })
    }

    /**
     * The product list in the response is not read; only a successful call lets navigation to
     * routeConfig go ahead. The loading dialog is dismissed on both paths, and a failure shows the
     * server message or a fixed fallback text.
     */
    private fun getAgentProducts(routeConfig: String) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY), BaseRequestPhpBodyBean("/agent/agentProduct"), object : WebDataObserver<java.util.ArrayList<String>>() {
            override fun onSuccess(result: ResponseBean<java.util.ArrayList<String>>?) {
                dismissLoading()
                ARouter.getInstance().build(routeConfig).navigation()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "获取产品信息失败")
            }
        })
    }
}
