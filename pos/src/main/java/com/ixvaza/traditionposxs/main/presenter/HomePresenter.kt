/*
 * Presenter shared by the home fragments, the message list fragment and the main activity. Each
 * constructor stores the activity and the view it was given, and gets a HomeIModelImpl scoped to
 * that fragment or activity. Each public method subscribes to one model stream and passes the
 * result to one view. A method whose target view the chosen constructor did not set does nothing.
 * Failures follow one pattern: a ResponseException shows the server message from its baseResult,
 * and any other error shows the generic request-failure string. getUserInfo also writes merchant
 * data into preferences and static fields before notifying the main view.
 */
package com.ixvaza.traditionposxs.main.presenter

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.main.model.HomeIModel
import com.ixvaza.traditionposxs.main.model.impl.HomeIModelImpl
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.ui.fragment.HomeFragment
import com.ixvaza.traditionposxs.main.ui.fragment.HomeFragmentNew
import com.ixvaza.traditionposxs.main.ui.fragment.MeassageChildFragment
import com.ixvaza.traditionposxs.main.view.HomeIView
import com.ixvaza.traditionposxs.main.view.MainIView
import com.ixvaza.traditionposxs.main.view.MessagesIView
import com.ixvaza.traditionposxs.main.view.UpdateView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.lang.ref.WeakReference

class HomePresenter : BasePresenter<Any> {

    /**
     * Set only by the HomeFragment and HomeFragmentNew constructors. Banner, notify, nav and
     * features results go here.
     */
    private var mView: HomeIView? = null
    /**
     * Set only by the MeassageChildFragment constructor. It is the only target of getMessagesList.
     */
    private var messageIView: MessagesIView? = null
    /**
     * Set only by the MainActivity constructor. It receives user info and update info.
     */
    private var mainIView: MainIView? = null
    private var updateView: UpdateView? = null
    /**
     * Every constructor assigns it through ViewModelProviders, which returns the same instance for
     * repeated requests with the same owner.
     */
    private var mIModel: HomeIModel? = null
    /**
     * Used to show and dismiss the loading dialog and to read the failure string. If it is null,
     * that string lookup yields null.
     */
    private var mActivity: Activity? = null

    /**
     * The weak reference is read once here. If it is already cleared, mView stays null and every
     * home callback becomes a no-op.
     */
    constructor(fragment: HomeFragment, weakReference: WeakReference<HomeIView>) {
        mActivity = fragment.mActivity
        mView = weakReference.get()
        mIModel = ViewModelProviders.of(fragment).get(HomeIModelImpl::class.java)
    }

    constructor(fragment: MeassageChildFragment, weakReference: WeakReference<MessagesIView>) {
        mActivity = fragment.mActivity
        mIModel = ViewModelProviders.of(fragment).get(HomeIModelImpl::class.java)
        messageIView = weakReference.get()
    }

    constructor(fragment: HomeFragmentNew, weakReference: WeakReference<HomeIView>) {
        mActivity = fragment.mActivity
        mIModel = ViewModelProviders.of(fragment).get(HomeIModelImpl::class.java)
        mView = weakReference.get()
    }


    constructor(activity: MainActivity, weakReference: WeakReference<MainIView>) {
        mActivity = activity
        mIModel = ViewModelProviders.of(activity).get(HomeIModelImpl::class.java)
        mainIView = weakReference.get()
    }


    //首页导航栏
    fun getHomeNavData() {
        // Always hands the view an empty list, and no model call is made.
        mView?.setHomeNavData(ArrayList())
    }


    //轮播通知
    fun getBannerData() {
        mIModel?.bannerData
                ?.subscribe({ bean ->
                            if (!VerifyUtils.isNullOrEmpty(bean)) {
                                // Skipped for a null or empty result, so the view keeps whatever
                                // notify data it already showed.
                                mView?.setNotifyData(bean)
                            }

                        },{ e ->
                    run {
                        if (e is ResponseException) {
                            ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                        } else {
                            // Only non-server failures hide the notify view. A ResponseException
                            // leaves it visible and shows only the message.
                            mView?.setNotifyDataViewGone()
                            ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }



    //获取首页banner
    fun getBanner() {
        mIModel?.banner?.subscribe({result ->
            run {
                // A null or empty list is replaced with a new empty ArrayList, so the view always
                // gets a non-null list. Both branches then pass the same result to setBannerView.
                if (VerifyUtils.isNullOrEmpty(result.getDataList)) {
                    result.getDataList = ArrayList()
                    mView?.setBannerView(result)
                } else {
                    mView?.setBannerView(result)
                }
            }

        },{ e ->
            run {
                if (e is ResponseException) {
                    ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                } else {
                    ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                }
            }
        })
    }


    //获取小微商户审核进度
    fun getSmallMicroMerStep() {
        // Shown before subscribing and dismissed in both handlers, so the dialog closes whether
        // the call succeeds or fails.
        LoadDialog.show(mActivity)
        mIModel?.smallMicroMerStep
                ?.subscribe({
                    // The success value is ignored; the only effect is dismissing the dialog.
                    run {
                        LoadDialog.dismiss(mActivity)
                    }
                },{ e ->
                    run {
                        LoadDialog.dismiss(mActivity)
                        if (e is ResponseException) {
                            ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                        } else {
                            ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    //功能区数据
    fun getFeaturesData() {
        mIModel?.featuresData
                ?.subscribe({
                    mView?.onFeatures(it)
                },{ e ->
                    run {
                        // Dismisses the loading dialog even though this method never shows it. A
                        // dialog still open from another call closes here on failure.
                        LoadDialog.dismiss(mActivity)
                        if (e is ResponseException) {
                            ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                        } else {
                            ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    //首页消息
    fun getMessagesList(pageNo: Int, type: Int, isRefresh: Boolean) {
        mIModel?.getMessageData(pageNo, type)
                ?.subscribe({ result ->
                    run {
                        // The third argument is true when the page comes back null or empty. For
                        // example, requesting page 3 with no items reports true, so the view can
                        // stop paging.
                        messageIView?.onMessagesData(result.messagesList, isRefresh,
                                VerifyUtils.isNullOrEmpty(result.messagesList))
                    }
                },{ e ->
                    run {
                        // On failure the view still gets an empty list flagged as empty. Its
                        // refresh or load-more state ends as if the page had no items.
                        messageIView?.onMessagesData(ArrayList(), isRefresh, true)
                        if (e is ResponseException) {
                            ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                        } else {
                            ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    //升级接口
    fun getUpdateInfo() {
        // Errors go to an empty handler, so a failed update check shows no toast and calls no
        // view.
        mIModel?.updateInfo
                ?.subscribe({ response ->
                                    run {
                                        // Both views are called. Only the one assigned by the
                                        // constructor in use receives the response.
                                        updateView?.onUpdateInfo(response)
                                        mainIView?.onUpdateInfo(response)
                                    }

                    },{ })
    }

    //获取商户基本信息
    fun getUserInfo() {
        mIModel?.userInfo
                ?.subscribe({ result ->
                    run {
                        // The totals go into static Constant.Param fields, which keep them beyond
                        // this presenter.
                        Constant.Param.sumAmount = result?.transaction?.sumAmount
                        Constant.Param.counts = result?.transaction?.counts
                        UserPreference.putAliPart(result?.merchantInfo?.aliPart)
                        UserPreference.putWechatPart(result?.merchantInfo?.wechatPart)
                        UserPreference.putMerNo(result?.merchantInfo?.merno)
                        // These copies into result.user must run before putUserInfo and putUser,
                        // so the stored user carries rzCard, merType, merno and accounts.
                        if(result?.user!=null){
                            result.user.rzCard = result.rzCard
                        }
                        // merType and merno come from merchantInfo and are copied only when both
                        // merchantInfo and user exist.
                        if(result?.merchantInfo!=null && result.user!=null){
                            result.user.merType =  result.merchantInfo.merType
                            result.user.merno =  result.merchantInfo.merno
                        }
                        if(result?.user!=null){
                            result.user?.accounts =  result?.accountInfo?.showScreennum
                        }
                            LoginManager().putUserInfo(result?.user)
                        UserPreference.putUser(result?.user)
                        // Runs after all persisting, with the whole response rather than just the
                        // user.
                        mainIView?.onUserInfo(result)
                    }
                },{ e ->
                    run {
                        if (e is ResponseException) {
                            ToastUtils.makeText(AppContext.get(), e.baseResult.msg, Toast.LENGTH_LONG).show()
                        } else {
                            ToastUtils.makeText(AppContext.get(), mActivity?.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }


}
