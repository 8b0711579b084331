/*
 * Lists the user's cards fetched with debitCard(1) and decides whether cards can be added or
 * opened. onCardInfo receives each result: it stops the refresh animation, keeps nature, fills the
 * adapter and recomputes isAudit. isAudit then controls both the right-hand Add label and
 * onItemClick. The list is loaded in initData and on pull-to-refresh, and onDestroy calls
 * unObservable on the presenter after the base teardown.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.adapter.CardListAdapterNew
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.CardList
import com.ixvaza.traditionposxs.mine.view.CardInfoIView
import kotlinx.android.synthetic.main.activity_card_list_new.*

import java.io.Serializable
import java.lang.ref.WeakReference

/**我的卡片列表**/
class CardListActivityNew : BaseActivity(), CardInfoIView, OnRecycleItemClickListener<CardList> {

    private var mPresenter: UserPresenter? = null
    /**
     * Holds the nature value from the latest onCardInfo call.
     */
    private var nature: String? = null

    private var mAdapter: CardListAdapterNew? = null
    override fun initView() {
        setLeftImageView(R.drawable.icon_nav_back)
        setCenterTitle(R.string.text_my_card)
        mAdapter = CardListAdapterNew(this)
        id_activity_bank_card_recycler_view?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        id_activity_bank_card_recycler_view?.adapter = mAdapter
    }

    /**
     * Set to false when any loaded card has isdefault 2; while false, the Add label is cleared and
     * item taps do nothing.
     */
    private var isAudit = true
    override fun initListener() {
        // The right-hand title-bar control opens AddSettlementCardActivity; its text is set in
        // onCardInfo.
        setBtnRightListener((object : View.OnClickListener {
            override fun onClick(view: View?) {
                openActivity(AddSettlementCardActivity::class.java)
            }
        }))

        id_activity_bank_card_smart_refresh_layout?.setOnRefreshListener { mPresenter?.debitCard(1) }
    }

    override fun initData() {
        mPresenter = UserPresenter(this, WeakReference(this))
        mPresenter?.debitCard(1)
        lifecycle.addObserver(mPresenter!!)

    }


    override fun onRefresh() {
    }

    override fun onCardInfo(cardList: List<CardList>?, nature: String?) {
        id_activity_bank_card_smart_refresh_layout?.finishRefresh()
        this.nature = nature
        mAdapter?.replace(cardList)
        if (cardList != null) {
            // Example: cards with isdefault 1 and 2 make isAudit false, so the right text becomes
            // empty; a list holding only isdefault 1 cards leaves isAudit as it was.
            for (card in cardList) {
                if (card.isdefault == 2) {
                    isAudit = false
                }
            }
        }
        if (isAudit) {
            setRightTextView(resources.getString(R.string.text_add))
        } else {
            setRightTextView("")
        }
    }

    override fun onLoadError() {
        id_activity_bank_card_smart_refresh_layout?.finishRefresh()
    }


    override fun layoutID(): Int = R.layout.activity_card_list_new


    /**
     * SettlementActivity opens only when isAudit holds and the tapped card has isdefault 1; the
     * card goes in the "data" extra, and the Serializable cast throws ClassCastException if
     * CardList does not implement it.
     */
    override fun onItemClick(view: View?, position: Int, data: CardList?) {
        if (!isAudit) {
            return
        }
        if (data?.isdefault == 1) {
            val intent = Intent(this, SettlementActivity::class.java)
            intent.putExtra("data", data as Serializable)
            startActivity(intent)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unObservable()
    }
}
