/*
 * Copies the Serializable "data" intent extra into MerchantDetailActivity.merItemBean when inject
 * is called with that activity; a missing or differently typed extra makes the cast throw.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `MerchantDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as MerchantDetailActivity) {
            merItemBean = intent.getSerializableExtra("data") as RevData.MerItemBean
        }
    }
}
