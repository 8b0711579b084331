package com.ixvaza.traditionposxs.kernel.network;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求加上公共请求头
 */
public class HttpCommonInterceptor implements Interceptor {

    private final Map<String, String> mHeaderParamsMap = new LinkedHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : mHeaderParamsMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final HttpCommonInterceptor mInterceptor = new HttpCommonInterceptor();

        public Builder addHeaderParams(String key, String value) {
            mInterceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        public HttpCommonInterceptor build() {
            return mInterceptor;
        }
    }
}
