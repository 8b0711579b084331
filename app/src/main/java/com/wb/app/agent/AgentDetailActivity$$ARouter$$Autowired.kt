/*
 * Fills the activity's agentItemBean from the launching Intent's "data" serializable extra when
 * the router injects into it.
 */
package com.wb.app.agent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `AgentDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as AgentDetailActivity
      // A missing extra leaves the lateinit field unset, so any later read of it in the activity
      // throws.
      val bean = substitute.intent.getSerializableExtra("data") as RevData.AgentItemBean?
      if (bean != null) substitute.agentItemBean = bean
  }
}
