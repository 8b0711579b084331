/*
 * Implements LifeRepository by turning each call into a POST through RepositoryUtils, naming a
 * server path and the class the response is parsed into. Methods with a request argument pass it
 * along with the call, and the two without one use the path-and-class overload. No state is held,
 * so instances are interchangeable and calls can be made in any order.
 */
package com.ixvaza.traditionposxs.life.repository.impl

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.life.repository.LifeRepository
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeListRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeMccRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeMccTypeRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeOperateRequest
import com.ixvaza.traditionposxs.life.repository.bean.response.LifeListResult
import com.ixvaza.traditionposxs.life.repository.bean.response.LifeMccDetailListResult
import com.ixvaza.traditionposxs.life.repository.bean.response.LifeMccListResult
import com.ixvaza.traditionposxs.life.repository.bean.response.LifeMccTypeResult
import com.ixvaza.traditionposxs.life.repository.bean.response.LifeMenuResult

import rx.Observable

class LifeRepositoryImpl : LifeRepository {
    /**
     * Requests the lifeCircle getMccList path with no request body and parses the reply as
     * LifeMenuResult.
     */
    override fun getLifeMenuData(): Observable<LifeMenuResult> {
        return RepositoryUtils.post("/lifeCircle/getMccList.do", LifeMenuResult::class.java)
    }

    override fun getLifeListData(request: LifeListRequest): Observable<LifeListResult> {
        return RepositoryUtils.post("/lifeCircle/getBinList.do", request, LifeListResult::class.java)
    }

    /**
     * Binding and deleting share the same request type and differ only by path. Both parse the
     * reply into a bare BaseResult.
     */
    override fun bindLifeListData(request: LifeOperateRequest): Observable<BaseResult> {
        return RepositoryUtils.post("/lifeCircle/addPosBinDing.do", request, BaseResult::class.java)
    }

    override fun deleteLifeListData(request: LifeOperateRequest): Observable<BaseResult> {
        return RepositoryUtils.post("/lifeCircle/deletePosBinDing.do", request, BaseResult::class.java)
    }

    /**
     * The no-argument overload calls the main-MCC path. The LifeMccTypeRequest overload further
     * down calls the base businessInfo path and yields a different result type.
     */
    override fun getLifeMccType(): Observable<LifeMccTypeResult> {
        return RepositoryUtils.post("/merchantInfo/selectMainMcc.do", LifeMccTypeResult::class.java)
    }

    override fun getLifeMccList(request: LifeListRequest): Observable<LifeMccListResult> {
        return RepositoryUtils.post("/merchantInfo/selectMccDetail.do", request, LifeMccListResult::class.java)
    }

    /**
     * The ZW variants take LifeMccRequest and mirror getLifeMccType and getLifeMccList on the
     * sub-MCC paths, reusing the same result classes.
     */
    override fun getLifeMccTypeZW(request: LifeMccRequest): Observable<LifeMccTypeResult> {
        return RepositoryUtils.post("/merchantInfo/selectSubMccList.do", request, LifeMccTypeResult::class.java)
    }

    override fun getLifeMccListZW(request: LifeMccRequest): Observable<LifeMccListResult> {
        return RepositoryUtils.post("/merchantInfo/selectSubMccDetail.do", request, LifeMccListResult::class.java)
    }

    override fun getLifeMccType(request: LifeMccTypeRequest): Observable<LifeMccDetailListResult> {
        return RepositoryUtils.post("/base/businessInfo.do", request, LifeMccDetailListResult::class.java)
    }
}
