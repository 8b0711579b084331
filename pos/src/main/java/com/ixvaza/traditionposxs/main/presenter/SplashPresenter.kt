/*
 * Presenter for the splash activity. Constructing it immediately starts CommonApi.getCityDatas().
 * getBasicsInfo posts to the protocol endpoint and passes the parsed response to the view.
 */
package com.ixvaza.traditionposxs.main.presenter

import android.app.Activity

import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.main.repository.bean.response.BasicsInfoResponse
import com.ixvaza.traditionposxs.main.ui.activity.SplashActivity
import com.ixvaza.traditionposxs.main.view.SplashIView

import java.lang.ref.WeakReference

class SplashPresenter : BasePresenter<Any> {


    private var mView: SplashIView? = null
    private val mActivity: Activity

    constructor(activity: SplashActivity, weakReference: WeakReference<SplashIView>) {
        mActivity = activity
        mView = weakReference.get()

        CommonApi.getCityDatas()

    }

    fun getBasicsInfo(){
        RepositoryUtils.post("/base/protocolManage.do",BasicsInfoResponse::class.java)?.subscribe({ response ->
            mView?.setBasicsInfo(response)
        },{
            // Any error becomes setBasicsInfo(null), so the view must treat null as a failed
            // fetch.
            mView?.setBasicsInfo(null)
        })
    }


}
