/*
 * Shows the user's performance as daily and monthly ResultsFragment pages in a ViewPager, with a
 * fixed-mode QMUI tab segment switching between them. onCreate fills in the title bar and back
 * button before initTabAndPager sets up the adapter, tabs and indicator.
 */
package com.wb.app.agent.profit

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.wb.app.agent.profit.fragment.ResultsFragment
import com.wb.app.data.ArgumentsData
import com.wb.app.databinding.ActivityMyResultsBinding
import com.wb.base.BaseQMUIActivity

/**
 * 我的业绩
 */
class MyResultsActivity : BaseQMUIActivity<ActivityMyResultsBinding>() {
    private val tabs: List<String> = listOf("日维度", "月维度")
    /**
     * These pages are paired with tabs by position: type "1" is the daily page and type "2" is the
     * monthly one. Both are built once, with the activity.
     */
    private val fms: List<ResultsFragment> = listOf(
        ResultsFragment.newInstance(ArgumentsData.ResultsData(type = "1")),
        ResultsFragment.newInstance(ArgumentsData.ResultsData(type = "2"))
    )

    override fun getViewBind(): ActivityMyResultsBinding {
        return ActivityMyResultsBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "我的业绩"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        initTabAndPager(tabs)
    }

    private fun initTabAndPager(tabs: List<String>) {

        // Pages come from fms rather than being created in getItem, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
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
        // Opens on the first page with no scroll animation.
        viewBinding.mViewPager.setCurrentItem(0, false)
        val builder: QMUITabBuilder = viewBinding.mTabSegment.tabBuilder()
        for (s in tabs) {
            viewBinding.mTabSegment.addTab(
                builder.setText(s)
                    .setNormalColor(Color.parseColor("#ABB0B9"))
                    .setSelectColor(Color.parseColor("#222831"))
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
        viewBinding.mTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        // Passing false keeps the tabs added by hand instead of replacing them with adapter
        // titles, which this adapter does not define.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)

        viewBinding.mTabSegment.notifyDataChanged()
        // Selects the first tab only when there is at least one label.
        if (tabs.isNotEmpty()) viewBinding.mTabSegment.selectTab(0)
    }

}
