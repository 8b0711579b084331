/*
 * Success delivers a non-null info bean; failure carries no detail.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerInfoBean

interface SmallMicroMerInfoIView {
    fun onSuccess(bean: SmallMicroMerInfoBean)
    fun onFailure()
}
