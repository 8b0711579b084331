/*
 * Shows and edits an agent's per-product fee rates and its tax point, in a fragment built from a
 * serialized RateParams argument. When the view is created it fetches the product list, which
 * becomes one radio tab and one list adapter per product type, and it separately fetches the tax
 * point into a fixed block above the list. Checking a tab requests that product's rates, which
 * parseRateData turns into numbered channel rows plus a shared surcharge row; in edit mode, text
 * watchers write each field back into those same row objects. modifyRate, called from outside,
 * validates the tax fields and the checked tab's rows, posts the rate change, and posts the tax
 * change only after that succeeds. Every request is bound to the fragment's DESTROY event.
 */
package com.wb.app.agent.rate

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ConstLabels
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.FragmentAgentRateBinding
import com.wb.base.BaseFragment
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.AnyBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.InputUtil
import com.wb.base.tool.Util
import java.io.Serializable

class AgentRateFragment : BaseFragment<FragmentAgentRateBinding>() {

    /**
     * One adapter per product type key, filled by initTabs. A product with a null type is stored
     * under the empty string, and a repeated type replaces the earlier adapter while its tab is
     * still added.
     */
    private val adapterMap = HashMap<String, BaseMultiItemQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder>>()

    /**
     * Navigation argument carried in the Bundle. Here agentId picks whose rates and tax point are
     * loaded and saved, and isEdit chooses editable or read-only layouts. isEdit defaults to true,
     * but a missing argument leaves rateParams null, which every check treats as read-only.
     */
    data class RateParams(var agentId: String = "",
                          var merchantNum: String = "",
                          var productType: String = "",
                          var isMobileData: Boolean = false,
                          var isTemplate: Boolean = false,
                          var isEdit: Boolean = true
    ) : Serializable

    /**
     * Builds a fresh adapter for one product tab. The layout for type 1 rows is chosen once, in
     * the init block, from rateParams, so this must run after onCreate has read the arguments, as
     * it does when initTabs calls it. Type 3 is the title row that getAgentRate prepends.
     */
    private fun initAdapterObject(): BaseMultiItemQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder> {
        return object : BaseMultiItemQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder>(null), LoadMoreModule {
            init {
                addItemType(0, R.layout.agent_rate_head_view_layout)

                if (rateParams != null && rateParams!!.isEdit) {
                    addItemType(1, R.layout.modify_rate_item_layout)
                } else {
                    addItemType(1, R.layout.show_rate_item_layout)
                }
                addItemType(3, R.layout.rate_type_title_label_layout)
            }

            /**
             * Binds rows by item type. Only types 0 and 1 have fields set here; type 3 rows keep
             * their layout as inflated.
             */
            override fun convert(holder: BaseViewHolder, item: RevData.RateRespBean.RateBean) {
                if (item.itemType == 0) {
                    holder.setText(R.id.labelTv, item.label)
                }

                if (item.itemType == 1) {
                    // A recycled holder first drops the watchers of the row it showed before, so
                    // filling the fields below writes into no other row.
                    listOf(R.id.tradeRateEdt, R.id.advanceRateEdt, R.id.otherRateEdt, R.id.maxTradeRateEdt).forEach { id ->
                        holder.getView<TextView>(id).apply { (tag as? TextWatcher)?.let { removeTextChangedListener(it) } }
                    }
                    // The fields are filled before any watcher is attached below, so these setText
                    // calls do not write back into the item.
                    holder.setText(R.id.labelTv, item.label)
                    holder.setText(R.id.tradeRateEdt, item.tradeFee)
                    holder.setText(R.id.advanceRateEdt, item.advanceFee)
                    // The fee is kept in fen; advAdditionalFeeTemp holds it in yuan, at 100 fen per
                    // yuan, so 150 shows as 1.50.
                    holder.setText(R.id.otherRateEdt, item.advAdditionalFeeTemp)
                    // Only the debit channels, ids 2 and 3, carry a cap (maxTradeFeeTemp, parsed
                    // from highestAmt). Other rows hide the cap field so a recycled holder does
                    // not show a stale one.
                    if (item.id == "2" || item.id == "3") {
                        holder.setGone(R.id.maxTradeRateLayout, false)
                        holder.setText(R.id.maxTradeRateEdt, item.maxTradeFeeTemp)
                    } else {
                        holder.setGone(R.id.maxTradeRateLayout, true)
                    }

                    // Row 6 is the shared-surcharge row added by parseRateData. It flips the
                    // switcher to its second child and shows the spacer block, and every other row
                    // resets both, because holders are reused.
                    if (item.id == "6") {
                        holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 1
                        holder.setGone(R.id.blockSpaceLayout, false)
                    } else {
                        holder.setGone(R.id.blockSpaceLayout, true)
                        holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)?.displayedChild = 0
                    }

                    // A VIP row gets the coupon icon at the end of its label; the else branch
                    // clears the icon for recycled holders.
                    if (item.isVip) {
                        holder.getView<TextView>(R.id.labelTv)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_coupon, 0)
                    } else {
                        holder.getView<TextView>(R.id.labelTv)?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }

                    if (rateParams != null && rateParams!!.isEdit) {
                        // The two rate fields pass 3 as the point argument with a 0 to 100 range;
                        // the surcharge passes 2, and the cap passes 2 with an upper bound of
                        // 999999999.0.
                        InputUtil.setInputNumTypeAndPoint(holder.getView<EditText>(R.id.tradeRateEdt), InputUtil.Type.NUMBER_DECIMAL, 3, 0.0, 100.00)
                        InputUtil.setInputNumTypeAndPoint(holder.getView<EditText>(R.id.advanceRateEdt), InputUtil.Type.NUMBER_DECIMAL, 3, 0.0, 100.00)
                        InputUtil.setInputNumTypeAndPoint(holder.getView<EditText>(R.id.otherRateEdt), InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, 100.00)
                        InputUtil.setInputNumTypeAndPoint(holder.getView<EditText>(R.id.maxTradeRateEdt), InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, 999999999.0)
                        // Each watcher copies the field's text straight into the bound item on
                        // every change, so the adapter's data list holds the edits that
                        // getRateConfigData later reads. Storing the watcher in the view tag lets
                        // the next bind remove it. A null Editable is stored as an empty string.
                        holder.getView<EditText>(R.id.tradeRateEdt)?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                item.tradeFee = s?.toString() ?: ""
                            }
                        }.also { holder.getView<EditText>(R.id.tradeRateEdt).tag = it })
                        holder.getView<EditText>(R.id.advanceRateEdt)?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                item.advanceFee = s?.toString() ?: ""
                            }
                        }.also { holder.getView<EditText>(R.id.advanceRateEdt).tag = it })
                        holder.getView<EditText>(R.id.maxTradeRateEdt)?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                item.maxTradeFeeTemp = s?.toString() ?: ""
                            }
                        }.also { holder.getView<EditText>(R.id.maxTradeRateEdt).tag = it })
                        // The surcharge is written back as yuan text into advAdditionalFeeTemp,
                        // not into the fen value advAdditionalFee.
                        holder.getView<EditText>(R.id.otherRateEdt)?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                item.advAdditionalFeeTemp = s?.toString() ?: ""
                            }
                        }.also { holder.getView<EditText>(R.id.otherRateEdt).tag = it })

                        // This block sits inside the isEdit branch, so it enables all four fields.
                        rateParams?.let { it ->
                            holder.getView<EditText>(R.id.tradeRateEdt)?.isEnabled = it.isEdit
                            holder.getView<EditText>(R.id.advanceRateEdt)?.isEnabled = it.isEdit
                            holder.getView<EditText>(R.id.otherRateEdt)?.isEnabled = it.isEdit
                            holder.getView<EditText>(R.id.maxTradeRateEdt)?.isEnabled = it.isEdit
                        }
                    }
                }

            }
        }.apply {
            // No empty view and no paging: each tab's list is replaced whole by setList.
            isUseEmpty = false
            loadMoreModule.isEnableLoadMore = false
        }
    }

    private var rateParams: RateParams? = null

    /**
     * Reads RateParams from the arguments. A missing bundle, a missing key or a value of another
     * type leaves rateParams null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val serializable = it.getSerializable(ARG_PARAM)
            this.rateParams = if (serializable is RateParams) serializable else null
        }
    }

    /**
     * Sets up the tax block and the list, then starts the product and tax requests. The two run
     * independently, so either may arrive first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tax point reuses the rate row layouts: switcher child 0 holds the editable taxLayout
        // and child 1 the read-only showTaxLayout. The trade field carries the tax rate and the
        // cap field carries the fee in yuan.
        if (rateParams != null && rateParams!!.isEdit) {
            viewBinding.switcher.displayedChild = 0
            viewBinding.taxLayout.blockSpaceLayout.isVisible = true
            viewBinding.taxLayout.labelTv.text = "税点"
            viewBinding.taxLayout.maxTradeRateLayout.isVisible = true
            InputUtil.setInputNumTypeAndPoint(viewBinding.taxLayout.tradeRateEdt, InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, 100.00)
            InputUtil.setInputNumTypeAndPoint(viewBinding.taxLayout.maxTradeRateEdt, InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, 999999999.0)
        } else {
            viewBinding.switcher.displayedChild = 1
            viewBinding.showTaxLayout.labelTv.text = "税点"
            viewBinding.showTaxLayout.blockSpaceLayout.isVisible = true
            viewBinding.showTaxLayout.maxTradeRateLayout.isVisible = true
        }
        // stackFromEnd anchors the rows to the bottom of the list when they do not fill it.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity).apply {
            stackFromEnd = true
        }
        getAgentProducts()

        // When the shown agent is the logged-in agent from SpManager, an empty agentId is sent;
        // for any other agent its id is sent. A null rateParams also sends an empty string.
        if (TextUtils.equals(rateParams?.agentId, SpManager.getInstance().userPreferences.agentId)) {
            getAgentTaxRate("")
        } else {
            getAgentTaxRate(rateParams?.agentId ?: "")
        }
    }

    /**
     * Adds one radio tab and one adapter per product, checks the first tab and loads its rates. An
     * empty list leaves no tabs and no adapter on the list.
     */
    private fun initTabs(tabs: ArrayList<RevData.ProductBean>) {
        tabs.forEach {
            viewBinding.radioGroup.addView(inflateTabView(it))
            adapterMap[it.type ?: ""] = initAdapterObject()
        }
        // The first button is checked before the change listener is set, so no callback fires here
        // and the explicit load below is the only request for the initial tab.
        val childCount = viewBinding.radioGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val checkedChangeListener = viewBinding.radioGroup.getChildAt(i)
                (checkedChangeListener as? RadioButton)?.isChecked = i == 0
            }
        }
        // Each later check reloads the newly checked product's rates. Coming back to a tab
        // refetches and replaces its rows, so unsaved edits in that tab are dropped.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            findCheckRadio()?.let {
                getAgentRate(ReqData.AgentRateBean(rateParams?.agentId ?: "", (it.tag as? RevData.ProductBean)?.type ?: ""))
            }
        }
        findCheckRadio()?.let {
            getAgentRate(ReqData.AgentRateBean(rateParams?.agentId ?: "", (it.tag as? RevData.ProductBean)?.type ?: ""))
        }
    }

    /**
     * Returns the first checked RadioButton in the group, or null when there are no tabs or none
     * is checked.
     */
    private fun findCheckRadio(): RadioButton? {
        val childCount = viewBinding.radioGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                if ((viewBinding.radioGroup.getChildAt(i) as? RadioButton)?.isChecked == true) {
                    return viewBinding.radioGroup.getChildAt(i) as? RadioButton
                }
            }
        }
        return null
    }

    /**
     * Null when no tab was created for this type.
     */
    private fun getAdapterByProduct(productType: String): BaseMultiItemQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder>? {
        return adapterMap[productType]
    }

    /**
     * The tag keeps the ProductBean so the checked tab's product type can be read back. Each
     * button gets a generated id for the RadioGroup's checked-id tracking.
     */
    private fun inflateTabView(tag: RevData.ProductBean): View {
        val rb = layoutInflater.inflate(R.layout.rate_tab_radio_view, viewBinding.radioGroup, false) as RadioButton
        rb.id = View.generateViewId()
        rb.tag = tag
        rb.text = tag.name
        return rb
    }

    /**
     * Loads the agent's products and builds the tabs. A null body gives no tabs, and a failure
     * only shows the server message or a fallback text.
     */
    private fun getAgentProducts() {
        RetrofitClientProxy.post(this.bindUntilEvent(FragmentEvent.DESTROY), bean = BaseRequestPhpBodyBean("/agent/agentProduct2"),
                subscriber = object : WebDataObserver<ArrayList<RevData.ProductBean>>() {
                    override fun onSuccess(result: ResponseBean<ArrayList<RevData.ProductBean>>?) {
                        initTabs(result?.data ?: arrayListOf())
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        toast(e?.errorMessage ?: "获取产品信息失败")
                    }
                }
        )
    }

    /**
     * Fetches one product's rates for the agent in reqBean and shows them in that product's
     * adapter. If the tab has no adapter, the list is given a null adapter and goes blank.
     */
    private fun getAgentRate(reqBean: ReqData.AgentRateBean) {
        RetrofitClientProxy.post(this.bindUntilEvent(FragmentEvent.DESTROY), bean = reqBean,
                subscriber = object : WebDataObserver<RevData.RateRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.RateRespBean>?) {
                        val rateData = arrayListOf<RevData.RateRespBean.RateBean>()
                        // Title row of each product page
                        rateData.add(RevData.RateRespBean.RateBean(label = "", itemType = 3))
                        rateData.addAll(parseRateData(result?.data, reqBean.productType))
                        val adapter = getAdapterByProduct(reqBean.productType)
                        adapter?.setList(rateData)
                        viewBinding.recyclerView.adapter = adapter
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                    // Errors are shown only when the host activity is a BaseQMUIActivity; a
                    // missing message gives an empty toast.
                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        (activity as? BaseQMUIActivity<*>)?.toast(e?.errorMessage ?: "")
                    }
                }
        )
    }

    /**
     * Turns the response into rows in place. Each channel object present in data is reused as its
     * own row, numbered 0 to 5 in a fixed order, labeled from ConstLabels.rateLabelsMap, given
     * yuan text for its fen fields and tagged with type. Absent channels are skipped, so ids can
     * have gaps. Because the response objects themselves become rows, text typed into a row edits
     * the object that modifyRate later sends.
     */
    private fun parseRateData(data: RevData.RateRespBean?, type: String = ""): ArrayList<RevData.RateRespBean.RateBean> {
        val rateData = arrayListOf<RevData.RateRespBean.RateBean>()

        data?.creditCardPay?.apply {
            id = "0"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            productType = type
            rateData.add(this)
        }
        data?.creditCardQuick?.apply {
            id = "1"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            productType = type
            rateData.add(this)
        }
        data?.debitCardPay?.apply {
            id = "2"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            // Only the debit channels convert highestAmt into the cap text bound in convert.
            maxTradeFeeTemp = Util.formatFen2Yuan(highestAmt)
            productType = type
            rateData.add(this)
        }
        data?.debitCardQuick?.apply {
            id = "3"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            maxTradeFeeTemp = Util.formatFen2Yuan(highestAmt)
            productType = type
            rateData.add(this)
        }
        data?.wechatPay?.apply {
            id = "4"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            productType = type
            rateData.add(this)
        }
        data?.aliPay?.apply {
            id = "5"
            label = ConstLabels.rateLabelsMap[id]
            advAdditionalFeeTemp = Util.formatFen2Yuan(advAdditionalFee)
            productType = type
            rateData.add(this)
        }

        // Adds row 6, which carries one shared surcharge seeded from the first channel present.
        // For example, if only creditCardQuick and aliPay came back, row 6 starts with
        // creditCardQuick's advAdditionalFee. It gets no productType here, and it is added only
        // when at least one channel exists.
        if (rateData.isNotEmpty()) {
            RevData.RateRespBean.RateBean().apply {
                id = "6"
                label = ConstLabels.rateLabelsMap[id]
                advAdditionalFee = rateData[0].advAdditionalFee
                advAdditionalFeeTemp = Util.formatFen2Yuan(rateData[0].advAdditionalFee)
                rateData.add(this)
            }
        }

        return rateData
    }

    /**
     * Collects the given product's rows into a ModifyTemplateFee, or shows a toast and returns
     * null at the first row that fails its check. Rows are routed by label, matched against
     * ConstLabels.rateLabelsMap, and only rows whose productType equals the argument are routed.
     * The returns inside forEach leave this method, because forEach is inline.
     */
    private fun getRateConfigData(productType: String): ReqData.ModifyTemplateFee? {
        val modifyRateConfig = ReqData.ModifyTemplateFee().apply {
            this.productType = productType
        }
        modifyRateConfig.agentId = rateParams?.agentId
        val productAdapter = getAdapterByProduct(productType)
        productAdapter?.data?.filter { it.productType == productType }
                ?.forEach {
                    when (it.label) {
                        ConstLabels.rateLabelsMap["0"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["0"]}费率配置错误")
                                return null
                            } else modifyRateConfig.creditCardPay = it
                        }
                        ConstLabels.rateLabelsMap["1"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["1"]}费率配置错误")
                                return null
                            } else modifyRateConfig.creditCardQuick = it
                        }
                        ConstLabels.rateLabelsMap["2"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["2"]}费率配置错误")
                                return null
                            } else modifyRateConfig.debitCardPay = it
                        }
                        ConstLabels.rateLabelsMap["3"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["3"]}费率配置错误")
                                return null
                            } else modifyRateConfig.debitCardQuick = it
                        }
                        ConstLabels.rateLabelsMap["4"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["4"]}费率配置错误")
                                return null
                            } else modifyRateConfig.wechatPay = it
                        }
                        ConstLabels.rateLabelsMap["5"] -> {
                            if (!it.isValidFee()) {
                                toast("${ConstLabels.rateLabelsMap["5"]}费率配置错误")
                                return null
                            } else modifyRateConfig.aliPay = it
                        }
                        ConstLabels.rateLabelsMap["6"] -> {
                            if (!it.checkAdvAdditionalFee()) {
                                toast("${ConstLabels.rateLabelsMap["6"]}费率配置错误")
                                return null
                            }
                        }
                        else -> {

                        }
                    }
                }

        // Second pass, by id rather than productType. Row 6's surcharge is checked, and its
        // advAdditionalFee is copied onto every channel already put into the config, so all
        // channels are saved with one surcharge. Channels absent from the config stay null.
        productAdapter?.data?.filter { it.id == "6" }
                ?.forEach {
                    if (!it.checkAdvAdditionalFee()) {
                        toast("${ConstLabels.rateLabelsMap[it.id]}费率配置错误")
                        return null
                    }

                    modifyRateConfig.creditCardPay?.advAdditionalFee = it.advAdditionalFee //插队要求是分为单位
                    modifyRateConfig.debitCardPay?.advAdditionalFee = it.advAdditionalFee
                    modifyRateConfig.creditCardQuick?.advAdditionalFee = it.advAdditionalFee
                    modifyRateConfig.debitCardQuick?.advAdditionalFee = it.advAdditionalFee
                    modifyRateConfig.aliPay?.advAdditionalFee = it.advAdditionalFee
                    modifyRateConfig.wechatPay?.advAdditionalFee = it.advAdditionalFee
                }
        return modifyRateConfig
    }

    /**
     * Saves the checked tab's rates and then the tax point. The tax fields are validated first, so
     * bad tax input stops everything before any request; the rates are validated next. The tax
     * request is sent only after the rate request succeeds. If the rate request fails, nothing
     * more is sent; if the tax request fails, the new rates are already saved. With no checked
     * tab, nothing is sent.
     */
    fun modifyRate() {
        val taxReqBean = getAgentTaxRateReq(rateParams?.agentId) ?: return
        findCheckRadio()?.let {
            val rateConfig = getRateConfigData((it.tag as? RevData.ProductBean)?.type ?: "")
            // This return leaves modifyRate, not just the let block.
            if (rateConfig == null) return
            val modifySubAgent = ReqData.ModifySubAgentFee()
            modifySubAgent.agentId = rateConfig.agentId ?: ""
            modifySubAgent.productType = rateConfig.productType ?: ""
            modifySubAgent.creditCardPay = rateConfig.creditCardPay
            modifySubAgent.creditCardQuick = rateConfig.creditCardQuick
            modifySubAgent.debitCardPay = rateConfig.debitCardPay
            modifySubAgent.debitCardQuick = rateConfig.debitCardQuick
            modifySubAgent.aliPay = rateConfig.aliPay
            modifySubAgent.wechatPay = rateConfig.wechatPay

            // The loading dialog stays up across both requests and is dismissed by whichever
            // callback ends the chain.
            showLoadingDialog()
            RetrofitClientProxy.post(this.bindUntilEvent(FragmentEvent.DESTROY), bean = modifySubAgent,
                    subscriber = object : WebDataObserver<AnyBodyBean>() {
                        override fun onSuccess(result: ResponseBean<AnyBodyBean>?) {
                            setAgentTaxRate(taxReqBean)
                        }

                        override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                            dismissLoading()
                            toast(e?.errorMessage ?: "")
                        }
                    }
            )
        }
    }

    /**
     * Fills both the editable and the read-only tax blocks, whichever is showing. The fee arrives
     * in fen and is shown in yuan, while taxFee is shown as received.
     */
    private fun getAgentTaxRate(agentId: String) {
        RetrofitClientProxy.post(this.bindUntilEvent(FragmentEvent.DESTROY), bean = ReqData.GetAgentTaxRate(agentId),
                subscriber = object : WebDataObserver<RevData.AgentTaxRateRes>() {
                    override fun onSuccess(result: ResponseBean<RevData.AgentTaxRateRes>?) {
                        viewBinding.taxLayout.tradeRateEdt.setText(result?.data?.taxFee)
                        viewBinding.taxLayout.maxTradeRateEdt.setText(Util.formatFen2Yuan(result?.data?.fee))
                        viewBinding.showTaxLayout.tradeRateEdt.setText(result?.data?.taxFee)
                        viewBinding.showTaxLayout.maxTradeRateEdt.setText(Util.formatFen2Yuan(result?.data?.fee))
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        toast(e?.errorMessage ?: "税点获取失败")
                    }
                }
        )
    }

    /**
     * Reads the editable tax block, treats an empty field as "0", and rejects the whole save if
     * either value fails Util.isValidDouble. The tax rate is sent as typed; the fee is converted
     * from yuan to fen.
     */
    private fun getAgentTaxRateReq(agentId: String?): ReqData.SetAgentTaxRate? {
        val taxRate = viewBinding.taxLayout.tradeRateEdt.text?.toString() ?: "0"
        val maxFee = viewBinding.taxLayout.maxTradeRateEdt.text?.toString() ?: "0"
        val taxRate1 = if (TextUtils.isEmpty(taxRate)) "0" else taxRate
        val maxFee1 = if (TextUtils.isEmpty(maxFee)) "0" else maxFee
        if (!Util.isValidDouble(taxRate1) || !Util.isValidDouble(maxFee1)) {
            toast("税点配置错误")
            return null
        } else {
            return ReqData.SetAgentTaxRate(agentId, taxRate1, Util.formatAmount2Fen(maxFee1))
        }
    }

    /**
     * Last step of modifyRate; either callback dismisses the dialog shown there.
     */
    private fun setAgentTaxRate(reqBean: ReqData.SetAgentTaxRate) {
        RetrofitClientProxy.post(this.bindUntilEvent(FragmentEvent.DESTROY), bean = reqBean,
                subscriber = object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {
                        dismissLoading()
                        toast("修改成功")
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "修改失败")
                    }
                }
        )
    }

    companion object {
        private const val ARG_PARAM = "data"

        /**
         * Puts RateParams into the arguments under ARG_PARAM, where onCreate reads it back.
         * Because it is Serializable, it travels with the Bundle when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(params: RateParams) = AgentRateFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM, params)
            }
        }
    }

    override fun getViewBind(): FragmentAgentRateBinding {
        return FragmentAgentRateBinding.inflate(layoutInflater)
    }
}
