/*
 * Turns a raw ResponseBean<JsonElement> into a typed ResponseBean<W>. The constructor finds W from
 * the subclass's generic superclass. onNext either parses the data with Gson and reports success,
 * or sends an error to onError carrying the server's own code, or 11001 when parsing fails.
 */
package com.wb.base.rpc.data;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.wb.base.rpc.retrofit.BaseObserver;
import com.wb.base.rpc.retrofit.ExceptionHandle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class WebDataObserver<W> extends BaseObserver<ResponseBean<W>> {
    private Type type;


    public WebDataObserver() {
         Type genType = getClass().getGenericSuperclass();
        type = genType;
        if (genType instanceof ParameterizedType) {
            // For new ProgressObserver<User>(){...}, the generic superclass is
            // ProgressObserver<User>, so type becomes User. A superclass without type arguments
            // leaves type as that class itself.
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
    }

    @Override
    public void onNext(ResponseBean<JsonElement> o) {
        // super marks the observer done and disposes the upstream subscription.
        super.onNext(o);
        Log.d("data",o.getCode());
        if (o.isOK()) {
            ResponseBean<W> webResponseBody = new ResponseBean<>();
            webResponseBody.setCode(o.getCode());
            webResponseBody.setMessage(o.getMessage());
            JsonElement data = o.getData();
            if (data != null) {
                try{
                    webResponseBody.setData(new Gson().fromJson(data,type));
                } catch (Exception e) {
                    ExceptionHandle.ResponseThrowable responseThrowable ;

                    responseThrowable = new ExceptionHandle.ResponseThrowable(new Throwable("解析数据错误"),"11001");
                    onError(responseThrowable);

                    return;
                }
            }

            // onComplete runs before onSuccess. A null data field still counts as success, with
            // the typed data left unset.
            onComplete();
            onSuccess(webResponseBody);
        } else {

            // The code is turned into a string. BaseObserver.onError then calls onComplete and
            // passes ExceptionHandle's result to onFailure.
            ExceptionHandle.ResponseThrowable responseThrowable = new ExceptionHandle.ResponseThrowable(new Throwable(o.getMessage()),o.getCode()+"");
            onError(responseThrowable);
            Log.d("data","onNext-onError");
        }
    }
}
