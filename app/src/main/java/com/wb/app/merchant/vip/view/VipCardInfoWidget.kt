package com.wb.app.merchant.vip.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.wb.app.data.RevData
import com.wb.app.databinding.RcVipInfoItemLayoutBinding

/**
 * The cards of VipRightsDetailActivity: one tab per card level (黄金/白金/钻石), under it the cards of
 * the selected level, one rc_vip_info_item_layout row each.
 */
class VipCardInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val levelNames = mapOf("1" to "黄金优惠包", "2" to "白金优惠包", "3" to "钻石优惠包")
    private val mTabSegment = QMUITabSegment(context)
    private val rowsLayout = LinearLayoutCompat(context).apply { orientation = VERTICAL }
    private var levels: List<String?> = ArrayList()
    private var cards: List<RevData.VipCardsListRespBean.VipCardBean> = ArrayList()

    init {
        orientation = VERTICAL
        addView(mTabSegment, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rowsLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        mTabSegment.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) = showLevel(levels.getOrNull(index))
            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}
        })
    }

    fun setData(list: ArrayList<RevData.VipCardsListRespBean.VipCardBean>) {
        cards = list
        levels = list.map { it.level }.distinct()
        mTabSegment.reset()
        val builder = mTabSegment.tabBuilder()
        for (level in levels) {
            mTabSegment.addTab(builder.setText(levelNames[level] ?: level ?: "")
                .setNormalColor(Color.parseColor("#B7BED0"))
                .setSelectColor(Color.parseColor("#0F213C"))
                .build(context))
        }
        mTabSegment.notifyDataChanged()
        if (levels.isNotEmpty()) mTabSegment.selectTab(0) else showLevel(null)
    }

    /** Selects the tab of the level; an unknown level keeps the current tab. */
    fun setSelectTabByLevel(level: String?) {
        val index = levels.indexOf(level)
        if (index >= 0) mTabSegment.selectTab(index)
    }

    private fun showLevel(level: String?) {
        rowsLayout.removeAllViews()
        for (card in cards.filter { it.level == level }) {
            val row = RcVipInfoItemLayoutBinding.inflate(LayoutInflater.from(context), rowsLayout, true)
            row.cardTypeTv.text = card.name
            row.rateTv.text = card.rate
            row.amtTv.text = card.price
            row.expTimeTv.text = card.interval
        }
    }
}
