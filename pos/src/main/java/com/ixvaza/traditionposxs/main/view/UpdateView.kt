/*
 * Receives non-null update info, with the same signature as MainIView.onUpdateInfo.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse

interface UpdateView {
    fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse)
}
