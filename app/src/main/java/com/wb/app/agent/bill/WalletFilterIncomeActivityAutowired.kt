/*
 * Reads the "data" extra from the target activity's intent and, when present, assigns it to that
 * activity's filter field.
 */
package com.wb.app.agent.bill

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

// ARouter finds this class by its name
class `WalletFilterIncomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException; a missing extra leaves filter unassigned.
    target as WalletFilterIncomeActivity
    (target.getIntent().getSerializableExtra("data") as ReqData.AgentIncomeList?)?.let { target.filter = it }
  }
}
