/*
 * Real-name verification screen that collects four photos (ID front, ID back, a hand-held photo,
 * bank card front), personal and bank details, and two picked regions into the shared authBean,
 * then posts it once every item is present. Photo taps go through a runtime permission check to
 * the gallery, and onActivityResult routes each result by request code into authBean as a base64
 * data URI. The ID and bank card photos also trigger OCR requests that prefill the matching text
 * fields. Region pickers read a city list that getCityList caches in preferences, and a successful
 * submit records the verified state before the screen closes.
 */
package com.wb.app.agent.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAuthBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.app.merchant.auth.qb.AbsAddressLoader
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.UriPathUtils
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus
import java.io.File
import org.apache.commons.lang3.StringUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class AuthActivity : BaseQMUIActivity<ActivityAuthBinding>() {

    /**
     * Time of the last submit attempt that got past validation, used to reject a second attempt
     * within one second.
     */
    private var mLastClickTime: Long = 0
    /**
     * The request codes are all distinct, so onActivityResult can tell which image slot or the
     * branch search a result belongs to.
     */
    private val REQUEST_CODE_ID_FRONT = 1111

    private val REQUEST_CODE_ID_BACK = 1112

    private val REQUEST_CODE_HOLD = 1113

    private val REQUEST_CODE_BANK_CARD = 1114

    private val REQUEST_CODE_SEARCH_BRANCH = 1115

    override fun getViewBind() = ActivityAuthBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)

        viewBinding.titleBar.titleTv.setText("实名认证")
        viewBinding.titleBar.backIv.setOnClickListener { finish() }

        // The bank phone field starts out holding the stored login id, and the user may edit it
        // before submitting.
        viewBinding.bankPhoneEt.setText(SpManager.getInstance().userPreferences.loginId)

        viewBinding.idFrontIv?.setOnClickListener {
            // The WithPermissionCheck variant comes from PermissionsDispatcher; it calls
            // matisseChooseImg only once the storage permissions are granted and otherwise ends in
            // reqDeniedPermission.
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_ID_FRONT)
        }
        viewBinding.idBackIv?.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_ID_BACK)
        }
        viewBinding.holdIv?.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_HOLD)
        }
        viewBinding.bankCardIv?.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }

        viewBinding.areaTv.setOnClickListener {
            // Only the county code is kept; the picker's listener sets the visible text, and this
            // callback runs after that.
            showAddressPicker(viewBinding.areaTv) { _, _, county ->
                authBean.areaCode = county.code
            }
        }

        viewBinding.bankAreaTv.setOnClickListener {
            showAddressPicker(viewBinding.bankAreaTv) { _, _, county ->
                authBean.bankAreaCode = county.code
            }
        }

        viewBinding.branchNameTv.setOnClickListener {
            // The chosen branch comes back through onActivityResult under
            // REQUEST_CODE_SEARCH_BRANCH, where subBankCode and subBankName are set.
            ARouter.getInstance().build("/merchant/SearchBranchBankActivity")
                .navigation(this, REQUEST_CODE_SEARCH_BRANCH)
        }

        viewBinding.submitBtn.setOnClickListener {
            // Text fields are read at tap time, so values filled in by OCR or typed afterwards are
            // both picked up.
            authBean.true_name = viewBinding.nameEt.text.toString()
            authBean.id_card_no = viewBinding.idCardEt.text.toString()
            authBean.bank_card_no = viewBinding.bankCardEt.text.toString()
            authBean.phone_no = viewBinding.bankPhoneEt.text.toString()
            authBean.addressDetail = viewBinding.addressEt?.text?.toString()

            // The checks run in a fixed order and only the first missing item is reported, so each
            // tap shows at most one message; images are checked before any typed field.
            if (TextUtils.isEmpty(authBean.id_card_pic_front)) {
                toast("请上传身份证正面")
            } else if (TextUtils.isEmpty(authBean.id_card_pic_back)) {
                toast("请上传身份证反面")
            } else if (TextUtils.isEmpty(authBean.hold_pic_img)) {
                toast("请上传手持照片")
            } else if (TextUtils.isEmpty(authBean.bank_card_pic_front)) {
                toast("请上传银行卡正面照片")
            } else if (TextUtils.isEmpty(authBean.true_name)) {
                toast("请填写真实姓名")
            } else if (TextUtils.isEmpty(authBean.id_card_no)) {
                toast("请填写身份证号")
            } else if (TextUtils.isEmpty(authBean.areaCode)) {
                toast("请选择所在区")
            } else if (TextUtils.isEmpty(authBean.addressDetail)) {
                toast("请填写所在详细地址")
            } else if (TextUtils.isEmpty(authBean.bank_card_no)) {
                toast("请填写银行卡号")
            } else if (TextUtils.isEmpty(authBean.subBankName)) {
                toast("请选择开户支行")
            } else if (TextUtils.isEmpty(authBean.bankAreaCode)) {
                toast("请选择银行开户地区")
            } else if (TextUtils.isEmpty(authBean.phone_no) || !Util.isPhone(authBean.phone_no)) {
                toast("请正确填写手机号")
            } else {
                // A tap less than a second after the last one is rejected and also restarts the
                // window; for example, a submit at 0 ms followed by a tap at 500 ms means the next
                // accepted tap must come at 1500 ms or later.
                if (System.currentTimeMillis() - mLastClickTime < 1000) {//防止频繁点击
                    mLastClickTime = System.currentTimeMillis()
                    toast("您点击的太频繁了!")
                    return@setOnClickListener
                }
                mLastClickTime = System.currentTimeMillis()

                showLoadingDialog()
                // Binding to DESTROY ends the subscription when the activity is destroyed, so the
                // callbacks below do not run against a finished screen.
                RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                    authBean,
                    object : WebDataObserver<RevData.AuthRespBean>() {
                        override fun onSuccess(result: ResponseBean<RevData.AuthRespBean>?) {
                            dismissLoading()
                            // The verified flag and the real name are saved before the refresh
                            // event, so anything reloading on RefreshMineEvent can read them.
                            SpManager.getInstance().userPreferences.auth = true
                            SpManager.getInstance().userPreferences.realName = authBean.true_name
                            toast("认证成功")
                            EventBus.getDefault().post(EventData.RefreshMineEvent())
                            delayedFinish()
                        }

                        override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                            dismissLoading()
                            toast(e?.errorMessage ?: "")
                        }
                    })
            }
        }

        getCityList()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher helper for this class, which then calls
        // matisseChooseImg or reqDeniedPermission.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 注意：此方法声明private后注解实现无效
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun matisseChooseImg(code: Int) {
        // The request code passed in becomes the activity result code, which is how the picked
        // image reaches the right slot.
        PictureSelectorHelper.pictureOpenGalleryForResult(this, code)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法选择图片")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch search result is checked first, so its request code never reaches the image
        // branch below.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH_BRANCH) {
            authBean.subBankCode = data?.getStringExtra("branchCode")
            authBean.subBankName = data?.getStringExtra("branchName")
            viewBinding.branchNameTv.text = authBean.subBankName
        } else if (resultCode == Activity.RESULT_OK && requestCode != Activity.RESULT_CANCELED) {
            // Takes the first picked path, or an empty string when nothing came back, so the check
            // below reports a missing file.
            val currentPhotoUri = PictureSelectorHelper.obtainFirstResult(data) ?: ""

            if (!TextUtils.isEmpty(currentPhotoUri) && File(currentPhotoUri).exists()) {
                if (requestCode == REQUEST_CODE_ID_FRONT) {
                    viewBinding.idFrontIv?.setImageURI(UriPathUtils.getUri(this, currentPhotoUri))
                    // The image is stored as a data URI with a PNG prefix because that is what
                    // authBean sends; the OCR request receives the same base64 with the prefix
                    // removed.
                    authBean.id_card_pic_front = "data:image/png;base64,${PhotoUtil.getBase64(currentPhotoUri)}"
                    // OCR is only requested for the ID front and the bank card; the back and
                    // hand-held photos are just stored.
                    postOcrIdCard(
                        ReqData.OCRQbIdCardBean(
                            StringUtils.removeStart(authBean.id_card_pic_front ?: "", "data:image/png;base64,")
                        )
                    )
                } else if (requestCode == REQUEST_CODE_ID_BACK) {
                    viewBinding.idBackIv?.setImageURI(UriPathUtils.getUri(this, currentPhotoUri))
                    authBean.id_card_pic_back = "data:image/png;base64,${PhotoUtil.getBase64(currentPhotoUri)}"
                } else if (requestCode == REQUEST_CODE_HOLD) {
                    viewBinding.holdIv?.setImageURI(UriPathUtils.getUri(this, currentPhotoUri))
                    authBean.hold_pic_img = "data:image/png;base64,${PhotoUtil.getBase64(currentPhotoUri)}"
                } else if (requestCode == REQUEST_CODE_BANK_CARD) {
                    viewBinding.bankCardIv?.setImageURI(UriPathUtils.getUri(this, currentPhotoUri))
                    authBean.bank_card_pic_front = "data:image/png;base64,${PhotoUtil.getBase64(currentPhotoUri)}"
                    postOcrBankCard(
                        ReqData.OCRQbBankCardBean(
                            StringUtils.removeStart(authBean.bank_card_pic_front ?: "", "data:image/png;base64,")
                        )
                    )
                }
            } else {
                logger?.error("currentPhotoUri  realPath   $currentPhotoUri")
                toast("文件不存在")
            }
        }

    }

    /**
     * Sends the base64 ID image and fills the ID number and name fields only with the values that
     * came back non-empty, so an OCR miss leaves whatever the user typed.
     */
    private fun postOcrIdCard(status: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            status,
            object : WebDataObserver<RevData.OCRQbRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.OCRQbRespBean>?) {
                    dismissLoading()
                    val number = result?.data?.number
                    val name = result?.data?.name
                    if (!TextUtils.isEmpty(number)) {
                        viewBinding.idCardEt.setText(number)
                    }
                    if (!TextUtils.isEmpty(name)) {
                        viewBinding.nameEt.setText(name)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // An ID OCR failure only closes the loading dialog, and the user can still
                    // type the fields by hand.
                    dismissLoading()
                }

            })
    }

    /**
     * Same flow as postOcrIdCard but for the bank card number; a failure shows the server message,
     * or a fixed fallback when it has none.
     */
    private fun postOcrBankCard(status: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            status,
            object : WebDataObserver<RevData.OCRQbRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.OCRQbRespBean>?) {
                    dismissLoading()
                    val cardNumber = result?.data?.cardNumber
                    if (!TextUtils.isEmpty(cardNumber)) {
                        viewBinding.bankCardEt.setText(cardNumber)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "银行卡识别失败")
                }
            })
    }

    private fun getCityList() {
        // Any city list already cached in preferences is reused and no request is made; the
        // address picker reads this same preference string.
        if (!android.text.TextUtils.isEmpty(SpManager.getInstance().configPreferences.cityList)) {
            return
        }
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.ReqCityListBean(),
            object : WebDataObserver<ArrayList<RevData.CityListResBean>>() {
                override fun onSuccess(result: ResponseBean<ArrayList<RevData.CityListResBean>>?) {
                    // The response list is saved as a JSON string, in the province/city/county
                    // layout with code, name and child fields that showAddressPicker parses.
                    SpManager.getInstance().configPreferences.cityList = Gson().toJson(result?.data)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading dialog is closed in onComplete and not in onSuccess.
                    dismissLoading()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {}
            })
    }


    /**
     * Opens a province/city/county picker fed from the cached city list, writes the chosen names
     * into areaTv and then forwards the selection to the given listener.
     */
    private fun showAddressPicker(areaTv: TextView, onAddressPickedListener: OnAddressPickedListener?) {
        AddressPicker(this).apply {
            // 省市区三级模式
            setAddressMode(0)
            setAddressLoader(object : AbsAddressLoader() {
                override fun loadAddressList(): String {
                    return SpManager.getInstance().configPreferences.cityList
                }
            }, AddressJsonParser.Builder().provinceCodeField("code").provinceNameField("name").provinceChildField("child")
                .cityCodeField("code").cityNameField("name").cityChildField("child")
                .countyCodeField("code").countyNameField("name")
                .build()
            )

            // The picker opens with Guangdong, Shenzhen, Futian preselected.
            setDefaultValue("广东省", "深圳市", "福田区")
            setOnAddressPickedListener { province, city, county ->

                val match = county?.code?.length == 4
                if (!match) {
                    toast("不支持的地区")
                    return@setOnAddressPickedListener
                }

                // When province and city share a code, only the city and county names are shown,
                // and when city and county do, only the province and county names, so the same
                // level is not named twice. For example, a city "A" with a county "B" shows "AB"
                // and not "AAB".
                if (province?.code == city?.code) {
                    areaTv.text = city?.name + county?.name
                } else if (city?.code == county?.code) {
                    areaTv.text = province?.name + county?.name
                } else {
                    areaTv.text = "${province?.name}${city?.name}${county?.name}"
                }
                // Runs only after the text has been set; callers use it to store the county code
                // in authBean.
                onAddressPickedListener?.onAddressPicked(province, city, county)
            }
            show()
        }
    }


    /**
     * Shared request object that the pickers, onActivityResult and the submit handler each fill in
     * part of; it is created with the activity, before onCreate runs.
     */
    val authBean = ReqData.AuthPhpBean()
}
