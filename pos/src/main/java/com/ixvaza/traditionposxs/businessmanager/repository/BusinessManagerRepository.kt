/*
 * Declares the merchant personal-certification calls, each returning an RxJava Observable that
 * callers subscribe to for the server result. Steps one and two send a request bean with a list of
 * files. Step three sends only a bean. Face recognition has two overloads.
 */
package com.ixvaza.traditionposxs.businessmanager.repository

import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalOneRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalThreeRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalTwoRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.AddMerchantPersonalOneResult
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import rx.Observable
import java.io.File

/**
 * The two addMerchantPersonalFace overloads share one name but differ in input and result. The
 * no-argument form yields a plain BaseResult. The form taking MerchantPersonalFaceBean yields a
 * FaceResponse.
 */
interface BusinessManagerRepository {

    /**商户认证--个人认证(1)*/
    fun addMerchantPersonalOne(request: AddMerchantPersonalOneRequest, files: List<File>): Observable<AddMerchantPersonalOneResult>

    /**商户认证--个人认证(2)*/
    fun addMerchantPersonalTwo(request: AddMerchantPersonalTwoRequest, files: List<File>): Observable<BaseResult>

    /**商户认证--个人认证(3)*/
    fun addMerchantPersonalThree(request: AddMerchantPersonalThreeRequest): Observable<BaseResult>

    /**商户认证--个人认证--人脸识别(3)-服务器生成通行票据*/
    fun addMerchantPersonalFace(): Observable<BaseResult>

    /**商户认证--个人认证--人脸识别(3)-服务器生成通行票据*/
    fun addMerchantPersonalFace(bean: MerchantPersonalFaceBean): Observable<FaceResponse>

}
