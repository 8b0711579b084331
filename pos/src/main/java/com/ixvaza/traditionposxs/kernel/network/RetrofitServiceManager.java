/*
 * Holds one Retrofit instance and hands out API proxies from it. The instance is built with an
 * OkHttp client, the RxJava call adapter, a Gson converter and NetConfig.BASE_URL. It lives in a
 * static holder, is created when the holder is first used, and can be replaced through
 * setINSTANCE. Later getInstance calls then return the replacement.
 */
package com.ixvaza.traditionposxs.kernel.network;

import com.ixvaza.traditionposxs.component.common.NetConfig;
import com.ixvaza.traditionposxs.kernel.network.conver.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit 管理类
 */
public class RetrofitServiceManager {

    private final String CONTENT_TYPE = "application/json";
    private Retrofit mRetrofit;

    private final int DEFAULT_TIME_OUT = 30;//超时时间30s
    private final int DEFAULT_READ_TIME_OUT = 30;
    private final String TAG = "RetrofitServiceManager";

    public static class SingletonHolder {
        private static RetrofitServiceManager INSTANCE = new RetrofitServiceManager();

        public static RetrofitServiceManager setINSTANCE(RetrofitServiceManager manager) {
            // Replaces the shared instance for all later getInstance calls. Proxies made earlier
            // keep using the old Retrofit.
            INSTANCE = manager;
            return manager;
        }
    }

    /**
     * 获取RetrofitServiceManager
     */
    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Connect, write and read timeouts are 30 seconds each. Connection retries are turned off, so
     * a failed connection surfaces as an error to the Rx chain.
     */
    public RetrofitServiceManager() {
        //这里先使用默认配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时时间
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        //设置失败是否重试
        builder.retryOnConnectionFailure(false);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        // Registers Accept and Content-Type header params of application/json for every request
        // made through this client.
        builder.addInterceptor(new HttpCommonInterceptor.Builder().addHeaderParams("Accept", CONTENT_TYPE)
                .addHeaderParams("Content-Type", CONTENT_TYPE)
                .build());
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetConfig.BASE_URL)
                .build();
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     */
    public <T> T create(Class<T> service) {
        // Builds a proxy for the given interface. RepositoryUtils calls this once per request.
        return mRetrofit.create(service);
    }

}
