/*
 * Request body with one nullable machine number, null until a caller sets it.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class PosTypeRequest {
    //机具编号
    var machineNum: String? = null
}
