/*
 * Wraps one Baidu LocationClient in a process-wide singleton that delivers location fixes to a
 * list of registered listeners. If the last successful fix is under ten hours old, startLocation
 * replays the coordinates saved in preferences. Otherwise it runs a single live request through a
 * one-shot listener, which saves good fixes, forwards the result to every registered listener and
 * then stops the client. The doing flag keeps a second live request from being registered while
 * one is pending. In the cached case, only listeners already registered when the call is made
 * receive the replay.
 */
package com.wb.base

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.wb.app.data.sharedpreferences.SpManager

object LocationHelper {
    private val mutableList: MutableList<BDAbstractLocationListener> = mutableListOf()
    private val objLock = Any()
    @Volatile
    private var doing = false

    private val locationOption: LocationClientOption
    val mLocationClient: LocationClient

    init {
        //设置定位参数
        locationOption = LocationClientOption(); // 创建定位参数对象
        locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy; // 设置定位模式，高精度模式，低功耗模式，仅设备模式
        locationOption.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度，默认值gcj02
        // Asks for a fix every 1000 ms, though the one-shot listener in startLocation stops the
        // client after its first result.
        locationOption.scanSpan = 1000 // 设置发起定位请求的间隔时间为1S
        locationOption.isOpenGps = true // 设置是否使用gps
        locationOption.isLocationNotify = true // 可选，设置是否当gps有效时按照1S1次频率输出GPS结果，默认false
        locationOption.setIgnoreKillProcess(false)
        locationOption.SetIgnoreCacheException(false)
        //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        locationOption.wifiCacheTimeOut = 5*60*1000  //可选，设置扫描WIFI刷新距离上次扫描的有效时间，默认2分钟
        locationOption.isEnableSimulateGps = false  //可选，设置是否需要过滤GPS仿真结果，默认需要
        locationOption.isNeedNewVersionRgc = true
        mLocationClient = LocationClient(BaseApp.app?.getApplicationContext())

    }

    /**
     * 设置监听器
     * @param listener BDLocationListener
     */
    fun setLocationListener(listener: BDAbstractLocationListener){

        // Removing and then adding keeps each listener in the list only once and moves a
        // re-registered one to the end.
        if (mutableList.contains(listener))
            mutableList.remove(listener)
        mutableList.add(listener)

    }
    fun clearListener(){
        mutableList.clear()
    }

    /**
     * 移除监听回调
     * @param listener BDLocationListener
     */
    fun removeLocationListener(listener: BDAbstractLocationListener){

        mutableList.remove(listener)

    }
    /**
     * 36,000,000 ms = 10 × 60 × 60 × 1000, which is ten hours.
     */
    private const val INTERVALS = 36000000 //十小时

    /**
     * 开始定位
     */
    fun startLocation(){
        val lastLocationTime = SpManager.getInstance().getConfigPreferences().getLastLocationTime()
        // A saved time of 0 or less counts as no fix yet. Example: a last fix 3 hours ago gives
        // 10,800,000 < 36,000,000, so the cached coordinates are replayed and no request is made.
        if (lastLocationTime>0 && (System.currentTimeMillis()-lastLocationTime <INTERVALS)){
            //少于配置的时间内，不在重新定位了
            mutableList.forEach {
                val location = BDLocation()
                location.locType = BDLocation.TypeCacheLocation
                // Coordinates are stored as strings, and a missing value becomes 0.0.
                location.longitude = SpManager.getInstance().getConfigPreferences().getLongitude()?.toDouble() ?:0.0
                location.latitude = SpManager.getInstance().getConfigPreferences().getLatitude()?.toDouble() ?:0.0
                it.onReceiveLocation(location)
            }
        }else if (!doing) {
            doing = true
            mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(p0: BDLocation?) {
                    // Cleared on any callback, even a failed one, so the next startLocation can
                    // issue a new request.
                    doing = false
                    //定位失败不存储
                    if (p0 != null && (p0.locType == BDLocation.TypeGpsLocation || p0.locType == BDLocation.TypeNetWorkLocation || p0.locType == BDLocation.TypeOffLineLocation)){
                        SpManager.getInstance().getConfigPreferences().setLastLocationTime(System.currentTimeMillis())
                        SpManager.getInstance().getConfigPreferences().setLongitude(p0.longitude.toString())
                        SpManager.getInstance().getConfigPreferences().setLatitude(p0.latitude.toString())
                    }
                    mutableList.forEach {
                        it.onReceiveLocation(p0)
                    }
                    // Stopping and unregistering here makes this listener serve exactly one
                    // result.
                    mLocationClient.stop()
                    mLocationClient.unRegisterLocationListener(this)
                }
            })
            mLocationClient.locOption = locationOption
            // A client that is already running is asked for another fix instead of being
            // restarted.
            if (!mLocationClient.isStarted) mLocationClient.start()
            else mLocationClient.requestLocation()}
    }

    fun requestLocation(){
        mLocationClient.requestLocation()
    }

    /**
     * 停止定位
     */
    fun stop(){
        synchronized(objLock){
            if (mLocationClient.isStarted){
                mLocationClient.stop()
            }
        }
    }

    /**
     * 当前状态是否开始定位
     * @return
     */
    fun isStart(): Boolean {
        return mLocationClient.isStarted()
    }
}
