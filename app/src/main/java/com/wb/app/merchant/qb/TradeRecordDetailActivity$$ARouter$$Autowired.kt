/*
 * Copies the "data" serializable extra, cast to RecyclerViewItem.MerTradeItem, into
 * TradeRecordDetailActivity.tradeBean during ARouter injection. An absent extra leaves the field
 * unassigned, and an extra of another type throws on the cast.
 */
package com.wb.app.merchant.qb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.RecyclerViewItem

class `TradeRecordDetailActivity$$ARouter$$Autowired` : ISyringe {

    private  var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives anything but a
        // TradeRecordDetailActivity.
        val substitute: TradeRecordDetailActivity = `object` as TradeRecordDetailActivity

        //获取
        (substitute.intent.getSerializableExtra("data") as RecyclerViewItem.MerTradeItem?)?.let {
            substitute.tradeBean = it
        }
    }
}
