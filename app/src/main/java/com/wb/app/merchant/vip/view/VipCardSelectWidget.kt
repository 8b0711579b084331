/*
 * Shows VIP cards as a tab strip over a pager, where each page is a three-column grid of cards.
 * Tapping a card makes it the only checked card on the current page and reports it to
 * mOnClickItemListener. The arrayRcv list holds the page grids that the pager has built, and every
 * query and selection method reads the cards' isCheck flags through it. When the view finishes
 * inflating, it sets up an empty pager. setData then rebuilds the tabs and the pager around the
 * given list.
 */
package com.wb.app.merchant.vip.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.wb.app.R
import com.wb.app.data.RevData

/**
 * Each constructor calls bindingView, so the two lateinit views exist before onFinishInflate or
 * setData reads them.
 */
class VipCardSelectWidget : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        bindingView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindingView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindingView()
    }

    /**
     * Both views come from R.layout.vip_card_select_widget in bindingView; reading them before
     * that would throw.
     */
    lateinit var mViewPager: QMUIViewPager
    lateinit var mTabSegment: QMUITabSegment

    private fun bindingView() {
        // inflater
        val view = inflate(context, R.layout.vip_card_select_widget, this)

        // bind view
        mViewPager = view.findViewById(R.id.mViewPager)
        mTabSegment = view.findViewById(R.id.mTabSegment)
    }

    /**
     * Starts with no tabs, so the pager has zero pages and arrayRcv stays empty until setData
     * runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initTabAndPager(ArrayList(), ArrayList())
    }

    /**
     * Creates a new pager adapter whose page count equals tabs.size; every page it creates builds
     * its grid from the listData given here.
     */
    private fun initTabAndPager(
        tabs: List<String>,
        listData: ArrayList<RevData.VipCardsListRespBean.VipCardBean> = ArrayList(),
    ) {
        val adapter: QMUIPagerAdapter = object : QMUIPagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            // Builds a new grid for the page and records it in arrayRcv so that the click handler
            // and the getters can reach its cards; the contains check keeps a view from being
            // recorded twice.
            override fun hydrate(container: ViewGroup, position: Int): Any {
                val view = initRecyclerView(listData)
                if (!arrayRcv.contains(view)) {
                    arrayRcv.add(view)
                }
                return view
            }

            override fun populate(container: ViewGroup, item: Any, position: Int) {
                container.addView(item as View)
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getCount(): Int {
                return tabs.size
            }
        }

        // Cleared before the new adapter is set so that pages from the previous adapter are not
        // scanned; hydrate appends the new ones.
        arrayRcv.clear()
        mViewPager.adapter = adapter
        if (listData.isNotEmpty()) {
            mViewPager.setCurrentItem(0, false)
        }

        // The tab segment is reset and then filled by addTabs from the tabs list, so it has one
        // tab per page.
        mTabSegment.setupWithViewPager(mViewPager, false)
        mTabSegment.reset()
        addTabs(tabs)

        // Only selects a tab if one exists; setData always passes exactly one.
        if (tabs.isNotEmpty()) {
            mTabSegment.selectTab(0)
        }
    }

    /**
     * Every tab gets the same normal and selected colours. After the tabs are added, it sets a 2dp
     * indicator and fixed mode, then calls notifyDataChanged so the segment redraws.
     */
    private fun addTabs(tabs: List<String>) {
        // add Tab
        val builder = mTabSegment.tabBuilder()
        for (tabContent in tabs) {
            mTabSegment.addTab(
                builder.setText(tabContent)
                    .setNormalColor(Color.parseColor("#B7BED0"))
                    .setSelectColor(Color.parseColor("#0F213C"))
                    .build(context)
            )
        }
        // init indicator
        val indicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true)
        mTabSegment.setIndicator(indicator)
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED)
        mTabSegment.notifyDataChanged()
    }

    private fun initRecyclerView(
        listData: ArrayList<RevData.VipCardsListRespBean.VipCardBean>,
    ): RecyclerView {
        val recyclerView = QMUIContinuousNestedBottomRecyclerView(context)
        // Lays the cards out three per row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = object : BaseQuickAdapter<RevData.VipCardsListRespBean.VipCardBean, BaseViewHolder>(
            R.layout.rc_vip_select_item_layout, data = listData
        ) {

            // The checked card gets the highlighted border background and every other card the
            // plain one; the quota text is always set to blank.
            override fun convert(holder: BaseViewHolder, item: RevData.VipCardsListRespBean.VipCardBean) {
                if (item.isCheck) {
                    holder.setBackgroundResource(R.id.itemRootView, R.drawable.bg_box_line_fff5e7c_4)
                } else {
                    holder.setBackgroundResource(R.id.itemRootView, R.drawable.bg_box_line_f1f1f1_4)
                }

                holder.setText(R.id.cardTypeTv, item.name)
                holder.setText(R.id.quotaTv, "")
                holder.setText(R.id.rateTv, item.rate)
                holder.setText(R.id.amtTv, item.price)
            }
        }

        // Clears isCheck on every card of the page at the selected tab, then sets it on the tapped
        // position i. For example, tapping position 2 in five cards leaves only card 2 checked.
        // The grid is then redrawn and the listener receives i and the first checked card.
        adapter.setOnItemClickListener { adapter, view, i ->
            val selectedIndex = mTabSegment.selectedIndex
            // A negative tab index, or one with no recorded page, skips the update and the
            // listener call.
            if (selectedIndex >= 0 && selectedIndex < arrayRcv.size) {
                val data1 = (arrayRcv[selectedIndex].adapter
                        as? BaseQuickAdapter<RevData.VipCardsListRespBean.VipCardBean, BaseViewHolder>)?.data
                if (data1 != null) {
                    for (j in data1.indices) {
                        data1[j].isCheck = false
                        if (i == j) {
                            data1[j].isCheck = true
                        }
                    }
                }

                arrayRcv[selectedIndex].adapter?.notifyDataSetChanged()

                mOnClickItemListener?.onClickItem(i, getCheckedVipCard())
            }
        }
        recyclerView.adapter = adapter

        return recyclerView
    }

    /**
     * Pages are appended as the pager creates them, and are cleared when a new pager adapter is set.
     */
    val arrayRcv = ArrayList<RecyclerView>()

    /**
     * Always rebuilds with a single tab and a fresh adapter, which drops the earlier pages from
     * arrayRcv.
     */
    fun setData(listData: ArrayList<RevData.VipCardsListRespBean.VipCardBean>) {
        initTabAndPager(
            tabs = arrayListOf("优惠包"),
            listData = listData
        )
    }

    /**
     * Scans the pages in arrayRcv order and returns the first checked card; returns null if no
     * page exists or nothing is checked.
     */
    fun getCheckedVipCard(): RevData.VipCardsListRespBean.VipCardBean? {
        for (rcv in arrayRcv) {
            val data = (rcv.adapter
                    as? BaseQuickAdapter<RevData.VipCardsListRespBean.VipCardBean, BaseViewHolder>)?.data
            if (data != null) {
                for (j in data) {
                    if (j.isCheck) {
                        return j
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the position within its own page of the first checked card found, or -1 if none is
     * found.
     */
    fun getCheckedVipCardIndex(): Int {
        for (rcv in arrayRcv) {
            val data = (rcv.adapter
                    as? BaseQuickAdapter<RevData.VipCardsListRespBean.VipCardBean, BaseViewHolder>)?.data
            if (data != null) {
                for (j in data.indices) {
                    if (data[j].isCheck) {
                        return j
                    }
                }
            }
        }

        return -1
    }

    /**
     * Requires at least one hydrated page, since it reads arrayRcv[0] directly. It only sets the
     * flag: other cards stay as they are and the adapter is not notified, so the grid shows the
     * change on its next rebind.
     */
    fun setCheckedVipCardIndex(index: Int) {
        if (index >= 0 && index < arrayRcv[0].adapter!!.itemCount) {
            val data = (arrayRcv[0].adapter
                    as? BaseQuickAdapter<RevData.VipCardsListRespBean.VipCardBean, BaseViewHolder>)?.data;
            data?.get(index)?.isCheck = true
        }
    }

    /**
     * Called only from card clicks, after the checked flags have been updated.
     */
    var mOnClickItemListener: OnClickItemListener? = null

    interface OnClickItemListener {
        fun onClickItem(position: Int, item: RevData.VipCardsListRespBean.VipCardBean?): Unit
    }

}
