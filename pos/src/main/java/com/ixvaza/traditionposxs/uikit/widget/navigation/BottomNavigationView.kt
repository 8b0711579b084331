/*
 * Lays out items added with addItem as equal-width icon-over-text tabs once initialise runs, and
 * tracks one selected index. Each tab's tag holds its index; a click goes to the listener from
 * setOnTabClickListener if one is set, else to onTabClick, which selects that index. Selecting
 * repaints every tab and reports the item's position field, not the index, to
 * OnTabSelectedListener. Items added after initialise appear only when it is called again.
 */
package com.ixvaza.traditionposxs.uikit.widget.navigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 底部导航栏：addItem 加项，initialise 建出各项，点击一项（onTabClick）即选中它并报给 OnTabSelectedListener
 */
class BottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val mItems = ArrayList<BottomNavigationItem>()
    private var mListener: OnTabSelectedListener? = null
    private var mClickListener: OnClickListener? = null
    /**
     * -1 means nothing selected, so initialise alone selects no tab and the first selection
     * reports no onTabUnselected.
     */
    private var mSelected = -1

    init {
        orientation = HORIZONTAL
    }

    fun addItem(item: BottomNavigationItem): BottomNavigationView {
        mItems.add(item)
        return this
    }

    fun setTabSelectedListener(listener: OnTabSelectedListener): BottomNavigationView {
        mListener = listener
        return this
    }

    fun initialise(): BottomNavigationView {
        removeAllViews()
        mItems.forEachIndexed { index, item ->
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            tab.tag = index
            tab.addView(ImageView(context))
            val text = TextView(context)
            text.text = item.title
            text.gravity = Gravity.CENTER
            tab.addView(text)
            // A custom click listener replaces default selection; it must call onTabClick or
            // selectTabInternal for the tab to change.
            tab.setOnClickListener { v -> if (mClickListener != null) mClickListener!!.onClick(v) else onTabClick(v) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
        return this
    }

    fun setOnTabClickListener(listener: OnClickListener): BottomNavigationView {
        mClickListener = listener
        return this
    }

    /** 点击的项（initialise 建出的视图）被选中 */
    fun onTabClick(v: View) {
        selectTabInternal(v.tag as Int)
    }

    /**
     * index is a tab index from 0 to item count minus 1, not an item's position value.
     */
    fun selectTabInternal(index: Int): BottomNavigationView {
        if (index == mSelected) {
            mListener?.onTabReselected(mItems[index].position)
            return this
        }
        val old = mSelected
        mSelected = index
        refresh()
        // Unselect is reported before select, e.g. moving from 0 to 2 gives
        // unselected(items[0].position) then selected(items[2].position).
        if (old >= 0) mListener?.onTabUnselected(mItems[old].position)
        mListener?.onTabSelected(mItems[index].position)
        return this
    }

    private fun refresh() {
        // Child i matches mItems[i] because initialise added one child per item in the same order.
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as LinearLayout
            val item = mItems[i]
            (tab.getChildAt(0) as ImageView).setImageResource(if (i == mSelected) item.selectedIconRes else item.iconRes)
            (tab.getChildAt(1) as TextView).setTextColor(if (i == mSelected) Color.parseColor("#3E6CFF") else Color.parseColor("#999999"))
        }
    }
}
