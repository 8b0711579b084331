/*
 * posList may be null; DevicesPresenter substitutes an empty list in that case.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

import com.ixvaza.traditionposxs.main.repository.bean.DeviceInfo

/**
 * 设备列表（/terminal/terminalList.do）
 */
class DevicesListResult {
    var posList: List<DeviceInfo>? = null
}
