/*
 * Retrofit interface for the app's HTTP calls. Retrofit builds the implementation. Most methods
 * return an RxJava 2 Observable, while uploadFiles returns a blocking-capable Call. Paths are
 * filled from the method arguments, and json returns the ResponseBean<JsonElement> type that
 * WebDataObserver consumes.
 */
package com.wb.base.rpc.retrofit;

import com.google.gson.JsonElement;
import com.wb.base.rpc.data.ResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiService {



    @GET("mpos/services")
    Observable<BaseResponse<ResponseBean>> getData(@Query("ip") String ip);


    /**
     * 关于requestBody和responseBody的使用参考http://square.github.io/retrofit/
     * 有时候我们不需要类型转换，就可以使用ResponseBody 如文件下载
     *
     * @param fileUrl
     * @return
     */
    @Streaming //大文件时要加不然会OOM
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);



    @Multipart
    @POST("{url}")
    Observable<ResponseBody> upLoadFile(@Path("url") String url, @Part("image\"; filename=\"image.jpg") RequestBody requestBody);


    @GET("{url}")
    Observable<BaseResponse<Object>> executeGet(@Path("url") String detailUrl, @QueryMap Map<String, String> maps);


    @POST("{url}")
    Observable<ResponseBody> executePost(@Path("url") String detailUrl, @QueryMap Map<String, String> maps);


    @Multipart
    @POST("{url}")
    Call<ResponseBody> uploadFiles(@Path("url") String url, @HeaderMap Map<String, String> headers, @Part("filename") String describe, @PartMap Map<String, RequestBody> file);



    /**
     * encoded = true leaves the path as given, so a path such as a/b reaches the server as a/b
     * rather than a%2Fb.
     */
    @POST("{path}")
    Observable<ResponseBean<JsonElement>> json(@Path(value = "path", encoded = true) String path, @Body RequestBody requestBody) ;


    @POST("{path}")
    Observable<ResponseBody>  jsonStr(@Path(value = "path", encoded = true) String path, @Body RequestBody requestBody) ;
}
