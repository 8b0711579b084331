package com.wb.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.wb.base.rpc.DialogHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the activities that host QMUIFragments. Unlike BaseQMUIActivity it registers nothing with EventBus:
 * subclasses register themselves.
 */
public abstract class BaseFragmentActivity extends QMUIFragmentActivity implements LifecycleProvider<ActivityEvent> {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private DialogHelper dialogHelper;
    private boolean front;
    private static final String KEY_CONTEXT_VIEW_ID = "base_fragment_activity_context_view_id";
    private int contextViewId = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            contextViewId = savedInstanceState.getInt(KEY_CONTEXT_VIEW_ID, contextViewId);
        }
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityCollections.getInstance().recordActivity(this);
        dialogHelper = new DialogHelper(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTEXT_VIEW_ID, contextViewId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = true;
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
        front = false;
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        dialogHelper.destroy();
        ActivityCollections.getInstance().removeActivity(this);
    }

    /** The fragment container; subclasses with a container of their own return its id. */
    @Override
    protected int getContextViewId() {
        return contextViewId;
    }

    public boolean isFront() {
        return front;
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public void showLoadingDialog() {
        dialogHelper.showLoadingDialog(this, false);
    }

    public void dismissLoading() {
        dialogHelper.cancelLoading();
    }

    public void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            dialogHelper.toastShort(this, message);
        }
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
