package com.ixvaza.traditionposxs.mine.view

/**
 * 识别（OCR）的结果
 */
interface OcrIView {
    fun onSuccess(result: Map<Any, Any>?)
    fun onFailure()
    fun onDiscernFail()
}
