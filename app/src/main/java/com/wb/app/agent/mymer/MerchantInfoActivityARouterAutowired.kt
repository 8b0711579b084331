/*
 * `inject` fills `MerchantInfoActivity.merItemBean` from the launching intent's serializable
 * `data` extra.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `MerchantInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MerchantInfoActivity = `object` as MerchantInfoActivity
        // This throws if the extra is missing or is not a `MerItemBean`.
        substitute.merItemBean = substitute.intent.getSerializableExtra("data") as RevData.MerItemBean
    }
}
