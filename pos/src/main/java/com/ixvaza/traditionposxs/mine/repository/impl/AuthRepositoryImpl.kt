/*
 * Maps each AuthRepository operation to one fixed server path. It hands that path, a request body
 * and the expected result class to RepositoryUtils.post, and returns the rx Observable from that
 * call unchanged. No state is kept, so the calls are independent and the class imposes no order
 * among them. Four shapes of post are used: a body only, a body plus a file list, a single file
 * with no body, and a path with no body at all.
 */
package com.ixvaza.traditionposxs.mine.repository.impl

import com.ixvaza.traditionposxs.kernel.data.romte.BaseResult
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.main.repository.bean.response.BindCreditCardResult
import com.ixvaza.traditionposxs.mine.repository.AuthRepository
import com.ixvaza.traditionposxs.mine.repository.bean.request.AlipayMerchantRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaBranchRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthRealRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindSettlementaCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.CardBinRequest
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

class AuthRepositoryImpl:AuthRepository {

    /**
     * Wraps the card number string in a CardBinRequest so callers need not build the body; the
     * string is passed as given, with no trimming or length check.
     */
    override fun getBankBin(screenNum: String): Observable<CardBinResult> {
        return  RepositoryUtils.post("/cardBag/getCardBinInfo.do", CardBinRequest(screenNum), CardBinResult::class.java)
    }

    /**
     * Takes the same AuthCardRequest type as onAuthTradeCard, but posts it to a different path and
     * parses the reply as BindCreditCardResult rather than a plain BaseResult.
     */
    override fun onAuthCard(authCard: AuthCardRequest): Observable<BindCreditCardResult> {
        return  RepositoryUtils.post("/bank/bankAuthentication.do", authCard, BindCreditCardResult::class.java)
    }

    override fun onAuthTradeCard(authCard: AuthCardRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/bank/magneticBank.do", authCard, BaseResult::class.java)
    }

    /**
     * Same path and body type as UserRepositoryImpl.sendSMS, so either repository can send this
     * request.
     */
    override fun sendSMS(sendSMSRequest: SendSMSRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/base/validation.do", sendSMSRequest, BaseResult::class.java)
    }

    /**
     * Sends the files together with the request fields in one post; the list goes through as
     * given, so its order and contents are up to the caller.
     */
    override fun onAuthReal(request: AuthRealRequest, files: List<File>): Observable<BaseResult> {
        return  RepositoryUtils.post("/userLogin/updateMerchantCa.do", request, files, BaseResult::class.java)
    }

    override fun bindSettlementCard(request: BindSettlementaCardRequest, files: List<File>): Observable<BindSettlementResult> {
        return  RepositoryUtils.post("/merchantInfo/addMerchantInfo.do", request, files, BindSettlementResult::class.java)
    }

    /**
     * The only call here that sends a single File with no request object beside it.
     */
    override fun authFace(file: File): Observable<AuthFaceResult> {
        return  RepositoryUtils.post("/ocr/updateLDLive.do", file, AuthFaceResult::class.java)
    }

    /**
     * The WeChat and Alipay merchant calls differ only in path and request type; both parse the
     * reply as a plain BaseResult.
     */
    override fun wechatMerchant(sendSMSRequest: WechatMerchantRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/merchantInfo/addWechatMerchant.do", sendSMSRequest, BaseResult::class.java)
    }

    override fun alipayMerchant(sendSMSRequest: AlipayMerchantRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/merchantInfo/addAlipayMerchant.do", sendSMSRequest, BaseResult::class.java)
    }

    override fun addSmallMicroMerOne(request: SmallMicroMerOneBean, files: List<File>): Observable<SmallMicroMerOneResult> {
        return  RepositoryUtils.post("/merchantInfo/addSmallMicroMerOne.do", request, files, SmallMicroMerOneResult::class.java)
    }

    override fun doVerifyCodeSign(request: DoVerifyCodeSignRequest): Observable<BaseResult> {
        return  RepositoryUtils.post("/merchantInfo/doVerifyCodeSign.do", request, BaseResult::class.java)
    }

    /**
     * Posts with no request body. The two calls that follow send an AreaRequest and an
     * AreaBranchRequest, and each parses into its own list result type.
     */
    override fun getBankAddress(): Observable<BankAreaListResult> {
        return  RepositoryUtils.post("/base/queryAccountAddr.do",  BankAreaListResult::class.java)
    }

    override fun getBankHead(request: AreaRequest): Observable<BankHeadListResult> {
        return  RepositoryUtils.post("/base/queryAccountHead.do", request, BankHeadListResult::class.java)
    }

    override fun getBankInfo(request: AreaBranchRequest): Observable<BankInfoListResult> {
        return  RepositoryUtils.post("/base/queryAccountBranch.do", request, BankInfoListResult::class.java)
    }

    /**
     * Sends the request and its files to a tenant path, while the other uploads here go to
     * merchantInfo or userLogin paths.
     */
    override fun updateUserInfoIDCard(request: UserInfoUpdateRequest, files: List<File>): Observable<BaseResult> {
        return  RepositoryUtils.post("/tenant/setMerchantIDCard.do", request, files, BaseResult::class.java)
    }
}
