package com.wb.base.rpc.retrofit;

import com.google.gson.JsonElement;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.wb.base.rpc.data.ResponseBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Posts JSON bodies to one base URL with the given headers. The system property "server.url"
 * (e.g. http://127.0.0.1:18080) points every base URL at another server, keeping its path.
 */
public class RetrofitClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final BaseApiService apiService;

    private RetrofitClient(String baseUrl, Map<String, String> headers) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseApiService.class);
    }

    static String serverUrl(String baseUrl) {
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        return HttpUrl.get(server).resolve(HttpUrl.get(baseUrl).encodedPath()).toString();
    }

    public static RetrofitClient getApiServiceWithHeaders(String baseUrl, Map<String, String> headers) {
        return new RetrofitClient(baseUrl, headers);
    }

    /**
     * Posts body to the route under the base URL (a leading "/" would drop the base path), on the io thread,
     * answers on the main thread, bound by the transformer, and subscribes the observer.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<ResponseBean<JsonElement>> json(String path, LifecycleTransformer transformer, String body, Observer observer) {
        Observable<ResponseBean<JsonElement>> observable = apiService
                .json(path.startsWith("/") ? path.substring(1) : path, RequestBody.create(JSON, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        if (observer != null) {
            observable.subscribe(observer);
        }
        return observable;
    }
}
