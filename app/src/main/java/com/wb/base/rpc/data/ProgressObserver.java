/*
 * Adds a connectivity check and a loading dialog to a request observer. onSubscribe checks the
 * network before passing the Disposable on to the WebDataObserver and BaseObserver chain, then
 * shows the dialog, and onComplete closes it. The dialog is created only when the given Context is
 * an Activity, so other contexts get the check but no dialog. Subclasses still supply onSuccess
 * and onFailure.
 */
package com.wb.base.rpc.data;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.wb.base.rpc.DialogHelper;
import com.wb.base.rpc.retrofit.ExceptionHandle;
import com.wb.base.rpc.retrofit.NetworkUtil;

import io.reactivex.disposables.Disposable;

public abstract class ProgressObserver<T> extends WebDataObserver<T> {

    private Context mContext;
    private String mLoadingText;
    private Option option = new Option();
    private DialogHelper dialogHelper;


    public ProgressObserver(Context context, String loadingText,
                    Option option) {
        mContext = context;
        mLoadingText = loadingText;
        if (option != null) {
            // A null option keeps the default Option, so callers may pass null.
            this.option = option;
        }
        if (mContext instanceof Activity) {
            dialogHelper = new DialogHelper((Activity) mContext);
        }
    }

    public ProgressObserver(Context context) {
        this(context,null,new Option());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The check runs before super.onSubscribe. When offline, or when the check throws, the
        // request is disposed, the Disposable is never stored and no dialog is shown.
        try { //检查请求前的网络状态
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                Toast.makeText(mContext, "无网络，请检查网络连接", Toast.LENGTH_SHORT)
                        .show();
                d.dispose();
                onComplete();
                return;
            }
        } catch (Exception e) {
            d.dispose();
            onFailure(ExceptionHandle.handleException(e));
            onComplete();
            return;
        }
        super.onSubscribe(d);
        // BaseObserver.onSubscribe disposes d when a Disposable was already stored, so a second
        // subscribe shows no dialog.
        if (  !d.isDisposed() && dialogHelper!=null && option.isShowLoadingDialog()) {
            // The constructor's text wins over the option's. The one-argument constructor passes
            // null, so the option's text, empty by default, is shown.
            dialogHelper.showNetworkDialog(mLoadingText != null ? mLoadingText : option.getLoadingText(), option.isCancelable());
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (dialogHelper!=null) {
            dialogHelper.dismissNetWorkDialog();
        }
    }

}
