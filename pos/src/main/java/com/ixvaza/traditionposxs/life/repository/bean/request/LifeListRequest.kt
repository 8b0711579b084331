package com.ixvaza.traditionposxs.life.repository.bean.request

/**
 * 优惠券列表（/lifeCircle/getBinList.do）：页码、类别、省、市
 */
class LifeListRequest(var pageNo: Int, var fineClass: String?, var area: String?, var areas: String?)
