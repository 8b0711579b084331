/*
 * One bound device, with its serial number, type code and bind time all stored as nullable
 * strings.
 */
package com.ixvaza.traditionposxs.main.repository.bean

import java.io.Serializable

/**
 * 已绑定的设备：机身编号、类型（0 传统POS，其他电签POS）、绑定时间
 */
class DeviceInfo : Serializable {
    var sn: String? = null
    var posType: String? = null
    var bindTime: String? = null
}
