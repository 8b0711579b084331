/*
 * Hosts three DevRecordFragment pages in a ViewPager with a QMUI tab segment linked to it. The
 * fragments are built with DevRecordData codes "0", "1" and "2". tabs and fms are parallel lists:
 * tab i labels fragment i, so they must stay the same length and order. The adapter counts pages
 * from fms, while tabs are added from tabs.
 */
package com.wb.app.agent.pos

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.wb.app.agent.pos.fragment.DevRecordFragment
import com.wb.app.data.ArgumentsData
import com.wb.app.databinding.ActivityRecordListBinding
import com.wb.base.BaseQMUIActivity

/**
 * @describe 机具记录
 */
class RecordListActivity : BaseQMUIActivity<ActivityRecordListBinding>() {

    private val tabs = listOf("接收", "发出", "撤回")
    /**
     * Built eagerly when the activity is constructed. getItem hands out these same instances
     * instead of creating new ones.
     */
    private val fms = listOf(
        DevRecordFragment.newInstance(ArgumentsData.DevRecordData("0")),
        DevRecordFragment.newInstance(ArgumentsData.DevRecordData("1")),
        DevRecordFragment.newInstance(ArgumentsData.DevRecordData("2"))
    )
    override fun getViewBind(): ActivityRecordListBinding {
        return ActivityRecordListBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "机具记录"
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        initTabAndPager(tabs)
    }

    private fun initTabAndPager(tabs: List<String>) {
        //配置ViewPager
        viewBinding.mViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fms.size
            }
            override fun getItem(position: Int): Fragment {
                return fms[position]
            }
        }
        viewBinding.mViewPager.setCurrentItem(0, false)
        // There are only three pages, so a limit of 3 keeps every page alive. Switching tabs never
        // destroys a fragment's view.
        viewBinding.mViewPager.offscreenPageLimit = 3
        val tabBuilder = viewBinding.mTabSegment.tabBuilder()
        tabs.forEach {
            viewBinding.mTabSegment.addTab(
                tabBuilder.setText(it).setNormalColor(Color.parseColor("#ABB0B9"))
                    .setSelectColor(Color.parseColor("#222831")).build(this)
            )
        }
        //配置 tabSegment 的属性
        viewBinding.mTabSegment.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true))
        // MODE_FIXED lays the three tabs out across the segment's width instead of scrolling them.
        viewBinding.mTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        //tabSegment <--> ViewPager 的关联
        viewBinding.mTabSegment.setupWithViewPager(viewBinding.mViewPager, false)
        //数据更新
        viewBinding.mTabSegment.notifyDataChanged()
        // Selects the tab for page 0, matching the setCurrentItem(0) above. The isNotEmpty guard
        // skips this when no tabs were added.
        if (tabs.isNotEmpty()) { //默认选中第一个
            viewBinding.mTabSegment.selectTab(0)
        }
    }
}
