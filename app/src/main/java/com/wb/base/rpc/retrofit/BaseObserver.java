/*
 * A base RxJava 2 observer that keeps the upstream Disposable and a done flag. onSubscribe stores
 * the first Disposable. onNext accepts one item, then disposes upstream. onError completes the
 * observer, then maps the error through ExceptionHandle to onFailure. It also acts as a Disposable
 * by delegating to the stored subscription, so dispose and isDisposed need onSubscribe to have run
 * first.
 */
package com.wb.base.rpc.retrofit;

import android.util.Log;

import com.google.gson.JsonElement;
import com.wb.base.rpc.data.ResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * W is the type handed to onSuccess. The observed item is always ResponseBean<JsonElement>,
 * whatever W is.
 */
public abstract class BaseObserver<W> implements Observer<ResponseBean<JsonElement>>,Disposable {
    Disposable subscription;
    boolean done = false;


    @Override
    public void onSubscribe(Disposable s) {
        // validate rejects a null Disposable and disposes a second one, keeping the first.
        if (DisposableHelper.validate(subscription, s)) {
            this.subscription = s;
        }
    }

    @Override
    public void onNext(ResponseBean<JsonElement> jsonElementResponseBean) {
        Log.d("data", "onNext     "+done);
        // Only the first call gets past this check; the flag is never cleared.
        if (done) {
            return;
        }
        done = true;
        subscription.dispose();

    }

    @Override
    public void onError(Throwable e) {
        Log.d("data", "onError     "+done+"     "+e.getLocalizedMessage());
        // onComplete runs before onFailure, so a subclass such as ProgressObserver closes its
        // dialog before the failure is handled.
        onComplete();
        ExceptionHandle.ResponseThrowable responseThrowable ;

        responseThrowable = ExceptionHandle.handleException(e);
        onFailure(responseThrowable);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
        }
        Log.d("data", "onComplete");

    }



    /**
     * 返回结果，子类处理
     * @param responseThrowable
     */
    public abstract void onFailure(ExceptionHandle.ResponseThrowable responseThrowable);
    /**
     * 返回成功, 子类处理
     * @param data
     */
    public abstract void onSuccess(W data);


    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
