package com.ixvaza.traditionposxs.kernel.data.storage.bean

import java.io.Serializable

/**
 * 检测碎屏结果（/ocr/ocrExamine.do）
 */
class AuditResult : Serializable
