/*
 * Lazily created singleton wrapping a Baidu LocationClient built on the application context.
 * startLocation starts the client, and the registered listener stops it as soon as the first
 * result arrives.
 */
package com.ixvaza.traditionposxs.component.util

import android.content.Context

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient

/**
 * 定位：百度定位取一次位置；没有定位结果时 Constant.Param 的省市区与地址保持原值
 */
class LocationProvider private constructor(context: Context) {

    /**
     * The application context is used so the singleton does not keep the passed-in activity alive.
     */
    private val mClient = LocationClient(context.applicationContext)

    init {
        mClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                mClient.stop()
            }
        })
    }

    fun startLocation() {
        mClient.start()
    }

    companion object {
        @Volatile
        private var instance: LocationProvider? = null

        @JvmStatic
        fun getInstance(context: Context): LocationProvider {
            // Double-checked locking on the volatile field builds only one instance even when
            // threads race.
            return instance ?: synchronized(this) {
                instance ?: LocationProvider(context).also { instance = it }
            }
        }
    }
}
