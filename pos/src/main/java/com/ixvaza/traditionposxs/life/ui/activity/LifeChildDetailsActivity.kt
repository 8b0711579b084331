/*
 * Shows the details of one life list entry received through the Intent and offers one button that
 * either receives or hands out the coupon, depending on operateType. Tapping the button asks the
 * presenter to operate on the entry's bid. On success the screen broadcasts a refresh over RxBus,
 * shows a toast and closes.
 */
package com.ixvaza.traditionposxs.life.ui.activity

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.RxBus
import com.ixvaza.traditionposxs.life.presenter.LifePresenter
import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import com.ixvaza.traditionposxs.life.view.LifeOperateIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

class LifeChildDetailsActivity : BaseActivity(), LifeOperateIView {

    var mPresenter: LifePresenter? = null
    var lifeChild: LifeListChild? = null
    var operateType: Int = 0

    override fun layoutID(): Int {
        return R.layout.activity_life_child_details
    }

    override fun initView() {
        // A missing operateType defaults to 0, which labels the button for receiving. Any other
        // value labels it for handing out.
        this.operateType = this.intent.getIntExtra("operateType", 0)
        setCenterTitle(R.string.text_coupon_details)
        setLeftImageView(R.drawable.icon_nav_back)
        // lifeChild is null when the extra is absent, and the views below read it with safe calls.
        this.lifeChild = this.intent.getSerializableExtra("lifeChild") as LifeListChild?

        findViewById<TextView>(R.id.id_life_child_details_title)?.text = this.lifeChild?.name

        findViewById<TextView>(R.id.id_activity_life_child_details_recipients_counts)?.text =
                this.resources.getString(R.string.text_recipients_counts, this.lifeChild?.recipientsCounts)

        findViewById<TextView>(R.id.id_activity_life_child_details_validity_time)?.text =
                "有效期：${this.lifeChild?.validityRemark ?: null}"

        findViewById<Button>(R.id.id_activity_life_child_details_button)?.let {
            it.text = when (this.operateType) {
                0 -> {
                    this.resources.getString(R.string.text_receive_coupon)
                }
                else -> {
                    this.resources.getString(R.string.text_out_coupon)
                }
            }
        }
    }

    override fun initData() {
        //presenter
        this.mPresenter = LifePresenter(this, WeakReference(this))
        this.lifecycle.addObserver(this.mPresenter?: throw NullPointerException())
    }

    override fun initListener() {
        findViewById<Button>(R.id.id_activity_life_child_details_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Sends the entry's bid together with the same operateType that chose the button
                // label.
                mPresenter?.operateLifeMcc(lifeChild?.bid, operateType)
            }
        })
    }

    override fun onSuccess(operateType: Int) {
        // Posts refresh_life with true on RxBus so subscribers elsewhere can reload. The toast is
        // then chosen by the operateType passed in: 0 means added, and any other value means
        // transferred.
        RxBus.get().post("refresh_life", true)
        ToastUtils.longToast(AppContext.get(), if (operateType == 0) R.string.text_add_success else R.string.text_transfer_success)
        this.finish()
    }
}
