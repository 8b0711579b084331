package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * 省市区数据（/base/queryAddr.do）
 */
class CityBean : Serializable
