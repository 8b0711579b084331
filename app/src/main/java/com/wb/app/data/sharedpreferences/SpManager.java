package com.wb.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理所有的sharedPreference
 */

public class SpManager{
    private static final String USER_PREFS_NAME = "user";
    private static final String PHONE_SETTING_PREFS_NAME = "phoneSetting";
    private static final String USER_CONFIG_NAME = "userConfig";
    private static final String BUSINESS_PREFS_NAME = "business";


    private static SpManager spManager = new SpManager();
    /**
     * Caches one SharedPreferences per file name, so later lookups for the same name skip the
     * platform call.
     */
    private Map<String, SharedPreferences> mPrivateSharedPreferencesMap = new ConcurrentHashMap<>();

    private SpManager() {
    }

    public static SpManager getInstance() {
        return spManager;
    }

    private SharedPreferences getSharedPreferences(Context context, String name) {
        Object object = mPrivateSharedPreferencesMap.get(name);
        SharedPreferences sharedPreferences;
        if(object == null){
            // Prefers the application context so the cached instance is not tied to a
            // shorter-lived context such as an Activity.
            Context applicationContext = context.getApplicationContext();
            // MODE_PRIVATE limits access to the file to this app.
            sharedPreferences = (applicationContext != null ? applicationContext : context).getSharedPreferences(name, Context.MODE_PRIVATE);
            mPrivateSharedPreferencesMap.put(name, sharedPreferences);
        }else{
            sharedPreferences = (SharedPreferences) object;
        }

        return sharedPreferences;
    }

    //保存字符串类型的数据到sharedPreferences中
    void commitStr(SharedPreferences sharedPreferences, String key, String object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putString(key, object);
            // commit writes synchronously on the calling thread. Its boolean result is not
            // returned to callers.
            editor.commit();
        }
    }

    //从sharedPreferences中读取字符串类型的数据
    String getString(SharedPreferences sharedPreferences, String key) {
        // A missing key reads as "", never null.
        return sharedPreferences.getString(key, "");
    }

    //保存boolean类型的数据到sharedPreferences中
    void commitBoolean(SharedPreferences sharedPreferences, String key, boolean object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putBoolean(key, object);
            editor.commit();
        }
    }

    //从sharedPreferences中读取boolean类型的数据
    boolean getBoolean(SharedPreferences sharedPreferences, String key) {
        // A missing key reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    //保存时间类型的数据到sharedPreferences中
    void commitLong(SharedPreferences sharedPreferences, String key, long object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            editor.putLong(key, object);
            editor.commit();
        }
    }

    //从sharedPreferences中读取时间类型的数据
    long getLong(SharedPreferences sharedPreferences, String key) {
        // A missing key reads as 0.
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Each store maps to one fixed file name. Two stores given the same name would share and
     * overwrite each other's keys.
     */
    SharedPreferences getUserPreferences(Context context) {
        return getSharedPreferences(context, USER_PREFS_NAME);
    }

    SharedPreferences getPhonePreferences(Context context) {
        return getSharedPreferences(context, PHONE_SETTING_PREFS_NAME);
    }

    SharedPreferences getConfigPreferences(Context context) {
        return getSharedPreferences(context, USER_CONFIG_NAME);
    }


    SharedPreferences getBusinessPreferences(Context context) {
        return getSharedPreferences(context, BUSINESS_PREFS_NAME);
    }

    //清除指定的sharedPreferences中的内容
    boolean clear(SharedPreferences sharedPreferences) {
        // Removes all keys in that file and returns whether the commit succeeded.
        return sharedPreferences.edit().clear().commit();
    }

    public UserPreferences getUserPreferences() {
        return UserPreferences.Companion.getInstance();
    }

    /**
     * Returns the shared singleton, not a new instance.
     */
    public PhonePreferences getPhonePreferences() {
        return PhonePreferences.getInstance();
    }

    public ConfigPreferences getConfigPreferences() {
        return ConfigPreferences.getInstance();
    }

}
