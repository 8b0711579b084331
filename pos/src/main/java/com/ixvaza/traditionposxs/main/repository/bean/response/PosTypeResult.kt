/*
 * posType is a nullable string, so the type code is compared as text.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

/**
 * 机身编号对应的设备类型：posType "0" 传统POS，其他电签POS
 */
class PosTypeResult {
    var posType: String? = null
}
