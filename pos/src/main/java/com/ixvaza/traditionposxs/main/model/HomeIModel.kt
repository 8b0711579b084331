package com.ixvaza.traditionposxs.main.model

import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.MessagesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerStepResult
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean

import rx.Observable

interface HomeIModel {
    val banner: Observable<BannerResult>
    val bannerData: Observable<NotifyListBean>
    val featuresData: Observable<FeaturesResult>
    val smallMicroMerStep: Observable<SmallMicroMerStepResult>
    val updateInfo: Observable<UpdateInfoResponse>
    val userInfo: Observable<LoginResult>
    fun getMessageData(pageNo: Int, type: Int): Observable<MessagesResult>
}
