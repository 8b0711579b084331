/*
 * Loads a merchant's rates and shows them in a single-page list. onViewCreated sets up the adapter
 * and calls getMerchantRate. On success, parseRateData turns the response into rows, tagging each
 * present entry with a fixed id from "0" to "5" and a label from ConstLabels.rateLabelsMap, then
 * adds a synthetic row "6". setRateData passes the rows to the adapter, whose convert uses those
 * ids to decide which parts of each row to show.
 */
package com.wb.app.merchant.rate

import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ConstLabels
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentMerchantRateBinding
import com.wb.base.BaseFragment
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * 商户费率
 */
class MerchantRateFragment : BaseFragment<FragmentMerchantRateBinding>() {
    /**
     * The branches in convert depend on the id strings assigned in parseRateData, so a change to
     * the ids there must be made here too.
     */
    private var mAdapter: BaseQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder>? =
        object: BaseQuickAdapter<RevData.RateRespBean.RateBean, BaseViewHolder>(R.layout.show_rate_item_layout), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.RateRespBean.RateBean) {

                holder.setText(R.id.labelTv, item.label)

                holder.setText(R.id.tradeRateEdt, item.tradeFee)

                holder.setText(R.id.advanceRateEdt, item.advanceFee)

                // advAdditionalFee is a fen amount and is converted to yuan when the row is bound.
                holder.setText(R.id.otherRateEdt, Util.formatFen2Yuan(item.advAdditionalFee))


                // Only rows built from debitCardPay and debitCardQuick show the per-transaction
                // cap, which is also held in fen.
                if (item.id == "2" || item.id == "3") {
                    //借记单笔封顶
                    holder.setGone(R.id.maxTradeRateLayout, false)

                    holder.setText(R.id.maxTradeRateEdt, Util.formatFen2Yuan(item.highestAmt))
                } else {
                    holder.setGone(R.id.maxTradeRateLayout, true)
                }

                // Every branch sets the switcher and spacer explicitly because RecyclerView reuses
                // holders, and a reused row would otherwise keep the previous item's state. Row
                // "6" shows the switcher's second child; all other rows show child 0.
                if (item.id == "6") {
                    val viewSwitchTemp3 = holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)
                    viewSwitchTemp3?.displayedChild = 1

                    holder.setGone(R.id.blockSpaceLayout, false)

                } else {
                    holder.setGone(R.id.blockSpaceLayout, true)
                    val viewSwitchTemp3 = holder.getView<ViewSwitcher>(R.id.viewSwitcherRate)
                    viewSwitchTemp3?.displayedChild = 0
                }

                // setGone(true) hides the view, so couponIv is visible only for VIP items.
                if (item.isVip) {


                    holder.setGone(R.id.couponIv, false)
                } else {
                    holder.setGone(R.id.couponIv, true)
                }

            }

        }

    override fun getViewBind(): FragmentMerchantRateBinding {
        return FragmentMerchantRateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty view and load-more are turned off because the whole list comes from one
        // request.
        mAdapter?.isUseEmpty = false
        mAdapter?.loadMoreModule?.isEnableLoadMore = false

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = mAdapter

        // Runs every time the view is created, so a view rebuilt from the back stack fetches the
        // rates again.
        getMerchantRate(ReqData.MerRateBean())

    }

    private fun getMerchantRate(reqBean: BaseRequestPhpBodyBean) {

        // Binding to DESTROY ends the subscription when the fragment is destroyed.
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            reqBean,
            object : WebDataObserver<RevData.RateRespBean>() {

                override fun onSuccess(result: ResponseBean<RevData.RateRespBean>?) {

                    // A null result or null data yields an empty list, which clears the adapter.
                    val data = parseRateData(result?.data)

                    setRateData(data)

                }

                // The toast appears only when the host is a BaseQMUIActivity; a null message
                // becomes an empty string.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    (activity as? BaseQMUIActivity<*>)?.toast(e?.errorMessage ?: "")
                }

            }
        )
    }

    fun setRateData(data: java.util.ArrayList<RevData.RateRespBean.RateBean>) {
        // setList replaces the adapter's whole list, so repeated loads do not add duplicate rows.
        mAdapter?.setList(data)

    }

    /**
     * Rows are added in a fixed order: credit pay, credit quick, debit pay, debit quick, WeChat,
     * Alipay, then the extra row. Null entries are skipped, so positions shift; for example, if
     * creditCardPay is null, temp[0] is creditCardQuick. The response beans are changed in place
     * rather than copied.
     */
    private fun parseRateData(data: RevData.RateRespBean?): java.util.ArrayList<RevData.RateRespBean.RateBean> {
        val temp: java.util.ArrayList<RevData.RateRespBean.RateBean> = java.util.ArrayList()


        data?.creditCardPay?.let {
            it.id = "0"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

            temp.add(it)
        }
        data?.creditCardQuick?.let {
            it.id = "1"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

            temp.add(it)

        }
        data?.debitCardPay?.let {
            it.id = "2"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            // Only the two debit entries get a formatted cap.
            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)

            temp.add(it)

        }
        data?.debitCardQuick?.let {
            it.id = "3"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            it.maxTradeFeeTemp = Util.formatFen2Yuan(it.highestAmt)

            temp.add(it)

        }
        data?.wechatPay?.let {
            it.id = "4"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)

            temp.add(it)

        }
        data?.aliPay?.let {
            it.id = "5"
            it.label = ConstLabels.rateLabelsMap[it.id]
            it.advAdditionalFeeTemp = Util.formatFen2Yuan(it.advAdditionalFee)
            temp.add(it)
        }

        // Extra entry that takes over the additional fee of the first rate
        if (temp.isNotEmpty()) {
            val temBean = RevData.RateRespBean.RateBean()
            temBean.id = "6"
            temBean.label = ConstLabels.rateLabelsMap[temBean.id]
            temBean.advAdditionalFee = temp[0].advAdditionalFee
            temBean.advAdditionalFeeTemp = Util.formatFen2Yuan(temp[0].advAdditionalFee)
            temp.add(temBean)
        }



        return temp

    }


    companion object {
        @JvmStatic
        fun newInstance(): MerchantRateFragment {
            val fragment = MerchantRateFragment()
            // The arguments bundle is empty, and onCreate reads nothing from it.
            fragment.arguments = Bundle().apply {
            }
            return fragment
        }
    }
}
