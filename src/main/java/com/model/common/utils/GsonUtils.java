/*
 * Wraps one shared Gson instance that parses JSON into runtime Types, plus a helper that builds
 * the generic List type for a given element type.
 */
package com.model.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * List&lt;type&gt; 的类型
     */
    public static Type getListType(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
