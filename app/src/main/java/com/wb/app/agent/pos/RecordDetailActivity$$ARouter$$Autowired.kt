/*
 * Copies the launch intent's "data" extra into RecordDetailActivity.recordItemBean when ARouter
 * injects the activity.
 */
package com.wb.app.agent.pos

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `RecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if the target is not a RecordDetailActivity.
        val substitute = target as RecordDetailActivity
        // The caller must put a DevRecordItemBean under "data". Otherwise the cast throws.
        substitute.recordItemBean = substitute.intent.getSerializableExtra("data") as RevData.DevRecordRespBean.DevRecordItemBean
    }
}
