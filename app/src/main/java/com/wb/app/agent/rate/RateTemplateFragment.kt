/*
 * Shows and edits the rate rows for one product type: either a merchant rate template or one
 * agent's rates, depending on the RateParams given to newInstance. Loading sends a rate request
 * and turns each pay type in the response into a row with a fixed id and label. It then adds one
 * shared additional-fee row. In template mode a second request appends up to two extend-fee rows.
 * The adapter binds each row to editable fields whose watchers write edits back into that same row
 * object. Callers read the edited rows through getRateData and getSetExtendFeeTemplate. These
 * validate the rows and return null after a toast at the first invalid one.
 */
package com.wb.app.agent.rate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ConstLabels
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.RevData.RateRespBean
import com.wb.app.databinding.FragmentRateBinding
import com.wb.base.BaseFragment
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.InputUtil
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus
import java.io.Serializable

/**
 * All displayed and edited data lives in the items of mAdapter; rateParams only decides which
 * request runs and whether the fields accept input.
 */
class RateTemplateFragment : BaseFragment<FragmentRateBinding>() {
    /**
     * Stays null when there are no arguments or the "data" entry is not a RateParams; then
     * onViewCreated and the refresh event load nothing.
     */
    private var rateParams: RateParams? = null
    override fun getViewBind(): FragmentRateBinding {
        return FragmentRateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Reads the same "data" key that newInstance writes.
            val obj = args.getSerializable("data")
            rateParams = if (obj is RateParams) obj else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so refresh events only
        // arrive while the view exists.
        EventBus.getDefault().register(this)
        // The whole list arrives in one response, so the empty view and paging are turned off.
        mAdapter?.isUseEmpty = false
        mAdapter?.loadMoreModule?.isEnableLoadMore = false
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = mAdapter

        // isTemplate picks the request: template mode sends only productType, agent mode sends
        // agentId with it.
        rateParams?.apply {
            if (isTemplate) {
                getMerchantRateTemplate(ReqData.MerchantRateTemplateBean(productType))
            } else {
                getAgentRate(ReqData.AgentRateBean(agentId, productType))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus dispatches methods named onEventMainThread on the main thread. This one repeats the
     * load from onViewCreated, and setList replaces the rows, so pay-type rows are not duplicated.
     */
    fun onEventMainThread(event: EventData.RefreshMeRateEvent) {
        rateParams?.apply {
            if (isTemplate) {
                getMerchantRateTemplate(ReqData.MerchantRateTemplateBean(productType))
            } else {
                getAgentRate(ReqData.AgentRateBean(agentId, productType))
            }
        }
    }

    private fun getMerchantRate() {
    }

    private fun getMerchantRateTemplate(reqBean: BaseRequestPhpBodyBean) {
        // bindUntilEvent(DESTROY) ties the request's subscription to the fragment's lifecycle,
        // ending it when the fragment is destroyed.
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            reqBean,
            object : WebDataObserver<RevData.RateRespBean>() {
                override fun onSuccess(responseBean: ResponseBean<RevData.RateRespBean>?) {
                    val rateList = parseRateData(responseBean?.data)
                    // setList runs before the extend-fee request is sent, so the rows appended by
                    // that request's addData always land after rows 0 to 6.
                    setRateData(rateList)
                    getAgentExtendFeeTemplate(ReqData.ReqExtendRateTemplateBean())
                }

                // On failure the error text is toasted only when the host activity is a
                // BaseQMUIActivity, with an empty message when the error has none; the list is
                // left as it was.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    (activity as? BaseQMUIActivity<*>)?.toast(e?.errorMessage ?: "")
                }
            })
    }

    private fun getAgentExtendFeeTemplate(reqBean: BaseRequestPhpBodyBean) {
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            reqBean,
            object : WebDataObserver<RevData.ExtendRateRes>() {
                override fun onSuccess(responseBean: ResponseBean<RevData.ExtendRateRes>?) {
                    // Builds at most two rows, one per fee object present in the response; the fee
                    // fields read here come from the response, not from user input.
                    val rateList = arrayListOf<RateRespBean.RateBean>()
                    responseBean?.data?.activityFee?.let {
                        RateRespBean.RateBean().apply {
                            // Id "7" marks the activity-fee row; convert and both getter methods
                            // key on this id.
                            id = "7"
                            label = ConstLabels.rateLabelsMap.get(id.toString())
                            advAdditionalFee = it.fee
                            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)

                            // The bounds become strings so convert can show them as the
                            // price-range hint under the field.
                            minAdvAdditionalFee = it.min?.toString()
                            maxAdvAdditionalFee = it.max?.toString()
                            rateList.add(this)
                        }
                    }
                    responseBean?.data?.mobileDataFee?.let {
                        RateRespBean.RateBean().apply {
                            // Id "8" marks the mobile-data-fee row, which convert labels as a
                            // yearly amount.
                            id = "8"
                            label = ConstLabels.rateLabelsMap.get(id.toString())
                            advAdditionalFee = it.fee
                            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)

                            minAdvAdditionalFee = it.min?.toString()
                            maxAdvAdditionalFee = it.max?.toString()
                            rateList.add(this)
                        }
                    }
                    // addData appends, so in template mode the list ends with row 7 and then row
                    // 8; when both fee objects are null nothing is added.
                    mAdapter?.addData(rateList)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    (activity as? BaseQMUIActivity<*>)?.toast(e?.errorMessage ?: "")
                }
            })
    }

    /**
     * Flattens the response into rows in a fixed order: credit pay, credit quick, debit pay, debit
     * quick, WeChat, Alipay, with ids "0" to "5". Absent pay types are skipped. A null response
     * gives an empty list.
     */
    private fun parseRateData(data: RateRespBean?): ArrayList<RateRespBean.RateBean> {
        val rateList = arrayListOf<RateRespBean.RateBean>()
        data?.creditCardPay?.let {
            // The response objects are modified in place and become adapter items themselves, so
            // later edits and getRateData act on these same objects.
            it.id = "0"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            rateList.add(it)

        }
        data?.creditCardQuick?.let {
            it.id = "1"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            rateList.add(it)
        }

        data?.debitCardPay?.let {
            it.id = "2"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            // Only the two debit rows get a max trade fee text; convert shows that field only for
            // ids "2" and "3".
            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)
            rateList.add(it)
        }
        data?.debitCardQuick?.let {
            it.id = "3"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)
            rateList.add(it)
        }
        data?.wechatPay?.let {
            it.id = "4"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            rateList.add(it)
        }
        data?.aliPay?.let {
            it.id = "5"
            it.label = ConstLabels.rateLabelsMap.get(it.id)
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            rateList.add(it)
        }
        // Shared additional-fee row, seeded from the first pay type
        if (rateList.isNotEmpty()) {
            RateRespBean.RateBean().apply {
                id = "6"
                label = ConstLabels.rateLabelsMap.get(id.toString())
                // rateList[0] is the first present pay type in the order above. If creditCardPay
                // is absent but debitCardPay is present, the seed comes from debitCardPay.
                advAdditionalFee = rateList[0].advAdditionalFee
                advAdditionalFeeTemp = Util.formatFen2Yuan(rateList[0].advAdditionalFee)
                rateList.add(this)
            }
        }
        return rateList
    }

    private fun getAgentRate(reqBean: BaseRequestPhpBodyBean) {
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            reqBean,
            object : WebDataObserver<RevData.RateRespBean>() {
                override fun onSuccess(responseBean: ResponseBean<RevData.RateRespBean>?) {
                    // Agent mode shows only rows 0 to 6; no extend-fee request follows.
                    val rateList = parseRateData(responseBean?.data)
                    setRateData(rateList)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    (activity as? BaseQMUIActivity<*>)?.toast(e?.errorMessage ?: "")
                }
            })
    }

    fun setRateData(data: ArrayList<RateRespBean.RateBean>) {
        // Replaces every row, including any extend-fee rows from a previous load.
        mAdapter?.setList(data)
    }

    /**
     * Builds the update request from the current rows. A pay-type row must pass isValidFee to be
     * attached to its field. Rows 6 to 8 are only checked. Returns null after a toast at the first
     * failure, so a partly filled request is never returned.
     */
    fun getRateData(): ReqData.ModifyTemplateFee? {
        val reqBean = ReqData.ModifyTemplateFee()
        // Both stay null when rateParams is null.
        reqBean.productType = rateParams?.productType
        reqBean.agentId = rateParams?.agentId
        mAdapter?.data?.forEach { rateBean ->
            when (rateBean.label) {
                ConstLabels.rateLabelsMap.get("0") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.creditCardPay = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("0")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("1") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.creditCardQuick = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("1")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("2") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.debitCardPay = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("2")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("3") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.debitCardQuick = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("3")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("4") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.wechatPay = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("4")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("5") -> {
                    if (rateBean.isValidFee()) {
                        reqBean.aliPay = rateBean
                    } else {
                        toast("${ConstLabels.rateLabelsMap.get("5")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("6") -> {
                    // Row 6 is checked with the default argument here and checked again in the
                    // pass below, which copies its fee.
                    if (!rateBean.checkAdvAdditionalFee()) {
                        toast("${ConstLabels.rateLabelsMap.get("6")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("7") -> {
                    // Rows 7 and 8 are checked with false and never copied into this request;
                    // their values go out through getSetExtendFeeTemplate.
                    if (!rateBean.checkAdvAdditionalFee(false)) {
                        toast("${ConstLabels.rateLabelsMap.get("7")}费率配置错误")
                        return null
                    }
                }
                ConstLabels.rateLabelsMap.get("8") -> {
                    if (!rateBean.checkAdvAdditionalFee(false)) {
                        toast("${ConstLabels.rateLabelsMap.get("8")}费率配置错误")
                        return null
                    }
                }
            }
        }
        // Apply the shared additional fee to every pay type
        mAdapter?.data?.filter {
            it.id == "6"
        }?.forEach {
            if (!it.checkAdvAdditionalFee()) {
                toast("${ConstLabels.rateLabelsMap.get(it.id)}费率配置错误")
                return null
            } else {
                reqBean.creditCardPay?.advAdditionalFee = it.advAdditionalFee
                reqBean.debitCardPay?.advAdditionalFee = it.advAdditionalFee
                reqBean.creditCardQuick?.advAdditionalFee = it.advAdditionalFee
                reqBean.debitCardQuick?.advAdditionalFee = it.advAdditionalFee
                reqBean.aliPay?.advAdditionalFee = it.advAdditionalFee
                reqBean.wechatPay?.advAdditionalFee = it.advAdditionalFee
            }
        }
        return reqBean
    }

    fun getSetExtendFeeTemplate(): ReqData.SetExtendRateTemplateBean? {
        // Collects the two extend-fee rows; a row that is missing leaves its field at the bean's
        // default.
        var reqBean = ReqData.SetExtendRateTemplateBean()
        mAdapter?.data?.filter {
            it.id == "7" || it.id == "8"
        }?.forEach {
            if (it.id == "7") {
                // advAdditionalFee is taken from the row as stored.
                reqBean.activityFee = it.advAdditionalFee
            }
            if (it.id == "8") {
                reqBean.mobileDataFee = it.advAdditionalFee
            }
        }
        // Returns null when checkParams rejects the bean, and shows no toast here.
        return if (reqBean.checkParams()) {
            reqBean
        } else {
            null
        }
    }

    /**
     * The adapter is created along with the fragment. Its convert reads the fragment's rateParams
     * at bind time, so it sees the value set in onCreate.
     */
    private var mAdapter: BaseQuickAdapter<RateRespBean.RateBean, BaseViewHolder>? = object :
        BaseQuickAdapter<RateRespBean.RateBean, BaseViewHolder>(R.layout.modify_rate_item_layout),
        LoadMoreModule {
        // Binds one row. Layout choices depend only on the id: ids "2" and "3" add a max-fee
        // field, and ids "6" to "8" switch to the fee-only view.
        override fun convert(holder: BaseViewHolder, item: RateRespBean.RateBean) {
            holder.apply {
                // A recycled holder first drops the watchers of the row it showed before, so filling
                // the fields below writes into no other row.
                listOf(R.id.tradeRateEdt, R.id.advanceRateEdt, R.id.otherRateEdt, R.id.maxTradeRateEdt).forEach { id ->
                    getView<EditText>(id).apply { (tag as? TextWatcher)?.let { removeTextChangedListener(it) } }
                }
                // The texts are set while no watcher is attached, so filling a row never writes
                // back into an item.
                setText(R.id.labelTv, item.label)
                setText(R.id.tradeRateEdt, item.tradeFee)
                setText(R.id.advanceRateEdt, item.advanceFee)
                setText(R.id.otherRateEdt, item.advAdditionalFeeTemp)
                if (item.id == "2" || item.id == "3") {
                    // The max-fee layout is shown only for the two debit rows and hidden for every
                    // other id, so a recycled holder never keeps it by mistake.
                    setGone(R.id.maxTradeRateLayout, false)
                    setText(R.id.maxTradeRateEdt, item.maxTradeFeeTemp)
                } else {
                    setGone(R.id.maxTradeRateLayout, true)
                }
                if (item.id == "6" || item.id == "7" || item.id == "8") {
                    // Child 1 of the switcher is used for the fee-only rows 6 to 8, and child 0
                    // for the pay-type rows.
                    getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 1

                    setGone(R.id.blockSpaceLayout, false)
                } else {
                    getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 0
                    setGone(R.id.blockSpaceLayout, true)
                }
                // The order matters: the spacer shown above for ids 6 to 8 is hidden again here
                // for 7 and 8, so only row 6 keeps it.
                if (item.id == "7" || item.id == "8") {
                    setGone(R.id.hintMinMaxLayout, false)
                    setGone(R.id.blockSpaceLayout, true)
                    setText(
                        R.id.hintMinMaxTv,
                        "价格区间:${Util.formatFen2Yuan2(item.minAdvAdditionalFee)}-${Util.formatFen2Yuan2(item.maxAdvAdditionalFee)}元"
                    )
                    // The unit text differs by row: "元" for row 7, "元/年" for row 8, and "元/笔" for
                    // all other rows.
                    if (item.id == "7") {
                        setText(
                            R.id.otherRateLabelTv,
                            "元"
                        )
                    } else {
                        setText(
                            R.id.otherRateLabelTv,
                            "元/年"
                        )
                    }
                } else {
                    setGone(R.id.hintMinMaxLayout, true)
                    setText(
                        R.id.otherRateLabelTv,
                        "元/笔"
                    )
                }
                getView<EditText>(R.id.tradeRateEdt).apply {
                    // The rate fields are set up with two decimals and a range of 0.0 to 100.0.
                    InputUtil.setInputNumTypeAndPoint(
                        this,
                        InputUtil.Type.NUMBER_DECIMAL,
                        2,
                        0.0,
                        100.0
                    )
                }
                getView<EditText>(R.id.advanceRateEdt).apply {
                    InputUtil.setInputNumTypeAndPoint(
                        this,
                        InputUtil.Type.NUMBER_DECIMAL,
                        2,
                        0.0,
                        100.0
                    )
                }
                getView<EditText>(R.id.otherRateEdt).apply {
                    // The fee fields get a much larger upper bound than the rate fields,
                    // 999999999.00, with two decimals.
                    InputUtil.setInputNumTypeAndPoint(
                        this,
                        InputUtil.Type.NUMBER_DECIMAL,
                        2,
                        0.0,
                        999999999.00
                    )
                }
                getView<EditText>(R.id.maxTradeRateEdt).apply {
                    InputUtil.setInputNumTypeAndPoint(
                        this,
                        InputUtil.Type.NUMBER_DECIMAL,
                        2,
                        0.0,
                        999999999.00
                    )
                }

                // Write edited values back into the bound item
                getView<EditText>(R.id.tradeRateEdt)?.apply {
                    // Each watcher captures the item bound now and is stored in the view's tag.
                    // The removal at the start of the next bind finds it there, so at most one
                    // watcher per field is active.
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.tradeFee = s.toString()
                        }
                    }.also { tag = it })
                }
                getView<EditText>(R.id.advanceRateEdt)?.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.advanceFee = s.toString()
                        }
                    }.also { tag = it })
                }
                getView<EditText>(R.id.maxTradeRateEdt)?.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        // Edits go to maxTradeFeeTemp, which also fills the field.
                        override fun afterTextChanged(s: Editable?) {
                            item.maxTradeFeeTemp = s.toString()
                        }
                    }.also { tag = it })
                }

                getView<EditText>(R.id.otherRateEdt)?.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            // Edits go to the text field advAdditionalFeeTemp, not to
                            // advAdditionalFee.
                            item.advAdditionalFeeTemp = s.toString()
                        }
                    }.also { tag = it })
                }
                // When rateParams is null these lines are skipped and each field's enabled state
                // is left as it was.
                rateParams?.apply {
                    getView<EditText>(R.id.tradeRateEdt)?.isEnabled =
                        isEdit
                    getView<EditText>(R.id.advanceRateEdt)?.isEnabled =
                        isEdit
                    getView<EditText>(R.id.otherRateEdt)?.isEnabled =
                        isEdit
                    getView<EditText>(R.id.maxTradeRateEdt)?.isEnabled =
                        isEdit
                }
                getView<TextView>(R.id.labelTv)?.apply {
                    // The icon is cleared in the other branch so a recycled label does not keep
                    // the icon of a previous row.
                    if (item.isVip) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_coupon, 0
                        )
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Stored whole in the arguments Bundle, which is why it is Serializable. isTemplate picks the
     * request, and isEdit enables or disables every input field.
     */
    data class RateParams(
        var agentId: String = "",
        var merchantNum: String = "",
        var productType: String = "",
        var isMobileData: Boolean = false,
        var isTemplate: Boolean = false,
        var isEdit: Boolean = true
    ) : Serializable

    companion object {
        @JvmStatic
        fun newInstance(params: RateParams): RateTemplateFragment {
            return RateTemplateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "data",
                        params
                    )
                }
            }
        }
    }
}
