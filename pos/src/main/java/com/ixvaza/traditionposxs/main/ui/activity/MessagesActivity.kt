/*
 * Shows messages in a single-tab pager. initView builds a PageFragmentAdapter holding one message
 * fragment, sets it on the ViewPager, and binds the tab indicator to that same pager. The initData
 * and initListener hooks add nothing.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.support.v4.view.ViewPager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.base.PageFragmentAdapter
import com.ixvaza.traditionposxs.main.ui.fragment.MeassageChildFragment
import com.ixvaza.traditionposxs.uikit.widget.indicator.TabPagerIndicator

/**
 * 功能：消息界面
 */
class MessagesActivity : BaseActivity() {
    /**
     * 消息界面的ViewPager Fragment Adapter
     */
    private var fragmentAdapter: PageFragmentAdapter? = null

    override fun layoutID(): Int = R.layout.activity_messages

    override fun initView() {
        setCenterTitle(R.string.text_messages)
        setLeftImageView(R.drawable.icon_nav_back)


        // One page of messages (type 1, the notices); the page loads its own list.
        fragmentAdapter = PageFragmentAdapter(supportFragmentManager)
        fragmentAdapter?.addFrag(MeassageChildFragment.newInstance(1), getString(R.string.text_messages))
        findViewById<ViewPager>(R.id.id_activity_messages_view_pager)?.adapter = fragmentAdapter
        // The indicator is bound to the pager whose adapter was set on the line above, and it is
        // given no overscroll effect.
        findViewById<TabPagerIndicator>(R.id.id_activity_messages_tablayout)?.setViewPager(findViewById(R.id.id_activity_messages_view_pager))
        findViewById<TabPagerIndicator>(R.id.id_activity_messages_tablayout)?.overScrollMode = View.OVER_SCROLL_NEVER
        // The limit equals the page count, here 1, so every page stays alive while the activity is
        // shown.
        findViewById<ViewPager>(R.id.id_activity_messages_view_pager)?.offscreenPageLimit = fragmentAdapter?.count ?: 0
        findViewById<ViewPager>(R.id.id_activity_messages_view_pager)?.currentItem = 0


    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
