package com.ixvaza.traditionposxs.component.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;

import com.ixvaza.traditionposxs.component.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限、网络、渠道
 */
public class Utils {

    /**
     * 是否还有未授予的权限
     */
    public static boolean needPermissions(String... permissions) {
        return !noPermissions(permissions).isEmpty();
    }

    /**
     * 未授予的权限
     */
    public static List<String> noPermissions(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.get(), permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    public static boolean networkIsAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 渠道号：manifest 的 meta-data "CHANNEL"，没有时为空
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 打开拨号盘，号码已填好
     */
    public static void callPhone(Context context, String phone) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
