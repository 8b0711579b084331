/*
 * Displays a merchant's bank cards in two tabs, each tab a ViewPager page holding its own
 * RecyclerView. Every onResume posts a merchant-info request. On success it builds one
 * settlement-card list and one credit-card list and rebuilds the tabs and pager through
 * initTabAndPager; on failure it shows a toast. tabIndex is the state shared across these steps:
 * the page-change listener writes it, and each rebuild reads it, so the chosen tab is kept when
 * the screen refreshes after returning from another screen.
 */
package com.wb.app.merchant.qb

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerBankCardListBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

@Route(path = "/merchant/MerBankCardListActivity")
class MerBankCardListActivity : BaseQMUIActivity<ActivityMerBankCardListBinding>() {
    @JvmField
    @Autowired(name = "index")
    var tabIndex: Int = 0

    /**
     * Held so the listener added by the previous initTabAndPager call can be removed first,
     * because that method runs after every successful query.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "银行卡管理"
        viewBinding.titleBar.backIv.setOnClickListener { finish() }
    }

    /**
     * listData defaults to empty, and pages without a matching list show an empty RecyclerView.
     */
    private fun initTabAndPager(tabs: List<String>, listData: ArrayList<ArrayList<RevData.MerInfoResp.BankCardBean>> = ArrayList()) {
        viewBinding.mViewPager.adapter = object : QMUIPagerAdapter() {
            override fun hydrate(container: ViewGroup, position: Int): Any {
                // Tabs can outnumber lists: two tabs with an empty listData still give two empty
                // pages instead of an index error.
                return if (listData.isNotEmpty() && position >= 0 && position < listData.size) {
                    initRecyclerView(listData[position])
                } else {
                    initRecyclerView(ArrayList())
                }
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun populate(container: ViewGroup, item: Any, position: Int) {
                container.addView(item as View)
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // The saved page is applied only when there is data; with tabIndex 1 the pager opens on
        // the second page without animation.
        if (listData.isNotEmpty()) {
            viewBinding.mViewPager.setCurrentItem(tabIndex, false)
        }
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        // Tabs are cleared and re-added on each rebuild, so repeated resumes do not stack
        // duplicate tabs.
        viewBinding.mTabSegment.reset()
        addTabs(tabs)
        if (tabs.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(tabIndex)
        }

        pageChangeListener?.let { viewBinding.mViewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Recording the page here lets the next refresh reopen the same tab.
                tabIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        }
        viewBinding.mViewPager.addOnPageChangeListener(pageChangeListener!!)
    }


    private fun addTabs(tabs: List<String>) {
        val builder = viewBinding.mTabSegment.tabBuilder()
        for (tab in tabs) {
            // One builder is reused for every tab, so setText replaces the previous title while
            // the two colours stay the same.
            viewBinding.mTabSegment.addTab(builder.setText(tab).setNormalColor(Color.parseColor("#B7BED0")).setSelectColor(Color.parseColor("#0F213C")).build(this))
        }
        viewBinding.mTabSegment.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true))
        viewBinding.mTabSegment.setMode(1)
        viewBinding.mTabSegment.notifyDataChanged()
    }

    /**
     * Each page gets a new RecyclerView whose adapter wraps the given list directly.
     */
    fun initRecyclerView(listData: ArrayList<RevData.MerInfoResp.BankCardBean>): RecyclerView {
        return QMUIContinuousNestedBottomRecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = object : BaseQuickAdapter<RevData.MerInfoResp.BankCardBean, BaseViewHolder>(R.layout.mer_bank_card_list_item, listData) {
                override fun convert(helper: BaseViewHolder, item: RevData.MerInfoResp.BankCardBean) {
                    helper.setText(R.id.bankNameTv, item.bankName)
                    // The card number is masked by Util.hideCardNo before it is shown.
                    helper.setText(R.id.bankCardNumTv, Util.hideCardNo(item.bankCardNum))
                    // The edit view is shown only for type "1", which queryMerInfo gives to the
                    // settlement entry; credit cards show it only if the response itself marks
                    // them "1".
                    helper.setGone(R.id.editTv, item.bankCardType != "1")
                    helper.getView<View>(R.id.editTv)?.run {
                        setOnClickListener {
                            ARouter.getInstance()
                                    .build("/merchant/ModifyMerBankCardActivity")
                                    .navigation(this@MerBankCardListActivity)
                        }
                    }
                }
            }
        }
    }

    override fun getViewBind(): ActivityMerBankCardListBinding {
        return ActivityMerBankCardListBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume refreshes the cards after returning from
        // ModifyMerBankCardActivity.
        queryMerInfo()
    }

    private fun queryMerInfo() {
        showLoadingDialog()
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so no
        // callback touches a dead view.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), BaseRequestPhpBodyBean("/merchant/info"), object : WebDataObserver<RevData.MerInfoResp>() {
            override fun onSuccess(result: ResponseBean<RevData.MerInfoResp>?) {
                dismissLoading()
                val settlementCards = ArrayList<RevData.MerInfoResp.BankCardBean>()
                val creditCards = ArrayList<RevData.MerInfoResp.BankCardBean>()
                // The settlement tab always holds exactly one entry made from top-level fields,
                // even when data is null, in which case its fields are null.
                settlementCards.add(RevData.MerInfoResp.BankCardBean(result?.data?.bankCardNum, result?.data?.bankCardName, bankCardType = "1"))
                // A missing credit-card list leaves the second tab empty.
                creditCards.addAll((result?.data?.creditCardList) ?: ArrayList())

                val listData = ArrayList<ArrayList<RevData.MerInfoResp.BankCardBean>>().apply {
                    add(settlementCards)
                    add(creditCards)
                }
                // The two titles pair with listData by position: settlement first, credit second.
                initTabAndPager(listOf("结算卡", "信用卡"), listData)
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // A fixed fallback message is used when the error carries none.
                toast(e?.errorMessage ?: "获取商户信息失败")
            }
        })
    }
}
