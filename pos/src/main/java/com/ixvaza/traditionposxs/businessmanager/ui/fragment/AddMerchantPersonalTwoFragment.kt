package com.ixvaza.traditionposxs.businessmanager.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.presenter.BusinessManagerPresenter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.ui.activity.AddMerchantPersonalOneActivity
import com.ixvaza.traditionposxs.businessmanager.ui.activity.SelectDataActivity
import com.ixvaza.traditionposxs.businessmanager.view.CardBanksInfoIView
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseIView
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseInteractiveFragment
import com.ixvaza.traditionposxs.businessmanager.view.UploadPhotoConfigIView
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.BankInfoBean
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankAreaListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankHeadListResult
import com.ixvaza.traditionposxs.mine.repository.bean.response.BankInfoListResult
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils
import com.ixvaza.traditionposxs.uikit.widget.OptionPickerDialog
import com.ixvaza.traditionposxs.uikit.widget.TimePickerDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.ClassA

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

class AddMerchantPersonalTwoFragment : BaseFragment(), OnRecycleItemClickListener<UploadMerchantUserPhoto>, UploadPhotoConfigIView, MerchantBaseIView, CardBanksInfoIView {

    /**
     * Holds the required photo items; positions 0, 1 and 2 are handed to the host as the slots for
     * the ID front, ID validity and bank card scans, so the list from onPhotoConifg must have at
     * least three items before those buttons are used.
     */
    var mAdapter: UploadMerchantUserPhotoAdapter? = null
    var mPresenter: BusinessManagerPresenter? = null
    var optionPickerDialog: OptionPickerDialog? = null
    /**
     * Set together with city from the first two levels of the region picker and sent to
     * SelectDataActivity to narrow the sub-branch search.
     */
    var province: String? = null
    var city: String? = null
    var mAuthPresenter: AuthPresenter? = null
    /**
     * Becomes true once a region is picked and gates the head bank picker, since head banks are
     * only requested for a chosen region.
     */
    var alreadyGetArea: Boolean = false
    /**
     * Becomes true once a head bank is picked and is reset to false by every new region pick, so
     * the sub-branch screen can't open for a head bank from an older region.
     */
    var alreadyGetHead: Boolean = false
    var bankHeadPickerDialog: OptionPickerDialog? = null
    var bankInfoPickerDialog: OptionPickerDialog? = null
    var timePickerDialog: TimePickerDialog? = null
    /**
     * Tells the shared time picker's callback which TextView to write: true for the start date,
     * false for the end date; each date view sets it just before showing the picker.
     */
    var clickedStartDate: Boolean = true
    /**
     * This and the next two flags make each scan prompt appear once: each is set to false after
     * its first prompt, whatever the user answers.
     */
    var id_card: Boolean = true
    var id_card_obverse: Boolean = true
    var selectBankCard: Boolean = true
    /**
     * The host activity, kept only when it implements the interface; every use is a safe call, so
     * the scan features do nothing when the host doesn't implement it.
     */
    private var merchantBaseInterface: MerchantBaseInteractiveFragment? = null
    /**
     * Read from the host activity's intent in init, not from the fragment arguments, and passed
     * unchanged to the submit call.
     */
    var merNo: String? = null
    /**
     * The last sub-branch list received, kept so a name chosen in the sub-branch picker can be
     * mapped back to its id.
     */
    var subBankInfoList: BankInfoListResult? = null
    /**
     * Matched in onActivityResult to recognise the answer from SelectDataActivity.
     */
    val REQUEST_SELECT_DATA_CODE: Int = 3
    /**
     * The sub-branch id sent on submit; it is set to "" whenever the region or head bank changes,
     * so an id from an earlier choice is not kept.
     */
    var subBankNum: String? = null
    /**
     * The chosen head bank name, sent to SelectDataActivity as "bankName".
     */
    var mBankHeadname: String? = null


    companion object {
        /**
         * Puts only the type under the "type" key in the arguments; merNo is read later from the
         * activity intent instead.
         */
        fun newInstance(type: Int, merNo: String?): AddMerchantPersonalTwoFragment {
            var args: Bundle = Bundle()
            args.putInt("type", type)
            var fragment = AddMerchantPersonalTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Keeps the host as the OCR and photo bridge only when it implements
     * MerchantBaseInteractiveFragment.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is MerchantBaseInteractiveFragment) {
            merchantBaseInterface = context
        }
    }

    /**
     * Drops the host reference so no callbacks reach a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        merchantBaseInterface = null
    }

    /**
     * Sets up the list, presenters and dialogs, and starts the two requests the screen depends on:
     * the bank region list and the photo list.
     */
    override fun init(view: View?) {

        merNo = mActivity.intent.getStringExtra("merNo")
        // Asks the host to prepare its ID card and bank card OCR callbacks before any scan button
        // can start them.
        merchantBaseInterface?.initIDCardOCRCallBack()
        merchantBaseInterface?.initBankCardOCRCallBack()

        mAdapter = UploadMerchantUserPhotoAdapter(this@AddMerchantPersonalTwoFragment, mActivity)
        requireView().findViewById<RecyclerView>(R.id.id_activity_add_personal_two_recycler_view)?.setLayoutManager(LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false))

        requireView().findViewById<RecyclerView>(R.id.id_activity_add_personal_two_recycler_view)?.setAdapter(mAdapter)
        // The fragment is given to the presenter as its view through WeakReferences, so pending
        // network answers don't hold a detached fragment in memory.
        mPresenter = BusinessManagerPresenter(this, WeakReference(this@AddMerchantPersonalTwoFragment), WeakReference(this@AddMerchantPersonalTwoFragment))
        mAuthPresenter = AuthPresenter(this, WeakReference(this@AddMerchantPersonalTwoFragment))
        mAuthPresenter?.getBankAddress()
        mPresenter?.getAddMerchantPersonalTwo()
        // Registering both presenters as lifecycle observers lets them react to this fragment's
        // lifecycle events; the !! assumes the lines above have just created them.
        lifecycle.addObserver(mAuthPresenter!!)
        lifecycle.addObserver(mPresenter!!)

        // The region picker has two levels, province then city, filled in onGetBankAddress; the
        // other two pickers have one level.
        optionPickerDialog = OptionPickerDialog(mActivity, "选择省市区", false)
        bankHeadPickerDialog = OptionPickerDialog(mActivity, "选择总行", false)
        bankInfoPickerDialog = OptionPickerDialog(mActivity, "选择支行", false)
        timePickerDialog = TimePickerDialog(mActivity)
    }

    /**
     * Submit handler for the bottom button; every tap that gets through goes to authBefore with
     * examine "0", while the failure dialog uses "2".
     */
    internal var noDoubleClickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            super.onNoDoubleClick(v)
            authBefore("0")
        }
    }

    /**
     * Wires every view of the form; see the overview for why it needs the dialogs from init.
     */
    override fun initListener() {

        requireView().findViewById<Button>(R.id.id_activity_add_merchant_personal_two_button)?.setOnClickListener(noDoubleClickListener)

        timePickerDialog?.setOnSelectTimeListener(object : TimePickerDialog.OnSelectTimeListener {
            // Formats the picked date and removes every dash before showing it, e.g. "aa-bb-cc" is
            // shown as "aabbcc"; the same text is later compared and submitted as is.
            override fun onTimeSelect(date: Date?, v: View?) {
                if (clickedStartDate) {
                    val running_time = requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time)
                    if (running_time != null) {
                        //写代码:设置TextView上显示的文字
                        val time = DateTimeUtils.getTime(date)
                        running_time.text = time.replace("-", "", false)
                    }
                } else {
                    val running_time = requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)
                    if (running_time != null) {
                        //写代码:设置TextView上显示的文字
                        val time = DateTimeUtils.getTime(date)
                        running_time.text = time.replace("-", "", false)
                    }
                }
            }
        })

        //身份证有效期开始日期：首次点击提示是否扫描，之后选择日期
        requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first tap only offers a scan of the ID validity side and then clears the
                // flag, even when activity is null and no dialog shows; later taps open the date
                // picker.
                if (id_card_obverse) {
                    if (activity != null) {
                        CenterDialog.promptDialog(activity!!, "是否选择扫描", "是", "否", object : ButtonOnClickListener {
                            override fun onYesOnClick() {
                                // On yes, the host gets the start and end views plus photo slot 1,
                                // so the OCR result can fill both dates and that photo.
                                merchantBaseInterface?.setIDValidityEt(requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time), requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time))
                                merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(1))
                                merchantBaseInterface?.goIDCardOCR()
                            }

                            override fun onNoOnClick() {

                            }

                        })
                    }
                    id_card_obverse = false
                } else {
                    // Hiding the keyboard first keeps it from covering the date picker.
                    val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0);
                    clickedStartDate = true
                    timePickerDialog?.show()
                }
            }
        })


        requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0);
                clickedStartDate = false
                timePickerDialog?.show()
            }
        })
        //持卡人身份证正面控制长期或日期选择控制
        requireView().findViewById<TextView>(R.id.id_activity_add_merchant_always_valid)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)?.text = "长期"
            }
        })

        //持卡人身份证反面扫描
        requireView().findViewById<ImageView>(R.id.id_activity_add_merchant_personal_scan_idcard_back)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                merchantBaseInterface?.setIDValidityEt(requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time), requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time))
                merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(1))
                merchantBaseInterface?.goIDCardOCR()
            }
        })
        //持卡人身份证正面扫描
        requireView().findViewById<ImageView>(R.id.id_activity_add_merchant_personal_scan_idcard)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                merchantBaseInterface?.setIDcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name), requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num))
                merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(0))
                merchantBaseInterface?.goIDCardOCR()
            }
        })
        //结算卡扫描
        requireView().findViewById<ImageView>(R.id.id_activity_add_merchant_personal_scan_card)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                merchantBaseInterface?.setBankcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card))
                merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(2))
                merchantBaseInterface?.goBankCardOCR()
            }
        })

        //持卡人开户省市选择器开启关闭
        requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0);
                optionPickerDialog?.show()
            }
        })
        //持卡人开户总行选择器开启关闭
        requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_head)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps before a region is chosen are ignored.
                if (alreadyGetArea) {
                    bankHeadPickerDialog?.show()
                }
            }
        })

        requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens SelectDataActivity with the chosen region and head bank; taps before a
                // head bank is chosen are ignored.
                if (alreadyGetHead) {
                    val bundle = Bundle()
                    bundle.putString("province", province)
                    bundle.putString("city", city)
                    bundle.putString("bankName", mBankHeadname)
                    openActivity(SelectDataActivity::class.java, REQUEST_SELECT_DATA_CODE, bundle)
                }
            }
        })

        // Making the field focusable and requesting focus here fires the focus listener below,
        // which is where the scan prompt appears.
        requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)!!.isFocusable = true
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)!!.isFocusableInTouchMode = true
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)!!.requestFocus()
            }
        })

        requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    //执行取得焦点时的代码
                    if (selectBankCard) {
                        if (activity != null) {
                            CenterDialog.promptDialog(activity!!, "是否选择扫描", "是", "否", object : ButtonOnClickListener {
                                override fun onYesOnClick() {
                                    merchantBaseInterface?.setBankcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card))
                                    merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(2))
                                    merchantBaseInterface?.goBankCardOCR()
                                }

                                override fun onNoOnClick() {

                                }

                            })
                        }
                        selectBankCard = false
                    }
                }
            }
        })


        // Same focus request as for the card field, so that a tap leads to the one-time ID scan
        // prompt below.
        requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)!!.isFocusable = true
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)!!.isFocusableInTouchMode = true
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)!!.requestFocus()
            }
        })

        //实现焦点监听事件
        requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    //执行取得焦点时的代码
                    if (id_card) {
                        if (activity != null) {
                            CenterDialog.promptDialog(activity!!, "是否选择扫描", "是", "否", object : ButtonOnClickListener {
                                override fun onYesOnClick() {
                                    merchantBaseInterface?.setIDcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name), requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num))
                                    merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(0))
                                    merchantBaseInterface?.goIDCardOCR()
                                }

                                override fun onNoOnClick() {

                                }

                            })
                        }
                        id_card = false
                    }
                }
            }
        })

        optionPickerDialog?.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
            // options1 and options2 are the province and city; a new region clears the head bank,
            // sub-branch and its id, and asks for the head banks of that region.
            override fun onTimeSelect(options1: String?, options2: String?, options3: String?) {
                province = options1
                city = options2
                alreadyGetArea = true
                alreadyGetHead = false
                // Shown as "province,city", e.g. "A,B"; this text is what authBefore checks and
                // submits as bankAddress.
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_address)?.text = province + "," + city
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_head)?.text = ""
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.text = ""
                subBankNum = ""
                mAuthPresenter?.getBankHead(options1, options2)
            }
        })
        bankHeadPickerDialog?.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
            // Only options1, the head bank name, is used; a new head bank clears the sub-branch
            // text and id.
            override fun onTimeSelect(options1: String?, options2: String?, options3: String?) {
                alreadyGetHead = true
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_head)?.text = options1
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.text = ""
                subBankNum = ""
                mBankHeadname = options1
            }
        })
        bankInfoPickerDialog?.setOnSelectListener(object : OptionPickerDialog.OnSelectListener {
            // Finds the id of the chosen name by a full scan, so with duplicate names the last
            // match wins; with no match subBankNum keeps its previous value.
            override fun onTimeSelect(options1: String?, options2: String?, options3: String?) {
                subBankInfoList?.getDataList?.forEach {
                    if (options1 == it.subbranchName) {
                        subBankNum = it.subbranchId
                    }
                }
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.text = options1
            }
        })

        // The three watchers keep each field's tag at "" when the text is empty and "-" otherwise;
        // authBefore compares text against these tags.
        requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (VerifyUtils.isNullOrEmpty(s)) {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.setTag("")
                } else {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.setTag("-")
                }

            }
        })

        requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (VerifyUtils.isNullOrEmpty(s)) {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.setTag("")
                } else {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.setTag("-")
                }

            }
        })

        requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (VerifyUtils.isNullOrEmpty(s)) {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.setTag("")
                } else {
                    requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.setTag("-")
                }

            }
        })
    }

    /**
     * Only a successful result with code 3 is handled; the "data" extra is expected to be a
     * BankInfoBean, whose id and name replace the current sub-branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_DATA_CODE) {
                val bean = data?.getSerializableExtra("data") as BankInfoBean
                subBankNum = bean.subbranchId
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.text = bean.subbranchName
            }
        }
    }


    /**
     * examine is passed to the presenter unchanged; it is "0" from the submit button and "2" from
     * the failure dialog.
     */
    private fun authBefore(examine: String) {

        val nowlinkman = requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.text.toString()
        val nowidCardNo = requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.text.toString()
        val effectiveDate = requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time)?.text.toString()
        val merchantPhone = requireView().findViewById<EditText>(R.id.id_activity_add_personal_merchant_phone)?.text.toString()
        val bankAddress = requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_address)?.text.toString()
        val expirationDate = requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)?.text.toString()
        val mBankHeadEt = requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_head)?.text.toString()
        val mSubBeanchEt = requireView().findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch)?.text.toString()
        val bankCard = requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.text.toString()

        //更换
        val user = UserPreference.getUser()
        user.setLinkMan(nowlinkman)
        user.setLegalCerno(nowidCardNo)
        LoginManager.getInstance().putUserInfo(user)

        // The tags as strings; a view whose tag was never set gives "null", which no typed text
        // matches unless it is that word.
        val nowlinkmanNew = requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.getTag().toString()
        val nowidCardNoNew = requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.getTag().toString()
        val bankCardNew = requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card)?.getTag().toString()
        val effectiveDateNew = requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time)?.tag.toString()
        val expirationDateNew = requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)?.tag.toString()


        // Checks run in form order and stop at the first empty value with its own message; e.g. an
        // empty card number with an empty phone only reports the card.
        if (VerifyUtils.isNullOrEmpty(nowlinkman)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_payee_name)
            return
        } else if (VerifyUtils.isNullOrEmpty(nowidCardNo)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_payee_id_num)
            return
        } else if (VerifyUtils.isNullOrEmpty(effectiveDate)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_select_idcard_start_date)
            return
        } else if (VerifyUtils.isNullOrEmpty(expirationDate)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_select_idcard_end_date)
            return
        } else if (VerifyUtils.isNullOrEmpty(bankCard)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_merchant_settlement_card)
            return
        } else if (VerifyUtils.isNullOrEmpty(merchantPhone)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_card_reserve_phone)
            return
        } else if (VerifyUtils.isNullOrEmpty(bankAddress)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_select_bank_region)
            return
        } else if (VerifyUtils.isNullOrEmpty(mBankHeadEt)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_switch_subordinate_banks)
            return
        } else if (VerifyUtils.isNullOrEmpty(mSubBeanchEt)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_switch_sub_bank)
            return
        }

        //上传会员信息时需要添加证件
        val adalist = ArrayList<File>()
        (mAdapter?.list as MutableList<UploadMerchantUserPhoto>).forEach {
            if (VerifyUtils.isNullOrEmpty(it.path)) {
                ToastUtils.longToast(AppContext.get(), it.label)
                return
            } else {
                val szFile = File(it.path)
                adalist.add(szFile)
            }
        }
        // Each flag is "0" only when the text equals its tag string and "1" otherwise; e.g. a
        // typed name "Li" with tag "-" leaves ifPersonInfo at "1".
        var ifPersonInfo = "1"
        if (nowlinkman == nowlinkmanNew && nowidCardNo == nowidCardNoNew) {
            ifPersonInfo = "0"
        }
        var ifIdExpired = "1"
        if (effectiveDate == effectiveDateNew && expirationDate == expirationDateNew) {
            ifIdExpired = "0"
        }
        var ifBankedit = "1"
        if (bankCard == bankCardNew) {
            ifBankedit = "0"
        }
        mPresenter?.addMerchantPersonalTwo(ifPersonInfo, ifIdExpired, ifBankedit, nowlinkman, nowidCardNo, effectiveDate, merchantPhone, bankAddress, expirationDate, merNo, mBankHeadEt, mSubBeanchEt, bankCard, subBankNum, examine, adalist);
    }

    override fun layoutID(): Int {
        return R.layout.activity_add_merchant_personal_two
    }

    /**
     * The item's alias decides which fields the host fills after the photo is taken: "jskz" the
     * card number, "sfz" name and ID number, "sff" the two dates; items with other aliases only
     * hand over the photo.
     */
    override fun onItemClick(view: View?, i: Int, data: UploadMerchantUserPhoto?) {
        if ("jskz" == data?.alias) {
            merchantBaseInterface?.setBankcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_bank_card))
        }
        if ("sfz" == data?.alias) {
            merchantBaseInterface?.setIDcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name), requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num))
        }
        if ("sff" == data?.alias) {
            merchantBaseInterface?.setIDValidityEt(requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time), requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time))
        }
        merchantBaseInterface?.setPhotoDataAdapter(mAdapter, data)
        merchantBaseInterface?.onPhotoItemClick()
    }

    /**
     * The new list replaces the adapter's contents; it decides which photos authBefore requires
     * and which items sit at positions 0 to 2.
     */
    override fun onPhotoConifg(list: MutableList<UploadMerchantUserPhoto>) {
        mAdapter?.replace(list)
    }

    /**
     * Keeps the full result for the id lookup in the sub-branch picker and shows one entry per
     * sub-branch name; an empty result leaves the picker and the stored list as they were.
     */
    override fun onBankInfoSuccess(result: BankInfoListResult?) {
        if (!VerifyUtils.isNullOrEmpty(result)) {
            subBankInfoList = result
            val values: java.util.ArrayList<ClassA> = java.util.ArrayList()
            result?.getDataList?.forEach {
                val classA = ClassA()
                classA.name = it?.subbranchName
                values.add(classA)
            }
            bankInfoPickerDialog?.setPicker(values)
        }
    }

    /**
     * Fills the head bank picker with one entry per bank name; names are stored only from the
     * picker's choice, not here.
     */
    override fun onBankHeadSuccess(result: BankHeadListResult?) {
        if (!VerifyUtils.isNullOrEmpty(result)) {
            val values: java.util.ArrayList<ClassA> = java.util.ArrayList()
            result?.getDataList?.forEach {
                val classA = ClassA()
                classA.name = it?.bankName
                values.add(classA)
            }
            bankHeadPickerDialog?.setPicker(values)
        }
    }

    /**
     * Builds the two-level region data: entry i of the province list goes with list i of city
     * names, so both lists grow in the same loop.
     */
    override fun onGetBankAddress(bankAreaListResult: BankAreaListResult?) {
        if (!VerifyUtils.isNullOrEmpty(bankAreaListResult)) {
            val values: java.util.ArrayList<ClassA> = java.util.ArrayList()
            val diquUserPojos: java.util.ArrayList<java.util.ArrayList<String>> = java.util.ArrayList()
            bankAreaListResult?.getDataList?.forEach {
                val classA = ClassA()
                classA.name = it?.name
                values.add(classA)

                val pvalues = java.util.ArrayList<String>()
                it.list?.forEach {
                    // City entries with a null name are skipped, e.g. children named X, null, Y
                    // give the list X, Y; provinces with no children still add an empty list so
                    // the indexes stay paired.
                    it.name?.let { name -> pvalues.add(name) }
                }
                diquUserPojos.add(pvalues)
            }
            optionPickerDialog?.setPicker(values, diquUserPojos)
        }
    }

    /**
     * Records merchant status "6" on the stored user, then opens AddMerchantPersonalOneActivity
     * and finishes the current activity, so back navigation won't return here.
     */
    override fun onBaseSuccess() {
        val user = UserPreference.getUser()
        user.setMerStatus("6")
        LoginManager.getInstance().putUserInfo(user)

        startActivity(Intent(mActivity, AddMerchantPersonalOneActivity::class.java))
        mActivity.finish()
    }

    /**
     * Offers two ways on: no clears the ID fields and the ID photos, yes submits the same form
     * again with examine "2".
     */
    override fun onFailure(string: String?, code: String?) {
        CenterDialog.supplementInfoDialog(mActivity, object : ButtonOnClickListener {
            override fun onNoOnClick() {
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_name)?.setText("")
                requireView().findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num)?.setText("")
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_start_time)?.setText("")
                requireView().findViewById<TextView>(R.id.id_activity_add_personal_end_time)?.setText("")
                (mAdapter?.list as MutableList<UploadMerchantUserPhoto>).forEach {
                    // Only the "sfz" and "sff" photo items are cleared, which makes authBefore
                    // require them again; the bank card photo stays.
                    if (it.alias == "sfz") {
                        it.path = ""
                        it.bitmap = null
                    }
                    if (it.alias == "sff") {
                        it.path = ""
                        it.bitmap = null
                    }
                }
                // A full refresh is needed because the items were changed in place rather than
                // replaced.
                mAdapter?.notifyDataSetChanged()
            }

            override fun onYesOnClick() {
                authBefore("2")
            }
        })
    }
}
