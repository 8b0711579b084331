/*
 * Fills AgentDevListActivity.agentItemBean from the intent's "data" serializable extra, cast to
 * RevData.AgentItemBean; a missing extra or an object of another type makes the cast throw.
 */
package com.wb.app.agent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `AgentDevListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AgentDevListActivity
    substitute.agentItemBean = substitute.getIntent().getSerializableExtra("data") as RevData.AgentItemBean
  }
}
