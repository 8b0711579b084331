/*
 * Shows four device counts from one summary request and opens four list screens. onResume reloads
 * the counts each time the screen becomes visible, so changes made on the list screens show when
 * the user comes back. The four View-taking methods match the signature Android uses for onClick
 * handlers named in a layout. Each one only pushes an ARouter route.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityPosManageBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

/**
 * @describe 机具管理
 */
class PosManageActivity : BaseQMUIActivity<ActivityPosManageBinding>() {
    override fun getViewBind(): ActivityPosManageBinding {
        return ActivityPosManageBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "机具管理"
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        indexInfo()
    }

    /**
     * Shows the loading dialog, then posts the summary request. Both callbacks close the dialog,
     * so it never stays open after a reply.
     */
    private fun indexInfo(){
        showLoadingDialog()
        // bindUntilEvent(DESTROY) ties the request to this activity's lifecycle, so a reply that
        // arrives after destruction is not delivered to the views.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.PosManageIndex(), object : WebDataObserver<RevData.PosManageIndexInfo>(){
            override fun onSuccess(result: ResponseBean<RevData.PosManageIndexInfo>?) {
                dismissLoading()
                // Values are assigned as they arrive. A null result or missing data sets the text
                // to null, which shows an empty TextView.
                viewBinding?.totalDevTv?.text = result?.data?.total
                viewBinding?.untransformedTv?.text = result?.data?.untransformed
                viewBinding?.transferTv?.text = result?.data?.transfer
                viewBinding?.bindDevNumTv?.text = result?.data?.binding
            }
            // On failure the counts keep their previous values and no message is shown.
            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
            }
        })
    }


    /**
     * Each handler uses this activity as the navigation context. The route paths must match routes
     * registered on the target activities.
     */
    fun undivided(view: View) {
        ARouter.getInstance().build("/agent/UndividedListActivity").navigation(this)
    }

    fun divide(view: View) {
        ARouter.getInstance().build("/agent/DivideListActivity").navigation(this)
    }

    fun bind(view: View) {
        ARouter.getInstance().build("/agent/BindListActivity").navigation(this)
    }

    fun record(view: View) {
        ARouter.getInstance().build("/agent/RecordListActivity").navigation(this)
    }
}
