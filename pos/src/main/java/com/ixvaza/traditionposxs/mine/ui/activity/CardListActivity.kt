/*
 * Shows the user's cards of one kind, chosen by the "type" intent extra: 1 means credit cards, and
 * any other value means bank cards. initView sets the title, the add-button label and the adapter.
 * initData creates the presenter and requests the list. Every result comes back through
 * onCardInfo, which swaps the adapter contents and stops the pull-to-refresh animation. The list
 * is requested again on each resume and on pull-to-refresh, so it reloads after returning from the
 * add-card screens.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.adapter.CardListAdapter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.CardList
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthCreditCardActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthTradeCardActivity
import com.ixvaza.traditionposxs.mine.view.CardInfoIView
import kotlinx.android.synthetic.main.activity_credit_card_list.*

import java.lang.ref.WeakReference

/**信用卡/银行卡列表**/
class CardListActivity : BaseActivity(), CardInfoIView, OnRecycleItemClickListener<CardList> {


    private var mPresenter: UserPresenter?=null
    /**
     * Card kind sent to the presenter and used to pick the title, label and add-card screen; it is
     * set once in initView from the intent.
     */
    private var type=0

    private var mAdapter :CardListAdapter?=null
    override fun initView() {
        // When the extra is absent the default 2 applies; only the value 1 selects credit cards,
        // so 0, 2 or any other number behaves as bank cards.
        this.type=intent.getIntExtra("type",2)
        setCenterTitle(if (type==1)R.string.text_auth_credit_card else R.string.text_bank_card_auth)
        if (type==1){
        add_card_list_add_tv?.text="添加信用卡"}else{
            add_card_list_add_tv?.text="添加银行卡"}
        setLeftImageView(R.drawable.icon_nav_back)
        mAdapter= CardListAdapter(this)
        id_activity_bank_card_recycler_view?.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
         id_activity_bank_card_recycler_view?.adapter=mAdapter

    }

    override fun initListener() {

        // Credit cards open AuthCreditCardActivity with isSendCode set to false; every other type
        // opens AuthTradeCardActivity through the base helper, with no extras.
        add_card_list_ll?.setOnClickListener {
            if (type==1){
                val intent=Intent(this@CardListActivity,AuthCreditCardActivity::class.java)
                intent.putExtra("isSendCode",false)
                startActivity(intent)
            }else{
                openActivity(AuthTradeCardActivity::class.java)
            }
        }
        id_activity_bank_card_smart_refresh_layout?.setOnRefreshListener { mPresenter?.getCardList(type)
        }
    }

    override fun initData() {
        mPresenter = UserPresenter(this,WeakReference(this))
        mPresenter?.getCardList(type)
        // The !! cannot fail here because mPresenter was assigned two lines above; the presenter
        // is registered as a lifecycle observer only after the first request has been issued.
        lifecycle.addObserver(mPresenter!!)

    }
    override fun onResume() {
        super.onResume()
        // Reloads on each return to the foreground, so changes made in the auth screens show up in
        // the list.
        mPresenter?.getCardList(type)
    }

    /**
     * The list, even null, goes straight to the adapter and nature is not used here; finishRefresh
     * is called here and in onLoadError, so the refresh indicator stops whichever way the request
     * ends.
     */
    override fun onCardInfo(cardList: List<CardList>?, nature: String?) {
        mAdapter?.replace(cardList)
        id_activity_bank_card_smart_refresh_layout?.finishRefresh()

}

    override fun onLoadError() {
        id_activity_bank_card_smart_refresh_layout?.finishRefresh()
    }


    override fun layoutID(): Int = R.layout.activity_credit_card_list


    override fun onItemClick(view: View?, position: Int, data: CardList?) {

    }

    override fun onRefresh() {

    }

}
