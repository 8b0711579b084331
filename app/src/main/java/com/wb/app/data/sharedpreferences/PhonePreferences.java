package com.wb.app.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wb.base.BaseApp;

/**
 * Singleton store backed by the "phoneSetting" preferences file. Every string getter returns ""
 * for a key that was never written.
 */
public class PhonePreferences extends SharedPreferencesBean {
    public String getPlatformCertCrs() {
        return getString("platformCertCrs");
    }

    public void setPlatformCertCrs(String userId) {
        commitStr("platformCertCrs", userId);
    }


    public int getStepId() {
        // The step is stored as a string and read back as an int.
        String stepId = getString("stepId");
        // A missing value and an unparsable one both map to -2. For example, "" and "abc" give -2,
        // while "3" gives 3.
        if (TextUtils.isEmpty(stepId)) {
            stepId = "-2";
        }
        try {
            return Integer.parseInt(stepId);
        } catch (Exception e) {
            return -2;
        }
    }

    public void setStepId(String unionId) {
        commitStr("stepId", unionId);
    }

    public String getPhoneSn() {
        return getString("phoneSn");
    }

    public void setPhoneSn(String phoneSn) {
        commitStr("phoneSn", phoneSn);
    }

    public String getBasePK() {
        return getString("basePK");
    }

    public void setBasePK(String basePK) {
        commitStr("basePK", basePK);
    }

    public String getBaseSK() {
        return getString("baseSK");
    }

    public void setBaseSK(String baseSK) {
        commitStr("baseSK", baseSK);
    }

    public String getCertCrs() {
        return getString("certCrs");
    }

    public void setCertCrs(String certCrs) {
        commitStr("certCrs", certCrs);
    }

    public String getCookie() {
        return getString("Cookie");
    }

    public void setCookie(String cookie) {
        commitStr("Cookie", cookie);
    }

    public String getCertSn() {
        return getString("CertSn");
    }

    public void setCertSn(String certSn) {
        commitStr("CertSn", certSn);
    }

    public String getSplashAdImg() {
        return getString("SplashAdImg");
    }

    public void setSplashAdImg(String img) {
        commitStr("SplashAdImg", img);
    }



    public String getSplashAdImgClickUrl() {
        return getString("clickUrl");
    }

    public void setSplashAdImgClickUrl(String clickUrl) {
        commitStr("clickUrl", clickUrl);
    }

    /**
     * Overwrites both keys with "" rather than removing them, so readers see the same "" as for a
     * key that was never set. The adImgTime key is left as it is.
     */
    public void clearImgCache() {
        setSplashAdImg("");
        setSplashAdImgClickUrl("");
    }

    public String getSplashAdImgTime() {
        return getString("adImgTime");
    }

    public void setSplashAdImgTime(String adImgTime) {
        commitStr("adImgTime", adImgTime);
    }

    /**
     * Private, so getInstance is the only way to obtain the store.
     */
    private PhonePreferences() {

    }

    private static PhonePreferences phonePreferences = new PhonePreferences();

    static PhonePreferences getInstance() {
        return phonePreferences;
    }

    /**
     * The context argument is not used. The app instance from BaseApp is used instead.
     */
    protected SharedPreferences getPreferences(Context context) {
        return SpManager.getInstance().getPhonePreferences(BaseApp.Companion.getApp());
    }
}
