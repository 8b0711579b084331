/*
 * Serializable holder for a single nullable showScreennum string.
 */
package com.ixvaza.traditionposxs.main.repository.bean

import java.io.Serializable

class AccountInfoBean : Serializable {
    var showScreennum: String? = null
}
