/*
 * Gets a single location fix through LocationHelper and hands it to subclasses. On every start the
 * activity registers its Baidu listener and checks whether the GPS provider is on. If GPS is off,
 * a dialog either finishes the activity or opens the system location settings with request code
 * 6122, and onActivityResult repeats the check when that request returns OK. With GPS on,
 * requestLocationWithPermissionCheck either starts location directly or asks for permissions, and
 * the answer comes back through the dispatcher's result handler. The listener stores the
 * coordinates as strings and calls the open success or fail hooks, and it is removed again in
 * onStop.
 */
package com.wb.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import androidx.viewbinding.ViewBinding

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.wb.app.R

abstract class BaseLocationActivity<T : ViewBinding> : BaseQMUIActivity<T>() {
    /**
     * Holds the string form of the last successful fix's longitude and stays empty until a fix
     * arrives; mLatitude works the same way.
     */
    protected var mLongitude = ""
    protected var mLatitude = ""

    /**
     * @param code 错误码
     * @param msg  错误信息
     */
    open fun onReceiveLocationFail(code: Int, msg: String) {
    }

    /**
     * @param latitude  纬度
     * @param longitude 经度
     */
    open fun onReceiveLocationSuccess(latitude: String, longitude: String) {}


    /**
     * Only GPS_PROVIDER is checked; if no LocationManager is returned, the GPS check is skipped
     * and the permission path runs.
     */
    protected fun checkLocationPermission() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // 如果没打开GPS权限，则提示打开
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // If dialogHelper is null, no dialog appears, yet the method still returns below
            // without requesting location.
            dialogHelper?.builderMessageDialog(
                this,
                "",
                "开启位置服务，获取定位",
                "取消",
                { dialog, _ ->
                    dialog?.dismiss()
                    // Cancelling closes the whole activity, not only the dialog.
                    finish()
                },
                "去开启",
                { dialog, _ ->
                    dialog?.dismiss()
                    // 转到手机设置界面，用户设置GPS
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    //设置完成后返回原来的界面
                    startActivityForResult(intent, 6122)
                }
            )?.show()
            // Returning here postpones the permission request until the settings screen comes back
            // and onActivityResult runs this check again.
            return
        }
        //需要请求的是4项权限
        requestLocationWithPermissionCheck()
    }
    /**
     * The listener is set before the check because the check may call requestLocation right away.
     */
    override fun onStart() {
        super.onStart()
        LocationHelper.setLocationListener(locationListener)
        checkLocationPermission()
    }

    /**
     * Pairs with the registration in onStart, so each start/stop cycle adds and removes the same
     * listener instance.
     */
    override fun onStop() {
        super.onStop()
        LocationHelper.removeLocationListener(locationListener)
    }

    /**
     * Reached from the dispatcher when all four permissions are already held or have just been
     * granted.
     */
    fun requestLocation() {
        LocationHelper.startLocation()
    }


    /**
     * Kept as a single field instance so that removeLocationListener receives the same object that
     * setLocationListener got.
     */
    private val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // A null location, a server error, a network error, an offline failure or a criteria
            // error counts as failure. Every other locType takes the success branch.
            if (location == null || location.locType == BDLocation.TypeServerError
                || location.locType == BDLocation.TypeNetWorkException
                || location.locType == BDLocation.TypeOffLineLocationFail
                || location.locType == BDLocation.TypeCriteriaException
            ) {//定位失败
                // The toast appears even when a subclass overrides onReceiveLocationFail.
                toast("定位失败")
                // A null location is reported with code -1; otherwise the Baidu locType is passed
                // on.
                onReceiveLocationFail(location?.locType ?: -1, "定位失败")
            } else {
                // The fields are updated before the hook, so subclasses can read either the fields
                // or the parameters.
                mLatitude = location.latitude.toString()
                mLongitude = location.longitude.toString()
                logger?.debug("location  success")
                //定位成功
                onReceiveLocationSuccess(mLatitude, mLongitude)
            }
        }
    }

    /**
     * 定位权限被拒绝
     */
    fun locationDenied() {
        val that = this@BaseLocationActivity
        QMUIDialog.MessageDialogBuilder(that)
            .setMessage("请求的定位权限被拒绝，将无法继续")
            .setSkinManager(QMUISkinManager.defaultInstance(that))
            .addAction("确定") { dialog, index ->
                dialog.dismiss()
                // The dialog's only action closes the activity, so a denial ends this screen.
                finish()
            }.create(R.style.QMUI_Dialog).show()
    }



    /**
     * @param requestCode  请求
     * @param permissions  权限集合
     * @param grantResults 授权结果集
     */
    @SuppressLint("NoDelegateOnResultDetector")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With two arguments this call resolves to the dispatcher extension, not to this override,
        // so it does not recurse.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK combined with request 6122 re-runs the GPS check; every other result is
        // ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    6122 -> {
                        checkLocationPermission()
                    }
                }
            }
        }
    }
}
