/*
 * Runs an identity and shop verification form: it prefills the cardholder fields from the server,
 * fills or updates them from ID-card recognition, collects up to five photos, and submits the text
 * fields through AuthPresenter. Clicking a photo tile stores its slot number in the shared `type`
 * field and opens a BottomDialog. The dialog calls back into onClickShoot or onClickPhotoAlbum,
 * and the result comes back through dataCallBack or onActivityResult, which all read `type` to
 * pick the target path and ImageView. authBefore checks the fields in a fixed order before
 * submitting, and onAuthSuccess moves on to SmallMerchantTwoActivity with the report number.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.FileUtils
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.PhotoUtils
import com.ixvaza.traditionposxs.component.util.PictureUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.view.SmallMerchantIView
import com.ixvaza.traditionposxs.main.view.SmallMicroMerInfoIView
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.request.SmallMicroMerOneBean
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerInfoBean
import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerOneResult
import com.ixvaza.traditionposxs.uikit.widget.BottomDialog
import com.ixvaza.traditionposxs.uikit.widget.CityOptionDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean

import exocr.cardrec.CardInfo
import exocr.cardrec.RecCardManager
import exocr.cardrec.RecoItem
import exocr.cardrec.Status
import exocr.engine.DataCallBack
import exocr.engine.EngineManager

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Serves as the view for AuthPresenter through SmallMerchantIView and as the BottomDialog
 * listener, so shoot and album choices come back to this activity.
 */
class SmallMerchantActivity : BaseActivity(), SmallMerchantIView, BottomDialog.BottomDialogDialogListener {

    //---------------path
    var authIDImg1LocalPath: String? = null//身份证前照
    /**
     * Slot 1 and 2 paths get names with a millisecond timestamp (sz_ and sf_ prefixes) each time
     * an image is saved, and are set to an empty string when saving fails.
     */
    var authIDImg2LocalPath: String? = null//身份证后照

    /**
     * Slots 3 to 5 reuse fixed file names under Constant.SHOPKEEPER_PATH (3.jpg, 6.jpg and 5.jpg
     * for slot 4), so each new photo overwrites the previous one.
     */
    var authIDImg3LocalPath: String? = null//门头照
    var authIDImg4LocalPath: String? = null//收银台照
    var authIDImg5LocalPath: String? = null//营业执照

    /**
     * Created in initData; until then the submit call through `?.` does nothing.
     */
    var mPresenter: AuthPresenter? = null

    /**
     * Written by OCR results and then overwritten from the on-screen fields in authBefore, so what
     * the user edits after scanning is what gets submitted.
     */
    var mName: String? = null// 姓名
    var mPhone: String? = null// 手机号
    var mId: String? = null// 身份证号码

    /**
     * authBefore accepts only eight-digit numeric text here, except that the end time may also be
     * the literal 长期.
     */
    var startTime: String? = null// 开始时间
    var endTime: String? = null// 结束时间

    /**
     * Slot selector "1" to "5", set by the tile click listener and read later by the shoot, album
     * and result handlers; a result is routed by whatever slot was selected last.
     */
    var type: String? = null

    /**
     * Comma-joined names and codes of the three picked region levels; the submit path uses the
     * separate codes below.
     */
    var merArea: String? = null// 经营地区中文
    var merAreaCode: String? = null// 经营地区code

    /**
     * Only provinceCode is checked before submitting; all three codes go into
     * SmallMicroMerOneBean.
     */
    var provinceCode: String? = null// 经营地区code
    var cityCode: String? = null// 经营地区code
    var districtCode: String? = null// 经营地区code

    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album pick.
     */
    val CAMERA_CODE = 1
    val RC_CHOOSE_PHOTO = 2

    override fun layoutID(): Int = R.layout.activity_small_merchant

    /**
     * Sets the title and back icon, then starts the server prefill and the recognition engine
     * setup.
     */
    override fun initView() {
        setCenterTitle("身份认证")
        setLeftImageView(R.drawable.icon_nav_back)
        initOCR()
    }

    /**
     * Fetches any stored merchant info and writes it into the phone, name and ID fields; if the
     * fetch fails the activity finishes. The recognition engine is configured in the same call, so
     * it is ready before any tile is tapped.
     */
    private fun initOCR() {
        CommonApi.getSmallMicroMerInfo(this, object : SmallMicroMerInfoIView {
            override fun onSuccess(bean: SmallMicroMerInfoBean) {
                findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_phone)?.text = bean.signMobileNo

                findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_name)?.text = bean.signName

                findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_idcard)?.text = bean.signCertNo

                // The date fields are filled only when the server returns a value, so an empty
                // field stays editable and empty for the user.
                if (bean.settleIdEffective != null) {
                    findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_start)?.setText(bean.settleIdEffective)
                }
                if (bean.certNoExpired != null) {
                    findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_idcard_end)?.setText(bean.certNoExpired)
                }
            }

            override fun onFailure() {
                finish()
            }
        })
        //初始化SDK
        EngineManager.getInstance().initEngine(this)
        //设置无Logo录入模式
        RecCardManager.getInstance().setShowLogo(false)
        RecCardManager.getInstance().setShowPhoto(false)
        // Turns off the logo and photo display and selects high-definition image mode for the
        // recognizer.
        RecCardManager.getInstance().scanMode = RecCardManager.scanMode.IMAGEMODE_HIGH//设置高清模式

    }

    //识别结果
    internal var dataCallBack: DataCallBack = object : DataCallBack {
        override fun onCameraDenied() {

        }

        // Handles a successful ID-card scan. Other statuses are ignored. Page type 1 fills name
        // and ID number and stores the card image for slot 1; page type 2 stores the image for
        // slot 2 and fills the validity dates.
        override fun onRecSuccess(status: Status, cardInfo: CardInfo?) {
            if (status == Status.SCAN_SUCCESS) {
                // Items are matched by their exact keyword text; if no item matches, mName or mId
                // keeps its earlier value, which is then written to the field.
                if (cardInfo?.pageType == 1) {   //姓名、证件号码、性别、民族、住址、出生日期
                    for (item in cardInfo.itemArray) {//得到识别结果集
                        if (item?.KeyWord == "姓名") {
                            mName = item?.OCRText
                        } else if (item?.KeyWord == "公民身份号码") {
                            mId = item?.OCRText
                        }
                    }
                    findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_name)?.text = mName
                    findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_idcard)?.text = mId
                    // The text fields are updated before this save, so a failed save still leaves
                    // the recognized name and ID on screen but clears the slot 1 path and skips
                    // the preview.
                    if (cardInfo?.cardImg != null) {
                        authIDImg1LocalPath = Constant.SHOPKEEPER_PATH + String.format("sz_%d.jpg", System.currentTimeMillis())
                        if(!PictureUtils.saveBitmap(cardInfo?.cardImg, authIDImg1LocalPath)){
                            authIDImg1LocalPath =""
                            return
                        }
                        // 显示存储的图片
                        findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_positive)?.setImageBitmap(cardInfo?.cardImg)
                    }

                } else if (cardInfo?.pageType == 2) { //签发机关、有效期
                // Unlike the front side, a failed save here does not return early, so the validity
                // dates below are still filled.
                if (cardInfo.cardImg != null) {
                        authIDImg2LocalPath = Constant.SHOPKEEPER_PATH + String.format("sf_%d.jpg", System.currentTimeMillis())
                        if(!PictureUtils.saveBitmap(cardInfo?.cardImg, authIDImg2LocalPath)){
                            authIDImg2LocalPath =""
                        } else {
                            // 显示存储的图片
                            findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_back)?.setImageBitmap(cardInfo?.cardImg)
                        }
                    }

                    // Only the first item with the keyword 有效日期 is used, because of the break
                    // below.
                    for (item in cardInfo.itemArray) {//得到识别结果集
                        if (item?.KeyWord == "有效日期") {
                            val time = item!!.OCRText
                            // The text is split on hyphens; for example 20150101-20350101 gives
                            // start 20150101 and end 20350101.
                            val array = time.split("-")
                            if (array != null) {
                                findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_start)?.setText(array[0])
                            }
                            // With only one part, such as a value with no hyphen, the start field
                            // gets the whole text and the end field keeps what it had.
                            if (array.size > 1) {
                                findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_idcard_end)?.setText(array[1])
                            }
                            break
                        }
                    }
                }
            }
        }

        override fun onRecFailed(status: Status, bitmap: Bitmap?) {

        }

        override fun onRecCanceled(status: Status) {

        }

        override fun onRecParticularSuccess(s: Status, parcelable: Parcelable) {

        }
    }


    /**
     * Slots 1 and 2 start card recognition with the same card type, because the engine reports
     * which side was scanned through pageType. Slots 3 to 5 open the camera with a fixed output
     * file. Every branch first needs requestAuthPermission to return true and otherwise shows a
     * toast.
     */
    override fun onClickShoot() {
        if (type == "1") {
            //开始识别
            if (requestAuthPermission()) {
                RecCardManager.getInstance().recognize(dataCallBack, this, RecCardManager.cardType.EXOCRCardTypeIDCARD)
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        } else if (type == "2") {
            //开始识别
            if (requestAuthPermission()) {
                RecCardManager.getInstance().recognize(dataCallBack, this, RecCardManager.cardType.EXOCRCardTypeIDCARD)
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        } else if (type == "3") {
            if (requestAuthPermission()) {
                // The path is stored before the camera opens, so onActivityResult can find the
                // captured file, because the camera result carries no path.
                authIDImg3LocalPath = File(Constant.SHOPKEEPER_PATH, "3.jpg").path
                PhotoUtils.openCamera(this, Constant.SHOPKEEPER_PATH, "3.jpg", CAMERA_CODE)
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        } else if (type == "4") {
            if (requestAuthPermission()) {
                // Slot 4 writes to 6.jpg; setImage uses the same name, so both sources overwrite
                // one file.
                authIDImg4LocalPath = File(Constant.SHOPKEEPER_PATH, "6.jpg").path
                PhotoUtils.openCamera(this, Constant.SHOPKEEPER_PATH, "6.jpg", CAMERA_CODE)
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        } else if (type == "5") {
            if (requestAuthPermission()) {
                authIDImg5LocalPath = File(Constant.SHOPKEEPER_PATH, "5.jpg").path
                PhotoUtils.openCamera(this, Constant.SHOPKEEPER_PATH, "5.jpg", CAMERA_CODE)
            } else {
                ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
            }
        }
    }

    /**
     * All slots share one request code; onActivityResult uses `type` to decide where the picked
     * image goes.
     */
    override fun onClickPhotoAlbum() {
        // 打开相册
        PhotoUtils.openPic(this, RC_CHOOSE_PHOTO)
    }

    /**
     * The five photo tiles share the debounced listener, while submit and address use plain click
     * listeners.
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_positive)?.setOnClickListener(noDoubleClickListener)// 身份证正面照
        findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_back)?.setOnClickListener(noDoubleClickListener)// 身份证背面照
        findViewById<Button>(R.id.id_activity_small_merchant_entication_button)?.setOnClickListener {//提交按钮
            authBefore()
        }
        findViewById<TextView>(R.id.id_activity_small_merchant_business_address)?.setOnClickListener {//经营地址
            openChoiceCity()
        }
        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_door)?.setOnClickListener(noDoubleClickListener)// 门头照
        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_cashier)?.setOnClickListener(noDoubleClickListener)// 收银台照
        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_photo)?.setOnClickListener(noDoubleClickListener)// 营业执照
    }

    /**
     * Reads the current field texts and checks them in order: phone, name, ID presence, ID
     * validity, start date, end date, then province. The first failure shows a toast and returns,
     * so only one problem is reported per tap.
     */
    fun authBefore() {
        mName = findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_name)?.text.toString()
        mId =findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_idcard)?.text.toString()
        startTime = findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_start)?.text.toString()
        endTime = findViewById<EditText>(R.id.id_activity_small_merchant_cardholder_idcard_end)?.text.toString()
        mPhone = findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_phone)?.text.toString()
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.longToast(AppContext.get(), R.string.reg_phone_num_hint)
            return
        }
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_real_name)
            return
        }
        if (TextUtils.isEmpty(mId)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_id_card)
            return
        }
        // verifyIDCard returns 0 for an accepted number; any other result is rejected.
        if (0 != VerifyUtils.verifyIDCard(mId)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_correct_idcard)
            return
        }

        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_time_start)
            return
        } else {
            // The text must parse as an Int whose decimal form is eight characters. For example
            // 20201231 passes, while 2020-12-31 throws and 0123456 becomes 123456 (six
            // characters), and both are rejected.
            try {
                val start = startTime!!.toInt()
                if (start.toString().length != 8) {
                    ToastUtils.longToast(AppContext.get(), "时间格式不正确")
                    return
                }
            } catch (e: Exception) {
                ToastUtils.longToast(AppContext.get(), "时间格式不正确")
                return
            }

        }

        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_time_end)
            return
        } else {
            // The same eight-digit rule applies; only when parsing throws is the literal 长期
            // accepted as an open-ended expiry.
            try {
                val end = endTime!!.toInt()
                if (end.toString().length != 8) {
                    ToastUtils.longToast(AppContext.get(), "时间格式不正确")
                    return
                }
            } catch (e: Exception) {
                //判断是长期
                if ("长期" != endTime!!) {
                    ToastUtils.longToast(AppContext.get(), "时间格式不正确")
                    return
                }
            }

        }

        // The address is checked only through provinceCode, which is set only by the region
        // picker.
        if(TextUtils.isEmpty(provinceCode)){
            ToastUtils.longToast(AppContext.get(), "请选择地址")
            return
        }


        // The file list is passed empty, so this step sends only the text fields and region codes;
        // the stored photo paths are not used here.
        val list: MutableList<File> = ArrayList()
        var bean = SmallMicroMerOneBean(mName, mPhone, mId, startTime,endTime,provinceCode,cityCode,districtCode)
        mPresenter?.addSmallMicroMerOne(bean, list)
    }

    /**
     * Passes the submitted identity values and the returned reportNo to the second step, then
     * finishes so that Back does not return to this form.
     */
    override fun onAuthSuccess(bean: SmallMicroMerOneResult) {
        val bundle = Bundle()
        bundle.putString("signName", mName)
        bundle.putString("signMobileNo", mPhone)
        bundle.putString("signCertNo", mId)
        bundle.putString("reportNo", bean.reportNo)
        openActivity(SmallMerchantTwoActivity::class.java, bundle)
        finish()
    }

    /**
     * The view is held through a WeakReference, and the presenter is registered as a lifecycle
     * observer so it can react to this activity's lifecycle.
     */
    override fun initData() {
        mPresenter = AuthPresenter(this, WeakReference<SmallMerchantIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera or album leaves the stored paths as
     * they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Album picks for slots 1 and 2 are saved here under new timestamped names. Slots 3 to
            // 5 are passed to setImage with the picked file's path.
            if (requestCode == RC_CHOOSE_PHOTO) {
                var bitmap: Bitmap?
                if (type == "1") {
                    val uri1 = data?.data
                    authIDImg1LocalPath = Constant.SHOPKEEPER_PATH + String.format("sz_%d.jpg", System.currentTimeMillis())
                    // The picked file is resolved from its Uri, loaded with the 640 and 960
                    // bounds, and written to the new path; if saving fails the path is cleared and
                    // nothing is shown.
                    if(!PictureUtils.saveBitmap(PictureUtils.getSmallBitmap(FileUtils.getFilePathByUri(this, uri1),640,960), authIDImg1LocalPath)){
                        authIDImg1LocalPath =""
                        return
                    }

                    // The preview is read back from the saved file, so what is shown matches what
                    // was stored, stretched with FIT_XY.
                    bitmap = PictureUtils.convertBitmap(File(authIDImg1LocalPath))
                    // 显示存储的图片
                    findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_positive)?.setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_positive)?.scaleType =ImageView.ScaleType.FIT_XY

                } else if (type == "2") {
                    val uri2 = data?.data
                    authIDImg2LocalPath = Constant.SHOPKEEPER_PATH + String.format("sf_%d.jpg", System.currentTimeMillis())
                    if(!PictureUtils.saveBitmap(PictureUtils.getSmallBitmap(FileUtils.getFilePathByUri(this, uri2),640,960), authIDImg2LocalPath)){
                        authIDImg2LocalPath =""
                        return
                    }

                    bitmap = PictureUtils.convertBitmap(File(authIDImg2LocalPath))
                    // 显示存储的图片
                    findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_back)?.setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.id_activity_small_merchant_idcard_back)?.scaleType =ImageView.ScaleType.FIT_XY

                } else if (type == "3") {
                    val uri3 = data?.data
                    setImage("3",FileUtils.getFilePathByUri(this, uri3))

                }else if (type == "4") {
                    val uri4 = data?.data
                    setImage("4",FileUtils.getFilePathByUri(this, uri4))

                }else if (type == "5") {
                    val uri5 = data?.data
                        setImage("5",FileUtils.getFilePathByUri(this, uri5))

                }
            } else if (requestCode == CAMERA_CODE) {
                // Reuses the path stored in onClickShoot, reloads the captured file with the 640
                // and 960 bounds, and overwrites it in place. Any other `type` gives an empty
                // path.
                var stringPath :String
                when (type){
                    "3" ->stringPath = authIDImg3LocalPath!!
                    "4" ->stringPath = authIDImg4LocalPath!!
                    "5" ->stringPath = authIDImg5LocalPath!!
                    else ->stringPath = ""
                }
                try {
                    // Source and destination are the same file here, so a successful save replaces
                    // the full capture with the reloaded version.
                    if(!PictureUtils.saveBitmap(PictureUtils.getSmallBitmap(stringPath,640,960), stringPath)){
                        when(type){
                            "3" ->authIDImg3LocalPath = ""
                            "4" ->authIDImg4LocalPath = ""
                            "5" ->authIDImg5LocalPath = ""
                        }
                        return
                    }else{
                        when (type){
                            "3" ->{
                                val bitmap = PictureUtils.convertBitmap(File(authIDImg3LocalPath))
                                // 显示存储的图片
                                findViewById<ImageView>(R.id.id_activity_small_merchant_shop_door)?.setImageBitmap(bitmap)
                            }
                            "4" ->{
                                val bitmap = PictureUtils.convertBitmap(File(authIDImg4LocalPath))
                                // 显示存储的图片
                                findViewById<ImageView>(R.id.id_activity_small_merchant_shop_cashier)?.setImageBitmap(bitmap)
                            }
                            "5" ->{
                                val bitmap = PictureUtils.convertBitmap(File(authIDImg5LocalPath))
                                // 显示存储的图片
                                findViewById<ImageView>(R.id.id_activity_small_merchant_shop_photo)?.setImageBitmap(bitmap)
                            }
                        }

                    }
                }catch(e :Exception){
                    // Any exception while reloading, saving or displaying clears the current
                    // slot's path, like a failed save does.
                    when(type){
                        "3" ->authIDImg3LocalPath = ""
                        "4" ->authIDImg4LocalPath = ""
                        "5" ->authIDImg5LocalPath = ""
                    }

                }
            }
        }
    }

    /**
     * Copies a picked image into the fixed file for slots 3 to 5 after loading it with the 640 and
     * 960 bounds, records that path, and shows it in the matching tile. The path is recorded
     * before saving and is reset to an empty string if saving fails or throws.
     */
    fun setImage(type :String?, stringPath:String?){
        var saveBitmap:String
        when (type){
            "3" ->{saveBitmap = Constant.SHOPKEEPER_PATH + "3" + ".jpg"
                authIDImg3LocalPath = saveBitmap
            }
            "4" ->{
                saveBitmap = Constant.SHOPKEEPER_PATH + "6" + ".jpg"
                authIDImg4LocalPath = saveBitmap
            }
            "5" ->{
                saveBitmap = Constant.SHOPKEEPER_PATH + "5" + ".jpg"
                authIDImg5LocalPath = saveBitmap
            }
            else ->saveBitmap = ""
        }
        // For any other type the destination is an empty string and no slot path is changed by the
        // failure handling below.
        try {
            if(!PictureUtils.saveBitmap(PictureUtils.getSmallBitmap(stringPath,640,960), saveBitmap)){
                when(type){
                    "3" ->authIDImg3LocalPath = ""
                    "4" ->authIDImg4LocalPath = ""
                    "5" ->authIDImg5LocalPath = ""
                }
                return
            }else{
                when (type){
                    "3" ->{
                        val bitmap = PictureUtils.convertBitmap(File(authIDImg3LocalPath))
                        // 显示存储的图片
                        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_door)?.setImageBitmap(bitmap)
                    }
                    "4" ->{
                        val bitmap = PictureUtils.convertBitmap(File(authIDImg4LocalPath))
                        // 显示存储的图片
                        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_cashier)?.setImageBitmap(bitmap)
                    }
                    "5" ->{
                        val bitmap = PictureUtils.convertBitmap(File(authIDImg5LocalPath))
                        // 显示存储的图片
                        findViewById<ImageView>(R.id.id_activity_small_merchant_shop_photo)?.setImageBitmap(bitmap)
                    }
                }

            }
        }catch(e :Exception){
            when(type){
                "3" ->authIDImg3LocalPath = ""
                "4" ->authIDImg4LocalPath = ""
                "5" ->authIDImg5LocalPath = ""
            }

        }
    }


    /**
     * Each tile records its slot number in `type` before showing a new BottomDialog, so the later
     * shoot, album and result callbacks act on that tile.
     */
    private val noDoubleClickListener = object : NoDoubleClickListener() {

        override fun onNoDoubleClick(v: View?) {
            // A click from any view outside the five tiles does nothing and leaves `type`
            // unchanged.
            when (v?.id) {
                R.id.id_activity_small_merchant_idcard_positive -> {
                    type = "1"
                    val dialog = BottomDialog()
                    dialog.setBottomDialogListener(this@SmallMerchantActivity)
                    dialog.show(supportFragmentManager, "DF")
                }
                R.id.id_activity_small_merchant_idcard_back -> {
                    type = "2"
                    val dialog = BottomDialog()
                    dialog.setBottomDialogListener(this@SmallMerchantActivity)
                    dialog.show(supportFragmentManager, "DF")
                }
                R.id.id_activity_small_merchant_shop_door -> {
                    type = "3"
                    val dialog = BottomDialog()
                    dialog.setBottomDialogListener(this@SmallMerchantActivity)
                    dialog.show(supportFragmentManager, "DF")
                }
                R.id.id_activity_small_merchant_shop_cashier -> {
                    type = "4"
                    val dialog = BottomDialog()
                    dialog.setBottomDialogListener(this@SmallMerchantActivity)
                    dialog.show(supportFragmentManager, "DF")
                }
                R.id.id_activity_small_merchant_shop_photo -> {
                    type = "5"
                    val dialog = BottomDialog()
                    dialog.setBottomDialogListener(this@SmallMerchantActivity)
                    dialog.show(supportFragmentManager, "DF")
                }

            }
        }
    }

    /**
     * Loads the region data first; only when loading reports finished is the three-level picker
     * built, and it reads its options from SettingPreference.getZFBCityList().
     */
    private fun openChoiceCity() {
        CommonApi.getZFBCityDatas(this, object : LoadListener {
            override fun onLoadFinish(o: Any?) {
                val cityTitle = resources.getString(R.string.text_choice_region)
                CityOptionDialog(this@SmallMerchantActivity, cityTitle)
                        .setOnSelectListener(object : CityOptionDialog.OnSelectListener {
                            // Stores the names and codes of all three levels and shows the names
                            // joined without separators in the address field.
                            override fun onTimeSelect(options1: CityBean?, options2: CityBean?, options3: CityBean?) {
                                // A null option is written through the string template as the text
                                // null in these joined values.
                                merArea = "${options1?.name},${options2?.name},${options3?.name}"
                                merAreaCode = "${options1?.code},${options2?.code},${options3?.code}"

                                provinceCode = options1?.code
                                cityCode = options2?.code
                                districtCode = options3?.code

                                findViewById<TextView>(R.id.id_activity_small_merchant_business_address)?.text = "${options1?.name}${options2?.name}${options3?.name}"
                            }
                        })
                        .setPicker(SettingPreference.getZFBCityList())
                        .show()
            }
        })
    }
}
