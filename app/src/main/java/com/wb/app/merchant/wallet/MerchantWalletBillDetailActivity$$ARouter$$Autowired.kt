/*
 * Copies the "data" string extra from the launching intent into the id of a
 * MerchantWalletBillDetailActivity when ARouter injects that activity.
 */
package com.wb.app.merchant.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantWalletBillDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MerchantWalletBillDetailActivity = `object` as MerchantWalletBillDetailActivity
        // When the extra is missing, id keeps its current value, which starts as an empty string.
        substitute.id = substitute.intent.getStringExtra("data") ?: substitute.id
    }
}
