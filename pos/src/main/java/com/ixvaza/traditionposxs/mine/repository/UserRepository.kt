/*
 * Declares the account-side calls that UserPresenter and SettingPresenter subscribe to, with
 * UserRepositoryImpl as the implementation used. Every method returns an RxJava 1 Observable
 * emitting either a plain BaseResult or a typed result. Both presenters handle a ResponseException
 * in the error path by showing its message. addSettlementaCard is the only method that also takes
 * a list of Files.
 */
package com.ixvaza.traditionposxs.mine.repository

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.mine.presenter.BindSettlementaCardRequestNew
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindBusinessRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.FeedBacksRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.GetCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.PassWordRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.RegisterRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SendSMSRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SwitchAccountRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.VerifySMSRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.BusinessInfoResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BusinessQueryResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.CardListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.CommonDetailedResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.SwitchAccountResult

import java.io.File

import rx.Observable

interface UserRepository {
    /**
     * id may be null; UserPresenter.updateSettlementaCard passes it through unchanged.
     */
    fun updateDebitCard(id: String?): Observable<BaseResult>
    fun deleteSettlementaCard(id: String?): Observable<BaseResult>
    /**
     * The request type lives in the presenter package, and the files are sent beside it.
     */
    fun addSettlementaCard(request: BindSettlementaCardRequestNew, files: List<File>): Observable<BaseResult>
    fun getUserInfo(): Observable<LoginResult>
    fun getBusinessList(): Observable<BusinessQueryResult>
    fun register(request: RegisterRequest): Observable<BaseResult>
    fun modifyPass(request: PassWordRequest): Observable<BaseResult>
    fun resetPass(request: PassWordRequest): Observable<BaseResult>
    fun sendSMS(sendSMSRequest: SendSMSRequest): Observable<BaseResult>
    fun verificationSMS(verifySMSRequest: VerifySMSRequest): Observable<BaseResult>
    /**
     * type may be null; UserPresenter.debitCard passes it through without converting it.
     */
    fun debitCard(type: Int?): Observable<CardListResult>
    fun logout(): Observable<BaseResult>
    fun getCardInfo(request: GetCardRequest): Observable<CardListResult>
    fun bindBusiness(request: BindBusinessRequest): Observable<BaseResult>
    /**
     * Returns the same LoginResult type as getUserInfo. UserPresenter hands its user field to the
     * view.
     */
    fun switchAccount(request: SwitchAccountRequest): Observable<LoginResult>
    fun switchAccountList(): Observable<SwitchAccountResult>
    fun feedBack(request: FeedBacksRequest): Observable<BaseResult>
    /**
     * merno must be non-null; UserPresenter substitutes "" when given null.
     */
    fun getBusinessInfo(merno: String): Observable<BusinessInfoResult>
    fun getRateInfo(): Observable<CommonDetailedResult>
}
