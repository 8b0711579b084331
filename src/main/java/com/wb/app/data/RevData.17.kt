package com.wb.app.data

import com.wb.base.data.AnyBodyBean

class RevData {
    /**
     * Every channel defaults to null, so absent rates stay null; callers must check.
     */
    data class RateRespBean(
        var aliPay: RateBean? = null,
        var creditCardPay: RateBean? = null,
        var creditCardQuick: RateBean? = null,
        var debitCardPay: RateBean? = null,
        var debitCardQuick: RateBean? = null,
        var wechatPay: RateBean? = null,
    ) : AnyBodyBean()

}
