/*
 * Single-method contract: a LoginRequest goes in, and an Observable of LoginResult comes out.
 */
package com.ixvaza.traditionposxs.mine.repository

import com.ixvaza.traditionposxs.mine.repository.bean.request.LoginRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult

import rx.Observable

interface LoginRepository {
    fun login(loginRequest: LoginRequest): Observable<LoginResult>
}
