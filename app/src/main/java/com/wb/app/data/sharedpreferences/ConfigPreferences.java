package com.wb.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wb.base.BaseApp;

/**
 * Singleton store backed by the "userConfig" preferences file. The constructor is private, so
 * getInstance is the only way to obtain it.
 */
public class ConfigPreferences extends SharedPreferencesBean {
    private static ConfigPreferences configPreferences = new ConfigPreferences();

    static ConfigPreferences getInstance(){
        return configPreferences;
    }

    protected SharedPreferences getPreferences(Context context) {
        // Ignores the passed context and always resolves the file against the app instance from
        // BaseApp.
        return SpManager.getInstance().getConfigPreferences(BaseApp.Companion.getApp());
    }

    private ConfigPreferences() {

    }

    @Override
    public void commitStr(String key, String object) {
        super.commitStr(key, object);
    }

    @Override
    public String getString(String key) {
        return super.getString(key);
    }


    @Override
    public boolean clear() {
        return super.clear();
    }

    /**
     * Reads false until setFirst has stored a value.
     */
    public boolean isFirst() {
        return getBoolean("loginFirst");
    }

    public void setFirst(boolean loginFirst) {
        commitBoolean("loginFirst", loginFirst);
    }


    public void setLastLocationTime(long time) {
        commitLong("lastLocationTime", time);
    }

    /**
     * Boxes the primitive read, so a key that was never written comes back as 0, not null.
     */
    public Long getLastLocationTime() {
        return getLong("lastLocationTime");
    }



    //定位
    public void setLatitude(String time) {
        commitStr("latitude", time);
    }

    public String getLatitude() {
        return getString("latitude");
    }

    //定位
    public void setLongitude(String time) {
        commitStr("longitude", time);
    }

    public String getLongitude() {
        return getString("longitude");
    }

    public void setAppCode(String appCode) {
        commitStr("appCode", appCode);
    }

    public String getAppCode() {
        return getString("appCode");
    }

    public void setCityList(String cityList) {
        commitStr("cityList", cityList);
    }

    public String getCityList() {
        String cityList = getString("cityList");
        // Values that are empty or shorter than 20 characters count as absent and are reported as
        // "".
        if (!TextUtils.isEmpty(cityList) && cityList.length() >= 20) {
            return cityList;
        }
        return "";
    }

}
