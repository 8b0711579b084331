/*
 * Sets MerBankCardListActivity's tabIndex from the int "index" extra of its launch intent when
 * ARouter injects into it.
 */
package com.wb.app.merchant.qb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerBankCardListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target other than a MerBankCardListActivity.
        val substitute = target as MerBankCardListActivity
        // An "index" extra overrides tabIndex. Without one, the current value (default 0) stays.
        substitute.tabIndex = substitute.getIntent().getIntExtra("index", substitute.tabIndex)
    }
}
