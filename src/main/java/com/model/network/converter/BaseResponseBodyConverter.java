/*
 * Converts a JSON response body into T by unwrapping a common envelope. When the object has a code
 * field, any value other than 200 is thrown as an HttpError carrying the server msg and the raw
 * body. Otherwise the payload is taken from result, then from data, and only when both are missing
 * or null is the whole object given to Gson. parseContent tries the inherited convertBaseType
 * first and falls back to Gson with the full generic type. Malformed JSON becomes an HttpError
 * with code -2, and the body is closed in every case.
 */
package com.model.network.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.model.network.base.BaseResponse;
import com.model.network.base.HttpError;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BaseResponseBodyConverter<T> extends BaseGsonConverter<T> {

    private final Gson gson;

    BaseResponseBodyConverter(Gson gson, Type type) {
        // The raw class is kept next to the full type so that BaseResponse targets can be
        // recognised by class while Gson still gets the generic type.
        super(type, $Gson$Types.getRawType(type));
        this.gson = gson;
    }

    /**
     * 转成实现类
     *
     * @param value body
     * @return 自定义数据
     * @throws IOException 抛出异常
     */
    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        // OkHttp lets a body be read only once, so its text is kept in cacheValue for parsing and
        // for the error objects and log below.
        String cacheValue = value.string();

        try {
            JSONObject jsonObject = new JSONObject(cacheValue);
            if (jsonObject.has("code")) {// {code,msg:"失败原因",data:对象数组}
                int code = jsonObject.getInt("code");
                // For example, {"code":401,"msg":"x"} throws HttpError("x", 401, body) here,
                // before result or data is looked at; a missing msg becomes the default text.
                if (code != 200) {//业务异常
                    String errorMessage = jsonObject.optString("msg", "请求失败");// 服务的错误信息
                    throw new HttpError(errorMessage, code, cacheValue);
                }
                // A BaseResponse target needs only code and msg, so any payload is ignored.
                if (BaseResponse.class == rawType) {//只转到code和msg
                    String msg = jsonObject.optString("msg");
                    return (T) new BaseResponse(code, msg);
                }

                if (jsonObject.has("result") && !jsonObject.isNull("result")) {
                    Object result = jsonObject.get("result");
                    return parseContent(result);
                }

                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    Object data = jsonObject.get("data");
                    return parseContent(data);
                }

                // With code 200 but no usable result or data, the whole envelope is mapped to T,
                // and a null from Gson is reported as code -100.
                Object object = gson.fromJson(jsonObject.toString(), type);
                if (object == null) {
                    throw new HttpError("数据异常", -100, cacheValue);
                }
                return (T) object;

            } else { // {result:  }
                if (jsonObject.has("result") && !jsonObject.isNull("result")) {
                    Object result = jsonObject.get("result");
                    return parseContent(result);
                }

                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    Object data = jsonObject.get("data");
                    return parseContent(data);
                }

                Object object = gson.fromJson(jsonObject.toString(), type);
                if (object == null) {
                    throw new HttpError("数据异常", -100, cacheValue);
                }
                return (T) object;
            }
        } catch (JSONException e) {
            // Only org.json failures land here, such as a body that is not a JSON object or a code
            // value that is not a number. They are logged with the raw text and turned into code
            // -2.
            Log.e("NetWorkCallback", "解析异常：" + cacheValue, e);
            throw new HttpError("解析异常", -2, cacheValue);
        } finally {
            value.close();
        }
    }


    private T parseContent(Object value) {
        // A non-null result from convertBaseType is returned as it is; only a null sends the value
        // on to Gson.
        T result = (T) convertBaseType(value, rawType);
        if (result != null) {//基础类型
            return result;
        }
        // JSONArray and JSONObject values are turned back into JSON text, while other values, such
        // as a bare string or number, go through String.valueOf before Gson parses them against
        // the full type.
        if (value instanceof JSONArray) {
            return gson.fromJson(((JSONArray) value).toString(), type);
        } else if (value instanceof JSONObject) {
            return gson.fromJson(((JSONObject) value).toString(), type);
        } else {
            return gson.fromJson(String.valueOf(value), type);
        }
    }


}
