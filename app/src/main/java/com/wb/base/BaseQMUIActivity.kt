/*
 * Base activity for the app's screens. In onCreate it injects ARouter extras, records itself in
 * ActivityCollections, builds the view from the subclass's getViewBind(), wraps the root in a
 * full-size FrameLayout with fmBackgroundColor and registers with EventBus. Each lifecycle
 * callback pushes the matching ActivityEvent into a BehaviorSubject, which backs the RxLifecycle
 * provider methods. Coroutines run in a MainScope; onDestroy cancels it along with the tracked
 * jobs, unregisters EventBus, releases the helpers and removes the activity record. isFront is
 * true from resume to stop and gates the login dialog.
 */
package com.wb.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.wb.app.data.EventData
import com.wb.app.login.LoginHelper
import com.wb.base.rpc.DialogHelper
import com.wb.base.tool.KeyboardFix

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.io.Serializable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * 活动基类
 *
 */
abstract class BaseQMUIActivity<T : ViewBinding> : QMUIActivity(), CoroutineScope, LifecycleProvider<ActivityEvent> {
    /**
     * Assigned in onCreate with a logger named after the concrete class; it is null before that.
     */
    protected var logger: Logger? = null
    var dialogHelper: DialogHelper? = null
    /**
     * True from onResume until onStop; onEventMainThread reads it.
     */
    var isFront = false
    /**
     * Set once in onCreate from getViewBind(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
        protected set
    protected lateinit var mKeyboardFix: KeyboardFix
    /**
     * The scope is cancelled in onDestroy through cancel(), which stops every coroutine launched
     * in it.
     */
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext


    /**
     * A BehaviorSubject replays the latest event, so a stream bound later still sees the current
     * lifecycle state.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    /**
     * destroyJobs cancels the still-active entries in onDestroy.
     */
    protected val jobs: ArrayList<Job> = ArrayList()

    //是否在页面顶部留出状态栏高度
    var isFitsSystem = true

    /**
     * The property isFitsSystem already generates a JVM setter named setFitsSystem, so this
     * function needs a different JVM name to avoid a clash; set it before onCreate reads it, e.g.
     * in beforeSetContentView.
     */
    @JvmName("fitsSystem")
    fun setFitsSystem(fitsSystem: Boolean) {
        isFitsSystem = fitsSystem
    }

    protected lateinit var sf: ScrimInsetsFrameLayout
    /**
     * Read only once, in onCreate, so a change has to happen before then, e.g. in
     * beforeSetContentView.
     */
    var fmBackgroundColor = Color.WHITE

    override fun backViewInitOffset(): Int {
        // 100 dp converted for the screen density, e.g. 300 px at density 3.
        return QMUIDisplayHelper.dp2px(baseContext, 100)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }



    override fun onLastActivityFinish(): Intent? {
        return null
    }

    /**
     * The logger and dialogHelper exist before beforeSetContentView, so subclasses can use them
     * there, and getViewBind runs after that hook.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        logger = LoggerFactory.getLogger(javaClass.name)
        addActivity(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        dialogHelper = DialogHelper(this)
        beforeSetContentView()
        viewBinding = getViewBind()
        if (isFitsSystem) {
            fitsSystemWindowFixKeyboard(viewBinding.root)
        }
        // The wrapper is a FrameLayout so that the FrameLayout.LayoutParams set by
        // fitsSystemWindowFixKeyboard apply to the root.
        val vparent = FrameLayout(this)
        vparent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        vparent.setBackgroundColor(fmBackgroundColor)
        vparent.addView(viewBinding.root)
        setContentView(vparent)
        // Created after setContentView so that the content view already holds the page.
        mKeyboardFix = KeyboardFix(this.findViewById(android.R.id.content))
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    @TargetApi(19)
    override fun performTranslucent() {
        super.performTranslucent()
    }


    override fun onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, while CREATE, START and RESUME come
        // after, so bound streams end before the framework tears down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        // The keyboard is hidden while the focused view still has its window token.
        hideSoftInput()
        super.onPause()

        mKeyboardFix.onPause()
    }

    protected fun hideSoftInput() {
        // 隐藏系统的输键入法
        val view = currentFocus
        if (view != null) {
            // The as? cast yields null when the service is absent, and then nothing happens.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        isFront = true
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
        isFront = false
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        destroyJobs()
        super.onDestroy()

        // Needs viewBinding and mKeyboardFix, so this relies on onCreate having completed.
        mKeyboardFix.hideSoftInput(viewBinding.root)
        mKeyboardFix.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (dialogHelper != null) {
            dialogHelper!!.destroy()
        }

        // This is CoroutineScope.cancel on this activity, which cancels mainScope's job.
        cancel()
        removeActivity(this)
    }

    /**
     * Takes a View so it matches the signature of a click handler.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    private fun destroyJobs() {
        // Any exception quietly ends the loop, so onDestroy carries on.
        try {
            for (job in jobs)
                if (job.isActive) {
                    job.cancel()
                }
        } catch (e: Exception) {
        }
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        // hide() returns a plain Observable, so callers cannot push events into the subject.
        return lifecycleSubject.hide()
    }

    override fun <K> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<K> {
        // Completes the bound stream when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <K> bindToLifecycle(): LifecycleTransformer<K> {
        // Picks the matching closing event, e.g. a stream bound after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    abstract fun getViewBind(): T


    protected fun aRouterNavigation(path: String, context: Context): Any {
        return ARouter.getInstance().build(path).navigation(context)
    }

    protected fun aRouterNavigation(path: String, obj: Serializable, context: Context): Any {
        // The object is passed under the key "data".
        return ARouter.getInstance().build(path).withSerializable("data", obj).navigation(context)
    }


    //添加activity到 activity 记录对象里
    open fun addActivity(activity: Activity) {
        ActivityCollections.getInstance().recordActivity(activity)
    }

    //移除activity从 activity 记录对象里
    open fun removeActivity(activity: Activity) {
        ActivityCollections.getInstance().removeActivity(activity)
    }

    open fun removeActivity(activityName: String) {
        ActivityCollections.getInstance().removeActivityAll(activityName)
    }

    open fun removeAllActivityExclude(activityName: String) {
        ActivityCollections.getInstance().removeAllActivityExclude(activityName)
    }

    fun showLoadingDialog(tipsWord: String = "数据加载中...", cancelable: Boolean = false) {
        if (dialogHelper != null) {
            dialogHelper!!.showLoadingDialog(this, tipsWord, cancelable)
        }
    }

    fun showLoadingDialog(cancelable: Boolean = false) {
        if (dialogHelper != null) {
            dialogHelper!!.showLoadingDialog(this, cancelable)
        }
    }

    fun dismissLoading() {
        if (dialogHelper != null) {
            dialogHelper!!.cancelLoading()
        }
    }

    fun toast(message: String) {
        // An empty message is dropped; with no dialogHelper, nothing is shown either.
        if (TextUtils.isEmpty(message)) {
            return
        }
        if (dialogHelper != null) {
            dialogHelper!!.toastShort(this@BaseQMUIActivity, message)
        }
    }

    open fun delayedFinish(delayMillis: Int) {
        // Posts to the main looper, so finish runs on the main thread whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, delayMillis.toLong())

    }

    open fun delayedFinish() {
        // Default delay of 1800 ms.
        delayedFinish(1800)
    }


    override fun finish() {
        super.finish()
    }


    /**
     * EventBus finds this handler by its onEventMainThread name and calls it on the main thread.
     */
    open fun onEventMainThread(event: EventData.LoginEvent?) {
        if (isFront) {
            // Only activities between onResume and onStop show the login dialog, so background
            // activities ignore the event.
            LoginHelper.showLoginDialog(dialogHelper, this, event)
        }
    }

    protected open fun beforeSetContentView() {

    }

    //给页面顶部留出状态栏高度的边距
    fun fitsSystemWindowFixKeyboard(pageView: View) {
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Status bar height in pixels as the top margin; this replaces any layout params the page
        // view had.
        lp.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this)
        pageView.layoutParams = lp
    }
}
