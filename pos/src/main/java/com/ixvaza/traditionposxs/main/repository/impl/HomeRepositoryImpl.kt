/*
 * Backs HomeRepository by forwarding every method to RepositoryUtils.post with a fixed server path
 * and the class the reply is parsed into. Methods that take a request object send it as the body,
 * and the rest post with only the path and class. The Observable is returned as RepositoryUtils
 * gives it, with no operators added here, so any threading or error handling comes from
 * RepositoryUtils or the caller. No fields are held, so instances are interchangeable.
 */
package com.ixvaza.traditionposxs.main.repository.impl

import com.ixvaza.traditionposxs.bill.repository.bean.request.TradeQueryRequest
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.main.repository.HomeRepository
import com.ixvaza.traditionposxs.main.repository.bean.request.MessagesRequest
import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.MessagesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.TradeRecordResult
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.RelevancyResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerStepResult
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean

import rx.Observable

class HomeRepositoryImpl : HomeRepository {

    /**
     * 获取升级信息
     */
    override fun getUpdateInfo(): Observable<UpdateInfoResponse> {
        // No body is sent; the path alone selects the update query.
        return RepositoryUtils.post("/update/queryUpdateInfo.do", UpdateInfoResponse::class.java)
    }

    /**
     * 获取消息列表
     */
    override fun getMessageData(request: MessagesRequest, type: Int): Observable<MessagesResult> {
        return RepositoryUtils.post("/note/queryNoteList.do", request, MessagesResult::class.java)
    }

    /**
     * 获取Banner
     */
    override fun getBanner(): Observable<BannerResult> {
        // Banner images are read from the image-list path.
        return RepositoryUtils.post("/base/queryImageList.do", BannerResult::class.java)
    }

    /**
     * 获取常用功能数据
     */
    override fun getFeaturesData(): Observable<FeaturesResult> {
        // The common features come from the menus path.
        return RepositoryUtils.post("/base/getMenus.do", FeaturesResult::class.java)
    }

    /**
     * 获取banner
     */
    override fun getBannerData(): Observable<NotifyListBean> {
        // Despite the banner note, this reads the message-list path and parses the reply into the
        // headline widget's NotifyListBean.
        return RepositoryUtils.post("/base/msgList.do", NotifyListBean::class.java)
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo(): Observable<LoginResult> {
        return RepositoryUtils.post("/appToLogin/queryUserInfo.do", LoginResult::class.java)
    }
    /**
     * 关联绑定
     */
    override fun getRelevancy(): Observable<RelevancyResult> {
        // Named like a getter, yet it posts to the addBinding path with no body.
        return RepositoryUtils.post("/merchantInfo/addBinding.do", RelevancyResult::class.java)
    }

    //获取小微商户入网进度
    override fun getSmallMicroMerStep(): Observable<SmallMicroMerStepResult> {
        return RepositoryUtils.post("/merchantInfo/getSmallMicroMerStep.do", SmallMicroMerStepResult::class.java)
    }

    /**
     * 查询交易记录
     */
    override fun getTradeRecordData(request: TradeQueryRequest): Observable<TradeRecordResult> {
        // Trade records are queried from the customer merchant list path, with the query request
        // sent as the body.
        return RepositoryUtils.post("/customer/customerMerList.do", request, TradeRecordResult::class.java)
    }
}
