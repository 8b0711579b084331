/*
 * Loads and submits the merchant authentication steps, then reports the results to whichever view
 * interfaces it was given. Views are held as one or two WeakReferences of any type. Each callback
 * looks up the first live view that matches the needed interface, so a missing or
 * garbage-collected view just gets no callback. Submissions go through BusinessManagerRepository.
 * Subscription success and error handlers dismiss LoadDialog when one was shown. Server errors
 * (ResponseException) pass msg and code to the view, and other errors show one generic toast.
 */
package com.ixvaza.traditionposxs.businessmanager.presenter

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.repository.BusinessManagerRepository
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalThreeRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.AddMerchantPersonalTwoRequest
import com.ixvaza.traditionposxs.businessmanager.repository.bean.request.MerchantPersonalFaceBean
import com.ixvaza.traditionposxs.businessmanager.repository.impl.BusinessManagerRepositoryImpl
import com.ixvaza.traditionposxs.businessmanager.view.LivingBodyIView
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseIView
import com.ixvaza.traditionposxs.businessmanager.view.UploadPhotoConfigIView
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.io.File
import java.lang.ref.WeakReference

/**
 * 商户认证：照片栏位、个人认证(2)(3)、人脸认证
 * 界面经一个或两个 WeakReference 传入（各为它实现的 IView），按所需的 IView 取用
 */
class BusinessManagerPresenter : BasePresenter<Any> {

    /**
     * Used for LoadDialog and string lookup. A Fragment-based constructor takes
     * fragment.activity!!, so it throws if the fragment is not attached.
     */
    private val mActivity: Activity
    /**
     * Searched in order by view(). With two references, the first one that matches a type wins.
     */
    private val mViews: List<WeakReference<out Any>>
    private val mRepository: BusinessManagerRepository = BusinessManagerRepositoryImpl()

    constructor(activity: Activity, weakReference: WeakReference<out Any>) {
        mActivity = activity
        mViews = listOf(weakReference)
    }

    constructor(fragment: Fragment, weakReference: WeakReference<out Any>) {
        mActivity = fragment.activity!!
        mViews = listOf(weakReference)
    }

    constructor(fragment: Fragment, weakReference: WeakReference<out Any>, weakReference2: WeakReference<out Any>) {
        mActivity = fragment.activity!!
        mViews = listOf(weakReference, weakReference2)
    }

    /**
     * Returns the first non-cleared reference that is a T, or null. Example: with a fragment
     * implementing only MerchantBaseIView, view<LivingBodyIView>() returns null and the callback
     * is skipped.
     */
    private inline fun <reified T> view(): T? = mViews.mapNotNull { it.get() }.firstOrNull { it is T } as T?

    /**
     * 需上传的照片：type "1" 身份证正反面，"2" 银行卡，其余（"3" 或未给）三张都要
     */
    fun getAddMerchantPersonalTwo(type: String? = null) {
        // type "1" gives sfz and sff, "2" gives only jskz, and null or any other value gives all
        // three slots. The list goes back to the view synchronously, with no network call.
        val list = mutableListOf<UploadMerchantUserPhoto>()
        if (type != "2") {
            list.add(UploadMerchantUserPhoto("sfz", R.drawable.icon_auth_bank_positive, "请拍摄身份证人像面", "添加身份证正面照片", true, 2, 5))
            list.add(UploadMerchantUserPhoto("sff", R.drawable.icon_auth_bank_positive, "请拍摄身份证国徽面", "添加身份证反面照片", true, 2, 5))
        }
        if (type != "1") {
            list.add(UploadMerchantUserPhoto("jskz", R.drawable.icon_bankcard_bg, "请拍摄结算卡正面", "添加银行卡照片", true, 2, 5))
        }
        view<UploadPhotoConfigIView>()?.onPhotoConifg(list)
    }

    /**
     * 商户认证--个人认证(2)：身份信息、结算卡与照片；examine 为 "0" 正常提交，其余为确认后再提交
     */
    fun addMerchantPersonalTwo(ifPersonInfo: String, ifIdExpired: String, ifBankedit: String, linkman: String, idCardNo: String,
                               startDate: String, phone: String, areaName: String, endDate: String, merNo: String?,
                               bankHeadname: String, bankName: String, screenNum: String, bankNum: String?, examine: String, files: List<File>) {
        // The dialog is dismissed on both success and error paths.
        LoadDialog.show(mActivity)
        val request = AddMerchantPersonalTwoRequest(ifPersonInfo, ifIdExpired, ifBankedit, linkman, idCardNo, startDate, phone,
                areaName, endDate, merNo, bankHeadname, bankName, screenNum, bankNum, examine)
        // A server rejection is only passed to onFailure here, with no toast.
        // addMerchantPersonalThree shows a toast as well.
        mRepository.addMerchantPersonalTwo(request, files).subscribe({
            LoadDialog.dismiss(mActivity)
            view<MerchantBaseIView>()?.onBaseSuccess()
        }, {
            LoadDialog.dismiss(mActivity)
            if (it is ResponseException) {
                // The numeric code is turned into a string for MerchantBaseIView.onFailure.
                view<MerchantBaseIView>()?.onFailure(it.baseResult.msg, it.baseResult.code.toString())
            } else {
                onError()
            }
        })
    }

    /**
     * 商户认证--个人认证(3)：信用卡
     */
    fun addMerchantPersonalThree(name: String, idCard: String, creditCard: String, phone: String, type: String) {
        LoadDialog.show(mActivity)
        mRepository.addMerchantPersonalThree(AddMerchantPersonalThreeRequest(name, idCard, creditCard, phone, type)).subscribe({
            LoadDialog.dismiss(mActivity)
            view<MerchantBaseIView>()?.onBaseSuccess()
        }, {
            LoadDialog.dismiss(mActivity)
            if (it is ResponseException) {
                // Shows the server's message as a toast and also passes it to the view.
                ToastUtils.makeText(AppContext.get(), it.baseResult.msg, Toast.LENGTH_LONG).show()
                view<MerchantBaseIView>()?.onFailure(it.baseResult.msg, it.baseResult.code.toString())
            } else {
                onError()
            }
        })
    }

    /**
     * 人脸认证结果上送
     */
    fun addMerchantPersonalFace(bean: MerchantPersonalFaceBean) {
        // No loading dialog is shown for the face upload. On success the FaceResponse goes to the
        // view as it arrives.
        mRepository.addMerchantPersonalFace(bean).subscribe({
            view<LivingBodyIView>()?.onBaseSuccess(it)
        }, {
            if (it is ResponseException) {
                ToastUtils.makeText(AppContext.get(), it.baseResult.msg, Toast.LENGTH_LONG).show()
            } else {
                onError()
            }
            // Runs after the toast for every kind of failure, so the view is always told when the
            // upload failed.
            view<LivingBodyIView>()?.onError()
        })
    }

    /**
     * Generic failure toast used when the error is not a ResponseException.
     */
    private fun onError() {
        ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
    }
}
