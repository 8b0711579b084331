/*
 * Presenter base that holds its view only through a WeakReference and, once registered as a
 * lifecycle observer, clears that reference on ON_DESTROY. getWeakView returns null before
 * attachWeakView and after the view is cleared or collected, so callers must check it.
 */
package com.ixvaza.traditionposxs.component.common.base.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：弱引用持有 View，随宿主生命周期变化
 */
public class BasePresenter<T> implements LifecycleObserver {

    private WeakReference<T> mWeakView;

    public void attachWeakView(T view) {
        mWeakView = new WeakReference<>(view);
    }

    public T getWeakView() {
        return mWeakView == null ? null : mWeakView.get();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && mWeakView != null) {
            mWeakView.clear();
        }
    }
}
