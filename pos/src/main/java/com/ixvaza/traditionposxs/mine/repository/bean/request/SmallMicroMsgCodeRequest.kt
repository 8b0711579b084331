package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 小微验证码请求（/merchantInfo/getSmallMicroMsgCode.do）
 */
class SmallMicroMsgCodeRequest
