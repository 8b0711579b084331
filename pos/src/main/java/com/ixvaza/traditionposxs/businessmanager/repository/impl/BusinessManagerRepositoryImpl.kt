/*
 * Implements the repository by handing each call to RepositoryUtils.post with a relative path, the
 * request bean, an optional file list and the class expected for the response. Nothing is cached,
 * retried or transformed here. Errors and response parsing come entirely from RepositoryUtils.
 */
package com.ixvaza.traditionposxs.businessmanager.repository.impl

import com.ixvaza.traditionposxs.businessmanager.repository.BusinessManagerRepository
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalOneRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalThreeRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalTwoRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.AddMerchantPersonalOneResult
import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse
import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import rx.Observable
import java.io.File

class BusinessManagerRepositoryImpl : BusinessManagerRepository {
    /**商户认证--个人认证(1)*/
    override fun addMerchantPersonalOne(request: AddMerchantPersonalOneRequest, files: List<File>): Observable<AddMerchantPersonalOneResult> {
        // Step one is the only call expecting AddMerchantPersonalOneResult; steps two and three
        // accept a plain BaseResult.
        return RepositoryUtils.post("/tenant/tenantTwin.do", request, files, AddMerchantPersonalOneResult::class.java)
    }

    /**商户认证--个人认证(2)*/
    override fun addMerchantPersonalTwo(request: AddMerchantPersonalTwoRequest, files: List<File>): Observable<BaseResult> {
        return RepositoryUtils.post("/tenant/tenantFirst.do", request, files, BaseResult::class.java)
    }

    override fun addMerchantPersonalThree(request: AddMerchantPersonalThreeRequest): Observable<BaseResult> {
        // Step three has no files, so it uses the post overload without a list.
        return RepositoryUtils.post("/tenant/tenantThird.do", request, BaseResult::class.java)
    }

    override fun addMerchantPersonalFace(): Observable<BaseResult> {
        // Uses the post overload that takes only a path and a result class, so no request bean is
        // sent.
        return RepositoryUtils.post("/base/faceAuthentication.do",BaseResult::class.java)
    }
    override fun addMerchantPersonalFace(bean: MerchantPersonalFaceBean): Observable<FaceResponse> {
        // Hits the same path as the call above, but sends the bean and expects a FaceResponse
        // instead of a BaseResult.
        return RepositoryUtils.post("/base/faceAuthentication.do", bean, FaceResponse::class.java)
    }

}
