/*
 * Declares the RxJava 1 Observable contract for card and identity authentication, face upload,
 * settlement-card and merchant onboarding, small-merchant signing, and bank lookup. Callers
 * subscribe to each method to get one typed result or a plain BaseResult. Several calls take a
 * list of Files sent beside the request object, and authFace takes a single File. Bank lookup
 * takes three calls in turn: getBankAddress returns the areas, getBankHead takes a province and
 * city, and getBankInfo adds a bank name, keyword and page number.
 */
package com.ixvaza.traditionposxs.mine.repository

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.main.repository.bean.response.BindCreditCardResult
import com.ixvaza.traditionposxs.mine.repository.bean.request.AlipayMerchantRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaBranchRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthRealRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindSettlementaCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.DoVerifyCodeSignRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SendSMSRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SmallMicroMerOneBean
import com.ixvaza.traditionposxs.mine.repository.bean.request.UserInfoUpdateRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.WechatMerchantRequest
import com.ixvaza.traditionposxs.mine.repository.bean.response.AuthFaceResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankAreaListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankHeadListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BindSettlementResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.CardBinResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerOneResult

import java.io.File

import rx.Observable

interface AuthRepository {
    /**
     * Takes the card number as a plain string. Callers read the bank name from the nested cardBin
     * of the result.
     */
    fun getBankBin(screenNum: String): Observable<CardBinResult>
    /**
     * Takes the same AuthCardRequest as onAuthTradeCard but returns a BindCreditCardResult, while
     * onAuthTradeCard returns only a BaseResult.
     */
    fun onAuthCard(authCard: AuthCardRequest): Observable<BindCreditCardResult>
    fun onAuthTradeCard(authCard: AuthCardRequest): Observable<BaseResult>
    /**
     * Uses the same SendSMSRequest type as UserRepository.sendSMS.
     */
    fun sendSMS(sendSMSRequest: SendSMSRequest): Observable<BaseResult>
    fun onAuthReal(request: AuthRealRequest, files: List<File>): Observable<BaseResult>
    fun bindSettlementCard(request: BindSettlementaCardRequest, files: List<File>): Observable<BindSettlementResult>
    /**
     * Sends exactly one File, unlike the other upload calls, which take a list.
     */
    fun authFace(file: File): Observable<AuthFaceResult>
    fun wechatMerchant(sendSMSRequest: WechatMerchantRequest): Observable<BaseResult>
    fun alipayMerchant(sendSMSRequest: AlipayMerchantRequest): Observable<BaseResult>
    fun addSmallMicroMerOne(request: SmallMicroMerOneBean, files: List<File>): Observable<SmallMicroMerOneResult>
    /**
     * Takes the reportNo, transCaId and the verifyCode the user entered.
     */
    fun doVerifyCodeSign(request: DoVerifyCodeSignRequest): Observable<BaseResult>
    fun getBankAddress(): Observable<BankAreaListResult>
    fun getBankHead(request: AreaRequest): Observable<BankHeadListResult>
    fun getBankInfo(request: AreaBranchRequest): Observable<BankInfoListResult>
    /**
     * The request's examine value travels with the uploaded files in one call.
     */
    fun updateUserInfoIDCard(request: UserInfoUpdateRequest, files: List<File>): Observable<BaseResult>
}
