/*
 * Supplies ActivitySearchDevBinding through getViewBind and adds nothing else. onCreate only calls
 * the base class.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import com.wb.app.databinding.ActivitySearchDevBinding
import com.wb.base.BaseQMUIActivity

class SearchDevActivity: BaseQMUIActivity<ActivitySearchDevBinding>() {
    override fun getViewBind(): ActivitySearchDevBinding {
        return ActivitySearchDevBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
