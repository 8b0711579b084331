/*
 * Main screen callbacks: update info arrives non-null, while the login result may be null.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult

interface MainIView {
    fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse)
    fun onUserInfo(loginResult: LoginResult?)
}
