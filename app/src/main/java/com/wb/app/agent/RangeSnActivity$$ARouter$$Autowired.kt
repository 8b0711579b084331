/*
 * Fills RangeSnActivity's startNum, endNum and agentId from the string extras of the same names on
 * its launching intent when ARouter injects into it; an absent extra sets the field to null.
 */
package com.wb.app.agent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RangeSnActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as RangeSnActivity
        // Bundle data
        substitute.startNum = substitute.intent.getStringExtra("startNum")
        substitute.endNum = substitute.intent.getStringExtra("endNum")
        substitute.agentId = substitute.intent.getStringExtra("agentId")
    }
}
