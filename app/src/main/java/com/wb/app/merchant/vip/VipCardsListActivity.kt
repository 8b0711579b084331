/*
 * Shows a merchant's discount packages as a banner of cards above a selectable card list, and lets
 * the merchant buy one through a payment-way dialog. getVipCards loads the purchasable cards,
 * fills the list and builds cacheVipCardsData. haveVipCards then decides whether the banner shows
 * held cards, unpaid orders or the cached entry for the checked card, and switches between three
 * layout states. buyVipCard and continueBuyVip open a pay URL, after which queryVipOrder polls the
 * order status on the main thread every four seconds until a final status arrives. isDefaultData,
 * cacheVipCardsData, queryOrderId and isFirstRun are shared by these callbacks.
 */
package com.wb.app.merchant.vip

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityVipCardsListBinding
import com.wb.app.merchant.vip.view.VipCardSelectWidget
import com.wb.base.BaseQMUIActivity
import com.wb.base.H5WebActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.TbsWebViewActivity
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.AlipayUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class VipCardsListActivity : BaseQMUIActivity<ActivityVipCardsListBinding>() {

    /**
     * Set to true by haveVipCards when the banner shows held cards or unpaid orders, and set back
     * to false at the start of each successful refresh; the card click listener reads it to choose
     * between scrolling the banner and replacing its content.
     */
    var isDefaultData = false
    /**
     * Banner entries built by getVipCards: the response tab list followed by one entry per
     * purchasable card, so a tab of 1 and a list of 3 give 4 entries. It is indexed by the checked
     * card position in both the click listener and haveVipCards.
     */
    var cacheVipCardsData: ArrayList<RevData.VipCardsListRespBean.BannerCardBean>? = null
    /**
     * One adapter serves all three banner modes; each item's itemType selects both the layout in
     * onCreateHolder and the binding branch in onBindView.
     */
    private val bannerAdapter = object : BannerAdapter<RevData.VipCardsListRespBean.BannerCardBean, BaseViewHolder>(ArrayList()) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            val view: View = when (viewType) {
                1 -> {
                    //已办理优惠包列表
                    layoutInflater.inflate(R.layout.rc_vip_banner_item2_layout, null)
                }
                2 -> {
                    //已购买优惠包，但未支付
                    layoutInflater.inflate(R.layout.rc_vip_banner_item3_layout, null)
                }
                else -> {
                    layoutInflater.inflate(R.layout.rc_vip_banner_item1_layout, null)
                }
            }
            // Both -1 values are MATCH_PARENT, so each page fills the banner's viewport instead of
            // wrapping the inflated content.
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return BaseViewHolder(view)
        }

        override fun onBindView(holder: BaseViewHolder?, data: RevData.VipCardsListRespBean.BannerCardBean?, position: Int, size: Int) {
            // Only the data fields of the matching branch are bound, so each layout is paired with
            // a different branch and its view ids must exist in that layout.
            when (data?.itemType) {
                0 -> {
                    holder?.apply {
                        setText(R.id.cardLabelTv, data?.vipName)
                        setText(R.id.rateTipsTv, "费率低至   ${data?.rate}")
                        setText(R.id.label2, data?.description)

                        // Opens the rights detail for this card's own vipLevel, unlike the
                        // page-level detail link in onCreate, which always passes "1".
                        getView<View>(R.id.detailLayout).setOnClickListener {
                            ARouter.getInstance()
                                .build("/merchant/VipRightsDetailActivity")
                                .withString("vipLevel", data?.vipLevel)
                                .navigation(this@VipCardsListActivity)
                        }
                    }
                }
                2 -> {
                    holder?.apply {
                        setText(R.id.cardTypeTv, data?.vipName)
                        // An unpaid order is resumed according to orderPayType: "1" can only be
                        // paid at the POS terminal, "2" resumes directly, and any other value lets
                        // the merchant pick a payment way first.
                        getView<View>(R.id.toPayBtn).setOnClickListener {
                            if (data?.orderPayType == "1") {
                                toast("请前往pos机上完成订单支付")
                                return@setOnClickListener
                            }
                            if (data?.orderPayType == "2") {
                                continueBuyVip(ReqData.ContinueBuyVipBean(data?.orderId, "2"))
                                return@setOnClickListener
                            }

                            // The dialog shows the order amount, or an empty string when orderAmt
                            // is null.
                            dialogHelper?.createPayOrderWayDialog(this@VipCardsListActivity,"优惠包支付订单",data?.orderAmt?:""
                                    ,object : PayWayDialogListener{
                                        override fun onPayWayClick(position: Int, itemBean: RecyclerViewItem.MerFilterTradeItem?) {
                                            // A negative position means no payment way was picked,
                                            // so nothing is sent.
                                            if (position < 0) {
                                                toast("请选择支付方式")
                                                return
                                            }

                                            if (itemBean?.tradeType == "1") {
                                                toast("请前往pos机上完成订单支付")
                                                return
                                            }

                                            // Only tradeType "2" resumes the order here; tradeType
                                            // values other than "1" and "2" close the flow without
                                            // a request or a toast.
                                            if (itemBean?.tradeType == "2") {
                                                continueBuyVip(ReqData.ContinueBuyVipBean(data?.orderId,itemBean?.tradeType?:"2"))
                                            }
                                        }
                                    })?.show()
                        }
                    }
                }
                else -> {
                    holder?.apply {
                        // Held cards share one refundAmtTv value, because haveVipCards copies the
                        // response-wide total_discount into every held card.
                        setText(R.id.rateTv, data?.rate)
                        setText(R.id.refundAmtTv, data?.total_discount)
                        setText(R.id.expTimeTv, "有效期至  " + data?.cardEndTime)
                        // The button opens the same screen for every held card and carries no card
                        // data.
                        getView<View>(R.id.lookBtn).setOnClickListener {
                            ARouter.getInstance()
                                .build("/merchant/MyDevMobileDataActivity")
                                .navigation(this@VipCardsListActivity)
                        }
                    }
                }
            }

        }

        override fun getItemViewType(position: Int): Int {
            // itemType picks the layout: 1 means held cards, 2 means unpaid orders, and anything
            // else uses the item1 layout. In onBindView, type 1 is bound by the else branch.
            // The looping banner adds a page at each end, so the position is mapped to the data.
            return mDatas[getRealPosition(position)].itemType
        }
    }

    override fun getViewBind(): ActivityVipCardsListBinding {
        return ActivityVipCardsListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order-list icon in the title bar stays visible in every layout state.
        viewBinding.titleBar.titleTv.text = "优惠包"
        viewBinding.titleBar.rightIconIv.setImageResource(R.mipmap.ic_vip_order)
        viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
            ARouter.getInstance()
                .build("/merchant/VipOrderListActivity")
                .navigation(this)
        }
        // The submit area stays hidden until a list or held-card response calls one of the
        // show*View methods.
        viewBinding.submitBtnLayout.visibility = View.GONE
        setLinkProtocol()
        initBanner()

        viewBinding.vipRightsDetailLayout.setOnClickListener {
            ARouter.getInstance().build("/merchant/VipRightsDetailActivity")
                    .withString("vipLevel", "1")
                    .navigation(this)
        }

        // A purchase needs a checked card and the agreement checkbox, checked in that order, and
        // then a payment way from the dialog.
        viewBinding.submitBtn.setOnClickListener {
            val selectCard = viewBinding.vipCards.getCheckedVipCard()
            if (selectCard == null) {
                toast("请选择优惠包");return@setOnClickListener
            }

            if (!viewBinding.serviceCheckBoxView.isChecked) {
                toast("请先阅读并同意优惠包协议");return@setOnClickListener
            }

            dialogHelper?.createPayOrderWayDialog(this,"优惠包支付订单",selectCard.price?:""
                    ,object : PayWayDialogListener{
                        override fun onPayWayClick(position: Int, itemBean: RecyclerViewItem.MerFilterTradeItem?) {
                            if (position < 0) {
                                toast("请选择支付方式")
                                return
                            }

                            // The card id falls back to an empty string, and the trade type falls
                            // back to "1" when the dialog passes a null item.
                            buyVipCard(
                                ReqData.BuyVipBean(
                                    selectCard.id ?: "",
                                    itemBean?.tradeType ?: "1"
                                )
                            )
                        }
                    })?.show()
        }
        // While the banner shows held cards or unpaid orders, or there is no cache yet, tapping a
        // card only moves the banner to that index when the index is within its item count.
        // Otherwise the banner is replaced by the single cached entry at the tapped index.
        viewBinding.vipCards.mOnClickItemListener = object : VipCardSelectWidget.OnClickItemListener {
            override fun onClickItem(position: Int, item: RevData.VipCardsListRespBean.VipCardBean?) {
                if (isDefaultData || cacheVipCardsData == null || cacheVipCardsData!!.isEmpty()) {
                    val dataRange = 0 until viewBinding.banner.itemCount
                    if (position in dataRange) {
                        viewBinding.banner.currentItem = position
                    }
                    return
                }
                viewBinding.banner.run {
                    bannerAdapter.setDatas(arrayListOf(cacheVipCardsData!![position]))
                }
            }
        }
        // This runs after the banner and listeners are set up, because its callbacks fill both.
        getVipCards()
    }

    /**
     * A refresh event only reloads held cards and unpaid orders; it does not reload the
     * purchasable list or cacheVipCardsData.
     */
    fun onEventMainThread(event: EventData.RefreshVipCardEvent) {
        haveVipCards()
    }

    private fun initBanner() {
        // Registers the banner with this activity's lifecycle so the banner follows the activity's
        // start, stop and destroy events.
        viewBinding.banner.addBannerLifecycleObserver(this)
        viewBinding.banner.setOnBannerListener { _, _ -> }
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                bannerAdapter.getData(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The adapter is attached once here; later refreshes only call setDatas on it.
        viewBinding.banner.setAdapter(bannerAdapter)
    }

    /**
     * Fills the rights summary from one banner entry; haveVipCards always passes the first held
     * card or the first unpaid order.
     */
    private fun setVipRightsData(data: RevData.VipCardsListRespBean.BannerCardBean?) {
        viewBinding.cardRateTv.text = data?.rate
        viewBinding.remainEndTimeTv.text = data?.intervalNameLabel
    }

    private fun getVipCards() {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqData.VipCardsListBean(), object : WebDataObserver<RevData.VipCardsListRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.VipCardsListRespBean?>?) {
                        // The default layout is shown before the data arrives in the list, so the
                        // submit area appears together with the cards.
                        showDefaultCardsView()
                        // filterIndexed keeps only index 0, so only the first card is pre-checked;
                        // an empty list checks nothing.
                        result?.data?.list?.let { it ->
                            it.filterIndexed { index, vipCardBean -> index == 0 }.forEach { item -> item.isCheck = true }
                        }

                        viewBinding.vipCards.setData(result?.data?.list?: ArrayList())
                        // The cache starts as the response tab list itself rather than a copy, so
                        // the card entries below are added to that same list.
                        cacheVipCardsData = result?.data?.tab?: ArrayList()

                        result?.data?.list?.forEach { it ->
                            cacheVipCardsData?.add(RevData.VipCardsListRespBean.BannerCardBean(
                                    vipName = it.name,
                                    intervalName = it.interval,
                                    rate = it.rate,
                                    amount = it.price ,
                                    description = it.description ,
                                    id = it.id
                            ))
                        }

                        // Only the first cached entry goes to the banner, so with tab entries
                        // present the banner starts on tab[0], not on the first card.
                        cacheVipCardsData?.run {
                            if (this.isNotEmpty()) {
                                bannerAdapter.setDatas(arrayListOf(this[0]))
                            }
                        }
                    }

                    // haveVipCards starts from onComplete, so the held-card and unpaid-order state
                    // can replace the banner set in onSuccess and can read the cache built there.
                    override fun onComplete() {
                        haveVipCards()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        toast(e?.errorMessage ?: "获取优惠包信息失败")
                    }
                })
    }

    /**
     * Creates a new order for the chosen card. Polling starts only when a pay URL exists and
     * AlipayUtil reports the payment app as installed; every success path then refreshes the held
     * cards.
     */
    fun buyVipCard(buyBean: ReqData.BuyVipBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),buyBean, object : WebDataObserver<RevData.BuyVipRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.BuyVipRespBean?>?) {
                        dismissLoading()
                        // An empty pay_url still counts as a created order, so the merchant is
                        // told to pay it later and no polling starts.
                        if (TextUtils.isEmpty(result?.data?.pay_url)) {
                            toast("订单已生成，请尽快完成支付")
                        } else if (!AlipayUtil.checkAliPayInstalled(this@VipCardsListActivity)) {
                            toast("检测到未安装支付宝应用，请您先安装")
                        } else {
                            H5WebActivity.startH5WebActivity(this@VipCardsListActivity, "支付宝支付", result?.data?.pay_url?:"",result?.data?.orderId?:"")
                            queryOrderId = result?.data?.orderId ?: ""
                            // Only one polling chain runs at a time. Later orders just replace
                            // queryOrderId, which a still-pending poll picks up on its next run;
                            // once a poll ends on a final status, the next launch starts a new one.
                            if (isFirstRun) {
                                isFirstRun = false
                                runnable.run()
                            }
                        }

                        haveVipCards()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "购买优惠包失败")
                    }
                })
    }

    /**
     * Resumes an unpaid order. It needs both an orderId and a pay_url; a missing one of either
     * gives the same incomplete-order toast, and the held-card refresh still runs.
     */
    fun continueBuyVip(buyBean: ReqData.ContinueBuyVipBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),buyBean, object : WebDataObserver<RevData.BuyVipRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.BuyVipRespBean?>?) {
                        dismissLoading()
                        if (result?.data?.orderId.isNullOrEmpty()) {
                            toast("订单信息不全，请稍后重试")
                        } else if (!result?.data?.pay_url.isNullOrEmpty()) {

                            if (!AlipayUtil.checkAliPayInstalled(this@VipCardsListActivity)) {
                                toast("检测到未安装支付宝应用，请您先安装")
                            } else {
                                H5WebActivity.startH5WebActivity(this@VipCardsListActivity, "支付宝支付", result?.data?.pay_url?:"",result?.data?.orderId?:"")
                                queryOrderId = result?.data?.orderId ?: ""
                                // Follows the same single-chain rule as buyVipCard, sharing
                                // isFirstRun and queryOrderId with it.
                                if (isFirstRun) {
                                    isFirstRun = false
                                    runnable.run()
                                }
                            }
                        } else {
                            toast("订单信息不全，请稍后重试")
                        }

                        haveVipCards()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "购买优惠包失败")
                    }
        })

    }

    /**
     * The order that the next poll queries; buyVipCard and continueBuyVip overwrite it on each
     * launched payment.
     */
    private var queryOrderId: String? = ""
    /**
     * The id is read when the runnable runs, not when it is posted, so a delayed poll queries the
     * latest order.
     */
    val runnable : Runnable = Runnable {
        queryVipOrder(queryOrderId ?: "")
    }
    /**
     * True when no polling chain is active; it is set to false when a chain starts and back to
     * true by any status other than "0".
     */
    private var isFirstRun: Boolean = true
    /**
     * Polls are posted on the main looper, so their callbacks run on the UI thread together with
     * the other state changes here.
     */
    private val pollHandler = Handler(Looper.getMainLooper())

    /**
     * 查询优惠包订单
     */
    private fun queryVipOrder(orderId: String) {
        // Status "0" means pending and schedules the next run. "1" reports success and refreshes
        // the held cards. "2", "3" and "4" report failure. Any other value, including null, ends
        // the chain silently. For example, "0", "0", "1" gives three requests, each about 4 s
        // after the previous response.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqData.QueryVipOrderBean(orderId), object : WebDataObserver<RecyclerViewItem.VipOrderItem>() {
                    override fun onSuccess(result: ResponseBean<RecyclerViewItem.VipOrderItem?>?) {
                        val orderStatus = result?.data?.orderStatus
                        // The flag is cleared before the branch so that even unknown statuses free
                        // the next payment to start a new chain.
                        if (orderStatus != "0") isFirstRun = true
                        when (orderStatus) {
                            "0" -> {
                                // Without this check a pending order would keep reposting after
                                // the activity is destroyed.
                                if (isDestroyed) return
                                val handler = pollHandler
                                //每四秒查询一次
                                handler.postDelayed(runnable, 4000L)
                            }
                            "1" -> {
                                toast("支付成功")
                                haveVipCards()
                            }
                            "2" -> {
                                toast("支付失败")
                            }
                            "3" -> {
                                toast("支付失败")
                            }
                            "4" -> {
                                toast("支付失败")
                            }
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        // A failed request keeps the chain alive and isFirstRun stays false, so
                        // network errors are retried every four seconds until a final status or
                        // destruction.
                        if (isDestroyed) return
                        val handler = pollHandler
                        //每四秒查询一次
                        handler.postDelayed(runnable, 4000L)
                    }
                })
    }

    override fun onDestroy() {
        val handler = pollHandler
        // 关闭时停止延时处理
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * The three show*View methods set the same five views. Default shows the card list and submit
     * area, held-cards adds the rights detail link, and order view shows only the rights and
     * unlock areas.
     */
    private fun showDefaultCardsView() {
        viewBinding.vipRightsLayout.visibility = View.GONE
        viewBinding.vipUnlockLayout.visibility = View.GONE
        viewBinding.vipCards.visibility = View.VISIBLE
        viewBinding.submitBtnLayout.visibility = View.VISIBLE
        viewBinding.vipRightsDetailLayout.visibility = View.GONE
    }

    private fun showHaveVipCardsView() {
        viewBinding.vipRightsLayout.visibility = View.GONE
        viewBinding.vipUnlockLayout.visibility = View.GONE
        viewBinding.vipCards.visibility = View.VISIBLE
        viewBinding.submitBtnLayout.visibility = View.VISIBLE
        viewBinding.vipRightsDetailLayout.visibility = View.VISIBLE
    }

    private fun showVipCardsOrderView() {
        viewBinding.vipRightsLayout.visibility = View.VISIBLE
        viewBinding.vipUnlockLayout.visibility = View.VISIBLE
        viewBinding.vipCards.visibility = View.GONE
        viewBinding.submitBtnLayout.visibility = View.GONE
        viewBinding.vipRightsDetailLayout.visibility = View.GONE
    }

    /**
     * 查询商户已办理的优惠包列表
     */
    private fun haveVipCards() {
        // Each success and failure path dismisses this dialog; the buy flows and the pay-success
        // poll call this while their own dialogs are already closed.
        showLoadingDialog()
        // Like the other requests, this one is bound to ActivityEvent.DESTROY, so its
        // callbacks do not run after the activity is gone.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqData.HaveVipCardsBean(), object : WebDataObserver<RevData.HaveVipCardsListRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.HaveVipCardsListRespBean?>?) {
                        dismissLoading()
                        // Starting from the default layout with isDefaultData false means that a
                        // response with no cards and no orders falls through to the cached-card
                        // branch below.
                        showDefaultCardsView()
                        isDefaultData = false
                        val haveVipCardsData = result?.data?.card?: ArrayList()
                        val orderUndoData = result?.data?.unpaid_order ?: ArrayList()

                        if (haveVipCardsData.isNotEmpty()) {
                            haveVipCardsData.forEach {
                                it.itemType = 1
                                // Every held card gets the same response-wide total_discount.
                                it.refunded = result?.data?.total_discount
                            }
                            // isDefaultData is reset on each refresh. While held cards or unpaid
                            // orders are shown, tapping a card only scrolls the banner.
                            isDefaultData = true
                            bannerAdapter.setDatas(haveVipCardsData)
                            fixBugBannerGalleryEffect(haveVipCardsData)
                            setVipRightsData(haveVipCardsData[0])

                            showHaveVipCardsView()
                        }

                        // Unpaid orders are shown only when no card is held; if both lists are
                        // non-empty, the held cards win.
                        if (haveVipCardsData.isEmpty() && orderUndoData.isNotEmpty()) {
                            orderUndoData.forEach {
                                it.itemType = 2
                            }
                            isDefaultData = true
                            bannerAdapter.setDatas(orderUndoData)
                            fixBugBannerGalleryEffect(orderUndoData)
                            setVipRightsData(orderUndoData[0])

                            showVipCardsOrderView()
                        }

                        // The banner falls back to the cache entry of the checked card. When
                        // nothing is checked, the first card is checked and cache[0] is used. When
                        // the cache is empty or null, the banner is emptied.
                        if (!isDefaultData) {
                            val dt = if (viewBinding.vipCards.getCheckedVipCardIndex() < 0) {
                                if (!cacheVipCardsData.isNullOrEmpty()) {
                                    //默认选中第一个
                                    viewBinding.vipCards.setCheckedVipCardIndex(0)
                                    cacheVipCardsData?.get(0)
                                } else {
                                    null
                                }
                            } else {
                                cacheVipCardsData?.get(viewBinding.vipCards.getCheckedVipCardIndex())
                            }

                            if (dt == null) {
                                bannerAdapter.setDatas(ArrayList())
                            } else {
                                bannerAdapter.setDatas(arrayListOf(dt))
                            }
                        }

                        // A gallery with 16-pixel side margins and 8-pixel spacing is used only
                        // when the adapter reports more than one item. Otherwise all three are 0
                        // and the scale is 1.0f, so a single page fills the width.
                        if (bannerAdapter.itemCount > 1) {
                            viewBinding.banner.setBannerGalleryEffect(16, 16, 8)
                        } else {
                            viewBinding.banner.setBannerGalleryEffect(0, 0,0, 1.0f)
                        }
                        // This always runs with the cache's size rather than the list now in the
                        // banner, so the jump to page 1 depends on cacheVipCardsData having more
                        // than one entry.
                        fixBugBannerGalleryEffect(cacheVipCardsData)

                    }

                    // On failure only the loading dialog is closed; the layout and banner keep
                    // their previous state.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                    }
                })
    }

    // Once the banner has laid out, move it to page 1 when there is more than one item
    private fun fixBugBannerGalleryEffect(data: MutableList<*>?) {
        data?.run {
            if (data.size > 1) {
                // Posting defers the jump until queued layout work has run; because the loop adds
                // a page at each end, page 1 is the first real item.
                viewBinding.banner.post {
                    viewBinding.banner.currentItem = 1
                }
            }
        }
    }

    private fun setLinkProtocol() {
        // ClickableSpan clicks are only delivered when the TextView uses LinkMovementMethod.
        viewBinding.vipProtocolTv.movementMethod = LinkMovementMethod.getInstance()
        // The agreement phrase is clickable too, so tapping it toggles the checkbox, the same as
        // tapping the box itself. The white background keeps the pressed span from showing the
        // link highlight colour.
        viewBinding.vipProtocolTv.append(SpannableString("我已阅读并同意").apply {
                    setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint?) {
                            ds?.isUnderlineText = false
                            ds?.bgColor = Color.WHITE
                        }
                        override fun onClick(widget: View) {
                            viewBinding.serviceCheckBoxView.toggle()
                        }
                    }, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })

        // The protocol title gets the blue colour span from clickableSpan and opens the agreement
        // page in TbsWebViewActivity.
        viewBinding.vipProtocolTv.append(clickableSpan("《优惠包协议》", object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint?) {
                        ds?.isUnderlineText = false
                    }
                    override fun onClick(widget: View) {
                        TbsWebViewActivity.startTbsWebViewActivity(this@VipCardsListActivity
                                , "优惠包协议"
                                , "https://merchant.example/html/protocol/vipagreement.html")

                    }
                }))

        // A zero-width space keeps the text from ending on the link span, so a tap in the blank
        // area after the text is not taken as a tap on the link.
        viewBinding.vipProtocolTv.append("\u200B")
    }

    /**
     * Applies the click span and a fixed blue colour to the whole string. INCLUSIVE_EXCLUSIVE
     * spans grow with text inserted at their start but not at their end, so later appends stay
     * plain.
     */
    private fun clickableSpan(txt: String, cSpan: ClickableSpan): SpannableString {
        val spanableString = SpannableString(txt)
        spanableString.setSpan(cSpan, 0, spanableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanableString.setSpan(ForegroundColorSpan(Color.parseColor("#335EC2")), 0, spanableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanableString
    }
}
