/*
 * Copies the routed "data" extra into BillListFilterActivity.filter when it is a ReqData.BillList.
 * If the extra is absent, filter stays uninitialized.
 */
package com.wb.app.agent.bill

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

class `BillListFilterActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(`object`: Any?) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java)
		// The cast throws if inject gets any other object.
		val substitute = `object` as BillListFilterActivity
		(substitute.intent.getSerializableExtra("data") as ReqData.BillList?)?.let {
			substitute.filter = it
		}
	}
}
