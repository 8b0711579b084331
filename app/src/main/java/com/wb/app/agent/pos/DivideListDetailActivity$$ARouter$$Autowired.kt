/*
 * Copies the "data" intent extra into the dividedItemBean of a DivideListDetailActivity. inject
 * must receive that activity, or the cast throws.
 */
package com.wb.app.agent.pos

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RevData

class `DivideListDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DivideListDetailActivity
        (substitute.intent.getSerializableExtra("data") as RevData.DividedListRespBean.DividedItemBean?)?.let {
            substitute.dividedItemBean = it
        }
    }
}
