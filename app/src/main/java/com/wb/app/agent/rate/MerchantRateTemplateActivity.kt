/*
 * Loads the agent's product list from the server, builds one rate-template page and tab per
 * product, and on submit sends the rate data from the page that is currently selected. The product
 * request starts in onCreate, and its success handler calls initTabs, which fills fms and tabs
 * together so that tab i shows fms[i]. On submit, the selected index picks the fragment that
 * builds the request. If that fragment also returns an extend-fee request, setExtendFeeTemplate
 * posts it as a second step and then broadcasts RefreshMeRateEvent. The loading dialog stays open
 * across both requests and is dismissed by whichever request ends the chain.
 */
package com.wb.app.agent.rate

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.EventData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityMerchantRateTemplateBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.AnyBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.KeyboardFix
import de.greenrobot.event.EventBus

class MerchantRateTemplateActivity : BaseQMUIActivity<ActivityMerchantRateTemplateBinding>() {
    /**
     * Pages in the same order as tabs; the pager adapter and the submit path both index into this
     * list.
     */
    var fms = ArrayList<RateTemplateFragment>()
    private val tabs: ArrayList<String> = ArrayList()
    override fun getViewBind(): ActivityMerchantRateTemplateBinding {
        return ActivityMerchantRateTemplateBinding.inflate(layoutInflater)
    }

    override fun performTranslucent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "费率模板"
        mKeyboardFix.addOnKeyboardChangeListener(KeyboardFix.CallbackToInput(viewBinding.mViewPager))

        viewBinding.submitBtn.setOnClickListener {
            editMerchantRateTemplate()
        }
        getAgentProducts()
    }

    /**
     * Each product gives a tab titled by its name and a template-mode fragment keyed by the stored
     * agentId and the product type, with null values becoming empty strings; for example, products
     * [A, B] give tabs ["A", "B"] and two pages.
     */
    private fun initTabs(tags: ArrayList<RevData.ProductBean>) {
        for (tag in tags) {
            tabs.add(tag.name ?: "")
            fms.add(
                RateTemplateFragment.newInstance(
                    RateTemplateFragment.RateParams(
                        agentId = SpManager.getInstance().userPreferences.agentId ?: "",
                        productType = tag.type ?: "",
                        isTemplate = true
                    )
                )
            )
        }
        // getItem returns the instances already built rather than creating new ones, and with this
        // behaviour flag only the visible page reaches the resumed state.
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
        // Keeping every page offscreen-alive means rates typed on one tab are not lost when the
        // user switches to another before submitting.
        viewBinding.mViewPager.offscreenPageLimit = fms.size
        val builder = viewBinding.mTabSegment.tabBuilder()
        for (str in tabs) {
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
        // Passing false keeps the tabs added above instead of taking titles from the adapter,
        // which defines none.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        viewBinding.mTabSegment.notifyDataChanged()
        // An empty product list leaves the segment with nothing to select.
        if (tabs.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(0)
        }
        viewBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Closes the soft keyboard left open by an input field on the page being left.
                currentFocus?.let { mKeyboardFix.hideSoftInput(it) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Bound to DESTROY so a response arriving after the activity is gone is dropped; null data
     * becomes an empty list, which builds no pages.
     */
    private fun getAgentProducts() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            BaseRequestPhpBodyBean("/agent/agentProduct2"),
            object : WebDataObserver<ArrayList<RevData.ProductBean>>() {
                override fun onSuccess(result: ResponseBean<ArrayList<RevData.ProductBean>>?) {
                    dismissLoading()
                    initTabs(result?.data ?: arrayListOf())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取产品信息失败")
                }
            })
    }

    /**
     * A null result from getRateData sends nothing and shows no dialog; otherwise the dialog
     * opened here is dismissed by the failure handler, by the success branch, or by
     * setExtendFeeTemplate.
     */
    private fun editMerchantRateTemplate() {
        val index = viewBinding.mTabSegment.selectedIndex
        if (index in 0..fms.size) {
            val data = fms[index].getRateData()
            if (data != null) {
                showLoadingDialog()
                RetrofitClientProxy.post(
                    bindUntilEvent(ActivityEvent.DESTROY),
                    data,
                    object : WebDataObserver<AnyBodyBean>() {
                        override fun onSuccess(result: ResponseBean<AnyBodyBean>?) {
                            // When the fragment supplies a follow-up request, the dialog stays up
                            // and the success toast waits for that second call; otherwise the edit
                            // finishes here.
                            fms[index].getSetExtendFeeTemplate()?.let {
                                setExtendFeeTemplate(it)
                            } ?: run {
                                dismissLoading()
                                toast("修改成功")
                            }
                        }

                        override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                            dismissLoading()
                            toast(e?.errorMessage ?: "")
                        }
                    })
            }
        }
    }


    /**
     * Expects the caller to have opened the loading dialog already, and on success notifies
     * EventBus subscribers so they can reload rates.
     */
    fun setExtendFeeTemplate(req: BaseRequestPhpBodyBean) {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), req,
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    dismissLoading()
                    toast("修改成功")
                    EventBus.getDefault().post(EventData.RefreshMeRateEvent())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "")
                }
            })
    }

}
