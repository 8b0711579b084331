/*
 * Copies the "data" intent extra into a MerWalletBillFilterActivity's filter field, leaving filter
 * unassigned when the extra is absent.
 */
package com.wb.app.merchant.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

class `MerWalletBillFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MerWalletBillFilterActivity
        // The extra must be a serialized ReqData.MerWalletBillList; any other type fails the cast.
        val data = activity.intent.getSerializableExtra("data")
        if (data != null) {
            activity.filter = data as ReqData.MerWalletBillList
        }
    }
}
