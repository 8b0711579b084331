/*
 * Copies the "loginType" and "phone" string extras from a ForgetPwdActivity's launch intent into
 * its userType and phone fields when ARouter injects into it.
 */
package com.wb.app.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed anything other than a
        // ForgetPwdActivity.
        val substitute: ForgetPwdActivity = target as ForgetPwdActivity
        // Assigns only when the extra is present. A missing extra leaves the lateinit field
        // uninitialized.
        substitute.intent.getStringExtra("loginType")?.let { substitute.userType = it }
        // Same rule as loginType: when the phone extra is missing, phone is left as it was.
        substitute.intent.getStringExtra("phone")?.let { substitute.phone = it }
    }
}
