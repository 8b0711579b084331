/*
 * Shows the replace-settlement-card layout with a centred title and back icon; it loads no data
 * and wires no listeners, since initData and initListener are empty.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity

/**
 * 更换结算卡
 */
class ReplaceSettlementCardActivity : BaseActivity() {
    override fun initView() {
        setCenterTitle(R.string.text_replace_settlement_card)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun layoutID(): Int = R.layout.activity_replace_settlement_card

}
