/*
 * Fills an AuthResultActivity's authBean from the serializable "data" extra of its launch intent
 * when ARouter injects into it.
 */
package com.wb.app.merchant.auth.qb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

class `AuthResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if inject is handed anything other than an AuthResultActivity.
        val substitute: AuthResultActivity = `object` as AuthResultActivity

        // The "data" extra is the registered auth bean (AuthStep3Activity.postAuth).
        (substitute.intent.getSerializableExtra("data") as ReqData.AuthQbBean?)?.let {
            // A missing extra leaves authBean unchanged. An extra of another type makes the
            // nullable cast throw instead.
            substitute.authBean = it
        }
    }
}
