/*
 * Shows one kind of bank card list, chosen by the "type" argument set in newInstance, and reloads
 * it on pull-to-refresh. init configures the RecyclerView and the add button's label. data creates
 * the UserPresenter and requests cards for the type, and results come back through onCardInfo or
 * onLoadError, both of which stop the refresh animation. Type 1 adds settlement cards through
 * AddSettlementCardActivity, while other types go to AuthCreditCardActivity.
 */
package com.ixvaza.traditionposxs.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.adapter.SettlementCardAdapter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.CardList
import com.ixvaza.traditionposxs.mine.ui.activity.AddSettlementCardActivity
import com.ixvaza.traditionposxs.mine.ui.activity.SettlementActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthCreditCardActivity
import com.ixvaza.traditionposxs.mine.view.CardInfoIView
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * 银行卡列表
 */
class CardListFragment : BaseFragment(), CardInfoIView, OnRecycleItemClickListener<CardList> {
    /**
     * Built with this fragment as its item click listener, so taps reach onItemClick.
     */
    private var mAdapter: SettlementCardAdapter? = null
    /**
     * Read in init; Bundle.getInt yields 0 for a missing key, and the value is null only when
     * there are no arguments. A null value shows the settlement label, yet its add button opens
     * AuthCreditCardActivity.
     */
    private var type: Int? = null
    private var mPresenter: UserPresenter? = null
    private var isAudit = true
    /**
     * Holds the value that comes with the latest card list in onCardInfo.
     */
    private var nature: String? = null

    override fun layoutID(): Int {
        return R.layout.fragment_settlement_card_list
    }

    companion object {
        /**
         * The only way the type reaches the fragment, through the "type" entry in its arguments.
         */
        fun newInstance(type: Int): CardListFragment {
            val fragment = CardListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init(view: View) {
        type = arguments?.getInt("type")
        mAdapter = SettlementCardAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.id_activity_bank_card_recycler_view)?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.id_activity_bank_card_recycler_view)?.adapter = mAdapter
        if (type == 2){
            requireView().findViewById<TextView>(R.id.id_fragment_mpos_rate_mould_add_button)?.setText(R.string.text_add_creditcard)
        } else {
            requireView().findViewById<TextView>(R.id.id_fragment_mpos_rate_mould_add_button)?.setText(R.string.text_add_settlement_bank_card)
        }
        initListener()
    }

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.id_fragment_settlement_card_add)?.setOnClickListener {
            // Only type 1 opens the settlement card screen; every other value opens the credit
            // card authorization screen with isSendCode false.
            if (type == 1){
                openActivity(AddSettlementCardActivity::class.java)
            } else {
                val intent = Intent(this.mActivity, AuthCreditCardActivity::class.java)
                intent.putExtra("isSendCode", false)
                startActivity(intent)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.id_activity_bank_card_smart_refresh_layout)?.setOnRefreshListener { onRefresh() }

    }

    /**
     * The first request is sent before the presenter is added as a lifecycle observer.
     */
    override fun data() {
        mPresenter = UserPresenter(this, WeakReference(this))
        mPresenter!!.debitCard(type)
        lifecycle.addObserver(mPresenter!!)
    }

    /*
         银行卡信息
        */
    override fun onCardInfo(list: List<CardList>?, nature: String?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.id_activity_bank_card_smart_refresh_layout)?.finishRefresh()
        this.nature = nature
        // Each card is stamped with this fragment's type before the adapter gets it; a null list
        // skips this and is passed to replace unchanged.
        list?.forEach {
            it.cardType = type
        }
        mAdapter?.replace(list)
    }

    override fun onLoadError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.id_activity_bank_card_smart_refresh_layout)?.finishRefresh()
    }

    /**
     * Requests the same type again; the answer ends the refresh through onCardInfo or onLoadError.
     */
    override fun onRefresh() {
        mPresenter?.debitCard(type)
    }

    override fun onItemClick(view: View?, i: Int, data: CardList?) {
        // Only the default card (isdefault 1) in a type 1 list opens SettlementActivity, with the
        // CardList passed as the Serializable extra "data"; other taps do nothing.
        if (data?.isdefault == 1 && type == 1){
            val intent = Intent(mActivity, SettlementActivity::class.java)
            intent.putExtra("data", data as Serializable)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's subscriptions after the base teardown.
        mPresenter?.unObservable()
    }


}
