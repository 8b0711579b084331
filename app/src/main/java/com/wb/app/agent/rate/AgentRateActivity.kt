/*
 * Shows an agent's settlement-price screen as a pager with one tab per rate category, and submits
 * the edits of whichever tab is selected. onCreate always adds the trading tab, then three
 * requests run in a fixed chain: activities config, then VIP config, then mobile data config. Each
 * request appends a fragment and its title only when the server returns a non-empty config, and it
 * moves on to the next request whether it succeeds or fails. Only the last step builds the pager
 * and tab strip, so the fms and tabs lists must be complete before initTabs runs.
 */
package com.wb.app.agent.rate

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityAgentRateBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle.ResponseThrowable
import com.wb.base.tool.KeyboardFix
import com.wb.base.tool.Util

class AgentRateActivity:BaseQMUIActivity<ActivityAgentRateBinding>() {
    /**
     * Being lateinit, reading it in onCreate throws if no value has been injected by then.
     */
    @Autowired(name = "agentId")
    lateinit var agentId: String
    /**
     * Parallel to tabs: page i of the pager is fms[i] and its title is tabs[i]. Every place that
     * adds a page appends to both lists in the same block, which keeps the two aligned.
     */
    private var fms = ArrayList<Fragment>()
    private val tabs = ArrayList<String>()
    override fun getViewBind(): ActivityAgentRateBinding {
        return ActivityAgentRateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "结算价"
        mKeyboardFix.addOnKeyboardChangeListener(KeyboardFix.CallbackToInput(viewBinding.mViewPager))
        tabs.add("交易")
        // The trading page is added unconditionally with editing on, so the pager has at least one
        // page even if all three config requests fail.
        fms.add(AgentRateFragment.newInstance(AgentRateFragment.RateParams(agentId,isEdit = true)))
        viewBinding.submitBtn.setOnClickListener {
            editMerchantRate()
        }
        // Starts the request chain. The pages appear only when the chain ends in initTabs.
        getAgentActivitiesProfitConfig(agentId)
    }

    private fun getAgentActivitiesProfitConfig(agentId: String) {
        // The dialog opened here stays up through all three requests and is closed only in
        // onComplete of the mobile data request.
        showLoadingDialog(true)
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so these
        // callbacks cannot touch views after that point.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentActivitiesConfig(agentId),object : WebDataObserver<RevData.AgentActivitiesProfitConfigRespBean>(){
                override fun onSuccess(result: ResponseBean<RevData.AgentActivitiesProfitConfigRespBean?>?) {
                    val s = result?.data
                    // A null response, null data, null config or empty config all skip the tab, so
                    // a category is shown only when it has at least one entry.
                    if(result!=null&&s!=null&&s.config?.isNotEmpty()==true){
                        tabs.add("活动费")
                        fms.add(ActivitiesProfitFragment.newInstance(ActivitiesProfitFragment.RateParams(agentId,isModify = true)))
                    }
                    // Both success and failure continue the chain, so one failed request drops
                    // only its own tab.
                    getAgentVipProfitConfig(agentId)
                }

                override fun onFailure(e: ResponseThrowable?) {
                    getAgentVipProfitConfig(agentId)
                }
            })
    }
    private fun getAgentVipProfitConfig(agentId: String) {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentVipProfitConfig(agentId),object : WebDataObserver<RevData.AgentVipProfitConfigRespBean>(){
                override fun onSuccess(result: ResponseBean<RevData.AgentVipProfitConfigRespBean?>?) {
                    val s = result?.data
                    if(result!=null&&s!=null&&s.config?.isNotEmpty()==true){
                        // Same fragment type as the mobile data tab; isMobileData defaults here,
                        // and editMerchantRate uses that flag to tell the two apart.
                        fms.add(VipCardsProfitFragment.newInstance(RateTemplateFragment.RateParams(agentId)))
                        tabs.add("优惠包")
                    }
                    getAgentMobileDataConfig(agentId)
                }

                override fun onFailure(e: ResponseThrowable?) {
                    getAgentMobileDataConfig(agentId)
                }
            })
    }
    private fun getAgentMobileDataConfig(agentId: String) {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetAgentMobileDataConfig(agentId),object : WebDataObserver<RevData.AgentVipProfitConfigRespBean>(){
                override fun onSuccess(result: ResponseBean<RevData.AgentVipProfitConfigRespBean?>?) {
                    val s = result?.data
                    if(result!=null&&s!=null&&s.config?.isNotEmpty()==true){
                        // isMobileData = true makes editMerchantRate send this page's mobile data
                        // request instead of a VIP one.
                        fms.add(VipCardsProfitFragment.newInstance(RateTemplateFragment.RateParams(agentId, isMobileData = true)))
                        tabs.add("流量包")
                    }
                    // Runs once at the end of the chain on either outcome. The final page order is
                    // trading, activities, VIP, mobile data, with absent categories skipped.
                    initTabs(tabs)
                }
                override fun onFailure(e: ResponseThrowable?) {
                    initTabs(tabs)
                }
                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                }
            })
    }

    /**
     * The adapter reads fms live through getCount, so fms must not change after this point without
     * notifying the adapter.
     */
    private fun initTabs(tabs: MutableList<String>?) {
        // With this behavior, only the visible page is resumed. Neighbouring pages are kept but
        // stay started.
        viewBinding.mViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount() = fms.size
            override fun getItem(position: Int) = fms[position]
        }
        viewBinding.mViewPager.setCurrentItem(0, false)
        // With four pages, sitting on tab 0 keeps tabs 1 and 2 alive while tab 3 is destroyed
        // until the user comes within two pages of it.
        viewBinding.mViewPager.offscreenPageLimit = 2
        val se = viewBinding.mTabSegment.tabBuilder()
        tabs?.forEach {
            val tab = se.setText(it).setNormalColor(Color.parseColor("#6E7793"))
                .setSelectColor(Color.parseColor("#3764FF")).build(this@AgentRateActivity)
            viewBinding.mTabSegment.addTab(tab)
        }
        viewBinding.mTabSegment.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this@AgentRateActivity,2),false,true))
        viewBinding.mTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        // Passing false keeps the tabs built above rather than taking titles from the adapter,
        // which defines none.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager,false)
        viewBinding.mTabSegment.notifyDataChanged()
        // Always true here because the trading tab is always present, but the guard avoids
        // selecting into an empty strip.
        if(tabs?.isNotEmpty() == true){
            viewBinding.mTabSegment.selectTab(0)
        }
        viewBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Hides the keyboard on page change so that a field focused on the previous page does
            // not keep it open.
            override fun onPageSelected(position: Int) {
                currentFocus?.let {
                    mKeyboardFix.hideSoftInput(it)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    /**
     * Submits only the selected tab's data. Each fragment builds its own request, and a null
     * request means nothing is sent.
     */
    private fun editMerchantRate(){
        val selectedIndex = viewBinding.mTabSegment.selectedIndex
        if(selectedIndex>=0&&selectedIndex<=fms.size){
            if(fms[selectedIndex] is AgentRateFragment){
                (fms[selectedIndex] as? AgentRateFragment)?.modifyRate()
            }
            if(fms[selectedIndex] is VipCardsProfitFragment){
                // VIP and mobile data pages share a type, so the flag decides which request and
                // which setter are used.
                if((fms[selectedIndex] as VipCardsProfitFragment).isMobileData){
                    (fms[selectedIndex] as VipCardsProfitFragment).mobileDatConfigReq?.let { setAgentMobileDataConfig(it) }
                } else{
                    (fms[selectedIndex] as VipCardsProfitFragment).vipProfitConfigReq?.let { setAgentVipProfitConfig(it) }
                }
            }
            if(fms[selectedIndex] is ActivitiesProfitFragment){
                (fms[selectedIndex] as ActivitiesProfitFragment).agentActivitiesConfigReq?.let { setAgentActivitiesConfig(it) }
            }
        }
    }
    /**
     * Each entry's typed amount is converted to fen and written into cashback before it is
     * checked. The first entry that fails shows a toast and returns without posting, and entries
     * after it are left unconverted.
     */
    private fun setAgentActivitiesConfig(req: ReqData.SetAgentActivitiesConfig){
        for (configBean in req.config.orEmpty()) {
            configBean.cashback = Util.formatAmount2Fen(configBean.cashbackTempAmt)
            // Checks run in a fixed order: format first, then lower bound, then upper bound. The
            // bound shown in the toast is converted from fen to yuan for display.
            if (!configBean.checkCashBack()) {
                toast("结算价金额配置有误")
                return
            } else if (!configBean.checkMin()) {
                toast("结算价金额不能低于" + Util.formatFen2Yuan(
                    configBean.minCashback
                ))
                return
            } else if (!configBean.checkMax()) {
                toast("结算价金额不能高于" + Util.formatFen2Yuan(
                    configBean.maxCashback
                ))
                return
            }
        }
        // Reached only when every entry passes. A null or empty config list skips the loop and
        // posts the request with no entries checked.
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),req,
            object : WebDataObserver<Any?>(){
                override fun onSuccess(result: ResponseBean<Any?>?) {
                    // Success and failure both close the dialog opened just above, so it never
                    // stays up after a reply.
                    dismissLoading()
                    toast("修改成功")
                }
                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    // Shows the server's error message when there is one, otherwise a generic
                    // "update failed" text.
                    toast(e?.errorMessage ?: "修改失败")
                }
            })
    }
    /**
     * Same validate-then-post flow as the activities setter, except that each toast is prefixed
     * with the entry's interval label so the user can tell which row is wrong.
     */
    private fun setAgentVipProfitConfig(req: ReqData.SetAgentVipProfitConfig){
        for (configBean in req.config.orEmpty()) {
            configBean.cashback = Util.formatAmount2Fen(configBean.cashbackTempAmt)
            if (!configBean.checkCashBack()) {
                toast("${configBean.getIntervalLabelString()}结算价金额配置有误")
                return
            } else if (!configBean.checkMin()) {
                toast("${configBean.getIntervalLabelString()}结算价金额配置不能低于" + Util.formatFen2Yuan(
                    configBean.minCashback
                ))
                return
            } else if (!configBean.checkMax()) {
                toast("${configBean.getIntervalLabelString()}结算价金额配置不能高于" + Util.formatFen2Yuan(
                    configBean.maxCashback
                ))
                return
            }
        }
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),req,
            object : WebDataObserver<Any?>(){
                override fun onSuccess(result: ResponseBean<Any?>?) {
                    dismissLoading()
                    toast("修改成功")
                }
                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "修改失败")
                }
            })
    }
    /**
     * Same flow again, with toasts prefixed by the entry's mobile data type label.
     */
    private fun setAgentMobileDataConfig(req: ReqData.SetAgentMobileDataConfig){
        for (configBean in req.config.orEmpty()) {
            configBean.cashback = Util.formatAmount2Fen(configBean.cashbackTempAmt)
            if (!configBean.checkCashBack()) {
                toast(configBean.getMobileDataTypeLabel()+"结算价金额配置有误")
                return
            } else if (!configBean.checkMin()) {
                toast(configBean.getMobileDataTypeLabel()+"结算价金额配置不能低于" + Util.formatFen2Yuan(
                    configBean.minCashback
                ))
                return
            } else if (!configBean.checkMax()) {
                toast(configBean.getMobileDataTypeLabel()+"结算价金额配置不能高于" + Util.formatFen2Yuan(
                    configBean.maxCashback
                ))
                return
            }
        }
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),req,
            object : WebDataObserver<Any?>(){
                override fun onSuccess(result: ResponseBean<Any?>?) {
                    dismissLoading()
                    toast("修改成功")
                }
                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "修改失败")
                }
            })
    }
    /**
     * Left empty without calling super, so whatever the base class does in this hook is not done
     * for this screen.
     */
    override fun performTranslucent() {

    }
}
