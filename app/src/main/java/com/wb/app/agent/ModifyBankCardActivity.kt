/*
 * Lets an agent replace their settlement bank card: a phone number, an SMS code, a card number, a
 * branch, a card photo and a bank area are gathered, checked and sent as one ModifyAgentBankBean.
 * The shared requestBean fills up from several callbacks: the address picker sets the area code,
 * the branch search result sets the branch code, and the chosen photo sets the card image before
 * submit adds the phone, code and card number. The card photo is also sent for recognition, and a
 * successful reply pre-fills the card number field. The region list the picker needs is fetched
 * once and cached in preferences, so getCityList must have stored it before showAddressPicker can
 * show any regions. A CountDownTimer keeps the code button locked for a minute after each SMS
 * request.
 */
package com.wb.app.agent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.ReqData.ModifyAgentBankBean
import com.wb.app.data.ReqData.OCRQbBankCardBean
import com.wb.app.data.ReqData.ReqCityListBean
import com.wb.app.data.RevData.CityListResBean
import com.wb.app.data.RevData.OCRQbRespBean
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityModifyAgentBankCardBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.app.merchant.auth.qb.AbsAddressLoader
import com.wb.base.BaseApp
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.UriPathUtils
import com.wb.base.tool.Util
import java.io.File
import java.util.ArrayList
import org.apache.commons.lang3.StringUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Gallery access needs the two storage permissions, so the image picker is reached only through
 * the permission-check wrapper of matisseChooseImg.
 */
@RuntimePermissions
class ModifyBankCardActivity : BaseQMUIActivity<ActivityModifyAgentBankCardBinding>() {
    /**
     * The request codes let onActivityResult tell a returned branch search apart from a returned
     * card photo.
     */
    private val REQUEST_CODE_BANK_CARD = 1114
    private val REQUEST_CODE_SEARCH_BRANCH =1115
    /**
     * One bean is reused for the life of the screen, so a second pick of branch, area or photo
     * overwrites the earlier value instead of adding to it.
     */
    private val requestBean: ModifyAgentBankBean = ModifyAgentBankBean()

    /**
     * Sixty seconds in total with one-second ticks, so onTick runs about once per second and
     * onFinish unlocks the button.
     */
    private var timer: TimeCount = TimeCount(60000, 1000)

    override fun getViewBind(): ActivityModifyAgentBankCardBinding {
        return ActivityModifyAgentBankCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.titleTv.text = "更改结算账号"
        viewBinding.titleBar.backIv.setOnClickListener { finish() }
        viewBinding.reqVerCodeTv?.setOnClickListener { sendSms() }
        viewBinding.bankAreaLayout.setOnClickListener {
            // Only the county code is kept, because the area check at submit looks at bankAreaCode
            // alone.
            showAddressPicker(viewBinding.bankAreaTv) { _, _, county ->
                requestBean.bankAreaCode = (county.code)
            }
        }

        // The checks run in a fixed order, and the first one that fails shows its toast and stops,
        // so the user sees one missing item at a time.
        viewBinding.submitBtn.setOnClickListener {
            val phone = viewBinding.phoneEdt.text?.toString()
            val verCode = viewBinding.verCodeEdt.text?.toString()
            val bankCardNum = viewBinding.bankCardNumEdt.text?.toString()

            if (TextUtils.isEmpty(phone) || !Util.isPhone(phone)) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verCode)) {
                toast("请输入验证码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(bankCardNum)) {
                toast("请输入银行卡号")
                return@setOnClickListener
            }
            // bankNum is set only when a branch search returns with RESULT_OK, so typing into the
            // form cannot satisfy this check.
            if (TextUtils.isEmpty(requestBean.bankNum)) {
                toast("请选择支行")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(requestBean.bankCardImg)) {
                toast("请上传银行卡照片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(requestBean.bankAreaCode)) {
                toast("请选择开户行所在地区")
                return@setOnClickListener
            }

            // These three fields are written only after every check has passed, so a failed submit
            // leaves the bean's earlier values unchanged.
            requestBean.smsCode = verCode
            requestBean.bankCardNum = bankCardNum
            requestBean.phoneNum =phone
            modifyBank(requestBean)
        }

        viewBinding.idHandIv.setOnClickListener {
            // The bank card request code travels with the gallery call and comes back in
            // onActivityResult, which picks the photo branch with it.
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }

        // 搜索支行
        viewBinding.branchNameLayout.setOnClickListener {
            // The search screen is expected to return branchCode and branchName extras, which
            // onActivityResult reads.
            ARouter.getInstance().build("/merchant/SearchBranchBankActivity")
                .navigation(this@ModifyBankCardActivity, REQUEST_CODE_SEARCH_BRANCH)
        }

        // Fetching here means the region list is usually cached before the user opens the area
        // picker.
        getCityList()
    }


    private fun sendSms() {
        if (TextUtils.isEmpty(viewBinding.phoneEdt.text.toString())) {
            toast("手机号不能为空")
            return
        }
        if (!Util.isPhone(viewBinding.phoneEdt.text.toString())) {
            toast("手机号不合法")
            return
        }
        // The button is disabled before the request goes out, so repeated taps cannot send several
        // codes while the countdown is still starting.
        viewBinding.reqVerCodeTv?.isEnabled = false
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.SendSms(viewBinding.phoneEdt.text.toString(), "changeSettleCard"),
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>) {
                    toast("验证码已发送")
                }

                // A failed send cancels the countdown and restores the button, so the user can
                // retry at once instead of waiting the full minute.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    toast("短信发送失败")
                    timer.cancel()
                    viewBinding.reqVerCodeTv?.isEnabled = true
                    viewBinding.reqVerCodeTv?.text = "获取验证码"
                }
            })
        // The countdown starts as soon as the request is posted, not when it succeeds, and only a
        // failure stops it early.
        timer.start()
    }

    private fun modifyBank (requestBean: ModifyAgentBankBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY), requestBean,
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>) {
                    dismissLoading()
                    toast("修改成功")
                    delayedFinish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取商户信息失败")
                }
            })
    }

    /**
     * This runs when either storage permission is refused, and the gallery then does not open.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照！")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant result is passed to the permission helper, which calls matisseChooseImg only
        // if every requested permission was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful branch search stores the code that submit checks and shows the name that
        // the user sees.
        if (resultCode == Activity.RESULT_OK && requestCode ==  REQUEST_CODE_SEARCH_BRANCH) {
            requestBean.bankNum = data?.getStringExtra("branchCode")
            viewBinding.branchNameTv.text = data?.getStringExtra("branchName")
        } else if (resultCode == Activity.RESULT_OK && requestCode != Activity.RESULT_CANCELED) {
            // A missing result falls back to an empty path, so the existence check below fails and
            // the "file not found" toast is shown.
            val realPath: String = PictureSelectorHelper.obtainFirstResult(data) ?: ""
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(realPath) && File(realPath).exists()
            ) {
                if (requestCode == REQUEST_CODE_BANK_CARD) {
                    viewBinding.bankCardIv.setImageURI(UriPathUtils.getUri(this, realPath))
                    // The data-URI prefix is kept in the request bean for the card image upload.
                    val base64 = "data:image/png;base64," + PhotoUtil.getBase64(
                        UriPathUtils.getRealFilePath(
                            BaseApp.app,
                            UriPathUtils.getUri(this, realPath)
                        )
                    )
                    requestBean.bankCardImg = base64
                    // Recognition is sent the bare base64 body, so the prefix that was just added
                    // is stripped again.
                    val imageData = StringUtils.removeStart(base64, "data:image/png;base64,")
                    postOcrBankCard(OCRQbBankCardBean(imageData))
                }
            } else {
                logger?.error("currentPhotoUri  realPath   $realPath")
                toast("文件不存在")
            }
        }
    }

    /**
     * 打开picker
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this, requestCode)
    }

    /**
     * ocr银行卡
     */
    private fun postOcrBankCard(requestPhpBodyBean: BaseRequestPhpBodyBean?) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), requestPhpBodyBean,
            object : WebDataObserver<OCRQbRespBean>() {
                override fun onSuccess(ocrRespBean: ResponseBean<OCRQbRespBean>) {
                    dismissLoading()
                    // The card number is filled only for a response flagged OK, so a rejected
                    // recognition leaves whatever the user typed.
                    if (ocrRespBean?.isOK == true) {
                        viewBinding.bankCardNumEdt.setText(ocrRespBean.data?.cardNumber)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "银行卡识别失败")
                }
            })
    }

    /**
     * 获取地区json
     */
    private fun getCityList() {
        // Any non-empty cached list skips the network call, so the list is fetched at most once
        // until the cache is cleared.
        if (!TextUtils.isEmpty(SpManager.getInstance().configPreferences.cityList)) {
            // 缓存中已经存在数据了
            return
        }
        showLoadingDialog()
        val reqCityListBean = ReqCityListBean()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY), reqCityListBean,
            object : WebDataObserver<ArrayList<CityListResBean>?>() {
                override fun onSuccess(cityListResBean: ResponseBean<ArrayList<CityListResBean>?>?) {
                    // The list is stored as JSON text, because the picker's loader reads it back
                    // as a string.
                    SpManager.getInstance().configPreferences.cityList = Gson().toJson(cityListResBean?.data)
                }

                // The loading dialog is closed in onComplete, since onSuccess here does not close
                // it.
                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                }
            })
    }

    private fun showAddressPicker(areaTv: TextView, onAddressPickedListener: OnAddressPickedListener?) {
        val picker = AddressPicker(this)
        // The parser maps the cached JSON keys: every level uses code and name, and provinces and
        // cities hold their children under child.
        picker.setAddressMode(0)
        picker.setAddressLoader(object : AbsAddressLoader() {
            override fun loadAddressList(): String {
                return SpManager.getInstance().configPreferences.cityList
            }
        }, AddressJsonParser.Builder()
            .provinceCodeField("code").provinceNameField("name").provinceChildField("child")
            .cityCodeField("code").cityNameField("name").cityChildField("child")
            .countyCodeField("code").countyNameField("name")
            .build()
        )
        // These names are only the starting selection of the wheels, and nothing is saved until
        // the user confirms a pick.
        picker.setDefaultValue("广东省", "深圳市", "福田区")
        picker.setOnAddressPickedListener { province: ProvinceEntity?, city: CityEntity?, county: CountyEntity? ->
            if (county?.code?.length != 4) {
                toast("不支持的地区")
                return@setOnAddressPickedListener
            }
            // When two levels share a code, that level's name is printed once. For example, if the
            // province code equals the city code, only city plus county is shown.
            if (province?.code == city?.code) {
                areaTv.text = city?.name.toString() + county?.name
            } else if (city?.code == county?.code) {
                areaTv.text = province?.name.toString() + county?.name
            } else {
                areaTv.text = province?.name.toString() + city?.name + county?.name
            }
            // The caller's listener runs only after the label is set, so the stored code and the
            // visible text always come from the same pick.
            onAddressPickedListener?.onAddressPicked(province, city, county)
        }
        picker.show()
    }

    /**
     * The timer is an inner class so that its callbacks can reach the activity's view binding to
     * update the code button.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            viewBinding.reqVerCodeTv?.isEnabled = true
            viewBinding.reqVerCodeTv?.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            viewBinding.reqVerCodeTv?.isEnabled = false
            // For example, 42500 ms remaining divides to 42, so the button reads "42S".
            viewBinding.reqVerCodeTv?.text = (millisUntilFinished / 1000).toString() + "S"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any pending tick from updating the button of an activity that has
        // already been destroyed.
        timer.cancel()
    }
}
