/*
 * Shows one merchant's details in a RecyclerView that is backed by detailInfoList and a multi-type
 * adapter. onCreate starts a chain of requests, and each one starts the next from its onComplete:
 * real-name info (built locally when auth is false), devices, trade totals, card and wallet rates,
 * then extended rates, whose completion dismisses the loading dialog. Each success appends rows
 * tagged with itemType 0–5, and the adapter picks a layout and binding branch from that tag.
 * merItemBean must be set before onCreate runs, because every request and several bindings read
 * it. Phone calls go through a runtime CALL_PHONE check before callService dials.
 */
package com.wb.app.agent.mymer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ConstLabels
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerchantDetailBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
@Route(path = "/agent/MerchantDetailActivity")
class MerchantDetailActivity : BaseQMUIActivity<ActivityMerchantDetailBinding>() {
    // Filled from the "data" extra by MerchantDetailActivity$$ARouter$$Autowired
    lateinit var merItemBean: RevData.MerItemBean

    /**
     * Backing list of the adapter. Rows are only ever appended, in request order, so sections
     * appear as info, devices, trade, rates, extended rates; nothing here clears it.
     */
    val detailInfoList = ArrayList<RecyclerViewItem.MerchantDetailInfoItem>()

    override fun getViewBind(): ActivityMerchantDetailBinding {
        return ActivityMerchantDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "商户信息"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // mAdapter was created when the activity was constructed and wraps detailInfoList itself,
        // so appending to the list plus notifyDataSetChanged is enough to refresh the screen.
        viewBinding.recyclerView.adapter = mAdapter
        // Starts the request chain; merItemBean must already be initialized here or the lateinit
        // read throws.
        reqMerInfo()
    }

    /**
     * Appends a type-0 section title row; callers add it just before that section's rows so the
     * title sits above them.
     */
    private fun addHeaderItem(headBean: RecyclerViewItem.MerchantDetailInfoItem.ItemHeadLabelBean) {
        detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(headerBean = headBean, itemType = 0))
    }

    //请求商户实名信息
    private fun reqMerInfo() {
        // Only an explicit false takes this branch. The info row is then built from the list item
        // itself: phone, createTime and merchantName as realName, with no network call.
        if (merItemBean.auth == false) {
            val bean = RevData.MerInfoBean(merPhone = merItemBean.phone, createTime = merItemBean.createTime, realName = merItemBean.merchantName)
            detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merInfo = bean, itemType = 1))
            mAdapter?.notifyDataSetChanged()
            // The dialog is shown in both branches so that reqMerExtendRate's dismissLoading, at
            // the end of the chain, has one to close.
            showLoadingDialog()
            reqMerDevs()
        } else {
            showLoadingDialog()
            // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so no
            // callback touches its views afterwards. A null merId is sent as "".
            RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.MerInfo(merId = merItemBean.merId
                    ?: ""), object : WebDataObserver<RevData.MerInfoBean>() {
                override fun onSuccess(result: ResponseBean<RevData.MerInfoBean>?) {
                    // A null result or null data still adds a type-1 row, just with a null
                    // merInfo.
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merInfo = result?.data, itemType = 1))
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                }

                override fun onComplete() {
                    super.onComplete()
                    // The next request starts here rather than in onSuccess, so each section's
                    // rows are appended only after the previous request has finished, keeping
                    // section order fixed.
                    mAdapter?.notifyDataSetChanged()
                    reqMerDevs()
                }
            })
        }
    }

    private fun reqMerDevs() {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.UserDevList(merchantId = merItemBean.merId), object : WebDataObserver<RevData.UserDevListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.UserDevListRespBean>?) {
                // The 终端信息 header is added only when the list has at least one device; a null
                // data, null list or empty list adds no header and no rows.
                if (result?.data != null && result.data?.list != null && result.data?.list!!.isNotEmpty()) {
                    addHeaderItem(RecyclerViewItem.MerchantDetailInfoItem.ItemHeadLabelBean(title = "终端信息"))
                }
                result?.data?.list?.forEach {
                    // Copies the response-wide expiry_date onto every device before it becomes a
                    // type-2 row, so all devices in one response share the same mobileDataEndTime.
                    it.mobileDataEndTime = result.data?.expiry_date
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merDevs = it, itemType = 2))
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
            }

            override fun onComplete() {
                super.onComplete()
                mAdapter?.notifyDataSetChanged()
                reqMerTradeInfo()
            }
        })
    }

    private fun reqMerTradeInfo() {
        val reqData = ReqData.MerTradeList(merchantId = merItemBean.merId ?: "")
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqData, object : WebDataObserver<RevData.MerTradeListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.MerTradeListRespBean>?) {
                // Header and type-3 row are added on any success, even when data is null; sum and
                // times are carried in a fresh MerItemBean as tradeAmount and tradeTimes.
                addHeaderItem(RecyclerViewItem.MerchantDetailInfoItem.ItemHeadLabelBean(title = "交易信息"))
                detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merTradeInfo = RevData.MerItemBean(tradeAmount = result?.data?.sum, tradeTimes = result?.data?.times), itemType = 3))
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
            }

            override fun onComplete() {
                super.onComplete()
                mAdapter?.notifyDataSetChanged()
                reqMerRate()
            }
        })
    }

    private fun reqMerRate() {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.MerRateBean(
                merchantId = merItemBean.merId ?: ""
        ), object : WebDataObserver<RevData.RateRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.RateRespBean>?) {
                // Collects up to six rate beans in fixed order. The ids set below (0–5) are both
                // the key into ConstLabels.rateLabelsMap and what convert switches on, e.g. ids 2
                // and 3 show the max-fee row.
                val tradeRateList = ArrayList<RevData.RateRespBean.RateBean>()

                result?.data?.creditCardPay?.let {
                    it.id = "0"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    // A fee that fails Util.isValidDouble is replaced by "0" before
                    // Util.formatFen2Yuan formats it into advAdditionalFeeTemp.
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                    tradeRateList.add(it)
                }
                result?.data?.creditCardQuick?.let {
                    it.id = "1"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

                    tradeRateList.add(it)
                }
                result?.data?.debitCardPay?.let {
                    it.id = "2"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                    // Only the two debit entries, ids 2 and 3, also format highestAmt into
                    // maxTradeFeeTemp.
                    it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)
                    tradeRateList.add(it)
                }
                result?.data?.debitCardQuick?.let {
                    it.id = "3"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                    it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)

                    tradeRateList.add(it)
                }

                result?.data?.wechatPay?.let {
                    it.id = "4"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

                    tradeRateList.add(it)
                }

                result?.data?.aliPay?.let {
                    it.id = "5"
                    it.label = ConstLabels.rateLabelsMap[it.id]
                    if (!Util.isValidDouble(it.advAdditionalFee)) it.advAdditionalFee = "0"
                    it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

                    tradeRateList.add(it)
                }

                if (tradeRateList.isNotEmpty()) {

                    // Type "1" makes convert show this header's right label and forward its taps
                    // here, opening MerchantRateActivity with this merchant and isAgent false.
                    addHeaderItem(RecyclerViewItem.MerchantDetailInfoItem.ItemHeadLabelBean(title = "费率信息", type = "1", onClickListener = View.OnClickListener {
                        ARouter.getInstance().build("/agent/MerchantRateActivity")
                                .withSerializable("data", merItemBean)
                                .withBoolean("isAgent", false)
                                .navigation(this@MerchantDetailActivity)
                    }))
                    // A data-less type-4 row; convert binds nothing for it, so its layout shows as
                    // is, between the header and the rate rows.
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(itemType = 4))
                }
                tradeRateList.forEach {
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merTradeRate = it, itemType = 5))
                }
                if (tradeRateList.isNotEmpty())
                    // Adds a synthetic id "6" row that reuses the first collected rate's
                    // advAdditionalFee. The first is creditCardPay when present, otherwise the
                    // next non-null entry in the order above; e.g. if only wechatPay came back,
                    // row 6 copies wechatPay's fee.
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merTradeRate = RevData.RateRespBean.RateBean(advAdditionalFee = tradeRateList[0].advAdditionalFee, id = "6", label = ConstLabels.rateLabelsMap["6"], advAdditionalFeeTemp = Util.formatFen2Yuan(tradeRateList[0].advAdditionalFee)), itemType = 5))
                mAdapter?.notifyDataSetChanged()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
            }

            override fun onComplete() {
                super.onComplete()
                mAdapter?.notifyDataSetChanged()
                // The extended-rate request runs last in the chain.
                reqMerExtendRate()
            }

        })
    }


    private fun reqMerExtendRate() {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.ReqMerchantExtendRateBean(
                merchantId = merItemBean.merId
        ), object : WebDataObserver<RevData.ExtendRateRes>() {
            override fun onSuccess(result: ResponseBean<RevData.ExtendRateRes>?) {
                val tradeRateList = ArrayList<RevData.RateRespBean.RateBean>()
                // Extended fees are wrapped in new RateBeans with ids 7 and 8 so they reuse the
                // type-5 rate row; min and max become strings, and null stays null.
                result?.data?.activityFee?.let {
                    val bean = RevData.RateRespBean.RateBean()
                    bean.id = "7"
                    bean.label = ConstLabels.rateLabelsMap[bean.id]
                    bean.advAdditionalFee = it.fee
                    bean.advAdditionalFeeTemp = Util.formatFen2Yuan(bean.advAdditionalFee)

                    bean.minAdvAdditionalFee = it.min?.toString()
                    bean.maxAdvAdditionalFee = it.max?.toString()

                    tradeRateList.add(bean)
                }

                result?.data?.mobileDataFee?.let {
                    val bean = RevData.RateRespBean.RateBean()

                    bean.id = "8"
                    bean.label = ConstLabels.rateLabelsMap[bean.id]
                    bean.advAdditionalFee = it.fee
                    bean.advAdditionalFeeTemp = Util.formatFen2Yuan(bean.advAdditionalFee)
                    bean.minAdvAdditionalFee = it.min?.toString()
                    bean.maxAdvAdditionalFee = it.max?.toString()

                    tradeRateList.add(bean)
                }

                tradeRateList.forEach {
                    detailInfoList.add(RecyclerViewItem.MerchantDetailInfoItem(merTradeRate = it, itemType = 5))
                }
                mAdapter?.notifyDataSetChanged()

            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
            }

            override fun onComplete() {
                super.onComplete()
                // Closes the loading dialog shown in reqMerInfo, ending the request chain.
                dismissLoading()
            }

        })
    }

    /**
     * Adapter over detailInfoList. Each row's itemType selects both the layout registered in init
     * and the branch in convert.
     */
    private var mAdapter: BaseMultiItemQuickAdapter<RecyclerViewItem.MerchantDetailInfoItem, BaseViewHolder>?
            = object : BaseMultiItemQuickAdapter<RecyclerViewItem.MerchantDetailInfoItem, BaseViewHolder>(detailInfoList) {
        init {
            // Types 0–5 match the itemType values the callbacks append: header, merchant info,
            // device, trade summary, rate column titles, rate row.
            addItemType(0, R.layout.merchant_detail_info_head_view_layout)
            addItemType(1, R.layout.merchant_detail_info_view_layout)
            addItemType(2, R.layout.merchant_detail_dev_view_layout)
            addItemType(3, R.layout.record_detail_trade_view_layout)
            addItemType(4, R.layout.rate_type_title_label_layout)
            addItemType(5, R.layout.show_rate_item_layout)

        }

        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.MerchantDetailInfoItem) {
            //设置item数据
            when (item.itemType) {
                0 -> {
                    holder.setText(R.id.lLabelTv, item.headerBean?.title)

                    // Parsed as (type ?: "") == "1" because elvis binds tighter than ==; only the
                    // rate header sets type "1", so only it shows the clickable right label.
                    if (item.headerBean?.type ?: "" == "1") {

                        // setGone with false makes the view visible; with true it hides it.
                        holder.setGone(R.id.rLabelTv, false)
                        holder.getView<View>(R.id.rLabelTv)?.setOnClickListener { view ->
                            item.headerBean?.onClickListener?.onClick(view)
                        }
                    } else {
                        holder.setGone(R.id.rLabelTv, true)
                    }
                }
                1 -> {
                    // The merchant name always comes from the passed-in list item, not from
                    // merInfo, in both branches of reqMerInfo.
                    holder.setText(R.id.merNameTv, merItemBean.merchantName)
                    holder.setText(R.id.realNameTv, item.merInfo?.realName)
                    holder.setText(R.id.merPhoneTv, Util.hidePhoneNum(item.merInfo?.merPhone))
                    holder.setText(R.id.merAuthTimeTv, item.merInfo?.createTime)

                    holder.getView<View>(R.id.callPhoneLayout)?.setOnClickListener {
                        // The generated check calls callService once CALL_PHONE is granted, or
                        // reqDeniedPermission when it is refused; a null phone becomes an empty
                        // string.
                        this@MerchantDetailActivity.callServiceWithPermissionCheck(item.merInfo?.merPhone
                                ?: "")
                    }

                }
                3 -> {
                    holder.setText(R.id.amtTv, item.merTradeInfo?.tradeAmount)
                    holder.setText(R.id.amtCountTv, item.merTradeInfo?.tradeTimes)

                    // Tapping opens the merchant's trade record list, keyed by merId.
                    holder.getView<View>(R.id.tradeLayout)?.setOnClickListener {
                        ARouter.getInstance().build("/agent/MerTradeRecordActivity")
                                .withString("merchantId", merItemBean.merId)
                                .navigation(this@MerchantDetailActivity)
                    }
                }
                2 -> {
                    holder.setText(R.id.devTypeTv, item.merDevs?.type)
                    holder.setText(R.id.devSnTv, item.merDevs?.sn)
                    holder.setText(R.id.devTariffTimeTv, item.merDevs?.endTimeLabel())

                    // Visibility follows LoginHelper.isShowMobileData, so every device row shows
                    // or hides the layout alike.
                    if (LoginHelper.isShowMobileData()) {
                        holder.setGone(R.id.mobileDataLayout, false)
                    } else {
                        holder.setGone(R.id.mobileDataLayout, true)
                    }

                    holder.getView<View>(R.id.mobileDataLayout)?.setOnClickListener {
                        ARouter.getInstance().build("/agent/MerMobileDataDetailActivity")
                                .withString("merchantId", merItemBean.merId)
                                .navigation(context)
                    }
                }
                // The column-title row has nothing to bind.
                4 -> {
                }
                5 -> {
                    holder.setText(R.id.labelTv, item.merTradeRate?.label)
                    holder.setText(R.id.tradeRateEdt, item.merTradeRate?.tradeFee)
                    holder.setText(R.id.advanceRateEdt, item.merTradeRate?.advanceFee)
                    // The other-fee column is formatted here from advAdditionalFee; the
                    // advAdditionalFeeTemp set in the callbacks is not read.
                    holder.setText(R.id.otherRateEdt, Util.formatFen2Yuan(item.merTradeRate?.advAdditionalFee))

                    //借记卡快捷，借记卡
                    if (item.merTradeRate?.id == "2" || item.merTradeRate?.id == "3") {
                        holder.setGone(R.id.maxTradeRateLayout, false)
                        holder.setText(R.id.maxTradeRateEdt, Util.formatFen2Yuan(item.merTradeRate?.highestAmt))
                    } else {
                        holder.setGone(R.id.maxTradeRateLayout, true)
                    }

                    // Rows 6, 7 and 8 show the ViewSwitcher's second child; 7 and 8 hide
                    // blockSpaceLayout again further down, so only row 6 keeps it visible.
                    if (item.merTradeRate?.id == "6" || item.merTradeRate?.id == "7" || item.merTradeRate?.id == "8") {
                        holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 1
                        holder.setGone(R.id.blockSpaceLayout, false)
                    } else {
                        holder.setGone(R.id.blockSpaceLayout, true)
                        holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 0
                    }

                    // couponIv shows only for a non-null rate whose isVip is true.
                    if (item.merTradeRate != null) {
                        if (item.merTradeRate!!.isVip) {
                            holder.setGone(R.id.couponIv, false)
                        } else {
                            holder.setGone(R.id.couponIv, true)
                        }
                    } else {
                        holder.setGone(R.id.couponIv, true)
                    }

                    // Unit label: 元 for id 7, 元/年 for id 8, 元/笔 for every other rate row.
                    // hintMinMaxLayout is hidden in both branches.
                    if (item.merTradeRate?.id == "7" || item.merTradeRate?.id == "8") {
                        holder.setGone(R.id.hintMinMaxLayout, true)
                        holder.setGone(R.id.blockSpaceLayout, true)

                        if (item.merTradeRate?.id ?: "" == "7")
                            holder.setText(R.id.otherRateLabelTv, "元")
                        else
                            holder.setText(R.id.otherRateLabelTv, "元/年")
                    } else {
                        holder.setGone(R.id.hintMinMaxLayout, true)
                        holder.setText(R.id.otherRateLabelTv, "元/笔")

                    }
                }

            }

        }
    }


    /**
     * Reached through callServiceWithPermissionCheck. It asks for confirmation, and on 拨打 it dials
     * at once with ACTION_CALL, which is why CALL_PHONE is needed.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callService(phoneNumber: String) {
        val activity = this
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("拨打电话")
                .setMessage(" " + phoneNumber)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction(0, "拨打", 0) { dialog, index ->
                    dialog.dismiss()
                    val phoneIntent = Intent()
                    phoneIntent.action = Intent.ACTION_CALL
                    phoneIntent.data = Uri.parse("tel:" + phoneNumber)
                    // Without an activity that handles tel: URIs, startActivity would throw
                    // ActivityNotFoundException, so a toast is shown instead.
                    if (phoneIntent.resolveActivity(packageManager) != null) startActivity(phoneIntent)
                    else activity.toast("没有找到对应的程序")
                }
                .create(R.style.QMUI_Dialog).show()
    }

    /**
     * The generated code calls this when the user refuses CALL_PHONE.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionsDispatcher-generated extension, which then runs
        // callService or reqDeniedPermission for the pending request.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
