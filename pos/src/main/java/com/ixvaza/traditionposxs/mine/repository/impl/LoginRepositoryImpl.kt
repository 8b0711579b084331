/*
 * Sends the login request to one fixed server path through RepositoryUtils.post and returns the
 * Observable of LoginResult from that call; no state is kept.
 */
package com.ixvaza.traditionposxs.mine.repository.impl

import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.mine.repository.LoginRepository
import com.ixvaza.traditionposxs.mine.repository.bean.request.LoginRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult

import rx.Observable

class LoginRepositoryImpl:LoginRepository {
    override fun login(loginRequest: LoginRequest): Observable<LoginResult> {
        return RepositoryUtils.post("/appToLogin/userEnroll.do", loginRequest, LoginResult::class.java)
    }
}
