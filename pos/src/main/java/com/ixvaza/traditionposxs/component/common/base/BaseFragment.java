/*
 * Base fragment that inflates the layout a subclass names and then runs a fixed setup sequence
 * once the view exists. onAttach keeps the hosting activity, onCreateView inflates layoutID(), and
 * onViewCreated calls init, marks the view as built, then calls initListener and data, so
 * listeners and loading can rely on views found in init. lazyLoad reruns data alone, and the
 * openActivity overloads build explicit intents from the kept activity.
 */
package com.ixvaza.traditionposxs.component.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：layoutID() 的布局，创建后调用 init(view)、initListener()、data()
 */
public abstract class BaseFragment extends Fragment {

    public Activity mActivity;

    /** 视图已建好（init 之后） */
    protected boolean isInitial;

    public abstract int layoutID();

    public abstract void init(View view);

    public void initListener() {
    }

    /** 数据加载：视图建好之后调用 */
    public void data() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; mActivity is the context later
        // used by every openActivity overload.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
        // Set between init and initListener, so isInitial is already true while initListener and
        // data run.
        isInitial = true;
        initListener();
        data();
    }

    /** 再次显示时重新加载数据 */
    public void lazyLoad() {
        data();
    }

    public View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        return view;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    public void openActivity(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
