package com.wb.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.arch.QMUIFragment
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.wb.base.rpc.DialogHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Fragment base: the view comes from getViewBind(); subclasses register with EventBus themselves.
 */
abstract class BaseFragment<T : ViewBinding> : QMUIFragment(), LifecycleProvider<FragmentEvent> {
    lateinit var viewBinding: T
    var dialogHelper: DialogHelper? = null
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    abstract fun getViewBind(): T

    /** Shows the data again, e.g. after the user data changed. */
    open fun setUIData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHelper = DialogHelper(requireActivity())
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onCreateView(): View {
        viewBinding = getViewBind()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        dialogHelper?.destroy()
        super.onDestroy()
    }

    fun showLoadingDialog() {
        activity?.let { dialogHelper?.showLoadingDialog(it, false) }
    }

    fun dismissLoading() {
        dialogHelper?.cancelLoading()
    }

    fun toast(message: String) {
        if (!TextUtils.isEmpty(message)) {
            activity?.let { dialogHelper?.toastShort(it, message) }
        }
    }

    override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.hide()

    override fun <K> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<K> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    override fun <K> bindToLifecycle(): LifecycleTransformer<K> = RxLifecycleAndroid.bindFragment(lifecycleSubject)
}
