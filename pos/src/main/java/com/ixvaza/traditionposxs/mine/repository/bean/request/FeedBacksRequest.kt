package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 意见反馈：内容、邮箱、手机号（后两项选填）
 */
class FeedBacksRequest(var content: String?, var email: String?, var phone: String?)
