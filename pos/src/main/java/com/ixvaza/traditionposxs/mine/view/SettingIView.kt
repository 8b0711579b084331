package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse

interface SettingIView {
    fun onLogOut()
    fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse)
}
