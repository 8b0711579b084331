/*
 * Declares the home screen's data calls, each returning an rx Observable of a typed result: update
 * info, messages, banners, menu features, headline notices, user info, binding, small-merchant
 * onboarding progress and trade records. HomeRepositoryImpl backs each call with one POST to a
 * fixed path, so the interface keeps no state and imposes no call order.
 */
package com.ixvaza.traditionposxs.main.repository

import com.ixvaza.traditionposxs.bill.repository.bean.request.TradeQueryRequest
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

interface HomeRepository {

    fun getUpdateInfo(): Observable<UpdateInfoResponse>//获取升级信息

    fun getMessageData(request: MessagesRequest, type: Int): Observable<MessagesResult>//获取消息列表

    fun getBanner(): Observable<BannerResult>//获取banner

    fun getFeaturesData(): Observable<FeaturesResult>//获取常用功能数据

    /**
     * Shares the banner note with getBanner but yields the headline widget's NotifyListBean, not a
     * BannerResult.
     */
    fun getBannerData(): Observable<NotifyListBean>//获取banner

    fun getUserInfo(): Observable<LoginResult>//获取用户信息

    fun getRelevancy(): Observable<RelevancyResult>//关联绑定

    //获取小微商户入网进度
    fun getSmallMicroMerStep():Observable<SmallMicroMerStepResult>

    fun getTradeRecordData(request: TradeQueryRequest): Observable<TradeRecordResult>//查询交易记录

}
