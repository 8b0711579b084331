/*
 * Maps each terminal operation onto one RepositoryUtils.post call to a fixed path. Each call names
 * the class the reply is parsed into and passes the request as the body when the method takes one.
 * No state is kept, so calls are independent and can run in any order.
 */
package com.ixvaza.traditionposxs.main.repository.impl

import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.main.repository.DevicesRepository
import com.ixvaza.traditionposxs.main.repository.bean.request.BindPosRequest
import com.ixvaza.traditionposxs.main.repository.bean.response.BindPosResult
import com.ixvaza.traditionposxs.main.repository.bean.response.DevicesListResult
import com.ixvaza.traditionposxs.main.repository.bean.response.PosTypeResult
import com.ixvaza.traditionposxs.mine.repository.bean.request.PosTypeRequest

import rx.Observable

class DevicesRepositoryImpl : DevicesRepository {
    /**
     * 设备列表
     * */
    override fun postList():Observable<DevicesListResult>{
        // Takes no request, so it uses the post overload with only a path and a result class.
        return RepositoryUtils.post("/terminal/terminalList.do",DevicesListResult::class.java)
    }

    /**
     * 绑定设备
     * */
    override fun bindPos(request: BindPosRequest):Observable<BindPosResult>{
        return RepositoryUtils.post("/terminal/boundTerminal.do",request,BindPosResult::class.java)
    }

    /**
     * 绑定码判断 设备类型
     * */
    override fun getPosType(request: PosTypeRequest):Observable<PosTypeResult>{
        return RepositoryUtils.post("/terminal/getPosType.do",request,PosTypeResult::class.java)
    }
}
