/*
 * Contract for login: takes a request and returns an Observable of the login result.
 */
package com.ixvaza.traditionposxs.mine.model

import com.ixvaza.traditionposxs.mine.repository.bean.request.LoginRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult

import rx.Observable

interface LoginIModel {
    fun login(request: LoginRequest): Observable<LoginResult>
}
