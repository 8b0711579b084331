/*
 * When ARouter calls inject, copies the "merchantId" string extra from the target activity's
 * launching intent into its merchantId field. A target that is not a MerMobileDataDetailActivity
 * makes the cast throw a ClassCastException.
 */
package com.wb.app.agent.mymer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerMobileDataDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MerMobileDataDetailActivity
        substitute.merchantId = substitute.intent.getStringExtra("merchantId")
    }
}
