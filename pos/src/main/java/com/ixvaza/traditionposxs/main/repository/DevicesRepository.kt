/*
 * Contract for device requests: list the bound devices, bind a device from a request, and look up
 * a device's type. Each returns an rx Observable of its result bean; DevicesPresenter uses the
 * first two.
 */
package com.ixvaza.traditionposxs.main.repository

import com.ixvaza.traditionposxs.main.repository.bean.request.BindPosRequest
import com.ixvaza.traditionposxs.main.repository.bean.response.BindPosResult
import com.ixvaza.traditionposxs.main.repository.bean.response.DevicesListResult
import com.ixvaza.traditionposxs.main.repository.bean.response.PosTypeResult
import com.ixvaza.traditionposxs.mine.repository.bean.request.PosTypeRequest

import rx.Observable

interface DevicesRepository {
    fun postList(): Observable<DevicesListResult>
    fun bindPos(request: BindPosRequest): Observable<BindPosResult>
    fun getPosType(request: PosTypeRequest): Observable<PosTypeResult>
}
