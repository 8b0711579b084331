/*
 * A leaf of a Container's list; all three strings are nullable and start as null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 详情的一项：key（"signature" 为签名图地址）、名称、值
 */
class ListChild : Serializable {
    var key: String? = null
    var name: String? = null
    var value: String? = null
}
