/*
 * Serializable holder for an optional list of CityBean items, null by default.
 */
package com.ixvaza.traditionposxs.kernel.data.storage.bean

import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean

import java.io.Serializable

class CityResult : Serializable {

    val getDataList: MutableList<CityBean>? = null

}
