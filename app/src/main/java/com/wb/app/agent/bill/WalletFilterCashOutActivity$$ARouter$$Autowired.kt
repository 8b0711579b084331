/*
 * Fills the filter field of WalletFilterCashOutActivity from that activity's own intent, by
 * reading its Serializable "data" extra and casting it to ReqData.AgentCashOutList.
 */
package com.wb.app.agent.bill

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData

@Keep
class `WalletFilterCashOutActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    @Keep
    @SuppressLint("WrongConstant")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WalletFilterCashOutActivity

        // The launching intent must carry a ReqData.AgentCashOutList under "data", or this cast
        // fails. The activity later returns the edited filter under the same key.
        substitute.filter = substitute.intent.getSerializableExtra("data") as ReqData.AgentCashOutList

    }
}
