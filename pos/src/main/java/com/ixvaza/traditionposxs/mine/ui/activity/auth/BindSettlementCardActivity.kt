package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.ui.activity.SelectDataActivity
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindSettlementaCardRequest
import com.ixvaza.traditionposxs.mine.repository.impl.AuthRepositoryImpl
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

/**
 * 店铺认证最后一步（AuthShopInfoActivity 带来店铺名、行业、地区、地址）：填结算卡号、预留手机号，选开户支行，一并提交
 */
class BindSettlementCardActivity : BaseActivity() {

    private val REQUEST_SELECT_DATA_CODE = 3
    private var bankInfo: BankInfoBean? = null

    override fun layoutID(): Int {
        return R.layout.activity_bind_settlement_card
    }

    override fun initView() {
        setCenterTitle("绑定结算卡")
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.id_activity_bind_settlement_card_branch).setOnClickListener {
            openActivity(SelectDataActivity::class.java, REQUEST_SELECT_DATA_CODE)
        }
        findViewById<Button>(R.id.id_activity_bind_settlement_card_button).setOnClickListener { submit() }
    }

    override fun initData() {
    }

    private fun submit() {
        val card = findViewById<EditText>(R.id.id_activity_bind_settlement_card_number).text.toString()
        val phone = findViewById<EditText>(R.id.id_activity_bind_settlement_card_phone).text.toString()
        if (VerifyUtils.isNullOrEmpty(card)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_merchant_settlement_card)
            return
        }
        if (VerifyUtils.isNullOrEmpty(phone)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_card_reserve_phone)
            return
        }
        if (bankInfo == null) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_switch_sub_bank)
            return
        }
        val request = BindSettlementaCardRequest(intent.getStringExtra("shopName"), intent.getStringExtra("indCategory"), intent.getStringExtra("indMcc"),
                intent.getStringExtra("merArea"), intent.getStringExtra("merAreaCode"), intent.getStringExtra("address"), card, phone,
                bankInfo?.subbranchName, bankInfo?.subbranchId)
        LoadDialog.show(this)
        AuthRepositoryImpl().bindSettlementCard(request, ArrayList()).subscribe({
            LoadDialog.dismiss(this)
            ToastUtils.longToast(AppContext.get(), "提交成功")
            finish()
        }, {
            LoadDialog.dismiss(this)
            val msg = if (it is ResponseException) it.baseResult.msg else getString(R.string.text_please_request_failure)
            ToastUtils.makeText(AppContext.get(), msg, Toast.LENGTH_LONG).show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_DATA_CODE && resultCode == Activity.RESULT_OK) {
            bankInfo = data?.getSerializableExtra("data") as BankInfoBean?
            findViewById<TextView>(R.id.id_activity_bind_settlement_card_branch).text = bankInfo?.subbranchName
        }
    }
}
