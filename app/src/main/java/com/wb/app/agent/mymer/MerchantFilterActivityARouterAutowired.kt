/*
 * `inject` fills `MerchantFilterActivity.filter` from the launching intent's serializable `data`
 * extra.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

class `MerchantFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MerchantFilterActivity = `object` as MerchantFilterActivity
        // This throws if the extra is missing or of another type, since null cannot be cast to the
        // non-null type.
        substitute.filter = substitute.intent.getSerializableExtra("data") as ReqData.MerList
    }
}
