package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

/**
 * 关联绑定（/merchantInfo/addBinding.do）
 */
class RelevancyResult : Serializable
