/*
 * Collects a merchant's settlement details (ID card photos and dates, name, phone, bank card and
 * branch), runs liveness detection, and then submits the whole application. Every field is read
 * from and written back to the shared ReqAuthQbBeanHelper.authBean, which also carries data
 * between the other auth steps. Picked photos come back through onActivityResult and are encoded
 * to base64 on an IO coroutine. They then go to an OCR request whose result refills the form.
 * Submitting validates the bean, saves it, and fetches a liveness token; the MegLive callbacks
 * onPreFinish and onDetectFinish then lead to postAuth. Leaving the screen through finish saves
 * the bean first.
 */
package com.wb.app.merchant.auth.qb

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAuthStep3Binding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.UriPathUtils
import de.greenrobot.event.EventBus
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils
import org.apache.commons.lang3.StringUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

/**
 * 全部信息填写完毕
 */
@SuppressLint("CheckResult")
@RuntimePermissions
class AuthStep3Activity : BaseQMUIActivity<ActivityAuthStep3Binding>(),PreCallback,DetectCallback {

    /**
     * Request codes tell onActivityResult which image slot or lookup a result belongs to; they
     * must stay distinct, and none may be 0, because the image branch ignores requestCode 0.
     */
    internal val REQUEST_CODE_ID_FRONT = 1111
    internal val REQUEST_CODE_ID_BACK = 1112
    private val REQUEST_CODE_ID_HAND = 1113
    internal val REQUEST_CODE_BANK_CARD = 1114
    private val REQUEST_CODE_SEARCH_BRANCH = 1115

    /**
     * The MegLive manager instance is taken once; preDetect and startDetect both go through it, so
     * the pre-detect and detect calls share its state.
     */
    private val megLiveManager: MegLiveManager = MegLiveManager.getInstance()

    override fun getViewBind(): ActivityAuthStep3Binding {
        return ActivityAuthStep3Binding.inflate(layoutInflater)
    }

    /**
     * Stays true until the save started by finish completes; finish then runs super.finish only
     * when it is false.
     */
    var isSaveAuthData = true
    /**
     * Set only when the start date is picked in the wheel picker, not when the start text comes
     * from the bean or from OCR, so the end picker refuses to open until a start date has been
     * picked here.
     */
    private var startDateEntity: DateEntity? = null
    private var endDateEntity: DateEntity? = null
    /**
     * Lower bound of the picker range, and also the default opening value when a caller passes
     * none.
     */
    private val startDay: DateEntity = DateEntity.target(1960, 1, 1)
    private val endDay: DateEntity = DateEntity.target(DateEntity.today().year + 60, 1, 1)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.titleTv.text = "结算信息"
        viewBinding.titleBar.backIv.setOnClickListener {
            finish()
        }


        // Prefills the form from the shared bean, so values entered earlier and saved by finish
        // reappear when the screen is reopened.
        viewBinding.nameEt.setText(ReqAuthQbBeanHelper.authBean.true_name)
        viewBinding.idEt.setText(ReqAuthQbBeanHelper.authBean.id_card_no)
        viewBinding.idDateStartTv.text = ReqAuthQbBeanHelper.authBean.id_card_begin_date
        viewBinding.idDateEndTv.text = ReqAuthQbBeanHelper.authBean.id_card_exp_date
        viewBinding.bankCardNumEt.setText(ReqAuthQbBeanHelper.authBean.bank_card_no)
        viewBinding.branchNameTv.text = ReqAuthQbBeanHelper.authBean.bankName

        // A stored phone number wins; otherwise the login id saved in preferences is shown as the
        // default.
        if(!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.phone_no)){
            viewBinding.phoneEt.setText(ReqAuthQbBeanHelper.authBean.phone_no)
        }else{
            viewBinding.phoneEt.setText(SpManager.getInstance().userPreferences.loginId)
        }


        // Saved images are base64 data strings; they are decoded on an IO coroutine so that large
        // images do not block onCreate.
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_pic_front)) {
            imageViewShowBase64Bitmap(viewBinding.idFrontIv, ReqAuthQbBeanHelper.authBean.id_card_pic_front!!)
        }
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_pic_back)) {
            imageViewShowBase64Bitmap(viewBinding.idBackIv, ReqAuthQbBeanHelper.authBean.id_card_pic_back!!)
        }
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.bank_card_pic_front)) {
            imageViewShowBase64Bitmap(viewBinding.bankCardIv, ReqAuthQbBeanHelper.authBean.bank_card_pic_front!!)
        }

        // The WithPermissionCheck variants are generated by PermissionsDispatcher from the
        // @NeedsPermission method and call matisseChooseImg only once the listed permissions are
        // granted.
        viewBinding.idFrontIv.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_ID_FRONT)
        }
        viewBinding.idBackIv.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_ID_BACK)
        }
        viewBinding.bankCardIv.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }


        // The start picker opens on today's date, within the 1960 to today+60 range.
        viewBinding.idDateStartTv.setOnClickListener {
            showYearMonthDay(viewBinding.idDateStartTv, defaultValue = DateEntity.today())
        }
        viewBinding.idDateEndTv.setOnClickListener {
            if (startDateEntity == null) {
                toast("请先选择开始时间")
                return@setOnClickListener
            }
            // The end picker opens ten years after the chosen start: for example, a start of
            // 2015-03-07 opens the picker on 2025-03-07.
            showYearMonthDay(viewBinding.idDateEndTv, defaultValue = DateEntity.target(startDateEntity!!.year+10,startDateEntity!!.month,startDateEntity!!.day))
        }
        // Writes the literal text instead of a date; saveDataIntoAuthBean stores this text as the
        // expiry date, and endDateEntity is left unchanged.
        viewBinding.longDateTv.setOnClickListener {
            viewBinding.idDateEndTv.text = "长期"
        }
        viewBinding.branchNameLayout.setOnClickListener {
            // The chosen branch comes back in onActivityResult under REQUEST_CODE_SEARCH_BRANCH,
            // which sets both bank_no and the shown name.
            ARouter.getInstance().build("/merchant/SearchBranchBankActivity").navigation(this,REQUEST_CODE_SEARCH_BRANCH)
        }


        viewBinding.submitBtn.setOnClickListener {
            // Form text is copied into the bean before the checks, so the checks test the bean
            // rather than the views. Only the first failing check shows its toast.
            saveDataIntoAuthBean()
            when {
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_pic_front) -> {
                    toast("请上传身份证人像面图片")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_pic_back) -> {
                    toast("请上传身份证国徽面图片")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.bank_card_pic_front) -> {
                    toast("请上传银行卡正面图片")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.true_name) -> {
                    toast("结算卡姓名不能是空")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_no) -> {
                    toast("身份证号不能是空")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_begin_date) -> {
                    toast("身份证号有效期开始时间不能是空")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.id_card_exp_date) -> {
                    toast("身份证号有效期结束时间不能是空")
                }

                // The phone must be exactly 11 characters; the content itself is not checked, so
                // "123456789ab" passes.
                ReqAuthQbBeanHelper.authBean.phone_no.isNullOrEmpty() || ReqAuthQbBeanHelper.authBean.phone_no!!.length != 11 -> {
                    toast("手机号格式不对")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.bank_card_no) -> {
                    toast("请填写结算卡号")
                }
                TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.bankName) -> {
                    toast("请填写结算卡支行名称")
                }
                else -> {

                    showLoadingDialog("数据保存中...")
                    // Liveness starts from onComplete, not onSuccess, so megLive runs whenever
                    // onComplete is called, whatever the save result was.
                    ReqAuthQbBeanHelper.saveAuthData(bindUntilEvent(ActivityEvent.DESTROY),object : WebDataObserver<Any>() {
                        override fun onComplete() {
                            super.onComplete()
                            dismissLoading()
                            megLiveWithPermissionCheck()
                        }

                        override fun onSuccess(result: ResponseBean<Any>?) {
                        }

                        override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        }
                    })

                }
            }
        }
    }


    /**
     * Copies view text into the bean without trimming; an untouched date view yields an empty
     * string, which the submit checks reject.
     */
    private fun saveDataIntoAuthBean() {
        val full_name = viewBinding.nameEt.text.toString()
        val id_card = viewBinding.idEt.text.toString()
        val id_card_start = viewBinding.idDateStartTv.text.toString()
        val id_card_end = viewBinding.idDateEndTv.text.toString()
        val bankCard = viewBinding.bankCardNumEt.text.toString()
        val bankBranch = viewBinding.branchNameTv.text.toString()
        val phone_no = viewBinding.phoneEt.text.toString()

        ReqAuthQbBeanHelper.authBean.true_name = full_name
        ReqAuthQbBeanHelper.authBean.phone_no = phone_no
        // Upper-cases the ID with a fixed locale, so a trailing lowercase x becomes X whatever the
        // device language.
        ReqAuthQbBeanHelper.authBean.id_card_no = id_card.uppercase(Locale.ENGLISH)

        ReqAuthQbBeanHelper.authBean.id_card_begin_date = id_card_start
        ReqAuthQbBeanHelper.authBean.id_card_exp_date = id_card_end
        ReqAuthQbBeanHelper.authBean.bank_card_no = bankCard
        ReqAuthQbBeanHelper.authBean.bankName = bankBranch

    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照！")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch lookup returns a code and a display name; the code goes only to bank_no, and
        // the name goes only to the view until the next save copies it into bankName.
        if (resultCode == Activity.RESULT_OK && requestCode ==REQUEST_CODE_SEARCH_BRANCH){
            ReqAuthQbBeanHelper.authBean.bank_no = data?.getStringExtra("branchCode")
            viewBinding.branchNameTv.text = data?.getStringExtra("branchName")
        }
        else if (resultCode == Activity.RESULT_OK && requestCode != 0) {
            // Any other successful result is treated as an image pick; the first selected file
            // path is taken from the picker result.
            val realPath = PictureSelectorHelper.obtainFirstResult(data)
            // A missing or empty path is logged and reported; a request code that matches no image
            // slot is silently ignored.
            if (!TextUtils.isEmpty(realPath) && File(realPath).exists()) {
                if (requestCode == REQUEST_CODE_ID_FRONT) {
                    viewBinding.idFrontIv?.setImageURI(UriPathUtils.getUri(this, realPath!!))
                    image2Base64(requestCode, realPath!!)
                } else if (requestCode == REQUEST_CODE_ID_BACK) {
                    viewBinding.idBackIv?.setImageURI(UriPathUtils.getUri(this, realPath!!))
                    image2Base64(requestCode, realPath!!)
                } else if (requestCode == REQUEST_CODE_BANK_CARD) {
                    viewBinding.bankCardIv?.setImageURI(UriPathUtils.getUri(this, realPath!!))
                    image2Base64(requestCode, realPath!!)
                }
            } else {
                logger?.error("currentPhotoUri  realPath   $realPath")
                toast("文件不存在")
            }
        }
    }



    /**
     * Overrides finish so that leaving the screen saves the form first. The save is asynchronous,
     * so the actual close happens in onComplete.
     */
    override fun finish() {
        if(isSaveAuthData){
            showLoadingDialog("数据保存中...")
            saveDataIntoAuthBean()
            ReqAuthQbBeanHelper.saveAuthData(bindUntilEvent(ActivityEvent.DESTROY),object : WebDataObserver<Any>() {
                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                    // The flag is cleared before finish is called again, so the second call goes
                    // straight to super.finish instead of saving again.
                    isSaveAuthData = false
                    finish()
                }
                override fun onSuccess(result: ResponseBean<Any>?) {
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                }
            })
        }else{
            super.finish()
        }
    }

    /**
     * Reads and encodes the file on an IO coroutine, stores it in the bean with a PNG data-URI
     * prefix, and then starts OCR on the main thread. The prefix is stripped again for the OCR
     * request, which gets the bare base64. Exceptions are swallowed, so a failed encode leaves the
     * previous value in the bean.
     */
    private fun image2Base64(requestCode: Int, currentPhotoPath: String) {
        val job1 =  launch(Dispatchers.IO) {
            try {
                if (requestCode == REQUEST_CODE_ID_FRONT) {
                    ReqAuthQbBeanHelper.authBean.id_card_pic_front = "data:image/png;base64," + PhotoUtil.getBase64(currentPhotoPath)
                    launch(Dispatchers.Main){
                        postOcrIdCard(ReqData.OCRQbIdCardBean(StringUtils.removeStart(ReqAuthQbBeanHelper.authBean.id_card_pic_front ?: "","data:image/png;base64,")))
                    }
                } else if (requestCode == REQUEST_CODE_ID_BACK) {
                    ReqAuthQbBeanHelper.authBean.id_card_pic_back = "data:image/png;base64," + PhotoUtil.getBase64(currentPhotoPath)
                    launch(Dispatchers.Main){
                        postOcrIdCard(ReqData.OCRQbIdCardBean(StringUtils.removeStart(ReqAuthQbBeanHelper.authBean.id_card_pic_back ?: "","data:image/png;base64,")))
                    }

                } else if (requestCode == REQUEST_CODE_BANK_CARD) {
                    ReqAuthQbBeanHelper.authBean.bank_card_pic_front = "data:image/png;base64," + PhotoUtil.getBase64(currentPhotoPath)
                    launch(Dispatchers.Main){
                        postOcrBankCard(ReqData.OCRQbBankCardBean(StringUtils.removeStart(ReqAuthQbBeanHelper.authBean.bank_card_pic_front ?: "","data:image/png;base64,")))
                    }
                }

            } catch (e: Exception) {
            }
        }
        // The job is recorded in the activity's jobs list along with the other background jobs.
        jobs.add(job1)
    }

    /**
     * Decodes on IO and sets the bitmap on Main; a null bitmap or an exception leaves the view
     * unchanged.
     */
    private fun imageViewShowBase64Bitmap(iv: ImageView?, base64Str: String) {
        val job1 = launch(Dispatchers.IO) {
            try {
                val bitmap = PhotoUtil.base64ToBitmap(base64Str)
                if (bitmap != null) {
                    launch(Dispatchers.Main) {
                        iv?.setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
            }
        }
        jobs.add(job1)
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
     fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this,requestCode)
    }


    /**
     * Shows a year-month-day wheel for view and writes the chosen date into it. The picked value
     * is also kept in startDateEntity or endDateEntity, depending on which view was passed.
     */
    private fun showYearMonthDay(
        view: TextView?,
        startValue: DateEntity = startDay,
        endValue: DateEntity = endDay,
        defaultValue: DateEntity = startDay
    ) {

        val picker = DatePicker(this)
        picker.setOnDatePickedListener { year, month, day ->
            if (view == viewBinding.idDateEndTv){
                if(TextUtils.isEmpty(viewBinding.idDateStartTv.text)){
                    toast("请先选择开始时间")
                    return@setOnDatePickedListener
                }
                // month and day are zero-padded so the dates compare as yyyyMMdd numbers
                val startTime = "${startDateEntity?.year}${startDateEntity?.month?.let { "%02d".format(Locale.ENGLISH, it) }}${startDateEntity?.day?.let { "%02d".format(Locale.ENGLISH, it) }}"
                // When startDateEntity is null, the string template gives "nullnullnull", which is
                // not numeric, so this toast fires.
                if(!NumberUtils.isCreatable(startTime)){
                    toast("开始时间格式不正确，请重新选择")
                    return@setOnDatePickedListener
                }
                val endTime = "$year${"%02d".format(Locale.ENGLISH, month)}${"%02d".format(Locale.ENGLISH, day)}"
                // Both dates are compared as yyyyMMdd numbers: a start of 20150307 and an end of
                // 20140101 are rejected, while an equal end date is accepted.
                if(NumberUtils.toLong(startTime) > NumberUtils.toLong(endTime)){
                    toast("开始时间不能大于结束时间")
                    return@setOnDatePickedListener
                }

                endDateEntity = DateEntity.target(year, month, day)
            }else{
                // Any view other than the end view is treated as the start; no ordering check is
                // made here against an existing end date.
                startDateEntity = DateEntity.target(year, month, day)
            }

            // The shown text is built from the formatter's year, month and day parts; this text is
            // later stored in the bean as the date.
            val formatter = SimpleDateFormatter()
            view?.text = StringBuilder().apply {
                append(formatter.formatYear(year))
                append(formatter.formatMonth(month))
                append(formatter.formatDay(day))
            }.toString()
        }
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        picker.wheelLayout.setDateLabel("年", "月", "日")
        // The selectable range runs from 1960-01-01 to January 1 of the year 60 years from now,
        // and the picker opens on the given default value.
        picker.wheelLayout.setRange(startValue, endValue, defaultValue)
        picker.show()
    }

    /**
     * Sends an ID-card image for OCR and fills only the fields the response carries, leaving the
     * others as typed.
     */
    internal fun postOcrIdCard(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),requestPhpBodyBean,object : WebDataObserver<RevData.OCRQbRespBean>(){
            override fun onSuccess(result: ResponseBean<RevData.OCRQbRespBean>?) {
               dismissLoading()
               if (result != null && result.isOK()){
                    val idcard = result.data?.number
                    val username = result.data?.name
                    // The validity range is split on "-": for example, "20150307-20250307" fills
                    // the start with 20150307 and the end with 20250307. A value without a hyphen
                    // gives a single part and leaves both dates untouched. These dates do not set
                    // startDateEntity.
                    val timelimit = result.data?.timelimit?.split("-")
                   if (!TextUtils.isEmpty(idcard)){

                       viewBinding.idEt.setText(idcard)
                   }
                   if (!TextUtils.isEmpty(username)){
                       viewBinding.nameEt.setText(username)
                   }

                   if (!timelimit.isNullOrEmpty() && timelimit.size > 1){
                        viewBinding.idDateStartTv.text = timelimit[0]
                        viewBinding.idDateEndTv.text = timelimit[1]
                    }
                }
            }

            override fun onFailure( e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
            }

        })
    }



    /**
     * Sends a bank-card image for OCR; on success the card number field is replaced with the
     * returned number, even when that number is null.
     */
    internal fun postOcrBankCard(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),requestPhpBodyBean,object : WebDataObserver<RevData.OCRQbRespBean>(){
            override fun onSuccess(result: ResponseBean<RevData.OCRQbRespBean>?) {
                dismissLoading()
                if (result != null && result.isOK()){
                    viewBinding.bankCardNumEt.setText(result.data?.cardNumber)
                }
            }
            override fun onFailure( e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
            }

        })
    }




    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    fun megLive() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqData.MegLiveToken(ReqAuthQbBeanHelper.authBean.true_name,ReqAuthQbBeanHelper.authBean.id_card_no),object : WebDataObserver<RevData.MegLiveTokenResp>(){
            override fun onSuccess(result: ResponseBean<RevData.MegLiveTokenResp>?) {
                dismissLoading()
                val token = result?.data?.biz_token ?: ""
                if (result != null && result.isOK() && !TextUtils.isEmpty(token)){
                    megLiveManager.setManifestPack(this@AuthStep3Activity ,"com.wb.app")
                    megLiveManager.preDetect(this@AuthStep3Activity, token, "zh", "https://api.megvii.com",this@AuthStep3Activity)
                }else{
                    toast(result?.message ?: "获取活体检测Token失败")
                }
            }
            override fun onFailure( e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "获取活体检测Token失败")
            }
        })
    }

    override fun onPreStart() {
    }

    /**
     * Only errorCode 1000 goes on to the detection run, which reports to onDetectFinish; any other
     * code is shown to the user as "[code]message".
     */
    override fun onPreFinish(token: String, errorCode: Int, errorMessage: String) {
        if (errorCode == 1000) {
            //改变检测类型
            megLiveManager.setVerticalDetectionType(0)
            //调用检测
            megLiveManager.startDetect(this)
        } else {
            //失败
            toast("[" + errorCode + "]" + errorMessage)
        }
    }

    /**
     * The token is always stored, but submission happens only when detection returns non-empty
     * data, which is kept in the bean for postAuth.
     */
    override fun onDetectFinish(token: String, errorCode: Int, errorMessage: String, data: String) {
        logger?.debug("$token  ---  $data")
        ReqAuthQbBeanHelper.authBean.biz_token = token
        if (!TextUtils.isEmpty(data)){
            ReqAuthQbBeanHelper.authBean.meg_live_data = data
            postAuth()
        }else{
            //失败
            toast("[" + errorCode + "]" + errorMessage)
        }
    }

    /**
     * Submits the complete bean. On success it copies the merchant number and name into the bean,
     * calls clearImgData, and passes the bean to the result screen as a Serializable extra.
     */
    private fun postAuth() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqAuthQbBeanHelper.getAuthBean(),object : WebDataObserver<RevData.AuthQbRespBean>(){
            override fun onSuccess(result: ResponseBean<RevData.AuthQbRespBean>?) {
                dismissLoading()

                ReqAuthQbBeanHelper.authBean.merNo = result?.data?.merchant_no
                ReqAuthQbBeanHelper.authBean.merchant_name = result?.data?.merchant_name
                ReqAuthQbBeanHelper.authBean.clearImgData()
                ARouter.getInstance().build("/merchant/AuthResultActivity").withSerializable("data",ReqAuthQbBeanHelper.authBean).navigation(this@AuthStep3Activity)
                // Marks the account as authenticated and posts a refresh event before removing the
                // auth step screens.
                SpManager.getInstance().userPreferences.auth = true
                EventBus.getDefault().post(EventData.RefreshMerMain1Event())
                // Removes all three step activities by name, so the result screen is the one that
                // stays.
                removeActivity("AuthStep1Activity")
                removeActivity("AuthStep2Activity")
                removeActivity("AuthStep3Activity")
            }
            override fun onFailure( e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "提交申请失败")
            }

        })
    }


}
