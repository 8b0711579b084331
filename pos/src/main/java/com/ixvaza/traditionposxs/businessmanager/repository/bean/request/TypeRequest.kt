package com.ixvaza.traditionposxs.businessmanager.repository.bean.request

/**
 * 身份证 OCR 请求（CommonApi.idCardOCR）
 */
class TypeRequest
