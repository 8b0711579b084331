/*
 * Shows the user's earnings as two ProfitFragment pages, daily and monthly, in a ViewPager driven
 * by a fixed-mode QMUI tab segment. onCreate sets up the title bar and back button, then
 * initTabAndPager connects the adapter, tabs and indicator. Labels in tabs and pages in fms are
 * paired by index, so both lists need the same length and order.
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
import com.wb.app.agent.profit.fragment.ProfitFragment
import com.wb.app.data.ArgumentsData
import com.wb.app.databinding.ActivityMyProfitBinding
import com.wb.base.BaseQMUIActivity

/**
 * 我的收益
 */
class MyProfitActivity : BaseQMUIActivity<ActivityMyProfitBinding>() {
    private val tabs: List<String> = listOf("日维度", "月维度")
    /**
     * Pages are matched to tabs by position: type "1" sits under "日维度" and "2" under "月维度".
     * Both fragments are created once, when the activity is constructed.
     */
    private val fms: List<ProfitFragment> = listOf(
        ProfitFragment.newInstance(ArgumentsData.ProfitData(type = "1")),
        ProfitFragment.newInstance(ArgumentsData.ProfitData(type = "2"))
    )

    override fun getViewBind(): ActivityMyProfitBinding {
        return ActivityMyProfitBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "我的收益"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        initTabAndPager(tabs)
    }

    private fun initTabAndPager(tabs: List<String>) {
        // getItem returns the prebuilt fragments instead of creating new ones, and only the page
        // on screen is resumed.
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
        // Starts on the first page without a scroll animation.
        viewBinding.mViewPager.setCurrentItem(0, false)
        // One builder is reused and each pass changes only the text, so every tab shares the same
        // colors.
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

        // Passing false keeps the tabs added above instead of rebuilding them from adapter page
        // titles.
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)

        viewBinding.mTabSegment.notifyDataChanged()

        // Selects the first tab; the size check skips this for an empty list.
        if (tabs.size > 0) viewBinding.mTabSegment.selectTab(0)
    }

}
