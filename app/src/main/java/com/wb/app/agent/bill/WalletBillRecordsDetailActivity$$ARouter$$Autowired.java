/*
 * Copies the intent extra "data" into the activity's itemBean during ARouter injection, casting it
 * to DetailParams. A missing extra stores null, which leaves the lateinit property uninitialized,
 * so onCreate's isInitialized check starts no fragment.
 */
package com.wb.app.agent.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 注册Arouter自动注入
 */
public class WalletBillRecordsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target that is not this activity throws ClassCastException.
        WalletBillRecordsDetailActivity instance = (WalletBillRecordsDetailActivity) target;
        instance.itemBean = (WalletBillRecordsDetailActivity.DetailParams) instance.getIntent()
                .getSerializableExtra("data");
    }
}
