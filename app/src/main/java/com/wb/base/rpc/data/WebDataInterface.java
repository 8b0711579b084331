/*
 * Declares the data-request contract. Two post overloads, one per request body type, take a
 * lifecycle transformer and an observer and return an Observable of ResponseBean holding raw
 * JsonElement data. cancel takes an RxJava 1 Subscriber, unlike the RxJava 2 types used by post.
 */
package com.wb.base.rpc.data;

import com.google.gson.JsonElement;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.wb.base.data.BaseRequestBodyBean;
import com.wb.base.data.BaseRequestPhpBodyBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import rx.Subscriber;

public interface WebDataInterface {

    /**
     * 简单数据请求
     *
     * @param lifecycleTransformer
     * @param baseRequestBodyBean
     * @param jsonResponse
     */
    public Observable<ResponseBean<JsonElement>> post(LifecycleTransformer lifecycleTransformer, BaseRequestBodyBean baseRequestBodyBean,
                                                Observer<?> jsonResponse);


    public Observable<ResponseBean<JsonElement>> post(LifecycleTransformer lifecycleTransformer ,BaseRequestPhpBodyBean baseRequestPhpBodyBean,
                                             Observer<?> jsonResponse);



    public void cancel(Subscriber<ResponseBean<JsonElement>> mSubscriber);
}
