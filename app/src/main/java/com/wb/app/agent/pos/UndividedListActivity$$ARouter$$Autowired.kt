/*
 * Copies the Serializable "data" extra from the launching intent into
 * UndividedListActivity.agentItemBean when ARouter autowiring calls inject with that activity. The
 * target must be an UndividedListActivity or the cast throws, and whether the field got set is
 * what the activity's isInitialized checks later branch on.
 */
package com.wb.app.agent.pos

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `UndividedListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UndividedListActivity
        // a missing "data" extra leaves agentItemBean uninitialized
        val agentItemBean = substitute.getIntent().getSerializableExtra("data") as RevData.AgentItemBean?
        if (agentItemBean != null) {
            substitute.agentItemBean = agentItemBean
        }
    }
}
