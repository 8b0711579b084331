/*
 * Lists merchant MCC entries and returns the one the user picks. initData creates the presenter
 * and loads with getLifeMccType("0", null), and pull-to-refresh repeats that exact call.
 * onMccTypeData stops the refresh and puts the beans into the adapter unchanged. A tapped row
 * without an mcc value acts as a category and opens LifeMccListActivity, whose OK result is
 * relayed. A row that has an mcc is returned at once.
 */
package com.ixvaza.traditionposxs.life.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.life.adapter.LifeMccTypeAdapter
import com.ixvaza.traditionposxs.life.presenter.LifePresenter
import com.ixvaza.traditionposxs.life.view.MerchantMccTypeIView
import kotlinx.android.synthetic.main.activity_life_mcc_type.*

import java.lang.ref.WeakReference

class LifeMerchantMccTypeActivity : BaseActivity(), OnRecycleItemClickListener<LifeMccDetailBean>, MerchantMccTypeIView {

    var mPresenter: LifePresenter? = null

    /**
     * Request code that onActivityResult matches against the answer from LifeMccListActivity.
     */
    var GET_MCC_CODE = 0x0001

    var mAdapter: LifeMccTypeAdapter? = null

    override fun layoutID(): Int = R.layout.activity_life_mcc_type

    override fun initView() {
        setCenterTitle(R.string.text_mcc_type)
        setLeftImageView(R.drawable.icon_nav_back)
        mAdapter = LifeMccTypeAdapter(this)
        id_activity_mcc_type_recycler_view?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        id_activity_mcc_type_recycler_view?.adapter = mAdapter
    }

    override fun initListener() {
        id_activity_mcc_type_smart_refresh_layout?.setOnRefreshListener {
            mPresenter?.getLifeMccType("0", null)
        }
    }

    override fun initData() {
        mPresenter = LifePresenter(this, WeakReference<MerchantMccTypeIView>(this))
        mPresenter?.getLifeMccType("0", null)
        lifecycle.addObserver(mPresenter!!)
    }

    override fun onMccTypeData(data: MutableList<LifeMccDetailBean>?) {
        id_activity_mcc_type_smart_refresh_layout?.finishRefresh()
        // Beans arrive in the adapter's bean type already, so no mapping is needed, unlike the
        // non-merchant screen.
        mAdapter?.replace(data)
    }

    override fun onItemClick(view: View?, position: Int, data: LifeMccDetailBean?) {
        // Rows with a null mcc are drilled into by their mccNum. For example, a row with mcc null
        // and mccNum X opens the list with belongNum X, and that screen's OK result ends up at
        // this screen's caller.
        if (data?.mcc == null) {
            val intent = Intent(this, LifeMccListActivity::class.java)
            intent.putExtra("belongNum", data?.mccNum)
            startActivityForResult(intent, GET_MCC_CODE)
        }else{
            // The whole bean is returned under "mccData", so it must be something an Intent extra
            // can carry.
            setResult(Activity.RESULT_OK, Intent().putExtra("mccData", data))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GET_MCC_CODE && resultCode == Activity.RESULT_OK) {
            // The result from the list screen is forwarded unchanged; a cancel keeps this screen
            // open.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
