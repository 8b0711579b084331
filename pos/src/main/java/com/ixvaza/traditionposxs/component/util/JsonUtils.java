/*
 * Thin Gson wrappers sharing one Gson instance; JsonToMap flattens the top level of a JSON object
 * into string values.
 */
package com.ixvaza.traditionposxs.component.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON 工具
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String beanToJson(Object bean) {
        return gson.toJson(bean);
    }

    /**
     * JSON 对象转为可写的 Map（值转为字符串）；空 JSON 得到空 Map
     */
    public static Map<String, String> JsonToMap(String json) {
        Map<String, String> map = new HashMap<>();
        Map<String, JsonElement> values = gson.fromJson(json, new TypeToken<Map<String, JsonElement>>() {
        }.getType());
        // Gson yields null for null or empty input, which leaves the map empty.
        if (values != null) {
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                JsonElement v = e.getValue();
                // Primitives become plain text (the number 5 becomes "5", a string loses its
                // quotes), nested objects and arrays become their JSON text, and JSON null becomes
                // a null value.
                map.put(e.getKey(), v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return map;
    }

    public static <T> T str2Obj(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
