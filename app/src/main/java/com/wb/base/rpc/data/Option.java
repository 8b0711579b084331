/*
 * Carries the loading-dialog settings for one request: whether to show the dialog, its text and
 * whether it can be cancelled. Each setter returns the same instance so calls can be chained.
 */
package com.wb.base.rpc.data;

/**
 * 网络请求时加载对话框的配置
 */
class Option {
    private boolean isShowLoadingDialog = true;
    /**
     * Empty by default; ProgressObserver uses this text only when its own loading text is null.
     */
    private String loadingText = "";
    private boolean cancelable = true;

    public Option() {
    }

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
