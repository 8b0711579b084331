/*
 * Login model as an AndroidViewModel. It forwards each request to a LoginRepositoryImpl that it
 * creates and keeps, and returns that repository's Observable unchanged. It adds no state of its
 * own.
 */
package com.ixvaza.traditionposxs.mine.model.impl

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.ixvaza.traditionposxs.mine.model.LoginIModel
import com.ixvaza.traditionposxs.mine.repository.LoginRepository
import com.ixvaza.traditionposxs.mine.repository.bean.request.LoginRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.repository.impl.LoginRepositoryImpl

import rx.Observable

class LoginIModelImpl(application: Application) : AndroidViewModel(application), LoginIModel {

    private val mRepository: LoginRepository = LoginRepositoryImpl()

    override fun login(request: LoginRequest): Observable<LoginResult> {
        return mRepository.login(request)
    }
}
