/*
 * Declares the calls for a multi-step personal merchant registration, each returning an rx
 * Observable. Steps one and two send a request together with files, step three sends only a
 * request, and the face step comes in two overloads.
 */
package com.ixvaza.traditionposxs.businessmanager.model

import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalOneRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalThreeRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalTwoRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.AddMerchantPersonalOneResult
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult

import java.io.File

import rx.Observable

interface BusinessManagerIModel {

    /**
     * Only step one returns a typed result, while steps two and three return a plain BaseResult.
     */
    fun addMerchantPersonalOne(request: AddMerchantPersonalOneRequest, files: List<File>): Observable<AddMerchantPersonalOneResult>

    fun addMerchantPersonalTwo(request: AddMerchantPersonalTwoRequest, files: List<File>): Observable<BaseResult>

    fun addMerchantPersonalThree(request: AddMerchantPersonalThreeRequest): Observable<BaseResult>

    /**
     * The no-argument overload yields a BaseResult, and the bean overload below yields a
     * FaceResponse.
     */
    fun addMerchantPersonalFace(): Observable<BaseResult>

    fun addMerchantPersonalFace(bean: MerchantPersonalFaceBean): Observable<FaceResponse>
}
