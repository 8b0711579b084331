/*
 * Shows a vertical list of MCC types and hands the user's final pick back to the screen that
 * opened it. initView reads an optional "type" extra and sets up the list. initData creates the
 * presenter and loads either the plain type list or, when a type is given, the filtered list;
 * pull-to-refresh repeats the same choice. onMccTypeData ends the refresh and fills the adapter.
 * Tapping a row opens LifeMccListActivity, and an OK result from that screen is passed on
 * unchanged before this one closes.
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
import com.ixvaza.traditionposxs.life.repository.bean.LifeMccType
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeMccRequest
import com.ixvaza.traditionposxs.life.view.MccTypeIView
import kotlinx.android.synthetic.main.activity_life_mcc_type.*

import java.lang.ref.WeakReference

class LifeMccTypeActivity : BaseActivity(), OnRecycleItemClickListener<LifeMccDetailBean>, MccTypeIView {

    var mPresenter: LifePresenter? = null

    /**
     * Optional filter taken from the "type" extra. Null selects getLifeMccType; any other value
     * goes into a LifeMccRequest for getLifeMccTypeZW. It is also forwarded to the list screen.
     */
    var type: String? = null

    /**
     * Request code that onActivityResult checks to recognise the answer from LifeMccListActivity.
     */
    var GET_MCC_CODE = 0x0001

    var mAdapter: LifeMccTypeAdapter? = null

    override fun layoutID(): Int = R.layout.activity_life_mcc_type

    override fun initView() {
        // Read once here, so that both the first load and every refresh branch on the same value.
        type = intent.getStringExtra("type")
        setCenterTitle(R.string.text_mcc_type)
        setLeftImageView(R.drawable.icon_nav_back)
        mAdapter = LifeMccTypeAdapter(this)
        id_activity_mcc_type_recycler_view?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        id_activity_mcc_type_recycler_view?.adapter = mAdapter
    }

    override fun initListener() {
        id_activity_mcc_type_smart_refresh_layout?.setOnRefreshListener {
            if (type == null) {
                mPresenter?.getLifeMccType()
            } else {
                val lifeMccRequest = LifeMccRequest()
                lifeMccRequest.type = type
                mPresenter?.getLifeMccTypeZW(lifeMccRequest)
            }
        }
    }

    override fun initData() {
        mPresenter = LifePresenter(this, WeakReference<MccTypeIView>(this))
        // The `!!` relies on the assignment on the line above.
        lifecycle.addObserver(mPresenter!!)
        if (type == null) {
            mPresenter?.getLifeMccType()
        } else {
            val lifeMccRequest = LifeMccRequest()
            lifeMccRequest.type = type
            mPresenter?.getLifeMccTypeZW(lifeMccRequest)
        }
    }

    override fun onMccTypeData(data: MutableList<LifeMccType>?) {
        // The refresh indicator is stopped before the list is replaced. A null data gives a null
        // list to replace.
        id_activity_mcc_type_smart_refresh_layout?.finishRefresh()
        mAdapter?.replace(data?.map { LifeMccDetailBean().apply { mccName = it.fineClass } }) // a type shows as its name
    }

    override fun onItemClick(view: View?, position: Int, data: LifeMccDetailBean?) {
        val intent = Intent(this, LifeMccListActivity::class.java)
        // The row's mccName, copied from the type's fineClass, is what the list screen receives as
        // "belongNum".
        intent.putExtra("belongNum", data?.mccName)
        intent.putExtra("type", type)
        startActivityForResult(intent, GET_MCC_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GET_MCC_CODE && resultCode == Activity.RESULT_OK) {
            // The child's result Intent is relayed as it is, so this screen's caller gets the list
            // screen's pick directly. A cancel or any other result code leaves this screen open.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
