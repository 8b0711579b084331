/*
 * Shows the user's rate list. The UserPresenter holds a weak reference to this view, is asked for
 * rate info on every resume and answers through onCommonDetailed. That callback either fills the
 * RecyclerView adapter or, when there are no rows, offers to go to BindPosActivity.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.activity.BindPosActivity
import com.ixvaza.traditionposxs.mine.adapter.MyRateAdapter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.response.CommonDetailedResult
import com.ixvaza.traditionposxs.mine.view.CommonDetailedIView

import java.lang.ref.WeakReference

/**
 * desc   : 我的费率
 */
class MyRateActivity : BaseActivity(), CommonDetailedIView {

    private var adapter: MyRateAdapter? = null
    internal var mPresenter: UserPresenter? = null

    override fun layoutID(): Int = R.layout.activity_my_rate

    override fun initView() {
        setCenterTitle(R.string.text_my_rate_info)
        setLeftImageView(com.ixvaza.traditionposxs.R.drawable.icon_nav_back)
        // The presenter holds the view weakly and follows this activity's lifecycle as an
        // observer.
        mPresenter = UserPresenter(this, WeakReference<CommonDetailedIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    override fun initData() {
        adapter = MyRateAdapter(this)
        findViewById<RecyclerView>(R.id.my_rate_rv)?.layoutManager = LinearLayoutManager(this,OrientationHelper.VERTICAL,false)
        findViewById<RecyclerView>(R.id.my_rate_rv)?.adapter = adapter
    }

    override fun initListener() {
    }

    /**
     * Fetching in onResume means the list reloads whenever the user returns from BindPosActivity
     * or any other screen.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getRateInfo()
    }

    override fun onCommonDetailed(result: CommonDetailedResult) {
        // A null list and an empty list are handled the same way: the bind-machine dialog is shown
        // and the adapter keeps its old rows.
        if (result.getDataList == null || result.getDataList!!.size == 0){
            CenterDialog.authBindMachine(this,BindPosActivity::class.java, "是否去绑定机器","是","否")
        }else{
            adapter?.replace(result.getDataList)
        }
    }
}
