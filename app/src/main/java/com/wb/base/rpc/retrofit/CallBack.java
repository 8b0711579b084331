/*
 * A callback with empty start, completion and progress hooks. Subclasses must implement onError
 * and onSuccess; onSuccess receives a file name, a path and a timestamp.
 */
package com.wb.base.rpc.retrofit;

public abstract class CallBack {
    /**
     * 请求开始
     */
    public void onStart() {
    }

    /**
     * 请求完成
     */
    public void onCompleted() {
    }

    /**
     * 请求失败
     */
    public abstract void onError(Throwable e);

    public abstract void onSuccess(String fileName, String path, long timeStamp);

    /**
     * 进度回调
     */
    public void onProgress(long progress) {
    }
}
