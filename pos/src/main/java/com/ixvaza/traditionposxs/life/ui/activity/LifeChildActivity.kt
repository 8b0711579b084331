/*
 * Shows one page of life list entries for the fineClass, area and areas passed in the Intent, and
 * lets the user page forward by tapping the right title button. The presenter fetches each page
 * and calls back setLifeData, which swaps the adapter contents. Tapping an entry opens its details
 * screen.
 */
package com.ixvaza.traditionposxs.life.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.life.adapter.LifeListAdapter
import com.ixvaza.traditionposxs.life.presenter.LifePresenter
import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import com.ixvaza.traditionposxs.life.view.LifeListChildIView

import java.lang.ref.WeakReference

class LifeChildActivity : BaseActivity(), OnRecycleItemClickListener<LifeListChild>
    , LifeListChildIView {

    private var mAdapter: LifeListAdapter? = null
    private var mPresenter: LifePresenter? = null
    /**
     * Page index sent with each request. It starts at 0 for the first load and is reset to 0 when
     * a page comes back empty.
     */
    private var pageNo: Int = 0
    private var fineClass: String? = ""
    private var area: String? = null
    private var areas: String? = null

    override fun layoutID(): Int {
        return R.layout.activity_life_child
    }

    override fun initView() {
        this.fineClass = this.intent.getStringExtra("fineClass")
        this.area = this.intent.getStringExtra("area")
        this.areas = this.intent.getStringExtra("areas")

        setCenterTitle(this.fineClass)
        setLeftImageView(R.drawable.icon_nav_back)
        setRightTextView(this.resources.getString(R.string.text_replace_batch))

        mAdapter = LifeListAdapter(this)
        findViewById<RecyclerView>(R.id.id_activity_life_child_recler_view)?.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.id_activity_life_child_recler_view)?.adapter = mAdapter
    }

    /**
     * The presenter must exist before the first request is sent. The first load passes false as
     * the last flag, while later taps pass true. The presenter is registered as a lifecycle
     * observer only after this first request is issued.
     */
    override fun initData() {
        this.mPresenter = LifePresenter(this, WeakReference(this))
        this.mPresenter?.getLifeListData(pageNo, fineClass, this.area, this.areas, false)
        this.lifecycle.addObserver(this.mPresenter ?: throw NullPointerException())
    }

    override fun initListener() {
        // each tap on the right button loads the next batch
        this.setBtnRightListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                pageNo += 1
                this@LifeChildActivity.mPresenter?.getLifeListData(pageNo, fineClass, area, areas, true)
            }
        })
    }

    override fun setLifeData(datas: MutableList<LifeListChild>?) {
        // an empty batch restarts paging from the first page
        if (VerifyUtils.isNullOrEmpty(datas)) {
            pageNo = 0
            return
        }
        mAdapter?.replace(datas)
    }

    override fun onItemClick(view: View?, position: Int, data: LifeListChild?) {
        // LifeChildDetailsActivity reads lifeChild back with getSerializableExtra, so the entry
        // travels as a Serializable extra.
        val intent = Intent(this, LifeChildDetailsActivity::class.java)
        // operateType 0 opens the details in receive mode.
        intent.putExtra("lifeChild", data)
        intent.putExtra("operateType", 0)
        startActivity(intent)
    }
}
