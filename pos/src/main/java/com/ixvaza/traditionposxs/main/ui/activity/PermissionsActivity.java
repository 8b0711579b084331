/*
 * Asks the user for the permissions passed in EXTRA_PERMISSIONS and reports back to the caller
 * with result code PERMISSIONS_GRANTED or PERMISSIONS_DENIED before finishing. Each onResume
 * checks the permissions through Utils and either requests them or finishes as granted;
 * onRequestPermissionsResult then grants or opens a dialog pointing to the app's settings page.
 * The flags isRequireCheck and isAlertDialogShow are shared between these steps so that a resume
 * right after a denial, or one while the help dialog is up, does not start another request.
 */
package com.ixvaza.traditionposxs.main.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.component.util.StatusBarUtils;
import com.ixvaza.traditionposxs.component.util.Utils;

import java.util.List;

/**
 * 权限申请页面
 */
public class PermissionsActivity extends AppCompatActivity  {

    private static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码

    public static final String EXTRA_PERMISSIONS = "com.ixvaza.traditionposxs.permission.extra_permission"; // 权限参数

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权

    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Set to false after a denied request so the very next onResume skips the check; that onResume
     * sets it back to true.
     */
    private boolean isRequireCheck; // 是否需要系统权限检测
    private AlertDialog.Builder alertBuilder; // builder
    private Handler mWeakHandler;
    private Runnable mResetRunnable; // 返回键重置
    private int mOnbackClickNum = 0; // 返回键次数
    private boolean isAlertDialogShow = false; // dialog是否显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        StatusBarUtils.transportStatus(this, getResources().getColor(R.color.transparent));
        mWeakHandler = new Handler();
        isRequireCheck = true;
    }

    /**
     * Built lazily on the first denial and reused afterwards. Cancel finishes with
     * PERMISSIONS_DENIED; the settings button leaves this activity open, so coming back from
     * settings resumes it and the check runs again.
     */
    private void createDialog() {
        alertBuilder = new AlertDialog.Builder(this)
                .setTitle(R.string.permission_help)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                    setResult(PERMISSIONS_DENIED);
                    isAlertDialogShow = false;
                    finish();
                })
                .setPositiveButton(R.string.permission_setting, (dialog, which) -> {
                    isAlertDialogShow = false;
                    dialog.dismiss();
                    startAppSettings();
                })
                .setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK)
                .setCancelable(false);
    }

    /**
     * 打开应用详情
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI for this app so the settings screen opens this app's details
        // page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * 一秒内连续点击两次返回键才关闭页面
     */
    @Override
    public void onBackPressed() {
        // Example: the first press makes the count 1 and schedules a reset to 0 after 1000 ms; a
        // second press within that second makes it 2, removes the pending reset and finishes with
        // PERMISSIONS_DENIED.
        mOnbackClickNum++;
        if (mOnbackClickNum >= 2) {
            setResult(PERMISSIONS_DENIED);
            isAlertDialogShow = false;
            if (mResetRunnable != null) {
                mWeakHandler.removeCallbacks(mResetRunnable);
            }
            finish();
        } else {
            if (mResetRunnable == null) {
                mResetRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mOnbackClickNum = 0;
                    }
                };
            }
            mWeakHandler.postDelayed(mResetRunnable, 1 * 1000);
        }
    }

    private void showMissingPermissionDialog() {
        String permissionStr = "";
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Only the external storage permission has a label here; if it is not among the
        // still-missing permissions, no label is added to the message.
        List<String> needPermission = Utils.noPermissions(getPermissions());
        for (String str : needPermission) {
            if (TextUtils.equals(str, permission)) {
                permissionStr = permissionStr + getString(R.string.permission_sdcard_str);
            }
        }
        if (null == alertBuilder) {
            createDialog();
        }
        // The message is set again on each call because the builder is reused across denials.
        alertBuilder.setMessage(getString(R.string.permission_help_text, permissionStr));
        alertBuilder.show();
        isAlertDialogShow = true;
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    private void allPermissionsGranted() { // 所有权限被授予
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while the help dialog is showing or right after a denial; in that case this
        // resume only re-arms the check for the next one.
        if (isRequireCheck && !isAlertDialogShow) {
            String[] permissions = getPermissions();
            if (Utils.needPermissions(permissions)) {
                requestPermissions(permissions);
            } else {
                allPermissionsGranted();
            }
        } else {
            isRequireCheck = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result for any other request code is handled the same way as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = true;
            allPermissionsGranted();
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    /**
     * An empty array returns false, since an interrupted request grants nothing.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        // Only PERMISSION_DENIED fails the check; any other value counts as granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
