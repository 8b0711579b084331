/*
 * Sends requests to named ClientApi endpoints and turns the replies into RxJava observables of
 * typed results. Most variants convert the payload bean to JSON, then to a string map, add shared
 * parameters through addBaseParameter, and encrypt the map. The ciphertext is sent either as a
 * JSON body wrapped in BodyEntity or as a multipart "data" field next to image parts. Replies pass
 * through extractData, which decrypts BodyEntity data, parses a BaseResult, and maps code 200 to
 * the requested class and any other outcome to an error. The alonePost variants skip both
 * encryption and decoding. Every returned observable runs and unsubscribes on the io scheduler and
 * delivers on the Android main thread.
 */
package com.ixvaza.traditionposxs.kernel.network;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.common.Constant;
import com.ixvaza.traditionposxs.component.util.JsonUtils;
import com.ixvaza.traditionposxs.component.util.LogUtils;
import com.ixvaza.traditionposxs.component.util.signcheck.EncryptUtils;
import com.ixvaza.traditionposxs.kernel.R;
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult;
import com.ixvaza.traditionposxs.kernel.data.romte.BodyEntity;
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference;
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingBodyBean;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingRequest;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.LivingVerifyRequest;
import com.ixvaza.traditionposxs.kernel.network.exception.NetworkConnectionException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class

RepositoryUtils {
    /**
     * Log tag for the request, body and response traces written through LogUtils.v.
     */
    private static final String TAG = "RepositoryUtils";

    /**
     * 封装没有上传文件的网络访问
     */
    public static <T> Observable<T> post(String sortName, Object data, Class<T> clazz) {
        // The proxy comes from the shared Retrofit held by RetrofitServiceManager, so timeouts,
        // base URL and converters are set there. A new proxy is made on each call.
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //转成json
        String mData = JsonUtils.beanToJson(data);

        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(JsonUtils.JsonToMap(mData)));

        //组装请求体
        BodyEntity bodyEntity = new BodyEntity();
        // The bean goes through JSON into a map so that addBaseParameter can merge the shared keys
        // before the whole map is encrypted. A bean field named like a shared key, such as token
        // or version, is overwritten by the shared value. Only the ciphertext travels, in
        // BodyEntity's data field.
        bodyEntity.setData(encryptData);
        LogUtils.v(TAG, "request" + mData);
        //转换为json字符串
        String jsonBody = JsonUtils.beanToJson(bodyEntity);
        LogUtils.v(TAG, "jsonBody" + jsonBody);
        // subscribeOn(io) keeps the HTTP call off the main thread, and observeOn(mainThread) lets
        // subscribers touch UI. The order of these operators in the chain does not change which
        // thread each one governs.
        return extractData(api.post(sortName, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody)), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 封装没有上传文件不加密的网络访问
     */
    public static <T> Observable<T> postNoEncrypt(String sortName, Object data, Class<T> clazz) {
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //转成json
        String mData = JsonUtils.beanToJson(data);

        LogUtils.v(TAG, "request" + mData);
        LogUtils.v(TAG, "jsonBody" + mData);
        // The JSON goes unencrypted as the multipart form field "data", with no token or other
        // shared parameters. The reply still passes through extractData, so the server must return
        // an encrypted BodyEntity.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", mData);
        return extractData(api.post(sortName, multipartBodyBuilder.build()), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 上传文件的网络访问
     */
    public static <T> Observable<T> post(String sortName, Object data, List<File> files, Class<T> clazz) {
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //转成json
        String mData = JsonUtils.beanToJson(data);

        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(JsonUtils.JsonToMap(mData)));
        LogUtils.v(TAG, "request" + mData);
        LogUtils.v(TAG, "jsonBody" + encryptData);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", encryptData);
        if (files.size() != 0) {
            for (File f : files) {
                LogUtils.v(TAG, "request:" + f.getName());
                multipartBodyBuilder.addFormDataPart("file", f.getName(),
                        RequestBody.create(MediaType.parse("image/*"), f));
            }
        }
        return extractData(api.post(sortName, multipartBodyBuilder.build()), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 只上传文件的网络访问
     */
    public static <T> Observable<T> post(String sortName, List<File> files, Class<T> clazz) {
        // The encrypted payload here holds only the shared parameters from addBaseParameter, since
        // there is no bean to merge.
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);

        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(new HashMap<String, String>()));

        LogUtils.v(TAG, "jsonBody" + encryptData);

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", encryptData);

        // An empty list yields a request with only the "data" part. A null list throws before any
        // request is made.
        for (File f : files) {
            multipartBodyBuilder.addFormDataPart("file", f.getName(),
                    RequestBody.create(MediaType.parse("image/*"), f));
        }

        return extractData(api.post(sortName, multipartBodyBuilder.build()), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 上传单个文件的网络访问
     */
    public static <T> Observable<T> post(String sortName, File file, Class<T> clazz) {
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);

        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(new HashMap<String, String>()));

        LogUtils.v(TAG, "jsonBody" + encryptData);

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", encryptData);

        // file must be non-null because getName is called on it. Exactly one "file" part is sent.
        multipartBodyBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        return extractData(api.post(sortName, multipartBodyBuilder.build()), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 封装没有参数的POST请求
     */
    public static <T> Observable<T> post(String sortName, Class<T> clazz) {
        // Same JSON BodyEntity shape as the bean variant of post, but the encrypted map holds only
        // the shared parameters.
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(new HashMap<String, String>()));

        //组装请求体
        BodyEntity bodyEntity = new BodyEntity();
        bodyEntity.setData(encryptData);
        //转换为json字符串
        String jsonBody = JsonUtils.beanToJson(bodyEntity);
        LogUtils.v(TAG, "jsonBody" + jsonBody);
        return extractData(api.post(sortName, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody)), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 封装没有参数的GET请求
     */
    public static <T> Observable<T> get(String sortName, Class<T> clazz) {
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //先组装加密数据
        String encryptData = EncryptUtils.encrypt(addBaseParameter(new HashMap<String, String>()));

        //组装请求体
        BodyEntity bodyEntity = new BodyEntity();
        bodyEntity.setData(encryptData);
        //转换为json字符串
        String jsonBody = JsonUtils.beanToJson(bodyEntity);
        LogUtils.v(TAG, "jsonBody" + jsonBody);
        // The GET is issued with only the endpoint name. Its reply goes through the same
        // decrypt-and-parse path as the POST variants.
        return extractData(api.get(sortName), clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 将ResultEntity最外层的Data数据解密并转换为解析的Java类
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable extractData(Observable<BodyEntity> observable,
                                              final Class<T> clazz) {
        // Each emitted BodyEntity becomes either a single typed value or an error, so subscribers
        // see exactly one outcome per response.
        return observable.flatMap(new Func1<BodyEntity, Observable<T>>() {
            @Override
            public Observable<T> call(BodyEntity resultEntity) {
                //判断非空
                if (resultEntity == null || TextUtils.isEmpty(resultEntity.getData())) {
                    // A missing body or an empty data field is reported as a connection failure,
                    // not as a server code.
                    return Observable.error(new NetworkConnectionException());
                }

                LogUtils.v(TAG, "result" + resultEntity.getData());
                //解密
                String unResult = EncryptUtils.decrypt(resultEntity.getData());

                LogUtils.v(TAG, "decryptResult" + unResult);
                //判断非空
                if (TextUtils.isEmpty(unResult)) {
                    // An empty decryption result is turned into a ResponseException with
                    // STATUS_DECRYPT_FAIL and a localized message, so callers can handle it like a
                    // server error.
                    return Observable.error(new ResponseException(new BaseResult(ResponseException.STATUS_DECRYPT_FAIL, AppContext.get().getString(R.string.text_decrypt_fail))));
                }

                // Only code STATUS_CODE_SUCCESS (200) counts as success. Any other code, such as
                // 5000, is wrapped with its BaseResult in a ResponseException.
                BaseResult baseResult = (BaseResult) JsonUtils.str2Obj(unResult, BaseResult.class);
                if (baseResult.getCode() == ResponseException.STATUS_CODE_SUCCESS) {
                    // When resultData is empty, the whole decrypted JSON is parsed into clazz.
                    // Otherwise only the resultData string is parsed. Example: decrypted
                    // {"code":200,"resultData":"{\"id\":5}"} gives clazz from {"id":5}, while
                    // {"code":200,"msg":"ok"} gives clazz from the full object.
                    if (TextUtils.isEmpty(baseResult.getResultData())) {
                        return Observable.just(new Gson().fromJson(unResult, clazz));
                    }
                    return Observable.just(new Gson().fromJson(baseResult.getResultData(), clazz));
                } else {
                    //状态码非200,返回错误代码
                    return Observable.error(new ResponseException(baseResult));
                }
            }
        });
    }

    /**
     * 添加通用参数
     */
    private static Map<String, String> addBaseParameter(Map<String, String> params) {
        // Mutates and returns the given map. Example: province A, city B and district C give
        // merAreas "A,B,C". version is the integer version code as text, and becomes "0" when the
        // lookup fails.
        params.put("token", UserPreference.getToken());
        params.put("sysMark", "1");
        params.put("merAreas", Constant.Param.province + "," + Constant.Param.city + "," +
                Constant.Param.district);                 //商户经营地址省市区
        params.put("merDetailedAddress", Constant.Param.address);          //商户经营详细地址
        params.put("version", getVersionCode() + "");                               //版本号
        params.put("channel", SettingPreference.getChannel());                              //渠道号
        return params;
    }

    /**
     * 获取应用的版本码
     */
    public static int getVersionCode() {
        // Stays 0 when the package lookup throws, because the catch block leaves it unchanged.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    /**
     * 封装没有上传文件的网络访问
     */
    public static <T> Observable alonePost(String sortName, LivingVerifyRequest data, Class<T> clazz) {
        // Sends the request bean as plain JSON, with no shared parameters and no encryption.
        // Subscribers receive the LivingBodyBean produced by aloneExtractData.
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //转成json
        String mData = JsonUtils.beanToJson(data);
        return aloneExtractData(api.alonePost(sortName, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mData)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 封装没有上传文件的网络访问
     */
    public static <T> Observable<T> alonePost(String sortName, LivingRequest data, Class<T> clazz) {
        ClientApi api = RetrofitServiceManager.getInstance().create(ClientApi.class);
        //转成json
        String mData = JsonUtils.beanToJson(data);
        // Same plain JSON path as the LivingVerifyRequest overload. The emitted value is the
        // LivingBodyBean itself, not something converted to clazz.
        return aloneExtractData(api.alonePost(sortName, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mData)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Only a null reply becomes an error (NetworkConnectionException). Any non-null bean is
     * emitted as is, with no decryption or status-code check.
     */
    private static <T> Observable aloneExtractData(Observable<LivingBodyBean> observable) {
        return observable.flatMap(new Func1<LivingBodyBean, Observable<LivingBodyBean>>() {
            @Override
            public Observable<LivingBodyBean> call(LivingBodyBean resultEntity) {
                //判断非空
                if (resultEntity == null) {
                    return Observable.error(new NetworkConnectionException());
                }
                return Observable.just(resultEntity);
            }
        });
    }

}
