/*
 * Base for response converters. Subclasses keep the full target type and its raw class, and call
 * convertBaseType to turn a plain JSON value into a String or a boxed primitive before falling
 * back to Gson for anything else.
 */
package com.model.network.converter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 响应体转换的基类：保存目标类型，并直接转换 String 与基础类型的包装类
 *
 * @param <T> 目标类型
 */
abstract class BaseGsonConverter<T> implements Converter<ResponseBody, T> {

    protected final Type type;
    /**
     * Raw class of type, compared by identity in convertBaseType. Only the wrapper classes match
     * there, so a primitive class such as int.class gives null.
     */
    protected final Class<?> rawType;

    protected BaseGsonConverter(Type type, Class<?> rawType) {
        this.type = type;
        this.rawType = rawType;
    }

    /**
     * @param value   JSON 中的值（JSONObject、JSONArray、String、Number、Boolean）
     * @param rawType 目标类型
     * @return 转换结果；不是 String 或基础类型包装类（或无法转换）时返回 null，交给 Gson
     */
    protected Object convertBaseType(Object value, Class<?> rawType) {
        if (rawType == String.class) {
            return String.valueOf(value);
        }
        String text = String.valueOf(value);
        try {
            if (rawType == Integer.class) {
                // A Number is narrowed, not parsed: 3.7 gives 3 for Integer, and 300 gives 44 for
                // Byte. Text such as "12" is parsed instead.
                return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text);
            }
            if (rawType == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text);
            }
            if (rawType == Double.class) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(text);
            }
            if (rawType == Float.class) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(text);
            }
            if (rawType == Short.class) {
                return value instanceof Number ? ((Number) value).shortValue() : Short.valueOf(text);
            }
            if (rawType == Byte.class) {
                return value instanceof Number ? ((Number) value).byteValue() : Byte.valueOf(text);
            }
        } catch (NumberFormatException e) {
            // Unparsable or out-of-range text yields null: "abc" for Integer, "1.5" for Long, or
            // "300" for Byte.
            return null;
        }
        // Case is ignored, so "TRUE" gives true, while "yes" or 1 fall through to null.
        if (rawType == Boolean.class && ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))) {
            return Boolean.valueOf(text);
        }
        if (rawType == Character.class && text.length() == 1) {
            return text.charAt(0);
        }
        return null;
    }
}
