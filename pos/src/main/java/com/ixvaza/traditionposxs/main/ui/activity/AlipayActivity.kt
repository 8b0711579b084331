/*
 * Collects merchant details for Alipay registration and submits them through AuthPresenter.
 * initData must run before any submit or bank card scan, because it creates the presenter and
 * fills the read-only fields from UserPreference. The region picker, the industry screen result
 * and the OCR callbacks each write shared fields such as provinceCode, cityCode, districtCode and
 * mcc. The submit button reads those fields together with the edit texts. When the presenter
 * reports success through onAuthSuccess, the activity saves a flag and closes.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList
import com.ixvaza.traditionposxs.life.ui.activity.LifeMccTypeActivity
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.request.AlipayMerchantRequest
import com.ixvaza.traditionposxs.mine.view.AlipayAuthIView
import com.ixvaza.traditionposxs.uikit.widget.CityOptionDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean

import exocr.bankcard.BankManager
import exocr.bankcard.DataCallBack
import exocr.bankcard.EXBankCardInfo
import exocr.cardrec.CardInfo
import exocr.cardrec.RecCardManager
import exocr.cardrec.Status
import exocr.engine.EngineManager

import java.lang.ref.WeakReference

/**
 * 支付宝认证
 */
class AlipayActivity : BaseActivity(), AlipayAuthIView {

    /**
     * Holds the card number from the last successful bank card scan; it is also passed to the
     * presenter's getBankBin.
     */
    var strNumbers: String? = null
    /**
     * Set only by a successful scan of the front of an ID card, together with name.
     */
    var idcard: String? = null
    var name: String? = null
    /**
     * The three region codes are null until a region is picked in openChoiceCity; submit passes
     * them into the request as they are.
     */
    var cityCode: String?=null
    var provinceCode: String?=null
    var districtCode: String?=null
    /**
     * Holds the picked codes joined with commas, e.g. "p1,p2,p3" for province, city and district
     * codes p1, p2 and p3.
     */
    var merAreaCode: String? = null
    /**
     * Filled only from the industry screen result; submit refuses to proceed while this is empty.
     */
    var mcc: String?=null
    var merArea: String?=null
    /**
     * Every use goes through ?., so submits and bank BIN lookups do nothing until initData has
     * created it.
     */
    private var mPresenter: AuthPresenter? = null


    /**
     * Request code that onActivityResult matches to recognise the industry screen's reply.
     */
    var GET_MCC_CODE = 1 //获取MccCode

    var mMccData: LifeMccList? = null
    override fun layoutID(): Int {
        return R.layout.activity_alipay
    }

    override fun initView() {
        setCenterTitle(R.string.text_input_basic_info)
        setLeftImageView(R.drawable.icon_nav_back)
        // Starts a city data request at startup; openChoiceCity still checks SettingPreference
        // itself and fetches again if its list is empty.
        CommonApi.getZFBCityDatas(this, object : LoadListener {
            override fun onLoadFinish(entity: Any?) {
                CommonApi.getZFBCityDatas(this@AlipayActivity, object : LoadListener {
                    override fun onLoadFinish(entity: Any?) {
                    }
                })
            }
        })

        // Both OCR managers are configured here so that their settings apply before the first scan
        // click.
        initOCR()


    }

    override fun initData() {
        // The presenter gets the activity only through a WeakReference, and it follows the
        // activity lifecycle as an observer.
        mPresenter = AuthPresenter(this, WeakReference(this@AlipayActivity))
        //绑定代理者和监听者
        lifecycle.addObserver(mPresenter!!)

        // The settlement name shows the same fullName as the ID name, and the settlement number
        // comes from the stored accounts.
        findViewById<TextView>(R.id.id_activity_alipay_user_num)?.text = UserPreference.getMerNo()
        findViewById<TextView>(R.id.id_activity_alipay_id_name)?.text = UserPreference.getUser().fullName
        findViewById<TextView>(R.id.id_activity_alipay_id_number)?.text = UserPreference.getUser().idnumber
        findViewById<TextView>(R.id.id_activity_alipay_settlement_name)?.text = UserPreference.getUser().fullName
        findViewById<TextView>(R.id.id_activity_alipay_settlement_number)?.text = UserPreference.getUser().accounts
    }

    private fun initOCR() {
        // The engine is initialised before the singleton managers are configured; these settings
        // stay on the shared instances.
        EngineManager.getInstance().initEngine(this)
        RecCardManager.getInstance().setShowLogo(false)
        RecCardManager.getInstance().setShowPhoto(false)
        RecCardManager.getInstance().setScanMode(RecCardManager.scanMode.IMAGEMODE_HIGH)

        BankManager.getInstance().setView(null)
        BankManager.getInstance().showLogo(false)
        BankManager.getInstance().setShowPhoto(false)
        BankManager.getInstance().setAutoFlash(true)
        BankManager.getInstance().setRecoSupportOrientation(BankManager.supportOrientations.onlyPortrait)
    }

    override fun initListener() {

        // Uses the shared listener, which branches on the clicked view's id.
        findViewById<ImageView>(R.id.id_activity_alipay_id_card_iv)?.setOnClickListener(noDoubleClickListener)


        findViewById<TextView>(R.id.id_activity_alipay_business_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openChoiceCity()
            }
        })


        findViewById<ImageView>(R.id.id_activity_alipay_settlement_card_iv)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Scanning starts only when requestAuthPermission returns true; otherwise a toast
                // asks the user to enable the camera.
                if (requestAuthPermission()) {
                    BankManager.getInstance().recognize(bankCardCallBack, this@AlipayActivity)
                } else {
                    ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
                }
            }
        })


        findViewById<TextView>(R.id.id_activity_alipay_business_industry)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@AlipayActivity, LifeMccTypeActivity::class.java)
                intent.putExtra("type", "3")
                // The picked industry returns through onActivityResult under GET_MCC_CODE.
                startActivityForResult(intent, GET_MCC_CODE)
            }
        })

        findViewById<Button>(R.id.id_we_chat_activity_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                val intentName = findViewById<EditText>(R.id.id_activity_alipay_business_name)?.text.toString()
                val shortName = findViewById<EditText>(R.id.id_activity_alipay_business_short_name)?.text.toString()
                val merArea = findViewById<TextView>(R.id.id_activity_alipay_business_address)?.text
                val addressdetail = findViewById<EditText>(R.id.id_activity_alipay_business_detailed_address)?.text.toString()
                val phone = findViewById<EditText>(R.id.id_activity_alipay_business_phone)?.text.toString()



                // Checks run in order, and the first failure shows its toast and returns, so the
                // user sees one message at a time.
                if (TextUtils.isEmpty(intentName)) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_import_business_name)
                    return
                }
                if (TextUtils.isEmpty(shortName)) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_import_business_short_name)
                    return
                }
                if (TextUtils.isEmpty(merArea)) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_switch_business_address)
                    return
                }
                if (TextUtils.isEmpty(addressdetail)) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_input_business_address)
                    return
                }
                // The phone number must have exactly 11 characters; for example, a 10-digit entry
                // is rejected.
                if (TextUtils.isEmpty(phone) || phone.length !== 11) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_import_business_phone)
                    return
                }
                if (TextUtils.isEmpty(mcc)) {
                    ToastUtils.longToast(AppContext.get(), R.string.text_please_import_business_industry)
                    return
                }

                // Empty strings fill the request slots this screen does not collect; the region
                // codes come from the picker fields, not from the address label.
                mPresenter?.alipayMerchant(AlipayMerchantRequest(UserPreference.getMerNo(), intentName, shortName, "", phone,
                        provinceCode, cityCode, districtCode, addressdetail, "","","",mcc))


            }
        })


    }


    /**
     * If the stored city list is empty, fetches it and calls itself again when loading finishes;
     * only a non-empty list opens the dialog.
     */
    private fun openChoiceCity() {
        if (VerifyUtils.isNullOrEmpty(SettingPreference.getZFBCityList())) {
            CommonApi.getZFBCityDatas(this, object : LoadListener {
                override fun onLoadFinish(entity: Any?) {
                    openChoiceCity()
                }
            })
            return
        }

        var pvOptions = CityOptionDialog(this, resources.getString(R.string.text_choice_region))
                .setOnSelectListener(object : CityOptionDialog.OnSelectListener {
                    override fun onTimeSelect(p1: CityBean?, p2: CityBean?, p3: CityBean?) {
                        // The field keeps the names comma-separated, while the label joins them
                        // without separators, e.g. A, B, C give "A,B,C" and "ABC".
                        merArea = p1?.name + "," + p2?.name + "," + p3?.name
                        merAreaCode = "${p1?.code},${p2?.code},${p3?.code}"
                        provinceCode = p1?.code

                        cityCode = p2?.code

                        districtCode = p3?.code

                        findViewById<TextView>(R.id.id_activity_alipay_business_address)?.text = "${p1?.name}${p2?.name}${p3?.name}"
                    }
                })
        // The picker is filled from the same SettingPreference list that was checked above.
        pvOptions.setPicker(SettingPreference.getZFBCityList()).show()

    }


    /**
     * On success, writes the recognised number into the card field and asks the presenter for bank
     * BIN data; cancel, failure and camera denial do nothing.
     */
    internal var bankCardCallBack: DataCallBack = object : DataCallBack {
        override fun onRecSuccess(i: Int, exBankCardInfo: EXBankCardInfo?) {

            strNumbers = exBankCardInfo?.strNumbers
            // An empty recognition result leaves the field and the presenter untouched.
            if (!VerifyUtils.isNullOrEmpty(strNumbers)) {
                findViewById<EditText>(R.id.id_activity_auth_settlement_card_num)?.setText(strNumbers)

                //获取后台卡是否支持返回数据
                strNumbers?.let {
                    mPresenter?.getBankBin(it)
                }
            }
        }

        override fun onRecCanceled(i: Int) {}

        override fun onCameraDenied() {}

        override fun onRecFailed(i: Int, bitmap: Bitmap?) {

        }
    }


    /**
     * Shared listener; only the ID card image is handled, and other ids fall through silently.
     */
    private val noDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.id_activity_alipay_id_card_iv -> if (requestAuthPermission()) {
                    RecCardManager.getInstance().recognize(dataCallBack, this@AlipayActivity, RecCardManager.cardType.EXOCRCardTypeIDCARD)
                } else {
                    ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
                }
            }
        }
    }


    /**
     * Reads only a successful scan whose pageType is 1, and copies the items whose keywords match
     * into name and idcard; all other statuses and pages are ignored.
     */
    internal var dataCallBack: exocr.engine.DataCallBack = object : exocr.engine.DataCallBack {
        override fun onRecSuccess(status: Status, cardInfo: CardInfo?) {
            if (status == Status.SCAN_SUCCESS) {
                if (cardInfo != null) {
                    if (cardInfo.pageType == 1) {
                        //正面
                        for (item in cardInfo.itemArray) {
                            if (item?.KeyWord == "姓名") {
                                name = item?.OCRText
                            } else if (item?.KeyWord == "公民身份号码") {
                                idcard = item?.OCRText
                            }
                        }
                    }
                }
            }
        }

        override fun onRecFailed(status: Status, bitmap: Bitmap?) {

        }

        override fun onCameraDenied() {}

        override fun onRecCanceled(status: Status) {}

        override fun onRecParticularSuccess(status: Status, parcelable: Parcelable) {}

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the industry request is used, so a cancelled pick keeps the
        // previous mcc.
        if (requestCode == GET_MCC_CODE && resultCode == Activity.RESULT_OK) {
            //所属行业
            mMccData = data?.getSerializableExtra("mccData") as LifeMccList?
            findViewById<TextView>(R.id.id_activity_alipay_business_industry)?.text = mMccData?.mccName
            mcc = mMccData?.mccNum
        }
    }

    /**
     * Saves the value through UserPreference.putAliPart before finishing, so it is stored when
     * this screen closes.
     */
    override fun onAuthSuccess() {
        UserPreference.putAliPart("0")
        finish()
    }
}
