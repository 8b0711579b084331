/*
 * Shows one settlement card passed in the launching intent and lets the user make it the default
 * card or unbind it. initView reads a CardList from the "data" extra and fills in the bank name,
 * masked number, bank icon, card background and default badge. initData creates the UserPresenter.
 * The two buttons send the card id to that presenter. On success either action posts
 * "operator_card_success" with 1 on RxBus, shows a toast and closes the screen.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.RxBus
import com.ixvaza.traditionposxs.component.util.StringUtils
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.CardList
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_settlement.*

class SettlementActivity : BaseActivity() {
    // Created in initData; the click handlers call it with ?. so a click while it is still null
    // does nothing.
    var mPresenter: UserPresenter? = null
    // Set once from the intent in initView; both button handlers read its id when clicked.
    var cardList: CardList? = null
    override fun layoutID(): Int {
        return R.layout.activity_settlement
    }

    override fun initView() {
        setCenterTitle(R.string.card_manager_text)
        setLeftImageView(R.drawable.icon_nav_back)
        // Precondition: the launcher must put a CardList under "data"; a missing extra throws here
        // because the cast is to a non-null type.
        cardList = intent.getSerializableExtra("data") as CardList
        id_item_settlement_card_bank_name?.text = cardList?.bankName
        // Passes the range 0 to the full length of cardNum to StringUtils.encryptCardNumSp; the !!
        // throws if cardNum is null.
        id_item_settlement_card_num?.text = StringUtils.encryptCardNumSp(
            cardList?.cardNum,
            0,
            cardList?.cardNum!!.length
        )
        if (id_activity_card_bank_bg != null) {
            Glide.with(AppContext.get())
                .load(cardList?.bankIcon)
                .into(id_activity_card_bank_bg)
        }

        if (id_img_item_settlement_card != null) {
            // Falls back to the bundled icon_bankcard_bg drawable when itemBg is null or empty, so
            // Glide always gets a source.
            Glide.with(AppContext.get())
                .load(if (TextUtils.isEmpty(cardList?.itemBg))
                    R.drawable.icon_bankcard_bg else cardList?.itemBg)
                .into(id_img_item_settlement_card)
        }

        // The badge shows only when isdefault equals 0; null or any other value hides it.
        if (id_item_settlement_card_default != null) {
            id_item_settlement_card_default?.visibility =
                if ((cardList?.isdefault!= null && cardList?.isdefault == 0))  View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        if (id_activity_replace_settlement_card_button_default != null) {
            id_activity_replace_settlement_card_button_default?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Only the finish callback is handled, so the broadcast, toast and finish
                    // happen only when the presenter reports completion.
                    mPresenter?.updateSettlementaCard(cardList?.id,object : LoadListener {
                        override fun onLoadFinish(`object`: Any?) {
                            RxBus.get().post("operator_card_success",1)
                            ToastUtils.longToast(
                                AppContext.get(),
                                R.string.text_replace_card_success)
                            finish()
                        }
                    })
                }
            })
        }
        id_activity_replace_settlement_card_button_delete.setOnClickListener(object :NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Unbinding follows the same success path as setting the default, differing only
                // in the presenter call and the toast text.
                mPresenter?.deleteSettlementaCard(cardList?.id,object : LoadListener {
                    override fun onLoadFinish(`object`: Any?) {
                        RxBus.get().post("operator_card_success",1)
                        ToastUtils.longToast(AppContext.get(),R.string.text_unbind_card_success)
                        finish()
                    }
                })
            }

        })

    }

    override fun initData() {
        // addObserver only accepts a LifecycleObserver, so UserPresenter follows this activity's
        // lifecycle from here on.
        mPresenter= UserPresenter(this)
        lifecycle.addObserver(mPresenter!!)

    }
}
