package com.wb.app.agent.rate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name: fills AgentRateActivity's @Autowired agentId from the "agentId" extra
class `AgentRateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgentRateActivity
        substitute.intent.getStringExtra("agentId")?.let { substitute.agentId = it }
    }
}
