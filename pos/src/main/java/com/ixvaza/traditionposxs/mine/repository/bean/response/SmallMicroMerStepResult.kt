package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

/**
 * 小微商户进件步骤（/merchantInfo/getSmallMicroMerStep.do）
 */
class SmallMicroMerStepResult : Serializable
