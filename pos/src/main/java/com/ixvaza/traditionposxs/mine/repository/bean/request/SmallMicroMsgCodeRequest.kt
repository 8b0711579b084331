package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 小微验证码请求（/merchantInfo/getSmallMicroMsgCode.do）：第一步返回的报备号
 */
class SmallMicroMsgCodeRequest(var reportNo: String?)
