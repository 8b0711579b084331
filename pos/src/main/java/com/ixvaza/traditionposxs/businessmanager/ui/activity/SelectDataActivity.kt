/*
 * Lets the user pick a bank sub-branch from a searchable, pull-to-refresh list and returns the
 * chosen entry to the caller. Province, city and bank name from the launching intent, plus the
 * search text in name, go to AuthPresenter.getBankInfo on start, on pull-to-refresh and on each
 * text change. The presenter holds this screen only through a WeakReference and answers through
 * onBankInfoSuccess, which fills SelectDataAdapter.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.adapter.SelectDataAdapter
import com.ixvaza.traditionposxs.businessmanager.view.CardBanksBranchIView
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult

import java.lang.ref.WeakReference

class SelectDataActivity: BaseActivity(),OnRecycleItemClickListener<BankInfoBean>,CardBanksBranchIView{
    /**
     * Only refresh results are handled: the spinner stops and the whole list is replaced. A result
     * with isRefresh false is ignored.
     */
    override fun onBankInfoSuccess(result: BankInfoListResult?, isRefresh: Boolean) {
        if(isRefresh){
            findViewById<SmartRefreshLayout>(R.id.id_activity_select_data_refresh_layout)?.finishRefresh()
            mAdapter?.replace(result?.getDataList)
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_select_data
    }

    override fun initView() {
        // These three filters are read once and sent unchanged with every query; a missing extra
        // leaves the field null.
        province = getIntent().getStringExtra("province")
        city = getIntent().getStringExtra("city")
        bankName = getIntent().getStringExtra("bankName")

        setCenterTitle(R.string.text_please_input_bank_sub_branch)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initData() {
        this.mAuthPresenter = AuthPresenter(this, WeakReference<CardBanksBranchIView>(this))
        this.mAdapter = SelectDataAdapter(this)
        findViewById<RecyclerView>(R.id.id_activity_select_data_recycler_view)?.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.id_activity_select_data_recycler_view)?.adapter = mAdapter
        // Loads page 0 with name still null, so the first query has no search text. It relies on
        // initView having already filled the filters.
        mAuthPresenter?.getBankInfo(province,city,bankName,name, pageNo.toString(), true)
    }

    override fun initListener() {
       findViewById<SmartRefreshLayout>(R.id.id_activity_select_data_refresh_layout)?.setOnRefreshListener(object: OnRefreshListener{
           override fun onRefresh(it: RefreshLayout) {
               // Pull-to-refresh restarts at page 0 but keeps the current search text.
               pageNo = 0
               mAuthPresenter?.getBankInfo(province,city,bankName,name, pageNo.toString(), true)
           }

       })

        findViewById<EditText>(R.id.id_activity_agent_search_key_content)?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends a fresh page-0 query; typing "abc" sends name "abc" and
                // page "0".
                name = s.toString()
                pageNo = 0
                mAuthPresenter?.getBankInfo(province,city,bankName,name, 0.toString(), true)
            }
        })
    }

    override fun onItemClick(view: View?, position: Int, data: BankInfoBean?) {
        // Returns the tapped bean to the caller under the "data" key.
        setResult(Activity.RESULT_OK, Intent().putExtra("data",data ))
        finish()
    }

    /**
     * Sent to the presenter as a decimal string, so 0 becomes "0"; every call in this class asks
     * for a refresh.
     */
    private var pageNo: Int = 0
    var province: String? = null
    var city: String? = null
    var bankName: String? = null
    var name: String? = null

    var mAuthPresenter: AuthPresenter? = null
    var mAdapter: SelectDataAdapter? = null

}
