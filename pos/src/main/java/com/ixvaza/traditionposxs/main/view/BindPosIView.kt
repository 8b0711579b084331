/*
 * Callbacks that a binding screen implements. DevicesPresenter calls onBindPosSuccess only if its
 * weakly held screen has this type.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.response.BindPosResult
import com.ixvaza.traditionposxs.main.repository.bean.response.PosTypeResult

interface BindPosIView {
    fun onBindPosSuccess(bean: BindPosResult)

    /** posNo 为输入的原样（可带空格），posNoString 为去掉空格后的编号 */
    fun onGetPosTypeSuccess(result: PosTypeResult, posNo: String?, posNoString: String?)
}
