/*
 * Sends the user-account requests through one UserRepositoryImpl: registration, password change
 * and reset, SMS codes, bank and settlement cards, account switching, merchant binding and lookup,
 * rates and feedback. A single view comes in as a WeakReference of unspecified type. Each callback
 * casts it to the IView it needs and skips delivery when the cast fails or the view is gone. Some
 * results go to a caller-supplied LoadListener instead of the view. Every call that shows
 * LoadDialog dismisses it on success and again in onError. sendSms starts a 60-second countdown,
 * which unObservable stops.
 */
package com.ixvaza.traditionposxs.mine.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.support.v4.app.Fragment
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.mine.repository.UserRepository
import com.ixvaza.traditionposxs.mine.repository.bean.request.FeedBacksRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.GetCardRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.PassWordRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.RegisterRequest
import com.ixvaza.traditionposxs.mine.repository.bean.request.SendSMSRequest
import com.ixvaza.traditionposxs.mine.repository.impl.UserRepositoryImpl
import com.ixvaza.traditionposxs.mine.repository.bean.request.BindBusinessRequest
import com.ixvaza.traditionposxs.mine.view.BindBusinessIView
import com.ixvaza.traditionposxs.mine.view.BusinessInfoIView
import com.ixvaza.traditionposxs.mine.view.BusinessQueryIView
import com.ixvaza.traditionposxs.mine.repository.bean.request.SwitchAccountRequest
import com.ixvaza.traditionposxs.mine.view.CardInfoIView
import com.ixvaza.traditionposxs.mine.view.CommonDetailedIView
import com.ixvaza.traditionposxs.mine.view.SwitchAccountIView
import com.ixvaza.traditionposxs.mine.view.RegisterIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.io.File
import java.lang.ref.WeakReference

/**
 * 用户相关请求：注册、重置密码、短信验证码（60 秒倒计时）、银行卡
 * 界面（各 IView）经 WeakReference 传入，按所需的 IView 取用
 */
class UserPresenter : BasePresenter<Any> {

    private val mActivity: Activity
    /**
     * Stays null when the Activity-only constructor is used. In that case every view callback is
     * skipped, and only the LoadListener-based calls report results.
     */
    private var mView: WeakReference<out Any>? = null
    /**
     * Re-reads and re-casts the weak reference on each access. Timer ticks therefore stop reaching
     * the screen once it is collected, or if the view is not a RegisterIView.
     */
    private val mRegisterView: RegisterIView? get() = mView?.get() as? RegisterIView
    private val mRepository: UserRepository = UserRepositoryImpl()
    /**
     * Holds at most one running SMS countdown. Each successful send cancels the previous one
     * before deciding whether to start another.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Set by unObservable and reset at the start of each sendSms. It is checked after a send
     * succeeds, so no countdown starts for a screen that has detached.
     */
    private var mUnObserved = false

    constructor(activity: Activity, weakReference: WeakReference<out Any>) {
        mActivity = activity
        mView = weakReference
    }

    constructor(fragment: Fragment, weakReference: WeakReference<out Any>) {
        // fragment.activity is null for a fragment that is not attached, and the !! then throws.
        // Construct only from an attached fragment.
        mActivity = fragment.activity!!
        mView = weakReference
    }

    constructor(activity: Activity) {
        mActivity = activity
    }

    /**
     * 认证过的卡：type 1 信用卡，其他为银行卡（磁条卡认证）
     */
    fun getCardList(type: Int) {
        val request = GetCardRequest()
        // The request carries the type as a string, so 1 is sent as "1".
        request.type = type.toString()
        mRepository.getCardInfo(request).subscribe({
            (mView?.get() as? CardInfoIView)?.onCardInfo(it.getDataList, it.nature)
        }, {
            (mView?.get() as? CardInfoIView)?.onLoadError()
            // The view gets onLoadError before the toast. onError still dismisses the dialog here
            // even though this call never showed one.
            onError(it)
        })
    }

    /**
     * 结算卡：type 1 储蓄卡，其他为信用卡
     */
    fun debitCard(type: Int?) {
        // type is passed through unconverted, including null. The result reaches the same
        // CardInfoIView.onCardInfo that getCardList uses.
        mRepository.debitCard(type).subscribe({
            (mView?.get() as? CardInfoIView)?.onCardInfo(it.getDataList, it.nature)
        }, {
            (mView?.get() as? CardInfoIView)?.onLoadError()
            onError(it)
        })
    }

    /** 设为默认结算卡 */
    fun updateSettlementaCard(id: String?, listener: LoadListener) {
        LoadDialog.show(mActivity)
        // The result goes to the listener rather than the view. On failure the listener is not
        // called at all; only the toast appears.
        mRepository.updateDebitCard(id).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /** 删除（解绑）结算卡 */
    fun deleteSettlementaCard(id: String?, listener: LoadListener) {
        LoadDialog.show(mActivity)
        mRepository.deleteSettlementaCard(id).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /** 添加结算卡（银行卡正面照随请求上传） */
    fun addSettlementaCard(cardNum: String, bankName: String, subBankName: String, phone: String, bankArea: String, subBankNum: String?,
                           files: List<File>, listener: LoadListener) {
        LoadDialog.show(mActivity)
        // The fields are wrapped in BindSettlementaCardRequestNew in constructor order, and only
        // subBankNum may be null here. The files travel beside the request object, not inside it.
        mRepository.addSettlementaCard(BindSettlementaCardRequestNew(cardNum, bankName, subBankName, phone, bankArea, subBankNum), files).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /** 可切换的账号：SwitchAccountIView.onAccountList */
    fun getSwitchAccountList() {
        // A null list from the server is replaced with an empty ArrayList, so onAccountList always
        // receives a list.
        mRepository.switchAccountList().subscribe({
            (mView?.get() as? SwitchAccountIView)?.onAccountList(it.getDataList ?: ArrayList())
        }, { onError(it) })
    }

    /** 切换账号：成功后 SwitchAccountIView.onSwitchSuccess（新的登录信息） */
    fun switchAccount(userType: String, merno: String) {
        LoadDialog.show(mActivity)
        // userType and merno go into SwitchAccountRequest exactly as given. On success the view
        // receives the user field of the returned LoginResult.
        mRepository.switchAccount(SwitchAccountRequest(userType, merno)).subscribe({
            LoadDialog.dismiss(mActivity)
            (mView?.get() as? SwitchAccountIView)?.onSwitchSuccess(it.user)
        }, { onError(it) })
    }

    /** 我的费率：CommonDetailedIView.onCommonDetailed */
    fun getRateInfo() {
        mRepository.getRateInfo().subscribe({
            (mView?.get() as? CommonDetailedIView)?.onCommonDetailed(it)
        }, { onError(it) })
    }

    /** 绑定商户：type 1 企业，2 个人；成功后 BindBusinessIView.onBindSuccess */
    fun bindBusiness(legalName: String, legalIdCard: String, cardNum: String, type: Int) {
        LoadDialog.show(mActivity)
        mRepository.bindBusiness(BindBusinessRequest(legalName, legalIdCard, cardNum, type)).subscribe({
            LoadDialog.dismiss(mActivity)
            (mView?.get() as? BindBusinessIView)?.onBindSuccess()
        }, { onError(it) })
    }

    /** 名下商户列表：BusinessQueryIView.onBusinessData */
    fun getBusinessList() {
        mRepository.getBusinessList().subscribe({
            (mView?.get() as? BusinessQueryIView)?.onBusinessData(it.getDataList)
        }, { onError(it) })
    }

    /** 商户信息：BusinessInfoIView.onBusinessInfo */
    fun getUserInfo(merNo: String?) {
        LoadDialog.show(mActivity)
        // A null merNo is sent as "" because the repository method takes a non-null String.
        mRepository.getBusinessInfo(merNo ?: "").subscribe({
            LoadDialog.dismiss(mActivity)
            (mView?.get() as? BusinessInfoIView)?.onBusinessInfo(it)
        }, { onError(it) })
    }

    /** 意见反馈 */
    fun feedBack(content: String, email: String, phone: String, listener: LoadListener) {
        LoadDialog.show(mActivity)
        mRepository.feedBack(FeedBacksRequest(content, email, phone)).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /**
     * 修改登录密码
     */
    fun modifyPass(oldPwd: String, newPwd: String, listener: LoadListener) {
        val request = PassWordRequest()
        // Both the old and new passwords pass through encryptPwd, so neither is put into the
        // request as typed.
        request.oldPwd = encryptPwd(oldPwd)
        request.pwd = encryptPwd(newPwd)
        LoadDialog.show(mActivity)
        mRepository.modifyPass(request).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /**
     * type：1 注册，2 重置密码
     */
    fun sendSms(phone: String, type: Int) {
        val request = SendSMSRequest()
        request.phone = phone
        request.type = type.toString()
        // Clearing the flag here means an earlier unObservable call does not block the countdown
        // for this new send.
        mUnObserved = false
        LoadDialog.show(mActivity)
        mRepository.sendSMS(request).subscribe({
            LoadDialog.dismiss(mActivity)
            // Any previous countdown is cancelled before the detach check. Even when the screen
            // has gone, no old timer keeps ticking.
            mTimer?.cancel()
            // This returns from the success lambda only, and runs after the dialog is dismissed
            // and the old timer cancelled.
            if (mUnObserved) return@subscribe
            // 60 000 ms in total with a tick every 1 000 ms, giving roughly one tick per remaining
            // second.
            mTimer = object : CountDownTimer(60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Converts the remaining milliseconds to whole seconds by integer division, so
                    // 59 400 ms shows as 59.
                    mRegisterView?.onSendSMSTick(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    mRegisterView?.onSendSmsFinish()
                }
            }.start()
        }, { onError(it) })
    }

    fun register(phone: String, password: String, smsCode: String) {
        val request = RegisterRequest()
        request.phone = phone
        // The password uses the same digest as modifyPass and resetPass, while the SMS code is
        // sent as typed.
        request.pwd = encryptPwd(password)
        request.code = smsCode
        LoadDialog.show(mActivity)
        mRepository.register(request).subscribe({
            LoadDialog.dismiss(mActivity)
            mRegisterView?.onRegisterSuccess()
        }, { onError(it) })
    }

    fun resetPass(phone: String, password: String, smsCode: String, listener: LoadListener) {
        val request = PassWordRequest()
        request.phone = phone
        // resetPass reports through the listener, whereas register reports to RegisterIView.
        request.pwd = encryptPwd(password)
        request.code = smsCode
        LoadDialog.show(mActivity)
        mRepository.resetPass(request).subscribe({
            LoadDialog.dismiss(mActivity)
            listener.onLoadFinish(it)
        }, { onError(it) })
    }

    /**
     * 与登录（LoginPresenter）相同的密码摘要
     */
    private fun encryptPwd(password: String): String {
        // Prepends a fixed literal to the password, hashes the result with encryptSHA256ToString
        // and upper-cases it. The same input therefore always yields the same string, and changing
        // the literal or the casing changes every digest.
        return LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH$password").toUpperCase()
    }

    private fun onError(throwable: Throwable) {
        LoadDialog.dismiss(mActivity)
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }

    fun unObservable() {
        // The flag stops a countdown from starting if a sendSms still in flight succeeds later,
        // and cancel stops one already running. Call this when the screen goes away.
        mUnObserved = true
        mTimer?.cancel()
    }
}
