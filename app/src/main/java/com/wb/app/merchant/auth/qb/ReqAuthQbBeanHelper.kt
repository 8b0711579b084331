/*
 * Keeps one process-wide AuthQbBean that the authentication steps fill in. It posts that bean to
 * the server as either a temporary save or a registration, choosing which by stamping its route
 * just before sending. getSaveAuthData loads a saved bean, replaces the shared one and reopens the
 * pages up to the first step whose fields are incomplete. Every caller reads and writes the same
 * authBean, so resetData or setAuthBean changes it for all pages at once.
 */
package com.wb.app.merchant.auth.qb

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.LifecycleTransformer
import com.wb.app.data.ReqData
import com.wb.base.BaseFragmentActivity
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import io.reactivex.Observer

/**
 * 请求对象的Helper
 */
object ReqAuthQbBeanHelper {

    /**
     * The setter is private, so outside code replaces the bean only through setAuthBean or
     * resetData.
     */
    internal var authBean: ReqData.AuthQbBean = ReqData.AuthQbBean()
        private set

    /**
     * 重置数据初始化
     */
    fun resetData() {
        authBean.clearImgData()// 清楚图片的数据
        authBean = ReqData.AuthQbBean()
    }

    fun setAuthBean(authBean: ReqData.AuthQbBean) {
        this.authBean = authBean
    }

    /**
     * 获取保存临时信息
     */
    private fun getSaveAuthTempBean(): ReqData.AuthQbBean {
        authBean.route = "/merchant/saveAuthTemp"
        return authBean
    }

    /**
     * 获取认证信息传递请求
     */
    fun getAuthBean(): ReqData.AuthQbBean {
        // Both getters change the shared bean's route instead of copying the bean, so whichever
        // was called last decides where the next post goes.
        authBean.route = "/merchant/register"
        return authBean
    }

    /**
     * 获取完成的步骤 1,2,3
     */
    private fun getAuthCompleteStep(): Int {
        // Returns 1 when merchant_type is empty. Returns 2 when county or address is missing or
        // the address length is outside 1..50, so a 51-character address gives 2. Otherwise
        // returns 3.
        if (TextUtils.isEmpty(authBean.merchant_type)) {// 第一张页面完成的标志
            return 1
        } else {
            if (TextUtils.isEmpty(authBean.county) || TextUtils.isEmpty(authBean.address)
                    || authBean.address!!.length < 1 || authBean.address!!.length > 50) {// 第二张页面完成的标志
                return 2
            }
        }
        return 3// 第3张页面完成的标志
    }

    /**
     * 按照条件开启页面
     */
    fun startAuthActivityByStep(context: Context) {
        // Navigations are issued in order, so the earlier steps sit beneath the last page opened;
        // a result of 3 opens all three pages.
        when (getAuthCompleteStep()) {
            3 -> {
                ARouter.getInstance().build("/merchant/AuthStep1Activity").navigation(context)
                ARouter.getInstance().build("/merchant/AuthStep2Activity").navigation(context)
                ARouter.getInstance().build("/merchant/AuthStep3Activity").navigation(context)
            }
            2 -> {
                ARouter.getInstance().build("/merchant/AuthStep1Activity").navigation(context)
                ARouter.getInstance().build("/merchant/AuthStep2Activity").navigation(context)
            }
            1 -> {
                ARouter.getInstance().build("/merchant/AuthStep1Activity").navigation(context)
            }
            else -> {
                ARouter.getInstance().build("/merchant/AuthStep1Activity").navigation(context)
            }
        }
    }

    /**
     * 保存认证信息
     */
    fun saveAuthData(lifecycleTransformer: LifecycleTransformer<Any>?,
                     subscriber: Observer<*>?) {
        // Blanked before the temporary save, so this save never sends the earlier values of these
        // two fields.
        authBean.biz_token = ""
        authBean.meg_live_data = ""
        RetrofitClientProxy.post(lifecycleTransformer, getSaveAuthTempBean(), subscriber)
    }

    /**
     * 获取保存的认证信息
     */
    fun getSaveAuthData(context: Activity, lifecycleTransformer: LifecycleTransformer<Any>? = null) {
        if (context is BaseQMUIActivity<*>) {
            context.showLoadingDialog()
        } else if (context is BaseFragmentActivity) {
            context.showLoadingDialog()
        }
        RetrofitClientProxy.post(lifecycleTransformer, BaseRequestPhpBodyBean("/merchant/getSaveAuthTemp"),
                object : WebDataObserver<ReqData.AuthQbBean>() {
                    override fun onSuccess(result: ResponseBean<ReqData.AuthQbBean>?) {
                        // A success that carries no data still replaces the shared bean with a new
                        // default one before the pages are opened.
                        setAuthBean(result?.data ?: ReqData.AuthQbBean())
                        startAuthActivityByStep(context)
                    }

                    override fun onComplete() {
                        super.onComplete()

                        if (context is BaseQMUIActivity<*>) {
                            context.dismissLoading()
                        } else if (context is BaseFragmentActivity) {
                            context.dismissLoading()
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        // Any failure except code 900, including one with no code, opens only the
                        // first page and leaves the shared bean unchanged; code 900 opens nothing.
                        if (!TextUtils.equals("900", e?.code ?: "")) {
                            ARouter.getInstance().build("/merchant/AuthStep1Activity").navigation(context)
                        }
                    }
                })
    }
}
