/*
 * Runs the verification requests for bank cards, branch lookup, ID photos, Alipay and
 * small-merchant onboarding. Each result goes to the held screen that implements the matching view
 * interface. view<T>() picks the first live reference of the wanted type, so a result is dropped
 * without notice when no such screen is held or it is gone. Blocking calls show the loading dialog
 * first and dismiss it on success or in onError, which also toasts the server's message or a
 * generic failure text.
 */
package com.ixvaza.traditionposxs.mine.presenter

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.view.CardBanksBranchIView
import com.ixvaza.traditionposxs.businessmanager.view.CardBanksInfoIView
import com.ixvaza.traditionposxs.businessmanager.view.UploadPhotoConfigIView
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.mine.repository.AuthRepository
import com.ixvaza.traditionposxs.mine.repository.bean.request.AlipayMerchantRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaBranchRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AreaRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.DoVerifyCodeSignRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SmallMicroMerOneBean
import com.ixvaza.traditionposxs.mine.repository.bean.request.UserInfoUpdateRequest
import com.ixvaza.traditionposxs.mine.repository.impl.AuthRepositoryImpl
import com.ixvaza.traditionposxs.mine.view.AuthIView
import com.ixvaza.traditionposxs.mine.view.CardBinIView
import com.ixvaza.traditionposxs.mine.view.AlipayAuthIView
import com.ixvaza.traditionposxs.mine.view.AuthFaceIView
import com.ixvaza.traditionposxs.mine.view.UpdateUserIDCardIView
import com.ixvaza.traditionposxs.main.view.SmallMerchantIView
import com.ixvaza.traditionposxs.main.view.SmallMerchantTwoIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.io.File
import java.lang.ref.WeakReference

/**
 * 认证相关请求：银行卡认证、卡 BIN、开户行
 * 界面经一个或两个 WeakReference 传入（各为它实现的 IView），按所需的 IView 取用
 */
class AuthPresenter : BasePresenter<Any> {

    /**
     * Used for the loading dialog and for string lookups.
     */
    private val mActivity: Activity
    /**
     * Holds one or two entries, fixed at construction and searched in order.
     */
    private val mViews: List<WeakReference<out Any>>
    private val mRepository: AuthRepository = AuthRepositoryImpl()

    constructor(activity: Activity, weakReference: WeakReference<out Any>) {
        mActivity = activity
        mViews = listOf(weakReference)
    }

    constructor(activity: Activity, weakReference: WeakReference<out Any>, weakReference2: WeakReference<out Any>) {
        mActivity = activity
        mViews = listOf(weakReference, weakReference2)
    }

    constructor(fragment: Fragment, weakReference: WeakReference<out Any>) {
        // fragment.activity!! throws if the fragment is not yet attached, so this constructor
        // needs an attached fragment.
        mActivity = fragment.activity!!
        mViews = listOf(weakReference)
    }

    /** 传入的界面中实现 T 的那个 */
    private inline fun <reified T> view(): T? = mViews.mapNotNull { it.get() }.firstOrNull { it is T } as T?

    /**
     * 银行卡认证（/bank/magneticBank.do）：成功后 AuthIView.onAuthSuccess
     */
    fun onAuthCard(realName: String, idNo: String, cardNo: String, phone: String) {
        LoadDialog.show(mActivity)
        // The four fields go into the request in this order; success passes no data to the view.
        mRepository.onAuthTradeCard(AuthCardRequest(realName, idNo, cardNo, phone)).subscribe({
            LoadDialog.dismiss(mActivity)
            view<AuthIView>()?.onAuthSuccess()
        }, { onError(it) })
    }

    /**
     * 信用卡认证（/bank/bankAuthentication.do）；merno、sn 为绑定设备后认证时的商户号、机身编号
     */
    fun onAuthCreditCard(request: AuthCardRequest, listener: LoadListener) {
        LoadDialog.show(mActivity)
        mRepository.onAuthCard(request).subscribe({
            LoadDialog.dismiss(mActivity)
            // Unlike the other calls, the result goes to the caller's listener rather than a held
            // view, so it arrives even if no held screen implements a view.
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /** 卡号查开户行：CardBinIView.onCardBin */
    fun getBankBin(screenNum: String) {
        // Runs without a loading dialog, and the view receives only cardBin from the reply.
        mRepository.getBankBin(screenNum).subscribe({
            view<CardBinIView>()?.onCardBin(it.cardBin)
        }, { onError(it) })
    }

    /** 开户省市：CardBanksInfoIView.onGetBankAddress */
    fun getBankAddress() {
        mRepository.getBankAddress().subscribe({
            // The whole reply is passed on unchanged.
            view<CardBanksInfoIView>()?.onGetBankAddress(it)
        }, { onError(it) })
    }

    /** 省市下的总行：CardBanksInfoIView.onBankHeadSuccess */
    fun getBankHead(province: String?, city: String?) {
        // Province and city may be null and are sent as they are.
        mRepository.getBankHead(AreaRequest(province, city)).subscribe({
            view<CardBanksInfoIView>()?.onBankHeadSuccess(it)
        }, { onError(it) })
    }

    /** 支行搜索（按名称关键字，分页）：CardBanksBranchIView.onBankInfoSuccess */
    fun getBankInfo(province: String?, city: String?, bankName: String?, name: String?, pageNo: String?, isRefresh: Boolean) {
        // isRefresh is not sent to the server. It is handed back so the view knows whether to
        // replace or append this page of branches.
        mRepository.getBankInfo(AreaBranchRequest(province, city, bankName, name, pageNo)).subscribe({
            view<CardBanksBranchIView>()?.onBankInfoSuccess(it, isRefresh)
        }, { onError(it) })
    }

    /**
     * 补充身份证、银行卡照片：成功 UpdateUserIDCardIView.onUpdateSuccess，服务端拒绝时 onFailure（弹窗可确认再提交）
     */
    fun updateUserInfoIDCard(validity: String, type: String, examine: String, files: List<File>) {
        LoadDialog.show(mActivity)
        mRepository.updateUserInfoIDCard(UserInfoUpdateRequest(validity, type, examine), files).subscribe({
            LoadDialog.dismiss(mActivity)
            view<UpdateUserIDCardIView>()?.onUpdateSuccess()
        }, {
            onError(it)
            // Only server-side rejections (ResponseException) reach onFailure; other errors only
            // toast.
            if (it is ResponseException) view<UpdateUserIDCardIView>()?.onFailure()
        })
    }

    /** 个人信息更新需上传的照片：身份证正反面（UploadPhotoConfigIView.onPhotoConifg） */
    fun getUserInfoUpdate() {
        // Makes no request: the two photo slots are built locally and passed straight to the view.
        // Both use the same icon and the same 2 and 5 values.
        view<UploadPhotoConfigIView>()?.onPhotoConifg(mutableListOf(
                UploadMerchantUserPhoto("sfz", R.drawable.icon_auth_bank_positive, "请拍摄身份证人像面", "添加身份证正面照片", true, 2, 5),
                UploadMerchantUserPhoto("sff", R.drawable.icon_auth_bank_positive, "请拍摄身份证国徽面", "添加身份证反面照片", true, 2, 5)))
    }

    /** 支付宝商户进件：成功 AlipayAuthIView.onAuthSuccess */
    fun alipayMerchant(request: AlipayMerchantRequest) {
        LoadDialog.show(mActivity)
        mRepository.alipayMerchant(request).subscribe({
            LoadDialog.dismiss(mActivity)
            view<AlipayAuthIView>()?.onAuthSuccess()
        }, { onError(it) })
    }

    /** 小微商户第一步：成功 SmallMerchantIView.onAuthSuccess（带报备号） */
    fun addSmallMicroMerOne(bean: SmallMicroMerOneBean, files: List<File>) {
        LoadDialog.show(mActivity)
        // The files are sent with the bean in one call, and on success the whole result bean goes
        // to the view.
        mRepository.addSmallMicroMerOne(bean, files).subscribe({
            LoadDialog.dismiss(mActivity)
            view<SmallMerchantIView>()?.onAuthSuccess(it)
        }, { onError(it) })
    }

    /** 小微商户签约验证码校验：成功 SmallMerchantTwoIView.onAuthSuccess */
    fun doVerifyCodeSign(request: DoVerifyCodeSignRequest) {
        LoadDialog.show(mActivity)
        mRepository.doVerifyCodeSign(request).subscribe({
            LoadDialog.dismiss(mActivity)
            view<SmallMerchantTwoIView>()?.onAuthSuccess()
        }, { onError(it) })
    }

    /** 人脸照片上传：成功 AuthFaceIView.onAuthSuccess(照片地址)，失败 onFailure */
    fun onAuthFace(file: File) {
        LoadDialog.show(mActivity)
        mRepository.authFace(file).subscribe({
            LoadDialog.dismiss(mActivity)
            // A null url becomes an empty string, so the view always receives a String.
            view<AuthFaceIView>()?.onAuthSuccess(it.url ?: "")
        }, {
            onError(it)
            // Unlike updateUserInfoIDCard, every failure calls onFailure after the toast, not only
            // server rejections.
            view<AuthFaceIView>()?.onFailure()
        })
    }

    private fun onError(throwable: Throwable) {
        // Dismisses the dialog whether or not the call showed one. A ResponseException shows its
        // baseResult.msg; anything else shows the generic request-failed string.
        LoadDialog.dismiss(mActivity)
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }
}
