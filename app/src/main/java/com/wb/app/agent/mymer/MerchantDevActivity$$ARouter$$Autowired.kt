/*
 * Sets MerchantDevActivity's merItemBean from the intent's Serializable extra "data". Before
 * reading it, inject stores ARouter's SerializationService in a field and casts the target, which
 * must be a MerchantDevActivity.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `MerchantDevActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MerchantDevActivity
        // The caller must put a RevData.MerItemBean under "data". Otherwise the cast throws.
        substitute.merItemBean = substitute.intent.getSerializableExtra("data") as RevData.MerItemBean
    }
}
