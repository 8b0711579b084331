package com.ixvaza.traditionposxs.kernel.network.conver;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：应答体转为 BodyEntity 等，请求体按 JSON 写出
 */
public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) value -> {
            try {
                return gson.fromJson(value.charStream(), type);
            } finally {
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(value, type));
    }
}
