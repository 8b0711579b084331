/*
 * Shows the activity_feed_back_success layout under the feedback title with a back icon; it
 * registers no listeners and loads no data.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity

/**意见反馈成功**/
class FeedbackSuccessActivity : BaseActivity() {
    override fun layoutID(): Int = R.layout.activity_feed_back_success

    override fun initView() {
        setCenterTitle(R.string.text_feed_back)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

}
