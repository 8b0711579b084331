/*
 * Shows the withdraw record screen: a title bar whose back icon acts as back, with a
 * DevRecordFragment built from DevRecordData("2") placed in fmContainer.
 */
package com.wb.app.agent

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.wb.app.R
import com.wb.app.agent.pos.fragment.DevRecordFragment
import com.wb.app.data.ArgumentsData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityDevWithdrawRecordBinding
import com.wb.base.BaseQMUIActivity

class DevWithdrawRecordActivity : BaseQMUIActivity<ActivityDevWithdrawRecordBinding>() {

    /**
     * Being lateinit, reading this before a value is assigned throws.
     */
    @Autowired(name = "data")
    lateinit var agentItemBean: RevData.AgentItemBean

    override fun getViewBind(): ActivityDevWithdrawRecordBinding {
        return ActivityDevWithdrawRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "撤回记录"
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }

        // The record list is shown in fmContainer.
        val fragment = DevRecordFragment.newInstance(ArgumentsData.DevRecordData("2"))
        // Added only on first creation; after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a second copy in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fmContainer, fragment)
            .commitAllowingStateLoss()
    }

}
