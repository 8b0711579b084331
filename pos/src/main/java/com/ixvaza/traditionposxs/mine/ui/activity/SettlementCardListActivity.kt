/*
 * Hosts two CardListFragment pages in a ViewPager linked to a tab strip: type 1 under the debit
 * card tab title and type 2 under the credit card tab title. If the launching intent carries a
 * "merType" extra, whatever its value, the second page is selected at startup; otherwise the first
 * page shows.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v4.view.ViewPager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.base.PageFragmentAdapter
import com.ixvaza.traditionposxs.mine.ui.fragment.CardListFragment
import kotlinx.android.synthetic.main.activity_settlement_card_list.*

class SettlementCardListActivity : BaseActivity() {
    private var fragmentAdapter: PageFragmentAdapter? = null
    var merType:String? = null
    override fun layoutID(): Int {
        return R.layout.activity_settlement_card_list
    }

    override fun initView() {
        setLeftImageView(R.drawable.icon_nav_back)
        setCenterTitle(R.string.card_manager_text)
        // Only compared with null below; its content is not read anywhere in this class.
        merType = intent.getStringExtra("merType")
        fragmentAdapter = PageFragmentAdapter(supportFragmentManager)
        // Page order matters: index 0 is type 1 and index 1 is type 2, which the currentItem = 1
        // jump below relies on.
        fragmentAdapter?.addFrag(CardListFragment.newInstance(1),"储蓄卡管理")
        fragmentAdapter?.addFrag(CardListFragment.newInstance(2),"信用卡管理")
        id_activity_settlement_card_viewpager?.adapter = fragmentAdapter
        id_activity_settlement_card_tablayout?.setViewPager(id_activity_settlement_card_viewpager)
        id_activity_settlement_card_tablayout?.overScrollMode = View.OVER_SCROLL_NEVER

        id_activity_settlement_card_tablayout?.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Re-applies the selected tab colour on every scroll callback, not just when a
                // page settles.
                id_activity_settlement_card_tablayout?.setSelectedColor(R.color.black_tex)
            }

            override fun onPageSelected(position: Int) {
            }

        })
        if (merType == null) {
        } else {
            id_activity_settlement_card_tablayout?.currentItem = 1
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }
}
