/*
 * Supplies Retrofit with converters that share one Gson instance: every response body is handed to
 * BaseResponseBodyConverter with the declared return type, and every request body is serialized to
 * JSON text. An instance is made by create() and registered on a Retrofit builder.
 */
package com.model.network.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应按 {code,msg,data|result} 解析（{@link BaseResponseBodyConverter}），@Body 对象以 JSON 发送
 */
public final class BaseConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public static BaseConverterFactory create() {
        return new BaseConverterFactory(new Gson());
    }

    private final Gson gson;

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new BaseResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes against the declared parameter type rather than the runtime class, so the
        // JSON follows the declared shape of the body.
        return value -> RequestBody.create(gson.toJson(value, type), JSON);
    }
}
