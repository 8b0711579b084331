/*
 * An RxJava 1 Subscriber base that shows a loading dialog when a request starts, checks
 * connectivity, and closes the dialog on completion or error. The constructors put the subclass's
 * first and second generic type arguments into wClass and tClass. onError turns every Throwable
 * into an ExceptionHandle.ResponseThrowable before handing it to the abstract overload. The dialog
 * exists only for an Activity context. The no-argument constructor takes its context from
 * FwContext, so it creates no dialog and keeps the inner Option's defaults.
 */
package com.wb.base.rpc.retrofit;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.wb.base.content.FwContext;
import com.wb.base.rpc.DialogHelper;
import com.wb.base.rpc.data.WebResponseBody;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Subscriber;

/**
 * 重要特色：（1）网络请求前统一检查（2）网络请求中dialog的打开与关闭
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseSubscriber<T, W extends WebResponseBody> extends
        Subscriber<T> {

    protected Class wClass;
    protected Class tClass;
    // Replaced by the constructor's option when that is non-null.
    protected Option option = new Option();
    protected Context context;
    protected DialogHelper dialogHelper;


    public BaseSubscriber(Context context,
                          Option option) {
        this.context = context;
        if (option != null) {
            this.option = option;
        }
        if (context instanceof Activity) {
            dialogHelper = new DialogHelper((Activity) context);
        }
        // For new Sub<A, B>(){...} where Sub passes both parameters on, A lands in wClass and B in
        // tClass. A superclass without type arguments leaves both null.
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params.length > 0) {
                wClass = (Class) params[0];
            }
            if (params.length > 1) {
                tClass = (Class) params[1];
            }

        }
    }

    public BaseSubscriber() {
        // No Activity is passed here, so dialogHelper stays null and onStart shows no dialog.
        this.context = FwContext.getInstance().getContext();
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params.length > 0) {
                wClass = (Class) params[0];
            }
            if (params.length > 1) {
                tClass = (Class) params[1];
            }
        }
    }

    @Override
    public void onCompleted() {
        if (dialogHelper != null) {
            dialogHelper.dismissNetWorkDialog();
        }
    }

    /**
     * 非 ResponseThrowable 的错误包装为错误码 11000 后再交给子类处理
     */
    @Override
    public void onError(Throwable e) {
        // onCompleted never follows onError, so the loading dialog is closed here too.
        if (dialogHelper != null) {
            dialogHelper.dismissNetWorkDialog();
        }
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            // The cast selects the abstract overload; without it the call would resolve back to
            // this method.
            onError((ExceptionHandle.ResponseThrowable) e);
        } else {

            ExceptionHandle.ResponseThrowable error = new ExceptionHandle.ResponseThrowable(e, "11000");
            error.setErrorMessage(e.getMessage());
            onError(error);
        }
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    // Does nothing by default; subclasses override it to receive items.
    @Override
    public void onNext(T t) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is shown before the connectivity check, so when offline it appears and is
        // then closed by the onCompleted call below.
        if (dialogHelper != null && option.isShowLoadingDialog) {
            dialogHelper.showNetworkDialog(option.loadingText, option.cancelable);
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, "无网络，请检查网络连接", Toast.LENGTH_SHORT)
                    .show();
            // unsubscribe stops the request, and onCompleted is called directly so the dialog is
            // dismissed.
            unsubscribe();
            onCompleted();
        }
    }

    // A non-static inner class, so each instance belongs to an enclosing BaseSubscriber. It is a
    // separate type from the Option in the data package.
    class Option {
        private boolean isShowLoadingDialog = true;
        private String loadingText = "";
        private boolean cancelable = true;


        public boolean isShowLoadingDialog() {
            return isShowLoadingDialog;
        }

        public Option setShowLoadingDialog(boolean showLoadingDialog) {
            isShowLoadingDialog = showLoadingDialog;
            return this;
        }

        public String getLoadingText() {
            return loadingText;
        }

        public Option setLoadingText(String loadingText) {
            this.loadingText = loadingText;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Option setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

}
