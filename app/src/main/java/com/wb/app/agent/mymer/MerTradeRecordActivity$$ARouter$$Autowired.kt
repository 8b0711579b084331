/*
 * Copies the String extra "merchantId" from the launching intent into
 * MerTradeRecordActivity.merchantId. inject fetches ARouter's SerializationService first, and it
 * throws ClassCastException if the target is any other class.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerTradeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MerTradeRecordActivity
        // A missing extra keeps the "" default.
        substitute.merchantId = substitute.intent.getStringExtra("merchantId") ?: substitute.merchantId
    }
}
