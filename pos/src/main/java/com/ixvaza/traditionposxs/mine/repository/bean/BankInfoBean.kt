/*
 * One entry in BankInfoListResult's list; both fields are nullable.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 一个支行：名称、联行号
 */
class BankInfoBean : Serializable {
    var subbranchName: String? = null
    var subbranchId: String? = null
}
