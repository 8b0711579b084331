/*
 * Lets the user drill down through MCC categories and return one chosen entry to the screen that
 * started it. Each level is a new instance of this activity, opened with a belongNum. The
 * presenter loads the entries for that belongNum, optionally filtered by the search text, and
 * hands them to onMccTypeData. Choosing an entry that has an mcc ends the chain: the result is set
 * and this level finishes. Each parent level in turn forwards the same Intent through
 * onActivityResult and finishes too.
 */
package com.ixvaza.traditionposxs.life.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.life.adapter.LifeMccListAdapter
import com.ixvaza.traditionposxs.life.presenter.LifePresenter
import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList
import com.ixvaza.traditionposxs.life.view.MerchantMccTypeIView

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern

class LifeMccListActivity : BaseActivity(), OnRecycleItemClickListener<LifeMccDetailBean>,
        MerchantMccTypeIView {
    override fun layoutID(): Int {
        return R.layout.activity_life_mcc_list
    }

    var mPresenter: LifePresenter? = null
    var mAdapter: LifeMccListAdapter? = null
    /**
     * Parent key for this level, taken from the Intent. It is null when the caller supplied none.
     */
    var belongNum: String? = null

    /**
     * Request code used when opening a child level, matched in onActivityResult to recognise that
     * level's answer.
     */
    var GET_MCC_CODE = 0x01

    override fun initView() {
        setCenterTitle(R.string.text_mcc)
        setLeftImageView(R.drawable.icon_nav_back)

        this.belongNum = this.intent.getStringExtra("belongNum")
        mAdapter = LifeMccListAdapter(this)
        findViewById<RecyclerView>(R.id.id_activity_mcc_list_recycler_view)?.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.id_activity_mcc_list_recycler_view)?.adapter = mAdapter
    }

    override fun initListener() {
        // Returning true consumes every editor action, but only the search action triggers a
        // query.
        findViewById<EditText>(R.id.id_activity_search_key_content)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@LifeMccListActivity.mPresenter?.getLifeMccType(belongNum, findViewById<EditText>(R.id.id_activity_search_key_content)?.text.toString())
                }
                return true
            }
        })
        findViewById<TextView>(R.id.id_activity_search_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@LifeMccListActivity.mPresenter?.getLifeMccType(belongNum, findViewById<EditText>(R.id.id_activity_search_key_content)?.text.toString())
            }
        })
        // Pull-to-refresh reloads with whatever search text is currently typed, so a refresh keeps
        // the filter.
        findViewById<SmartRefreshLayout>(R.id.id_activity_mcc_list_smart_refresh_layout)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                this@LifeMccListActivity.mPresenter?.getLifeMccType(belongNum, findViewById<EditText>(R.id.id_activity_search_key_content)?.text.toString())
            }
        })
    }

    override fun initData() {
        //presenter
        this.mPresenter = LifePresenter(this, WeakReference(this))
        // The first load sends no search text. Later loads come from search or refresh.
        this.mPresenter?.getLifeMccType(belongNum, null)
        this.lifecycle.addObserver(this.mPresenter ?: throw NullPointerException())
    }

    override fun onItemClick(view: View?, position: Int, data: LifeMccDetailBean?) {
        // entries without an MCC code open the next level of the list
        if (data?.mcc == null) {
            // The child level receives this entry's belongNum, and its answer comes back through
            // onActivityResult.
            var intent = Intent(this, LifeMccListActivity::class.java)
            intent.putExtra("belongNum", data?.belongNum ?: null)
            startActivityForResult(intent, GET_MCC_CODE)
        } else {
            // Returns the chosen bean under mccData as a Serializable extra, with RESULT_OK.
            setResult(Activity.RESULT_OK, Intent().putExtra("mccData", data as Serializable))
            this.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves this level open so the user can pick again. Example: with
        // levels one, two and three open, a pick at level three sets the result there. Level two
        // forwards it and finishes, then level one forwards it to its own caller and finishes.
        if (requestCode == GET_MCC_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            this.finish()
        }
    }

    private fun find(name: String, list: MutableList<LifeMccList>): MutableList<LifeMccList> {
        var newList = mutableListOf<LifeMccList>()

        var pattern: Pattern
        var matcher: Matcher

        pattern = Pattern.compile(name, Pattern.CASE_INSENSITIVE)
        for (i in 0..(list.size - 1)) {
            matcher = pattern.matcher(list[i].mccName)
            if (matcher.find())
                newList.add(list[i])
        }

        return newList
    }

    override fun onMccTypeData(list: MutableList<LifeMccDetailBean>?) {
        // The refresh indicator is stopped on every delivery, so a pull-to-refresh ends once data
        // arrives. The list is replaced rather than appended.
        findViewById<SmartRefreshLayout>(R.id.id_activity_mcc_list_smart_refresh_layout)?.finishRefresh()
        mAdapter?.replace(list)
    }
}
