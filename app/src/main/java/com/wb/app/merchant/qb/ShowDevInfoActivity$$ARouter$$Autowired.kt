/*
 * Fills ShowDevInfoActivity.sn from the launching intent's "sn" string extra when ARouter injects
 * the activity; if that extra is missing, sn stays unassigned.
 */
package com.wb.app.merchant.qb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShowDevInfoActivity$$ARouter$$Autowired` : ISyringe {

    private  var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives anything other than a
        // ShowDevInfoActivity.
        val substitute: ShowDevInfoActivity = `object` as ShowDevInfoActivity

        //获取
        substitute.intent.getStringExtra("sn")?.let { substitute.sn = it }
    }
}
