/*
 * Shows the CommonProblemBean.Data entries passed in the "data" intent extra as a RecyclerView
 * list filled through CommonProblemAdapter. Item clicks are accepted but do nothing.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.main.adapter.CommonProblemAdapter
import com.ixvaza.traditionposxs.main.repository.bean.CommonProblemBean

class CommonProblemActivity: BaseActivity() {

    private var commonProblemAdapter: CommonProblemAdapter? = null

    override fun initData() {
        // The extra must be present, because a plain as-cast of a null extra throws before the
        // null check below is reached.
        val bean = intent.getSerializableExtra("data") as CommonProblemBean
        commonProblemAdapter = CommonProblemAdapter(object : OnRecycleItemClickListener<CommonProblemBean.Data>{
            override fun onItemClick(view: View?, position: Int, data: CommonProblemBean.Data?) {

            }
        })
        // The list scrolls horizontally and is not reversed.
        findViewById<RecyclerView>(R.id.id_common_problem_rv)?.layoutManager = LinearLayoutManager(this@CommonProblemActivity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.id_common_problem_rv)?.adapter = commonProblemAdapter


        // A null getDataList counts as empty. The adapter is filled only when the list has at
        // least one entry.
        if (bean != null && (bean.getDataList?.size ?: 0) > 0){
            // replace receives the whole list in one call; a null or empty list skips this, so the
            // adapter is left untouched.
            commonProblemAdapter!!.replace(bean.getDataList)
        }
    }

    override fun initView() {
        setCenterTitle("常见问题")
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
    }

    override fun layoutID(): Int {
        return R.layout.activity_common_problem
    }


}
