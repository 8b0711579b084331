/*
 * Shows and edits the fee rates of one merchant as rows in a list. On start it loads the
 * merchant's base rates, turns each fee group into a row and adds a shared advance-fee row. It
 * then requests the extended rates and appends their rows. On submit, every row is checked, and
 * valid values are copied into two modification beans. The base change is posted first, and the
 * extended change is posted only after that succeeds.
 */
package com.wb.app.agent.mymer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ConstLabels.rateLabelsMap
import com.wb.app.data.ReqData.MerRateBean
import com.wb.app.data.ReqData.ModifyMerFee
import com.wb.app.data.ReqData.ReqMerchantExtendRateBean
import com.wb.app.data.ReqData.SetMerchantExtendRateBean
import com.wb.app.data.RevData.ExtendRateRes
import com.wb.app.data.RevData.MerItemBean
import com.wb.app.data.RevData.RateRespBean
import com.wb.app.data.RevData.RateRespBean.RateBean
import com.wb.app.databinding.ActivityMerchantRateBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.AnyBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * Every request here is bound to ActivityEvent.DESTROY, so RxLifecycle drops the subscription when
 * the activity is destroyed and no callback touches the views afterwards.
 */
class MerchantRateActivity : BaseQMUIActivity<ActivityMerchantRateBinding>(){
    override fun getViewBind(): ActivityMerchantRateBinding {
        return ActivityMerchantRateBinding.inflate(layoutInflater)
    }
    /**
     * Holds the row objects themselves, and edits made through RateAdapter change those same
     * RateBean instances that submit later reads.
     */
    private var mAdapter: BaseQuickAdapter<RateRespBean.RateBean, BaseViewHolder>? = null
    /**
     * It is lateinit, so it must be assigned before onCreate reaches the merchantId lines;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var merItemBean: MerItemBean
    /**
     * The four beans below are built once per activity and keep their values between submits. Only
     * merchantId is set up front; the fee fields are filled on each submit.
     */
    private val merFeeInfo = MerRateBean()
    private val merExtendRate = ReqMerchantExtendRateBean()
    private val modifyMerFee = ModifyMerFee()
    private val modifyMerExtendRate = SetMerchantExtendRateBean()
    /**
     * The setup order matters: merchant ids are copied into the beans first, then the adapter is
     * attached, and only then is the first load started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        viewBinding.titleBar.titleTv.text = "费率配置"
        // A null merId becomes an empty string in the two base beans, while the extended-rate
        // beans take it unchanged, possibly null.
        merFeeInfo.merchantId = merItemBean.merId ?: ""
        merExtendRate.merchantId = merItemBean.merId
        modifyMerFee.merchantId = merItemBean.merId ?: ""
        modifyMerExtendRate.merchantId = merItemBean.merId
        // The empty view is turned off so nothing shows before data arrives, and load-more is off
        // because the whole list comes from one response.
        mAdapter = RateAdapter().apply {
            isUseEmpty = false
            loadMoreModule.isEnableLoadMore = false
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter

        // Starts the load chain; getMerchantExtendRate runs only from this call's success path.
        getRateInfo(merFeeInfo)
        // The checks run in three passes and stop at the first invalid row with a toast. Fields
        // already copied into modifyMerFee stay set, but nothing is posted.
        viewBinding.submitBtn.setOnClickListener {
            // The first pass matches rows by their label text, not by id. Rows 0 to 5 must pass
            // isValidFee and are stored by reference into the matching field of modifyMerFee.
            mAdapter?.data?.forEach {
                when (it.label) {
                    rateLabelsMap["0"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.creditCardPay = it
                        } else {
                            toast(rateLabelsMap["0"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    rateLabelsMap["1"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.creditCardQuick = it
                        } else {
                            toast(rateLabelsMap["1"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    rateLabelsMap["2"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.debitCardPay = it
                        } else {
                            toast(rateLabelsMap["2"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    rateLabelsMap["3"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.debitCardQuick = it
                        } else {
                            toast(rateLabelsMap["3"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    rateLabelsMap["4"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.wechatPay = it
                        } else {
                            toast(rateLabelsMap["4"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    rateLabelsMap["5"] -> {
                        if (it.isValidFee()) {
                            modifyMerFee.aliPay = it
                        } else {
                            toast(rateLabelsMap["5"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }

                    // The shared advance-fee row is only checked here; its value is spread over
                    // the fee groups in the next pass.
                    rateLabelsMap["6"] -> {
                        if (!it.checkAdvAdditionalFee()) {
                            toast(rateLabelsMap["6"] + "费率配置错误")
                            return@setOnClickListener
                        }
                    }
                }
            }

            // Copies the shared row's advAdditionalFee into each of the six fee objects. A group
            // whose field is still null is skipped by the safe call. For example, if only
            // wechatPay and aliPay were loaded, only those two get the value.
            mAdapter?.data?.filter {
                it.id == "6"
            }?.forEach {
                if (it.checkAdvAdditionalFee()) {
                    modifyMerFee.creditCardPay?.advAdditionalFee = it.advAdditionalFee
                    modifyMerFee.debitCardPay?.advAdditionalFee = it.advAdditionalFee
                    modifyMerFee.creditCardQuick?.advAdditionalFee = it.advAdditionalFee
                    modifyMerFee.debitCardQuick?.advAdditionalFee = it.advAdditionalFee
                    modifyMerFee.aliPay?.advAdditionalFee = it.advAdditionalFee
                    modifyMerFee.wechatPay?.advAdditionalFee = it.advAdditionalFee
                } else {
                    toast(rateLabelsMap[it.id] + "费率配置错误")
                    return@setOnClickListener
                }
            }

            // The extended rows are checked with checkAdvAdditionalFee(false), and their values go
            // into a separate bean: id 7 to activityFee and id 8 to mobileDataFee.
            mAdapter?.data?.filter {
                it.id == "7" || it.id == "8"
            }?.forEach {
                if (it.checkAdvAdditionalFee(false)) {
                    if (it.id == "7")
                        modifyMerExtendRate.activityFee = it.advAdditionalFee
                    if (it.id == "8")
                        modifyMerExtendRate.mobileDataFee = it.advAdditionalFee
                } else {
                    toast(rateLabelsMap[it.id] + "费率配置错误")
                    return@setOnClickListener
                }
            }
            // Only the base bean is sent here; modifyRate decides afterwards whether the extended
            // bean also needs posting.
            modifyRate(modifyMerFee)
        }
    }

    /**
     * Shows the loading dialog, then builds rows 0 to 5 in a fixed order, one for each fee group
     * the response contains. An absent group is left out, not shown as an empty row.
     */
    private fun getRateInfo(reqBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqBean,
                object : WebDataObserver<RateRespBean>() {
                    override fun onSuccess(result: ResponseBean<RateRespBean>?) {
                        dismissLoading()
                        // Each row gets a fixed id, with its label looked up from rateLabelsMap by
                        // that id. The submit pass depends on these labels to recognise rows.
                        val rateList = mutableListOf<RateRespBean.RateBean>()
                        result?.data?.creditCardPay?.let {
                            it.id = "0"
                            it.label = rateLabelsMap[it.id]
                            // An advAdditionalFee that Util.isValidDouble rejects, such as null or
                            // non-numeric text, is replaced with "0" before conversion, so the
                            // display field always gets a number.
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            // advAdditionalFeeTemp holds the value converted by
                            // Util.formatFen2Yuan and sits beside the raw advAdditionalFee.
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            // Only the credit card pay row is locked for VIP merchants and marked
                            // with isVip. The other groups stay editable.
                            if (merItemBean.vip == true) {
                                it.enableEdit = false
                            }
                            it.isVip = merItemBean.vip == true
                            rateList.add(it)
                        }

                        result?.data?.creditCardQuick?.let {
                            it.id = "1"
                            it.label = rateLabelsMap[it.id]
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            rateList.add(it)
                        }

                        result?.data?.debitCardPay?.let {
                            it.id = "2"
                            it.label = rateLabelsMap[it.id]
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            // Only the two debit card groups also carry a maximum, converted from
                            // highestAmt into maxTradeFeeTemp.
                            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)
                            rateList.add(it)
                        }

                        result?.data?.debitCardQuick?.let {
                            it.id = "3"
                            it.label = rateLabelsMap[it.id]
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)
                            rateList.add(it)
                        }

                        result?.data?.wechatPay?.let {
                            it.id = "4"
                            it.label = rateLabelsMap[it.id]
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            rateList.add(it)
                        }

                        result?.data?.aliPay?.let {
                            it.id = "5"
                            it.label = rateLabelsMap[it.id]
                            if (!Util.isValidDouble(it.advAdditionalFee)) {
                                it.advAdditionalFee = "0"
                            }
                            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
                            rateList.add(it)
                        }

                        // Row 6 is made up locally rather than read from the response. It starts
                        // with the advAdditionalFee of the first row in the list. If creditCardPay
                        // is missing but creditCardQuick is present, creditCardQuick supplies that
                        // start value.
                        if (rateList.isNotEmpty()) {
                            val rate6 = RateBean()
                            rate6.id = "6"
                            rate6.label = rateLabelsMap[rate6.id]
                            rate6.advAdditionalFee = rateList[0].advAdditionalFee
                            rate6.advAdditionalFeeTemp = Util.formatFen2Yuan(rateList[0].advAdditionalFee)
                            rateList.add(rate6)
                        }
                        // setList replaces the adapter contents, so a repeated load does not pile
                        // up rows.
                        mAdapter?.setList(rateList)

                        // With no base rows there is nothing to submit, so the button is hidden.
                        // It stays hidden even if extended rows are added later.
                        if (rateList.isEmpty()) {
                            viewBinding.submitBtn.visibility = View.GONE
                        }

                        // The loading dialog is already closed at this point, so the extended
                        // request runs without one.
                        getMerchantExtendRate(merExtendRate)
                    }

                    // Clears the dialog and shows the server message, or an empty toast when there
                    // is none. The extended rates are not requested in this case.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "")
                    }
                })
    }

    /**
     * Builds rows 7 and 8 from the extended response. The fee is copied as it comes, and the min
     * and max bounds are stored as strings on the row.
     */
    private fun getMerchantExtendRate(reqBean: BaseRequestPhpBodyBean) {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqBean,
                object : WebDataObserver<ExtendRateRes>() {
                    override fun onSuccess(result: ResponseBean<ExtendRateRes>?) {
                        // Rows are collected in a separate list so they can be appended below the
                        // base rows and row 6 with one addData call.
                        val list = mutableListOf<RateBean>()
                        result?.data?.activityFee?.let {
                            val rate7 = RateBean()
                            rate7.id = "7"
                            rate7.label = rateLabelsMap[rate7.id]
                            rate7.advAdditionalFee = it.fee
                            rate7.advAdditionalFeeTemp = Util.formatFen2Yuan(rate7.advAdditionalFee)
                            // A null bound stays null because of the safe call, instead of turning
                            // into the text "null".
                            rate7.minAdvAdditionalFee = it.min?.toString()
                            rate7.maxAdvAdditionalFee = it.max?.toString()
                            list.add(rate7)
                        }
                        result?.data?.mobileDataFee?.let {
                            val rate8 = RateBean()
                            rate8.id = "8"
                            rate8.label = rateLabelsMap[rate8.id]
                            rate8.advAdditionalFee = it.fee
                            rate8.advAdditionalFeeTemp = Util.formatFen2Yuan(rate8.advAdditionalFee)
                            rate8.minAdvAdditionalFee = it.min?.toString()
                            rate8.maxAdvAdditionalFee = it.max?.toString()
                            list.add(rate8)
                        }
                        // addData appends to the list, so the extended rows always come after
                        // whatever getRateInfo has already set.
                        mAdapter?.addData(list)
                    }

                    // On failure only a toast is shown; the base rows already in the list stay
                    // editable and can still be submitted.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        toast(e?.errorMessage ?: "")
                    }
                })
    }

    /**
     * Posts the base fee change. The loading dialog shown here stays open through the chained
     * extended request until one of the two calls ends.
     */
    private fun modifyRate(reqBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqBean,
                object : WebDataObserver<AnyBodyBean>() {
                    override fun onSuccess(result: ResponseBean<AnyBodyBean>?) {
                        // The extended change is sent only when modifyMerExtendRate.checkParams()
                        // accepts it. Otherwise success is reported right away.
                        if (modifyMerExtendRate.checkParams()) {
                            setMerExtendFee(modifyMerExtendRate)
                        } else {
                            dismissLoading()
                            toast("修改成功")
                        }
                    }

                    // If the base change fails, the extended change is not attempted.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "")
                    }
                })
    }

    /**
     * The second step of submit, called only after the base change succeeds. It closes the dialog
     * that modifyRate opened.
     */
    fun setMerExtendFee(req: BaseRequestPhpBodyBean) {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), req,
                object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {
                        dismissLoading()
                        toast("修改成功")
                    }

                    // A failure here comes after the base rates have already been accepted, so
                    // only the extended values were not saved.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "")
                    }
                })
    }
}
