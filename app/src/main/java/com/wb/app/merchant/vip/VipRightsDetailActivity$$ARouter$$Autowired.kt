package com.wb.app.merchant.vip

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "vipLevel" string extra into vipLevel. A missing extra keeps the current value ("1").
 */
class `VipRightsDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as VipRightsDetailActivity
        substitute.vipLevel = substitute.intent.getStringExtra("vipLevel") ?: substitute.vipLevel
    }
}
