/*
 * Declares Retrofit endpoints that return RxJava Observables. Each relative path is passed whole
 * as suffix_Url and inserted unescaped, so its slashes stay path separators.
 */
package com.ixvaza.traditionposxs.kernel.network;

import com.ixvaza.traditionposxs.kernel.data.romte.BodyEntity;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingBodyBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口访问
 */
public interface ClientApi {


    @GET("{suffix_Url}")
        //Get请求传值
    Observable<BodyEntity> get(@Path(value = "suffix_Url", encoded = true) String suffix_Url);

    /**
     * Map entries become query parameters, also appended without further encoding.
     */
    @GET("{suffix_Url}")
    //Get请求传值
    Observable<BodyEntity> get(@Path(value = "suffix_Url", encoded = true) String suffix_Url, @QueryMap(encoded = true) Map<String, String> params);

    @POST("{suffix_Url}")
        //post请求传值
    Observable<BodyEntity> post(@Path(value = "suffix_Url", encoded = true) String suffix_Url, @Body RequestBody body);

    /*
     *单独Post请求 获取活体上传Url的实体类
     */
    @POST
        //post请求传值
    Observable<LivingBodyBean> alonePost(@Url() String url,@Body RequestBody body);
}
