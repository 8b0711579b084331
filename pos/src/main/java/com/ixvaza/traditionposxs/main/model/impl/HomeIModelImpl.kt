/*
 * Supplies the home screen's data as rx Observables. Every property and method passes the call on
 * to a single HomeRepositoryImpl that the instance creates and keeps. The properties are getters,
 * so each read calls the repository again and returns a fresh Observable rather than a stored one.
 * As an AndroidViewModel it is built with the Application and holds no other state.
 */
package com.ixvaza.traditionposxs.main.model.impl

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.ixvaza.traditionposxs.main.model.HomeIModel
import com.ixvaza.traditionposxs.main.repository.HomeRepository
import com.ixvaza.traditionposxs.main.repository.bean.request.MessagesRequest
import com.ixvaza.traditionposxs.main.repository.bean.response.BannerResult
import com.ixvaza.traditionposxs.main.repository.bean.response.FeaturesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.MessagesResult
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.main.repository.impl.HomeRepositoryImpl
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerStepResult
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean

import rx.Observable

class HomeIModelImpl(application: Application) : AndroidViewModel(application), HomeIModel {

    /**
     * Created once per model and shared by every member below.
     */
    private val mRepository: HomeRepository = HomeRepositoryImpl()

    override val banner: Observable<BannerResult> get() = mRepository.getBanner()
    override val bannerData: Observable<NotifyListBean> get() = mRepository.getBannerData()
    override val featuresData: Observable<FeaturesResult> get() = mRepository.getFeaturesData()
    override val smallMicroMerStep: Observable<SmallMicroMerStepResult> get() = mRepository.getSmallMicroMerStep()
    override val updateInfo: Observable<UpdateInfoResponse> get() = mRepository.getUpdateInfo()
    override val userInfo: Observable<LoginResult> get() = mRepository.getUserInfo()

    override fun getMessageData(pageNo: Int, type: Int): Observable<MessagesResult> {
        // The page number and type are wrapped into a MessagesRequest, and type is also passed
        // again as its own argument. For example, page 2 of type 1 sends MessagesRequest(2, 1)
        // together with 1.
        return mRepository.getMessageData(MessagesRequest(pageNo, type), type)
    }
}
