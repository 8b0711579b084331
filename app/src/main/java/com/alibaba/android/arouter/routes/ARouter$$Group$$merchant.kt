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

        // issue 7

        // issue 8
        atlas["/merchant/ScanDevQMUIActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.main.ScanDevQMUIActivity::class.java, "/merchant/ScanDevQMUIActivity", "merchant", null, -1, Int.MIN_VALUE)

        // issue 9

        // issue 10
    }
}
