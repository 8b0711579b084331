/*
 * Shows the detail of one wallet bill record inside a single fragment container. onCreate sets the
 * title bar height and position, then reads the injected itemBean. Its type picks the detail
 * fragment, and its obj is cast to that fragment's bill item. setTitleTxt lets callers replace the
 * title afterwards.
 */
package com.wb.app.agent.bill

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.wb.app.agent.bill.fragment.CashOutDetailFragment
import com.wb.app.agent.bill.fragment.IncomeRecordsDetailFragment
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityWalletBillRecordsDetailBinding
import com.wb.base.BaseFragmentActivity
import com.wb.base.data.AnyBodyBean

class WalletBillRecordsDetailActivity : BaseFragmentActivity() {

    private lateinit var viewBinding: ActivityWalletBillRecordsDetailBinding

    /**
     * The base activity places fragments into fmContainer, so viewBinding must exist before this
     * is read.
     */
    override fun getContextViewId() = viewBinding.fmContainer.id

    // Filled from the intent extra "data" by the ARouter syringe
    lateinit var itemBean: DetailParams

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so getContextViewId works if the base
        // class calls it there.
        viewBinding = ActivityWalletBillRecordsDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        val lp = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIDisplayHelper.dp2px(this, 44)
        )
        // The bar is 44dp tall and is pushed down by the status-bar height, so it starts below the
        // status bar.
        lp.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        viewBinding.titleBar.titleBarLayout.layoutParams = lp
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        var fr: QMUIFragment? = null
        if (this::itemBean.isInitialized) {
            // A type missing from Type, such as 2, matches no branch and leaves fr null, so
            // nothing starts.
            when (itemBean.type) {
                Type.OUT_TYPE_CASH_OUT -> {
                    viewBinding.titleBar.titleTv.text = "提现详情"
                    // as? gives null when obj is a different bean, and that null is passed to
                    // newInstance.
                    fr = CashOutDetailFragment.newInstance(itemBean.obj as? RevData.CashOutListResp.BillItem)
                }
                // Income types keep the layout's default title, and only the cash-out branch sets
                // one.
                Type.IN_TYPE_TRADE, Type.IN_TYPE_CASH_OUT, Type.IN_TYPE_VIP, Type.IN_TYPE_DEV_DEDUCTION, Type.IN_TYPE_MOBILE_DATA -> {
                    fr = IncomeRecordsDetailFragment.newInstance(itemBean.obj as? RevData.BillListRespBean2.BillItem)
                }
            }

            fr?.let { startFragment(it) }
        }


    }

    /**
     * type holds one of the Type codes, and obj must be the bill item class that code's fragment
     * expects.
     */
    data class DetailParams(var type: Int, var obj: AnyBodyBean) : AnyBodyBean()

    fun setTitleTxt(title: String?) {
        viewBinding.titleBar.titleTv.text = title
    }

    /**
     * The income codes run from 0 to 5, skipping 2, and the single expense code is 100.
     */
    object Type {
        // 收入账单
        val IN_TYPE_TRADE = 0 // 交易收益
        val IN_TYPE_CASH_OUT = 1 // 提现
        val IN_TYPE_VIP = 3 // 会员金额
        val IN_TYPE_MOBILE_DATA = 4 // 话费流量金额
        val IN_TYPE_DEV_DEDUCTION = 5 // 设备服务费

        // 支出账单
        val OUT_TYPE_CASH_OUT =  100 // 提现
    }
}
