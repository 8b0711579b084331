/*
 * Asks the user at runtime for the location, storage, phone, camera, network and settings
 * permissions on API 23 and later. getPersimmions collects every missing permission into one list
 * and issues a single request. addPermission decides, for each permission, whether it joins that
 * list. checkPermissions and requestPermissions handle one permission at a time. They use the same
 * request code 127 as the batch, so a results callback cannot tell the two kinds of request apart
 * by code.
 */
package com.ixvaza.traditionposxs.kernel.data.manager;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class PermissionsManager {
    /**
     * Not final. Compared with Build.VERSION.SDK_INT as the runtime-permission threshold.
     */
    public static int VERSION_CODES_M = 23;

    private static final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Static and shared across calls. Each getPersimmions run appends lines to it, and nothing
     * here resets it.
     */
    private static String permissionInfo;

    public static void getPersimmions(Activity activity) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES_M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // Both location permissions are added whenever they are not granted, without the
            // rationale check that addPermission applies.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if (addPermission(activity, permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.CAMERA)) {
                permissionInfo += "android.permission.CAMERA Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionInfo += "android.permission.READ_EXTERNAL_STORAGE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.ACCESS_NETWORK_STATE)) {
                permissionInfo += "android.permission.ACCESS_NETWORK_STATE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.CHANGE_WIFI_STATE)) {
                permissionInfo += "android.permission.CHANGE_WIFI_STATE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.ACCESS_WIFI_STATE)) {
                permissionInfo += "android.permission.ACCESS_WIFI_STATE Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.WRITE_SETTINGS)) {
                permissionInfo += "android.permission.WRITE_SETTINGS Deny \n";
            }

            if (addPermission(activity, permissions, Manifest.permission.WRITE_APN_SETTINGS)) {
                permissionInfo += "android.permission.WRITE_APN_SETTINGS Deny \n";
            }

            // Skips the system dialog entirely when nothing was added.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }

        }
    }

    /**
     * Returns true when the permission is already granted, or when a rationale should be shown; in
     * both cases the permission is not requested. Returns false only after adding the permission
     * to the list.
     */
    @TargetApi(23)
    private static boolean addPermission(Activity activity, ArrayList<String> permissionsList, String permission) {
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * 判断权限
     */

    public boolean checkPermissions(Activity activity, String needPermissions) {
        // Below API 23 permissions are granted at install time, so this reports true without
        // checking.
        if (Build.VERSION.SDK_INT < VERSION_CODES_M) return true;
        if (ContextCompat.checkSelfPermission(activity, needPermissions) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Both branches return false, so a denied permission gives false whether or not a
            // rationale would be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, needPermissions)) {
                return false;
            } else {
                return false;
            }
        }

    }

    /**
     * 申请权限
     */
    public void requestPermissions(Activity activity, String needPermissions) {
        // Requests a single permission using the same code 127 as the batch request.
        ActivityCompat.requestPermissions(activity, new String[]{needPermissions},SDK_PERMISSION_REQUEST);
    }

}
