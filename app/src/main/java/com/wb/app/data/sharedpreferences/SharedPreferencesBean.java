package com.wb.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.wb.base.BaseApp;

/**
 * Base for the typed preference stores. Subclasses choose the file through getPreferences, and
 * every read and write here resolves it against the app instance from BaseApp.
 */
public abstract class SharedPreferencesBean {
    protected abstract SharedPreferences getPreferences(Context context);

    //保存字符串类型的数据到sharedPreferences中
    protected void commitStr(String key, String object) {
        // The write goes through commit, so it reaches disk before this returns.
        SpManager.getInstance().commitStr(getPreferences(BaseApp.Companion.getApp()), key, object);
    }

    //从sharedPreferences中读取字符串类型的数据
    protected String getString(String key) {
        return SpManager.getInstance().getString(getPreferences(BaseApp.Companion.getApp()), key);
    }

    //保存boolean类型的数据到sharedPreferences中
    protected void commitBoolean(String key, boolean object) {
        SpManager.getInstance().commitBoolean(getPreferences(BaseApp.Companion.getApp()), key, object);
    }

    //从sharedPreferences中读取boolean类型的数据
    protected boolean getBoolean(String key) {
        return SpManager.getInstance().getBoolean(getPreferences(BaseApp.Companion.getApp()), key);
    }


    //保存时间类型的数据到sharedPreferences中
    protected void commitLong(String key, long object) {
        SpManager.getInstance().commitLong(getPreferences(BaseApp.Companion.getApp()), key, object);
    }

    //从sharedPreferences中读取时间类型的数据
    protected long getLong(String key) {
        // A missing key reads as 0. Missing booleans read as false and missing strings as "".
        return SpManager.getInstance().getLong(getPreferences(BaseApp.Companion.getApp()), key);
    }

    //清除指定的sharedPreferences中的内容
    public boolean clear(){
        // Removes every key in the subclass's file, not only the ones that subclass defines.
        return SpManager.getInstance().clear(getPreferences(BaseApp.Companion.getApp()));
    }

}
