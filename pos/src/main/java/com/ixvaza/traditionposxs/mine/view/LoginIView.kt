package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult

interface LoginIView {
    fun onLoginSucceed(mLoginResult: LoginResult?)
}
