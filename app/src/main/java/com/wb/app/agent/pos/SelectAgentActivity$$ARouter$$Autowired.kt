/*
 * Copies the launch intent's "data" extra into SelectAgentActivity.undividedDevToAgent when
 * ARouter injects the activity.
 */
package com.wb.app.agent.pos

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

class `SelectAgentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if the target is not a SelectAgentActivity.
        val substitute = target as SelectAgentActivity
        // The caller must put a ReqData.UndividedDevToAgent under "data". Otherwise the cast throws.
        substitute.undividedDevToAgent = substitute.intent.getSerializableExtra("data") as ReqData.UndividedDevToAgent
    }
}
