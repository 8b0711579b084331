/*
 * Backs UserRepository by turning each call into one RepositoryUtils.post against a fixed server
 * path, returning the rx Observable from that call without transforming it. Many methods forward a
 * request built by the caller. A few first wrap a bare id or merchant number into a small bean,
 * several send no body, and two pick their path from a numeric type. There are no fields or shared
 * state, so the methods do not depend on each other or on call order.
 */
package com.ixvaza.traditionposxs.mine.repository.impl

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.mine.presenter.BindSettlementaCardRequestNew
import com.ixvaza.traditionposxs.mine.repository.UserRepository
import com.ixvaza.traditionposxs.mine.repository.bean.CardIDBean
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindBusinessRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.BusinessInfoRequest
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

class UserRepositoryImpl:UserRepository {

    /**
     * Builds a fresh CardIDBean around the id; a null id is not rejected here and is placed in the
     * bean as is.
     */
    override fun updateDebitCard(id: String?): Observable<BaseResult> {
        val bean = CardIDBean()
        bean.id = id
        return RepositoryUtils.post("/bank/settingDef.do", bean, BaseResult::class.java)
    }

    /**
     * Same CardIDBean body as updateDebitCard; only the path differs.
     */
    override fun deleteSettlementaCard(id: String?): Observable<BaseResult> {
        val bean = CardIDBean()
        bean.id = id
        return RepositoryUtils.post("/bank/removeDefault.do", bean, BaseResult::class.java)
    }

    /**
     * The request type comes from the presenter package rather than the request beans; it and the
     * files are passed together to the file-upload overload of post.
     */
    override fun addSettlementaCard(request: BindSettlementaCardRequestNew, files: List<File>): Observable<BaseResult> {
        return  RepositoryUtils.post("/bank/insertBank.do", request, files, BaseResult::class.java)
    }

    /**
     * Parses into LoginResult, the same type that login and switchAccount return, so callers can
     * handle all three replies with one type.
     */
    override fun getUserInfo(): Observable<LoginResult> {
        return  RepositoryUtils.post("/appToLogin/queryUserInfo.do",  LoginResult::class.java)
        }

    override fun getBusinessList(): Observable<BusinessQueryResult> {
        return  RepositoryUtils.post("/merchantInfo/getMerchantList.do",  BusinessQueryResult::class.java)
    }

    override fun register(request: RegisterRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/appToLogin/userSign.do", request, BaseResult::class.java)
    }

    /**
     * modifyPass and resetPass take the same PassWordRequest and differ only in path.
     */
    override fun modifyPass(request: PassWordRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/appToLogin/alterUserPwd.do", request, BaseResult::class.java)
    }

    override fun resetPass(request: PassWordRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/appToLogin/slipUserPwd.do", request, BaseResult::class.java)
    }

    /**
     * Same path and body type as AuthRepositoryImpl.sendSMS.
     */
    override fun sendSMS(sendSMSRequest: SendSMSRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/base/validation.do", sendSMSRequest, BaseResult::class.java)
    }
    override fun verificationSMS(verifySMSRequest: VerifySMSRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/merapp/verifyCode", verifySMSRequest, BaseResult::class.java)
    }

    /**
     * Only type 1 selects the debit-list path; null or any other value, such as 0 or 2, falls
     * through to the authentication-list path. No body is sent either way.
     */
    override fun debitCard(type:Int?): Observable<CardListResult> {
        if(type != null && type.toInt() == 1){
            return  RepositoryUtils.post("/bank/queryDebitList.do",  CardListResult::class.java)
        }else{
            return  RepositoryUtils.post("/bank/bankAuthenticationList.do",  CardListResult::class.java)
        }
    }

    override fun logout(): Observable<BaseResult> {
        return  RepositoryUtils.post("/appToLogin/userExit.do", BaseResult::class.java)
    }

    /**
     * request.type is checked for null before being forced with !!, because the property cannot be
     * smart-cast here. Type 1 goes to the authentication-list path, and anything else, null
     * included, goes to the magnetic-list path. debitCard reaches that same authentication-list
     * path in the opposite case, for any type other than 1.
     */
    override fun getCardInfo(request:GetCardRequest): Observable<CardListResult> {
        if(request.type != null && request.type!!.toInt() == 1){
            return  RepositoryUtils.post("/bank/bankAuthenticationList.do", request, CardListResult::class.java)
        }else{
            return  RepositoryUtils.post("/bank/magneticBankList.do",  request, CardListResult::class.java)
        }
    }

    override fun bindBusiness(request: BindBusinessRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/merchantInfo/getMerBinDing.do", request, BaseResult::class.java)
    }

    /**
     * Returns LoginResult rather than a plain result, so switching accounts yields the same shape
     * of reply as a fresh login.
     */
    override fun switchAccount(request: SwitchAccountRequest): Observable<LoginResult> {
        return  RepositoryUtils.post("/userLogin/updateLogin.do", request, LoginResult::class.java)
    }

    override fun switchAccountList(): Observable<SwitchAccountResult> {
        return  RepositoryUtils.post("/merchantInfo/getMerchantSwitchList.do",  SwitchAccountResult::class.java)
    }

    override fun feedBack(request: FeedBacksRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/feedback/addFeedback.do", request,BaseResult::class.java)
    }

    /**
     * Wraps the merchant number into a BusinessInfoRequest without checking the value.
     */
    override fun getBusinessInfo(merno:String): Observable<BusinessInfoResult> {
        return  RepositoryUtils.post("/merchantInfo/getMerchantInfo.do", BusinessInfoRequest(merno), BusinessInfoResult::class.java)
    }

    /**
     * Posts with no body, as getUserInfo, getBusinessList, logout and switchAccountList also do.
     */
    override fun getRateInfo(): Observable<CommonDetailedResult> {
        return  RepositoryUtils.post("/tenantFl/tenantFlInfo.do", CommonDetailedResult::class.java)
    }
}
