/*
 * Static helpers over one private SharedPreferences file, fetched from the application context on
 * every call. put picks the typed setter from the runtime class of the value, and get picks the
 * typed getter from the class of the default, so a key must be read with a default of the same
 * type it was written with. putSerialize and getSerialize store Gson JSON in the string slot.
 */
package com.ixvaza.traditionposxs.component.common.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvaza.traditionposxs.component.AppContext;

/**
 * SharedPreferences 存取：值的类型由存入值或默认值决定
 */
public class BasePreferences {

    private static final String FILE_NAME = "traditionpos_preferences";

    private static SharedPreferences sp() {
        return AppContext.get().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double or a bean, is stored as its toString() text; a null
            // value is handed to putString, which the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Reached for String or null defaults, and for any default outside the four boxed types
        // above.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * 对象以 JSON 存取；未存时 getSerialize 抛出异常（调用方取默认值）
     */
    public static void putSerialize(String key, Object value) {
        put(key, new Gson().toJson(value));
    }

    public static Object getSerialize(String key, Class<?> clazz) {
        // Reading with an empty default makes a missing key and a stored empty string look the
        // same; both lead to the exception below.
        String json = (String) get(key, "");
        if (json == null || json.isEmpty()) {
            throw new IllegalStateException("nothing stored for " + key);
        }
        return new Gson().fromJson(json, clazz);
    }
}
