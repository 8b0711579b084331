package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * Route index of the group "merchant": every "/merchant/..." path the code navigates to. Kept by hand, like the injectors
 * (no arouter-compiler); BaseApp registers it at start.
 */
class `ARouter$$Group$$merchant` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {


        // issue 5

        // issue 6
        atlas["/merchant/SearchBranchBankActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.SearchBranchBankActivity::class.java, "/merchant/SearchBranchBankActivity", "merchant", null, -1, Int.MIN_VALUE)

        // issue 7

        // issue 8

        // issue 9

        // issue 10
    }
}
