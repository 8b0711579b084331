/*
 * Drives the life-service home screen, which has a paged menu grid, a region picker and a coupon
 * entry. data() creates the presenter and asks for menu data. setLifeMenuData fills the grid and
 * sizes the page indicator, and setLifeItemData stores the coupon item and shows its name. Menu
 * taps open LifeChildActivity with the menu's fineClass and the region picked earlier, so a new
 * pick only affects later taps. The presenter is observed through the lifecycle and is also told
 * to unObservable in onDestroy.
 */
package com.ixvaza.traditionposxs.life.ui.fragment

import android.content.Intent
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.base.manager.HorizontalPageLayoutManager
import com.ixvaza.traditionposxs.component.common.base.manager.PagingScrollHelper
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.life.adapter.LifeMuenAdapter
import com.ixvaza.traditionposxs.life.presenter.LifePresenter
import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import com.ixvaza.traditionposxs.life.repository.bean.LifeMenu
import com.ixvaza.traditionposxs.life.ui.activity.LifeChildActivity
import com.ixvaza.traditionposxs.life.ui.activity.LifeChildDetailsActivity
import com.ixvaza.traditionposxs.life.view.LifeIView
import com.ixvaza.traditionposxs.uikit.widget.CityOptionDialog
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean
import kotlinx.android.synthetic.main.fragment_life_layout.*

import java.lang.ref.WeakReference

class LifeFragment : BaseFragment(), LifeIView, OnRecycleItemClickListener<LifeMenu>, PagingScrollHelper.onPageChangeListener {

    private var mPresenter: LifePresenter? = null

    private var mAdapter: LifeMuenAdapter? = null

    /**
     * Turns swipes on the grid into whole-page moves and reports the current page through
     * onPageChange to the indicator.
     */
    internal var scrollHelper = PagingScrollHelper()

    /**
     * Name of the first picker level. It stays null until a region is picked, and that null is
     * passed on as the "area" extra.
     */
    private var area: String? = null

    /**
     * Name of the second picker level, passed as the "areas" extra. It is null until a pick is
     * made.
     */
    private var areas: String? = null

    private val citys = arrayOf("厦门市","大连市","宁波市","青岛市","深圳市")

    /**
     * Last item given to setLifeItemData. Clicks on the coupon layout do nothing while it is null.
     */
    var lifeChild: LifeListChild? = null

    override fun layoutID(): Int = R.layout.fragment_life_layout

    override fun init(view: View?) {
        mAdapter = LifeMuenAdapter(this)
        val manager = HorizontalPageLayoutManager(2, 5)
        id_fragment_life_view?.layoutManager = manager
        id_fragment_life_view?.isHorizontalScrollBarEnabled = true
        id_fragment_life_view?.adapter = mAdapter
        // The helper is bound to the RecyclerView before the page listener is set and the layout
        // manager is updated.
        scrollHelper.setUpRecycleView(id_fragment_life_view)
        scrollHelper.setOnPageChangeListener(this)
        scrollHelper.updateLayoutManger()
        initListener()
    }

    override fun initListener() {
        id_fragment_life_location_text?.setOnClickListener {
            openChoiceCity()
        }
        id_fragment_life_coupon_layout?.setOnClickListener {
            if (lifeChild == null) return@setOnClickListener
            // Opens the details screen with the stored item and operateType 1.
            val intent = Intent(mActivity, LifeChildDetailsActivity::class.java)
            intent.putExtra("lifeChild", lifeChild)
            intent.putExtra("operateType", 1)
            startActivity(intent)
        }
    }

    override fun data() {
        mPresenter = LifePresenter(this, WeakReference<LifeIView>(this))
        mPresenter?.getLifeMenuData()
        lifecycle.addObserver(mPresenter!!)
    }

    override fun onPageChange(index: Int) {
        indicator?.setSelectedPage(index)
    }

    override fun setLifeMenuData(data: MutableList<LifeMenu>?) {
        mAdapter?.replace(data)
        // After new data, the grid goes back to its first page.
        scrollHelper.scrollToPosition(0)
        // post delays the pageCount read until the RecyclerView has processed the new items. The
        // indicator is set up only when there is more than one page.
        id_fragment_life_view.post {
            if (scrollHelper.pageCount > 1) {
                indicator?.initIndicator(scrollHelper.pageCount)
            }
        }
    }

    override fun setLifeItemData(lifeCircle: LifeListChild?) {
        // Stored even when null, so a later coupon click is ignored.
        this.lifeChild = lifeCircle
        if (lifeCircle != null) {
            id_fragment_life_item_title?.text = lifeCircle.name
        } else {
            // With no item, the title shows the coupon tips text instead.
            id_fragment_life_item_title?.text = resources.getString(R.string.text_coupon_tips)
        }

    }

    override fun onItemClick(view: View?, position: Int, data: LifeMenu?) {
        val intent = Intent(mActivity, LifeChildActivity::class.java)
        intent.putExtra("fineClass", data?.fineClass)
        intent.putExtra("area", area)
        intent.putExtra("areas", areas)
        startActivity(intent)
    }

    private fun openChoiceCity() {
        if (VerifyUtils.isNullOrEmpty(SettingPreference.getCityList())) {//无城市数据则先请求再打开
            // onLoadFinish ignores its data argument. The retry reads the list from
            // SettingPreference again.
            CommonApi.getCityDatas(mActivity, object : LoadListener {
                override fun onLoadFinish(data: Any?){
                    openChoiceCity()
                }
            })
        } else {
            CityOptionDialog(mActivity, resources.getString(R.string.text_choice_region))
                    .setOnSelectListener(object : CityOptionDialog.OnSelectListener {
                        override fun onTimeSelect(options1: CityBean?, options2: CityBean?, options3: CityBean?) {
                            // Only the first two levels are kept for later menu taps; the third
                            // appears only in the label. For example, picking A, B, C gives area
                            // A, areas B and the label "ABC".
                            area = options1?.name
                            areas = options2?.name
                            id_fragment_life_location_text?.text = "${options1?.name}${options2?.name}${options3?.name}"
                        }
                    })
                    .setPicker(SettingPreference.getCityList())
                    .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unObservable is called on the presenter here, in addition to its lifecycle observer
        // registration.
        mPresenter?.unObservable()
    }
}
