/*
 * Lets the user enter a settlement card's number, reserved phone, region, head bank, branch and
 * front photo, then submits them through UserPresenter. initData starts a chain of lookups:
 * AuthPresenter's region list fills the province/city picker. Picking a region requests the
 * head-bank list for that picker. Picking a head bank allows the branch screen to open, and its
 * choice comes back through onActivityResult. Photos arrive from the album, the system camera, or
 * the BankManager card scanner; isSc decides which of the two image slots a result fills.
 * authIDImg1LocalPath must be set before requestBefore will submit.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.maker.common.bean.response.BankCardOCRResult
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.ui.activity.SelectDataActivity
import com.ixvaza.traditionposxs.businessmanager.view.CardBanksInfoIView
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.FileUtils
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.PhotoUtils
import com.ixvaza.traditionposxs.component.util.PictureUtils
import com.ixvaza.traditionposxs.component.util.RxBus
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean
import com.ixvaza.traditionposxs.mine.repository.bean.CardBin
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankAreaListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankHeadListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult
import com.ixvaza.traditionposxs.mine.view.CardBinIView
import com.ixvaza.traditionposxs.uikit.widget.BottomDialog
import com.ixvaza.traditionposxs.uikit.widget.OptionPickerDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.ClassA

import exocr.bankcard.BankManager
import exocr.bankcard.DataCallBack
import exocr.bankcard.EXBankCardInfo

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 添加结算卡
 */
class AddSettlementCardActivity : BaseActivity(),CardBinIView,
  BottomDialog.BottomDialogDialogListener,CardBanksInfoIView{


  override fun layoutID(): Int {
    return R.layout.activity_add_settlement_card
  }

  /**
   * 相册
   */
  val RC_CHOOSE_PHOTO = 1
  /**
   * 相机正面
   */
  val CAMERA_POSITIVE_CODE = 2
  /**
   * 是否为 sc 照片（否则为结算卡正面）
   */
  var isSc: Boolean? = false
  /**
   * 结算卡正面照 路径
   */
  var authIDImg1LocalPath:String?=null
  /**
   * 结算卡照片
   */
  var authIDImg3LocalPath:String?=null
  /**
   * 结算卡验证
   */
  var mAuthPresenter:AuthPresenter? =null
  /**
   * 省
   */
  var province:String? = null
  /**
   * 市
   */
  var city:String? = null
  /**
   * 开户行名称
   */
  var mBankHeadname:String? = null
  /**
   * 支行编号
   */
  var subBankNum:String? = null
  /**
   * 省市选择器
   */
  var optionPickerDialog:OptionPickerDialog? = null
  /**
   * 总行选择器
   */
  var bankHeadPickerDialog :OptionPickerDialog? = null
  /**
   * 支行选择器
   */
  var bankInfoPickerDialog: OptionPickerDialog? = null
  /**
   * 拉取开户行信息标志位
   */
  var alreadyGetArea :Boolean = false
  /**
   *  拉取支行信息标志位
   */
  var alreadyGetHead :Boolean = false
  /**
   * 支行List
   */
  var subBankInfoList : BankInfoListResult? = null
  /**********************************添加结算卡操作********************************************/
  /**
   * P
   */
  var mPresenter: UserPresenter? = null

  /**
   * 初始化视图
   */
  override fun initView() {

    setCenterTitle(R.string.text_add_settlement_card)
    setLeftImageView(R.drawable.icon_nav_back)

    // The scanner is reached through a shared instance. These settings are applied here, before
    // any recognize call from the scan icon or the shoot option, and stay on that instance for
    // later scans.
    BankManager.getInstance().view = null
    //是否显示logo, 显示:true, 隐藏:false
    BankManager.getInstance().showLogo(false)
    //是否显示拍取银行卡照片，显示:true, 隐藏:false
    BankManager.getInstance().isShowPhoto = false
    // 是否打开闪光灯
    BankManager.getInstance().isAutoFlash = true
    //设置屏幕规定方向
    BankManager.getInstance().recoSupportOrientation = BankManager.supportOrientations.onlyPortrait

    // The three pickers are created here so that initListener can attach select listeners to them.
    // Those listeners are attached through ?.let, so none is set if this has not run first.
    optionPickerDialog = OptionPickerDialog(this,"选择省市区",false)
    bankHeadPickerDialog = OptionPickerDialog(this,"选择总行",false)
    bankInfoPickerDialog = OptionPickerDialog(this,"选择支行",false)

    // The colour span covers indices 3 up to, but not including, 8 of this text. These are the
    // five characters naming the bank card front, shown in the accent colour while the rest keeps
    // the default.
    var text = "请上传银行卡正面照片"
    var builder = SpannableString(text)
    var style = SpannableStringBuilder()
    style.append(builder)
    style.setSpan(ForegroundColorSpan(resources?.getColor(R.color.color_3e6cff)!!),3,8,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.findViewById<TextView>(R.id.id_activity_replace_yhkz)?.setText(style)

  }

  /**
   * 添加事件
   */
  override fun initListener() {

    // Submission goes through requestBefore, which validates every field in order and only then
    // calls the presenter.
    this.findViewById<Button>(R.id.id_activity_add_settlement_card_button)?.setOnClickListener(object :NoDoubleClickListener(){
      /**
       * 添加点击事件
       */
      override fun onNoDoubleClick(v: View?) {

        requestBefore()

      }
    })

    // Marks the next shoot or album result as the sc photo. The same BottomDialog listener serves
    // both images, and isSc is the only thing that tells onClickShoot and onActivityResult which
    // slot to fill.
    this.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setOnClickListener(object :NoDoubleClickListener(){
      override fun onNoDoubleClick(v: View?) {
        isSc = true
        //底部弹出拍摄/相册选择
        val bottomDialog = BottomDialog()
        bottomDialog.setBottomDialogListener(this@AddSettlementCardActivity)
        bottomDialog.show(supportFragmentManager, "DF")
      }
    })
    // Marks the next result as the card front. That photo is the one requestBefore uploads, and
    // when it comes from the album it is also sent to OCR.
    this.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setOnClickListener(object :NoDoubleClickListener(){
      override fun onNoDoubleClick(v: View?) {
        isSc = false
        //底部弹出拍摄/相册选择
        val bottomDialog = BottomDialog()
        bottomDialog.setBottomDialogListener(this@AddSettlementCardActivity)
        bottomDialog.show(supportFragmentManager, "DF")
      }
    })
    //选择省市区
    this.findViewById<TextView>(R.id.id_activity_add_settlement_account_opening)?.setOnClickListener(
        object :View.OnClickListener{
          override fun onClick(v: View?) {
            // Closes the input method before the region picker is shown.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //隐藏软键盘
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            //弹出
            optionPickerDialog?.let { it.show() }

          }

        }
    )
    this.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank)?.setOnClickListener(
        object :View.OnClickListener{
          // The head-bank picker only opens after a region has been picked. alreadyGetArea is set
          // in the region listener, which is also where getBankHead is requested for that region.
          override fun onClick(v: View?) {
            //弹出
            if (alreadyGetArea) {
              bankHeadPickerDialog?.let { it.show() }
            }
          }

        }
    )
    this.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            // The branch list is chosen on SelectDataActivity, which receives province, city and
            // head bank name. Its answer returns in onActivityResult under
            // REQUEST_SELECT_DATA_CODE.
            if (alreadyGetHead) {
              var intent = Intent(this@AddSettlementCardActivity, SelectDataActivity::class.java)
              intent.putExtra("province", province)
              intent.putExtra("city", city)
              intent.putExtra("bankName", mBankHeadname)
              startActivityForResult(intent, REQUEST_SELECT_DATA_CODE)
            }


          }

        }
    )
    // The region picker reports province as date and city as date1; date2 is ignored. Head bank,
    // branch text and subBankNum are cleared and alreadyGetHead is reset, so a branch from the
    // previous region cannot be reused. The head list for the new region is then requested.
    optionPickerDialog?.let {
      it.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
        override fun onTimeSelect(date: String?, date1: String?, date2: String?) {
          province = date
          city = date1
          alreadyGetArea = true
          alreadyGetHead = false
          // The shown text joins the two names with a comma, e.g. province "Guangdong" and city
          // "Shenzhen" give "Guangdong,Shenzhen". requestBefore later sends this text as bankArea.
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_account_opening)?.setText(province + "," + city)
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank)?.setText("")
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.setText("")
          subBankNum = ""
          //select success  获取总行列表
          mAuthPresenter?.getBankHead(date,date1)
        }

      })
    }
    // Choosing a head bank enables the branch screen. It clears the branch and subBankNum, since a
    // branch id belongs to one head bank.
    bankHeadPickerDialog?.let {
      it.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
        override fun onTimeSelect(date: String?, date1: String?, date2: String?) {
          alreadyGetHead = true
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank)?.setText(date)
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.setText("")
          mBankHeadname = date
          subBankNum = ""
        }

      })
    }

    // Looks up the branch id by matching the picked name against subBankInfoList. If several
    // entries share the name, the last one wins. With no match, subBankNum keeps its earlier
    // value.
    bankInfoPickerDialog?.let {
      it.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
        override fun onTimeSelect(date: String?, date1: String?, date2: String?) {
          subBankInfoList?.let { it.getGetDataList()?.let { it.forEach{
            if (date.equals(it.subbranchName)) {
              subBankNum = it.subbranchId
            }

          } } }
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.setText(date)

        }

      })
    }

    //扫描银行卡
    this.findViewById<ImageView>(R.id.id_activity_replace_scan_code)?.setOnClickListener(object :NoDoubleClickListener(){
      // The scan icon skips the bottom dialog and goes straight to the card scanner. Its result
      // arrives in bankCardCallBack.onRecSuccess, not in onActivityResult.
      override fun onNoDoubleClick(v: View?) {
        //直接调用相机管理
        if (requestAuthPermission()){
          BankManager.getInstance().recognize(bankCardCallBack, this@AddSettlementCardActivity)
        }else{
          ToastUtils.longToast(AppContext.get(),getString(R.string.text_please_open_camera_power))
        }

      }
    })

  }

  /**
   * 请求前判断
   */
  private fun requestBefore(){

    val cardNum = this.findViewById<EditText>(R.id.id_activity_add_settlement_card_num)?.text.toString()
    val phone = this.findViewById<EditText>(R.id.id_activity_add_settlement_phone)?.text.toString()
    val bankHead = this.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank)?.text.toString()
    val bankInfo = this.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.text.toString()
    val bankArea = this.findViewById<TextView>(R.id.id_activity_add_settlement_account_opening)?.text.toString()

    // Checks run in a fixed order: card number present, card number passing checkBankCard, phone,
    // head bank, region, branch, front photo. The first failing check shows its toast and stops
    // the submission.
    if (VerifyUtils.isNullOrEmpty(cardNum)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_input_settlement_card)
      return
    }
    if (!VerifyUtils.checkBankCard(cardNum)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_input_correct_card_num)
      return
    }
    if (VerifyUtils.isNullOrEmpty(phone)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_input_card_reserve_phone)
      return
    }
    if (VerifyUtils.isNullOrEmpty(bankHead)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_input_opening_bank)
      return
    }
    if (VerifyUtils.isNullOrEmpty(bankArea)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_select_bank_region)
      return
    }
    if (VerifyUtils.isNullOrEmpty(bankInfo)){
      ToastUtils.longToast(AppContext.get(),R.string.text_please_switch_sub_bank)
      return
    }
    if (VerifyUtils.isNullOrEmpty(authIDImg1LocalPath)) {
      ToastUtils.longToast(this,R.string.text_please_upload_positive_card)
      return
    }
    // Only the card front file is uploaded; the sc photo path is not part of this request.
    val list = ArrayList<File>()
    list.add(File(authIDImg1LocalPath))
    // On success, "operator_card_success" is posted on RxBus with value 1 so listeners elsewhere
    // can react. A toast is shown and the screen closes.
    mPresenter?.addSettlementaCard(cardNum, bankHead, bankInfo,phone,bankArea, subBankNum, list, object : LoadListener {
      override fun onLoadFinish(any: Any?) {
        RxBus.get().post("operator_card_success",1)
        ToastUtils.longToast(AppContext.get(),R.string.text_add_success)
        finish()
      }

    })


  }

  override fun initData() {
    // Both presenters are registered as lifecycle observers. AuthPresenter gets this activity plus
    // two weak references to it, one for each view interface it implements.
    mPresenter = UserPresenter(this)

    lifecycle.addObserver(mPresenter!!)

    /**
     * 结算卡验证
     */
    mAuthPresenter = AuthPresenter(this,WeakReference(this),WeakReference(this))

    lifecycle.addObserver(mAuthPresenter!!)

    // Starts the lookup chain. The region list comes back in onGetBankAddress, and everything else
    // depends on a region being picked from it.
    mAuthPresenter?.let { it.getBankAddress() }
  }

  /**
   * 获取卡bin
   */
  override fun onCardBin(cardBin: CardBin?) {
    // A card-bin result only fills the head bank text. It sets neither mBankHeadname nor
    // alreadyGetHead, so the branch screen still needs a head bank picked from the picker.
    this.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank)?.setText(cardBin?.bankname)
  }

  /**
   * 相机回调
   *
   * @param requestCode
   * @param resultCode
   * @param imageReturnIntent
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnIntent: Intent?) {
    super.onActivityResult(requestCode, resultCode, imageReturnIntent)
    // -1 is Activity.RESULT_OK, so cancelled results from the album, camera or branch screen
    // change nothing.
    if (resultCode == -1) {
      var uri: Any? = null

      //从相册取图片，有些手机有异常情况，请注意
      if (requestCode == RC_CHOOSE_PHOTO) {
        if (isSc!!){
          //跳转结算卡
          if (imageReturnIntent != null) {
            uri = imageReturnIntent.data
          }


          //添加压缩
          authIDImg3LocalPath = Constant.SHOPKEEPER_PATH + "scjsk.jpg"
          val resultPathFlag = PictureUtils.saveBitmap(PhotoUtils.compressImage(PictureUtils.getSmallBitmap(FileUtils.getFilePathByUri(this, uri as Uri?), 640,
              960)), authIDImg3LocalPath)
          if (!resultPathFlag) {
            authIDImg3LocalPath=""
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setImageResource(R.drawable.icon_auth_bank_positive)
          }else{
            val bp = PictureUtils.convertBitmap(File(authIDImg3LocalPath))
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setImageBitmap(bp)
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setScaleType(ImageView.ScaleType.FIT_XY)
          }

        }else{
          //结算卡
          if (imageReturnIntent != null) {
            uri = imageReturnIntent.data
          }
          // The card front is saved to its own fixed file and sent to bankCardOCR. Only a result
          // code of "0" fills the card number and shows the preview. Any other code clears
          // authIDImg1LocalPath, so requestBefore will reject submission until a new photo is
          // taken.
          authIDImg1LocalPath = Constant.SHOPKEEPER_PATH + "jskz.jpg"
          val resultPathFlag = PictureUtils.saveBitmap(PhotoUtils.compressImage(PictureUtils.getSmallBitmap(FileUtils.getFilePathByUri(this, uri as Uri?), 640,
              960)), authIDImg1LocalPath)
          if (!resultPathFlag) {
            authIDImg1LocalPath=""
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setBackgroundResource(R.drawable.icon_auth_bank_positive)
          }else{
            val f = File(authIDImg1LocalPath)
            val bp = PictureUtils.convertBitmap(f);
            val list = ArrayList<File>()
            list.add(f)
            CommonApi.bankCardOCR(this, list, object:LoadListener{
              override fun onLoadFinish(any: Any?) {
                val bankCardResult = any as BankCardOCRResult
                if (bankCardResult.code == "0") {
                  //ocr 卡号
                  this@AddSettlementCardActivity.findViewById<EditText>(R.id.id_activity_add_settlement_card_num)?.setText(bankCardResult.showCardNum)
                  this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setImageBitmap(bp)
                  this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setScaleType(ImageView.ScaleType.FIT_XY)

                }else{
                  authIDImg1LocalPath=""
                  this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setBackgroundResource(R.drawable.icon_auth_bank_positive)
                }

              }

            })
          }
        }

      } else if (requestCode == CAMERA_POSITIVE_CODE) {
        // The system camera wrote to the path set in onClickShoot. The file is re-read,
        // downscaled, compressed and saved over itself. Any exception clears the path.
        try {
          val resultPathFlag = PictureUtils.saveBitmap(PhotoUtils.compressImage(PictureUtils.getSmallBitmap(authIDImg3LocalPath, 640,
              960)), authIDImg3LocalPath)
          if (!resultPathFlag) {
            authIDImg3LocalPath=""
          }else{
            val bp = PictureUtils.convertBitmap(File(authIDImg3LocalPath))
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setImageBitmap(bp)
            this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_sc)?.setScaleType(ImageView.ScaleType.FIT_XY)
          }
        }catch (e:Exception){
          authIDImg3LocalPath = ""
        }
      }else if(requestCode == REQUEST_SELECT_DATA_CODE) {
          // SelectDataActivity returns a BankInfoBean under "data". Its id becomes subBankNum, and
          // its name is shown and later sent as bankInfo.
          var data = if (imageReturnIntent != null) imageReturnIntent.getSerializableExtra("data") else null;
          var info = data as BankInfoBean
          subBankNum = info.subbranchId
          this@AddSettlementCardActivity.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch)?.setText(info.subbranchName)
      }
    }
  }

  /**
   * 点击拍摄
   */
  override fun onClickShoot() {

    // For the sc slot the system camera is used and the result comes back as CAMERA_POSITIVE_CODE.
    // For the card front the scanner is used instead, and its result goes to bankCardCallBack.
    if (requestAuthPermission()) {
      //调用相机
      if (isSc!!) {
        authIDImg3LocalPath = File(Constant.SHOPKEEPER_PATH, "scjsk.jpg").path
        PhotoUtils.openCamera(this, Constant.SHOPKEEPER_PATH, "scjsk.jpg", CAMERA_POSITIVE_CODE)
      } else {
        //交易卡 调用相机
        BankManager.getInstance().recognize(bankCardCallBack, this@AddSettlementCardActivity)

      }
    } else {
      ToastUtils.longToast(AppContext.get(),getString(R.string.text_please_open_camera_power))
    }
  }

  /**
   * 点击相册
   */
  override fun onClickPhotoAlbum() {
    // The same album request code serves both slots; isSc, set when the image was tapped, decides
    // where the result goes.
    if (requestAuthPermission()) {
      //调用相册
      PhotoUtils.openPic(this, RC_CHOOSE_PHOTO)
    } else {
      ToastUtils.longToast(AppContext.get(),getString(R.string.text_please_read_sdk_power))
    }
  }

  /**
   * 银行信息
   */
  override fun onBankInfoSuccess(result: BankInfoListResult?) {

    // The full result is kept in subBankInfoList so the branch picker can map a picked name back
    // to its subbranchId. The picker itself only shows names.
    if (!VerifyUtils.isNullOrEmpty(result)) {
      subBankInfoList = result
      var classA: ArrayList<ClassA> = ArrayList()
      result?.let { it.getGetDataList()?.let { it.forEach {
        var bean = ClassA()
        bean.setName(it.subbranchName)
        classA.add(bean)
       } } }
      bankInfoPickerDialog?.let { it.setPicker(classA) }
    }

  }

  /**
   * 银行总行信息
   */
  override fun onBankHeadSuccess(result: BankHeadListResult?) {
    // Each head bank becomes one picker entry holding only bankName. The chosen name is then used
    // as mBankHeadname.
    if (!VerifyUtils.isNullOrEmpty(result)) {
      var classA: ArrayList<ClassA> = ArrayList()
      result?.let { it.getGetDataList()?.let { it.forEach {
        var bean = ClassA()
        bean.setName(it.bankName)
        classA.add(bean)
      } } }
      bankHeadPickerDialog?.let { it.setPicker(classA) }
    }

  }

  /**
   * 获取省市区
   */
  override fun onGetBankAddress(bankAreaListResult: BankAreaListResult?) {
    // Builds a two-level picker in which options2Items holds the city names of the province at the
    // same index in options1Items. Null city names are skipped, but each province still adds a
    // list, even an empty one, so the two levels stay index-aligned.
    if (!VerifyUtils.isNullOrEmpty(bankAreaListResult)) {
      var options1Items: ArrayList<ClassA> = ArrayList()
      var options2Items: ArrayList<ArrayList<String>> = ArrayList()
      bankAreaListResult?.let { it.getGetDataList()?.forEach {
        var bean = ClassA()
        bean.setName(it.name)
        options1Items.add(bean)
        var list = ArrayList<String>()
        it.getList()?.forEach{
          it.name?.let {
            list.add(it)
          }
        }
        options2Items.add(list)
      } }
      optionPickerDialog?.setPicker(options1Items,options2Items)
    }
  }
  /**
   * Request code for the branch screen, distinct from 1 and 2 so onActivityResult can tell its
   * three sources apart. As a property it is already 3 before any click can use it.
   */
  val REQUEST_SELECT_DATA_CODE = 3



  /**
   * 识别回调管理
   */
  internal var bankCardCallBack: DataCallBack = object : DataCallBack {
    // Cancel, camera denial and failure leave all fields and images as they were.
    override fun onRecCanceled(progress: Int) {
    }

    override fun onCameraDenied() {
    }

    // A scanned image becomes the card front, saved to the same file as the album path and
    // therefore the one requestBefore uploads. No OCR request is made here. The card number is
    // filled only when the scanner returned one, so a scan without digits keeps the typed number.
    override fun onRecSuccess(progress: Int, result: EXBankCardInfo) {

      //完整银行卡号
      val fullNum = result.strNumbers
      //全框银行卡图片
      val bitmap = result.fullImage
      if(bitmap!=null){
        authIDImg1LocalPath = Constant.SHOPKEEPER_PATH + "jskz.jpg"
        val resultPathFlag = PictureUtils.saveBitmap(PhotoUtils.compressImage(bitmap), authIDImg1LocalPath)
        if (!resultPathFlag) {
          authIDImg1LocalPath=""
          this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setImageResource(R.drawable.icon_auth_bank_positive)
        }else{
          this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setImageBitmap(bitmap)
          this@AddSettlementCardActivity.findViewById<ImageView>(R.id.id_activity_add_settlement_card_bank)?.setScaleType(ImageView.ScaleType.FIT_XY)
        }
      }
      if (!VerifyUtils.isNullOrEmpty(fullNum)) {
        this@AddSettlementCardActivity.findViewById<EditText>(R.id.id_activity_add_settlement_card_num)?.setText(fullNum)
      }
    }

    override fun onRecFailed(progress: Int, bitmap: Bitmap?) {
    }



  }
}
