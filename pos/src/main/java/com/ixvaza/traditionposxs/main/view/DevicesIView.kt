/*
 * Receives the bound devices; DevicesPresenter always sends a non-null list.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.DeviceInfo

interface DevicesIView {
    fun onDevicesData(posList: List<DeviceInfo>)
}
