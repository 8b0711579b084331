/*
 * Prepares the app process when it starts. The TyNfcLib SDK init is attempted in every process of
 * the app, and its success is recorded in a static flag. The rest of the app and library setup
 * runs only when the current process is the main one. attachBaseContext installs multidex before
 * onCreate runs, and the static version helpers read package info through AppContext.
 */
package com.ixvaza.traditionposxs;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.com.whty.dumpjar.impl.TyNfcLib;
import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.common.NetConfig;
import com.ixvaza.traditionposxs.component.util.LocationProvider;
import com.ixvaza.traditionposxs.component.util.LogUtils;
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference;

import java.util.List;

public class Appli extends MultiDexApplication {
    /**
     * Set to true only when init returns true. It stays false if init returns false or throws. Any
     * class can read it statically.
     */
    public static boolean isSdkInit = false;
    @Override
    public void onCreate() {
        super.onCreate();
        // An exception from the SDK init is printed and swallowed, so startup goes on with
        // isSdkInit left false.
        try {
            if (TyNfcLib.getSdk().init(this)) {
                Log.e("onCreate", "TyNfcLib.getSdk().init success");
                isSdkInit = true;
            } else {
                Log.e("onCreate", "TyNfcLib.getSdk().init failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // A secondary process gets the SDK init above but none of this setup. AppContext is
        // initialized first here, and getVersionName and getVersionCode later rely on
        // AppContext.get().
        if (isMainProcess(this)) {
            //初始化
            AppContext.init(this);
            JPushInterface.init(this);
            NetConfig.setBaseUrl(SettingPreference.getCurrentEnv());
            //日志管理器初始化
            LogUtils.getConfig().setLogSwitch(SettingPreference.getOpenLogPrint());
            //二维码扫描
            ZXingLibrary.initDisplayOpinion(this);
            //定位
            LocationProvider.Companion.getInstance(this).startLocation();
            //腾讯Bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        try {
            // Any exception from the lookup returns the fallback "1.0.0".
            return AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.0";
        }
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        // Stays 0 if the lookup throws, because the exception is ignored.
        int version = 0;
        try {
            version = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return version;
    }


    /**
     * True only when a running process entry has this pid and is named exactly after the package.
     * Processes declared with their own name carry a suffix after the package name, so they return
     * false.
     */
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid && appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
