/*
 * Declares the data operations for the life feature, each returning an rx Observable that delivers
 * one typed result. Callers subscribe to these streams, and the implementation maps every method
 * to one server path.
 */
package com.ixvaza.traditionposxs.life.repository

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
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

/**
 * There are two getLifeMccType overloads. The no-argument one yields LifeMccTypeResult, while the
 * one taking a LifeMccTypeRequest yields LifeMccDetailListResult, so callers choose the result by
 * the argument they pass.
 */
interface LifeRepository {
    fun getLifeMenuData(): Observable<LifeMenuResult>

    fun getLifeListData(request: LifeListRequest): Observable<LifeListResult>

    /**
     * Binding and deleting take the same LifeOperateRequest type, and both return a plain
     * BaseResult rather than a data payload.
     */
    fun bindLifeListData(request: LifeOperateRequest): Observable<BaseResult>

    fun deleteLifeListData(request: LifeOperateRequest): Observable<BaseResult>

    fun getLifeMccType(): Observable<LifeMccTypeResult>

    fun getLifeMccList(request: LifeListRequest): Observable<LifeMccListResult>

    fun getLifeMccTypeZW(request: LifeMccRequest): Observable<LifeMccTypeResult>

    fun getLifeMccListZW(request: LifeMccRequest): Observable<LifeMccListResult>

    fun getLifeMccType(request: LifeMccTypeRequest): Observable<LifeMccDetailListResult>
}
