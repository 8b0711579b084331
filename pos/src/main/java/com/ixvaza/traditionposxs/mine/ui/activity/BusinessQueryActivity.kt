/*
 * Lists the merchants that UserPresenter fetches, with their count shown above a RecyclerView, and
 * opens BusinessInfoActivity for a tapped row. initData starts the fetch, and the result arrives
 * in onBusinessData, which updates the count and replaces the adapter's contents.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.adapter.BusinessListAdapter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.BusinessQuery
import com.ixvaza.traditionposxs.mine.view.BusinessQueryIView
import java.lang.ref.WeakReference

/**
 * 商户查询的界面，列出商户并可查看商户详情
 */

class BusinessQueryActivity : BaseActivity(), BusinessQueryIView, OnRecycleItemClickListener<BusinessQuery> {
    var mAdapter: BusinessListAdapter? = null
    var mPresenter: UserPresenter? = null

    override fun initView() {
        setCenterTitle(R.string.text_business_query)
        setLeftImageView(R.drawable.icon_nav_back)

        (findViewById(R.id.id_activity_business_counts) as TextView?)?.text = getString(R.string.text_business_counts, 0)

        mAdapter = BusinessListAdapter(this)
        (findViewById(R.id.id_activity_business_query_recycler_view) as RecyclerView?)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (findViewById(R.id.id_activity_business_query_recycler_view) as RecyclerView?)?.setAdapter(mAdapter)
    }

    override fun initListener() {

    }

    override fun initData() {
        mPresenter = UserPresenter(this, WeakReference<BusinessQueryIView>(this))
        mPresenter?.getBusinessList()
        lifecycle.addObserver(mPresenter!!)
    }

    override fun onItemClick(view: View?, position: Int, data: BusinessQuery?) {
        val intent = Intent(this, BusinessInfoActivity::class.java)
        // The merchant number is passed under the key "merNo", which the details screen has to
        // read under the same key; a null item puts a null extra.
        intent.putExtra("merNo", data?.businessNum)
        startActivity(intent)
    }

    override fun layoutID(): Int {
        return R.layout.activity_business_query
    }

    override fun onBusinessData(list: List<BusinessQuery>?) {
        (findViewById(R.id.id_activity_business_counts) as TextView?)?.text = getString(R.string.text_business_counts, (list?.size ?: 0).toString())
        // The adapter receives the list as given, null included, in place of what it showed
        // before.
        mAdapter?.replace(list)
    }

}
