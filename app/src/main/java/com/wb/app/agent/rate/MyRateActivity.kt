/*
 * Builds a tabbed rate screen for the logged-in agent, with a fixed transaction tab plus optional
 * tabs that depend on server configuration. Three requests run strictly one after another:
 * activities config, then VIP config, then mobile-data config. Each request moves on to the next
 * whether it succeeds or fails, so the tabs keep the order transaction, activity fee, VIP package,
 * data package, and any tab whose config is absent is skipped. Only the last step calls initTabs,
 * which binds the accumulated fms to the pager and tabs to the segment in one pass, so the two
 * lists must grow in lockstep. The loading dialog opens before the first request and is closed in
 * the last request's onComplete.
 */
package com.wb.app.agent.rate

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAgentMyRateBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class MyRateActivity : BaseQMUIActivity<ActivityAgentMyRateBinding>() {
    /**
     * Parallel to tabs: each step appends one page and one title, keeping tab i matched to page i.
     */
    private var fms = ArrayList<Fragment>()
    private val tabs: ArrayList<String> = ArrayList()
    override fun getViewBind(): ActivityAgentMyRateBinding {
        return ActivityAgentMyRateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "我的费率"
        // Falls back to an empty string when no agentId is stored, and that value is passed
        // unchanged to every request and fragment.
        val agentId = SpManager.getInstance().userPreferences.agentId ?: ""

        // Added synchronously, so even if every config request fails the screen still has this one
        // page.
        tabs.add("交易")
        fms.add(
            AgentRateFragment.newInstance(
                AgentRateFragment.RateParams(
                    agentId = agentId
                )
            )
        )
        getAgentActivitiesProfitConfig(agentId)
    }

    /**
     * Called once at the end of the request chain, with tabs itself as the title list.
     */
    private fun initTabs(tags: List<String>) {
        viewBinding.mViewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fms.size
            }

            override fun getItem(position: Int): Fragment {
                return fms[position]
            }
        }
        viewBinding.mViewPager.setCurrentItem(0, false)
        // With at most four pages, all of them stay alive while the user switches tabs.
        viewBinding.mViewPager.offscreenPageLimit = fms.size
        val builder = viewBinding.mTabSegment.tabBuilder()
        for (str in tags) {
            viewBinding.mTabSegment.addTab(
                builder.setText(str)
                    .setNormalColor(Color.parseColor("#6E7793"))
                    .setSelectColor(Color.parseColor("#3764FF"))
                    .build(this)
            )
        }
        viewBinding.mTabSegment.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(this, 2),
                false,
                true
            )
        )
        viewBinding.mTabSegment.setMode(1)
        // Passing false keeps the manually added titles rather than reading them from the adapter.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        viewBinding.mTabSegment.notifyDataChanged()
        if (tags.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(0)
        }
    }

    //获取代理商活动费率配置
    private fun getAgentActivitiesProfitConfig(agentId: String) {
        // Opened here but not dismissed until the final request completes, so it covers the whole
        // chain.
        showLoadingDialog(true)
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentActivitiesConfig(
                agentId = agentId
            ),
            object : WebDataObserver<RevData.AgentActivitiesProfitConfigRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentActivitiesProfitConfigRespBean>?) {
                    // The tab is added only for a non-empty config list; a null result, a null
                    // config or an empty list leaves it out.
                    result?.data?.config?.let { tags ->
                        if (tags.isNotEmpty()) {
                            tabs.add("活动费")
                            fms.add(
                                ActivitiesProfitFragment.newInstance(
                                    ActivitiesProfitFragment.RateParams(
                                        agentId = agentId
                                    )
                                )
                            )
                        }
                    }
                    getAgentVipProfitConfig(agentId)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // A failure only drops this tab; the chain still continues, so the later tabs
                    // and initTabs still run.
                    getAgentVipProfitConfig(agentId)
                }
            })

    }

    //获取代理商Vip费率配置
    private fun getAgentVipProfitConfig(agentId: String) {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentVipProfitConfig(
                agentId = agentId
            ),
            object : WebDataObserver<RevData.AgentVipProfitConfigRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentVipProfitConfigRespBean>?) {
                    result?.data?.config?.let { tags ->
                        if (tags.isNotEmpty()) {
                            // Here the page is added before its title, which is harmless because
                            // initTabs reads both lists only after the chain ends.
                            fms.add(
                                VipCardsProfitFragment.newInstance(
                                    RateTemplateFragment.RateParams(
                                        agentId = agentId
                                    )
                                )
                            )
                            tabs.add("优惠包")
                        }
                    }
                    getAgentMobileDataConfig(agentId)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    getAgentMobileDataConfig(agentId)
                }
            })
    }


    //获取代理商流量费率配置
    private fun getAgentMobileDataConfig(agentId: String) {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentMobileDataConfig(
                agentId = agentId
            ),
            object : WebDataObserver<RevData.AgentVipProfitConfigRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentVipProfitConfigRespBean>?) {
                    result?.data?.config?.let { tags ->
                        if (tags.isNotEmpty()) {
                            fms.add(
                                VipCardsProfitFragment.newInstance(
                                    RateTemplateFragment.RateParams(
                                        agentId = agentId, isMobileData = true
                                    )
                                )
                            )
                            tabs.add("流量包")
                        }
                    }
                    // Ends the chain by building the pager from whatever pages have accumulated,
                    // for example three pages if only the activities config was empty.
                    initTabs(tabs)
                }

                // This is the only dismiss in the chain; the earlier steps leave the dialog open.
                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // Builds the screen from the tabs gathered so far, even when this last request
                    // fails.
                    initTabs(tabs)
                }
            })
    }
}
