/*
 * Shows a balance-detail screen with two pages, an IncomeRecordsFragment and a
 * CashOutRecordsFragment, held in fms and displayed by a ViewPager2 whose swiping is turned off,
 * so the QMUI tab segment is the only way to change page. The title bar's right icon opens a
 * filter screen for whichever fragment is current and passes along that fragment's current filter
 * bean. onActivityResult reads the edited bean from the result and hands it to the matching
 * fragment in fms. fms must hold the same instances the pager shows, which is why onCreate swaps
 * in restored fragments before the adapter is set.
 */
package com.wb.app.agent.bill

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.wb.app.agent.bill.fragment.CashOutRecordsFragment
import com.wb.app.agent.bill.fragment.IncomeRecordsFragment
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityWalletBillList2Binding
import com.wb.base.BaseFragmentActivity

class WalletBillList2Activity : BaseFragmentActivity() {

    private lateinit var viewBinding: ActivityWalletBillList2Binding

    /**
     * One instance per page class, created with the activity. The adapter returns these instances
     * by position, and both the filter click and onActivityResult find fragments here by type.
     */
    val fms: ArrayList<Fragment> = arrayListOf(
        IncomeRecordsFragment.newInstance(),
        CashOutRecordsFragment.newInstance()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the pager shows the fragments recreated by the fragment manager, so
        // those instances take the place of the fresh ones in the list.
        if (savedInstanceState != null) {
            supportFragmentManager.fragments.forEach { restored ->
                val i = fms.indexOfFirst { it.javaClass == restored.javaClass }
                if (i >= 0) {
                    fms[i] = restored
                }
            }
        }

        viewBinding = ActivityWalletBillList2Binding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIDisplayHelper.dp2px(this, 44)
        )
        // A top margin equal to the status bar height places the 44 dp title bar just below the
        // status bar instead of underneath it.
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        viewBinding.titleBar.titleBarLayout.layoutParams = layoutParams

        viewBinding.titleBar.titleTv.text = "余额明细"
        viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
            // The pager's current item indexes fms directly, because createFragment(position)
            // returns fms[position].
            val selectIndex = viewBinding.mViewPager.currentItem
            if (selectIndex >= 0 && selectIndex <= fms.size) {
                val it = fms[selectIndex]
                // The fragment's type selects the filter route and request code. onActivityResult
                // uses the same codes, 1102 for income and 1103 for cash-out, to decide which
                // fragment receives the result.
                if (it is IncomeRecordsFragment) {
                    ARouter.getInstance()
                        .build("/agent/WalletFilterIncomeActivity")
                        .withSerializable("data", it.filterBean)
                        .navigation(this, 1102)
                }
                if (it is CashOutRecordsFragment) {
                    ARouter.getInstance()
                        .build("/agent/WalletFilterCashOutActivity")
                        .withSerializable("data", it.getFilterBean())
                        .navigation(this, 1103)
                }
            }
        }

        val tabs = arrayListOf<String>("收入", "支出")
        initTabs(tabs)

        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
    }

    private fun initTabs(tabs: List<String>) {
        // createFragment hands back the existing instances from fms instead of new ones, so the
        // objects the activity reads filters from and writes filters to are the ones on screen.
        viewBinding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fms.size
            }

            override fun createFragment(position: Int): Fragment {
                return fms[position]
            }
        }
        viewBinding.mViewPager.setCurrentItem(0, false)
        // There are only two pages and the limit is 2, so both fragments are created and stay
        // attached. A filter set on the hidden page therefore reaches a live fragment.
        viewBinding.mViewPager.offscreenPageLimit = 2
        // With swiping disabled, the page changes only through the tab listener below.
        viewBinding.mViewPager.isUserInputEnabled = false

        val builder = viewBinding.mTabSegment.tabBuilder()
        tabs.forEach {
            viewBinding.mTabSegment.addTab(
                builder.setText(it)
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
        viewBinding.mTabSegment.notifyDataChanged()
        // Tab 0 is selected before the listener is added, so this call does not run
        // setCurrentItem. The pager is already on item 0 from the call above.
        if (tabs.isNotEmpty()) {
            viewBinding.mTabSegment.selectTab(0)
        }
        viewBinding.mTabSegment.addOnTabSelectedListener(object :
            QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                // The pager moves with smooth scrolling only when it already has child views and
                // the index passes this range check.
                if (viewBinding.mViewPager.childCount > 0
                    && index >= 0
                    && index <= viewBinding.mViewPager.childCount
                ) {
                    viewBinding.mViewPager.setCurrentItem(index, true)
                }
            }

            override fun onTabUnselected(index: Int) {

            }

            override fun onTabReselected(index: Int) {

            }

            override fun onDoubleTap(index: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled filter screen, leaves every
        // fragment's filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    val obj = data?.getSerializableExtra("data")
                    // A null intent, a missing extra or an extra of another type gives null, and
                    // then no fragment is touched.
                    val filterBean = if (obj is ReqData.AgentIncomeList) obj else null
                    if (filterBean != null) {
                        fms.forEach {
                            if (it is IncomeRecordsFragment) {
                                // Every IncomeRecordsFragment in fms receives the same bean
                                // instance that the filter screen returned.
                                it.filterBean = filterBean
                            }
                        }
                    }
                }
                1103 -> {
                    val obj = data?.getSerializableExtra("data")
                    val filterBean = if (obj is ReqData.AgentCashOutList) obj else null
                    if (filterBean != null) {
                        fms.forEach {
                            if (it is CashOutRecordsFragment) {
                                // The cash-out page receives its filter through the setter, unlike
                                // the income page, which uses property assignment.
                                it.setFilterBean(filterBean)
                            }
                        }
                    }
                }
            }
        }
    }
}
