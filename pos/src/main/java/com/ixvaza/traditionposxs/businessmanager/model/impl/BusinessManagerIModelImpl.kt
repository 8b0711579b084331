/*
 * Serves the registration model as an AndroidViewModel built from the Application. Every method
 * hands its arguments straight to one repository instance and returns that repository's Observable
 * unchanged, so threading, retries and error handling are whatever the repository's Observables
 * provide.
 */
package com.ixvaza.traditionposxs.businessmanager.model.impl

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.ixvaza.traditionposxs.businessmanager.model.BusinessManagerIModel
import com.ixvaza.traditionposxs.businessmanager.repository.BusinessManagerRepository
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalOneRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalThreeRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalTwoRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.AddMerchantPersonalOneResult
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse
import com.ixvaza.traditionposxs.businessmanager.repository.impl.BusinessManagerRepositoryImpl
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult

import java.io.File

import rx.Observable

class BusinessManagerIModelImpl(application: Application) : AndroidViewModel(application), BusinessManagerIModel {
    /**
     * Each model instance creates its own repository, so nothing is shared between models through
     * this field.
     */
    private val mRepository: BusinessManagerRepository = BusinessManagerRepositoryImpl()

    /**
     * Step one returns the repository's typed result as is, and steps two and three below return a
     * plain BaseResult.
     */
    override fun addMerchantPersonalOne(request: AddMerchantPersonalOneRequest, files: List<File>): Observable<AddMerchantPersonalOneResult> = mRepository.addMerchantPersonalOne(request, files)

    override fun addMerchantPersonalTwo(request: AddMerchantPersonalTwoRequest, files: List<File>): Observable<BaseResult> = mRepository.addMerchantPersonalTwo(request, files)

    override fun addMerchantPersonalThree(request: AddMerchantPersonalThreeRequest): Observable<BaseResult> = mRepository.addMerchantPersonalThree(request)

    /**
     * The two face overloads forward to the repository overloads with the same parameters.
     */
    override fun addMerchantPersonalFace(): Observable<BaseResult> = mRepository.addMerchantPersonalFace()

    override fun addMerchantPersonalFace(bean: MerchantPersonalFaceBean): Observable<FaceResponse> = mRepository.addMerchantPersonalFace(bean)

}
