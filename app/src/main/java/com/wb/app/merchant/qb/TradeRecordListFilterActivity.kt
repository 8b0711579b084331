/*
 * A deprecated trade-record filter screen that only inflates its layout over a translucent black
 * background.
 */
package com.wb.app.merchant.qb

import android.graphics.Color
import android.os.Bundle
import com.wb.app.databinding.ActivityTradeRecordListFilterBinding
import com.wb.base.BaseQMUIActivity

/**
 * 交易查询(筛选)
 */
@Deprecated("暂时不用单独跳转筛选界面")
class TradeRecordListFilterActivity : BaseQMUIActivity<ActivityTradeRecordListFilterBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the value is already in place when the base
        // class's onCreate runs.
        fmBackgroundColor = Color.parseColor("#80000000")
        super.onCreate(savedInstanceState)
    }

    override fun getViewBind(): ActivityTradeRecordListFilterBinding {
        return ActivityTradeRecordListFilterBinding.inflate(layoutInflater)
    }
}
