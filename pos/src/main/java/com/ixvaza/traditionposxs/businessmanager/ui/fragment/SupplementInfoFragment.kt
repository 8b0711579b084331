/*
 * Collects missing ID card and bank card photos and, when mIsShow is true, the ID card validity
 * dates, then submits them for a user information update. init sets the title, the prompt and the
 * step backgrounds from mIsShow and mType, and fills in the stored user's name and card number. It
 * then asks BusinessManagerPresenter for the photo list, which arrives in onPhotoConifg. Taking
 * photos and OCR are handed to the host activity through merchantBaseInterface, which onAttach
 * sets. authBefore checks the input and sends it to AuthPresenter, whose result arrives in
 * onFailure or onUpdateSuccess. setShow and setType must be called before init, because mIsShow
 * and mType are unwrapped with !!.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.fragment

import android.app.Activity
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.presenter.BusinessManagerPresenter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseInteractiveFragment
import com.ixvaza.traditionposxs.businessmanager.view.UploadPhotoConfigIView
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.StringUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.view.UpdateUserIDCardIView
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils
import com.ixvaza.traditionposxs.uikit.widget.TimePickerDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date

/**
 * 补充商户信息
 */
class SupplementInfoFragment : BaseFragment(), UploadPhotoConfigIView,
		OnRecycleItemClickListener<UploadMerchantUserPhoto>, UpdateUserIDCardIView {

	/**
	 * Chooses which photos are asked for: "1" prompts for the ID card front and back, "2" for the
	 * bank card and "3" for all three; any other value leaves the layout's default prompt and
	 * backgrounds.
	 */
	var mType: String? = null

	var mAdapter: UploadMerchantUserPhotoAdapter? = null

	var timePickerDialog: TimePickerDialog? = null

	var mPresenter: BusinessManagerPresenter? = null

	var mAuthPresenter: AuthPresenter? = null

	/**
	 * One picker serves both date fields, so this flag records which field opened it and therefore
	 * which field onTimeSelect writes to.
	 */
	var clickedStartDate = true

	/**
	 * Null until setShow is called; init and authBefore both unwrap it with !!. True shows the
	 * personal info section and makes both dates required.
	 */
	var mIsShow: Boolean? = null

	fun setType(type: String?) {
		this.mType = type
	}

	fun setShow(mIsShow: Boolean?) {
		this.mIsShow = mIsShow
	}

	override fun layoutID(): Int {
		return R.layout.activity_supplement_info
	}

	override fun init(view: View) {
		merchantBaseInterface?.initIDCardOCRCallBack()
		merchantBaseInterface?.initBankCardOCRCallBack()
		// Title reads "personal information update" with the info section shown, or "fill in
		// photos" with it hidden.
		if (mIsShow!!) {
			requireView().findViewById<TextView>(R.id.id_activity_supplement_info_title)?.text = "个人信息更新"
			requireView().findViewById<LinearLayout>(R.id.id_activity_supplement_info_info_ll)?.visibility = View.VISIBLE
		} else {
			requireView().findViewById<TextView>(R.id.id_activity_supplement_info_title)?.text = "填补照片"
			requireView().findViewById<LinearLayout>(R.id.id_activity_supplement_info_info_ll)?.visibility = View.GONE
		}
		if (mType == "1") {
			requireView().findViewById<TextView>(R.id.id_activity_supplement_info_tv)?.text = "添加身份证正面照片、添加身份证反面照片"
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view2)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view3)?.setBackgroundResource(R.drawable.shape_round_btn_theme_feb2b2_r5)
		} else if (mType == "2") {
			requireView().findViewById<TextView>(R.id.id_activity_supplement_info_tv)?.text = "添加银行卡照片"
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view)?.setBackgroundResource(R.drawable.shape_round_btn_theme_feb2b2_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view2)?.setBackgroundResource(R.drawable.shape_round_btn_theme_feb2b2_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view3)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
		} else if (mType == "3") {
			requireView().findViewById<TextView>(R.id.id_activity_supplement_info_tv)?.text = "添加身份证正面照片、添加身份证反面照片、添加银行卡照片"
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view2)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
			requireView().findViewById<View>(R.id.id_activity_supplement_info_view3)?.setBackgroundResource(R.drawable.shape_round_btn_whlie_r5)
		}
		requireView().findViewById<EditText>(R.id.id_activity_user_supplement_info_name)?.apply {
			val user = UserPreference.getUser()
			this.setText(user.linkMan)
		}
		requireView().findViewById<EditText>(R.id.id_activity_user_supplement_info_card)?.apply {
			val user = UserPreference.getUser()
			// The stored ID number passes through StringUtils.encryptCardNum before it is shown.
			this.setText(StringUtils.encryptCardNum(user.legalCerno))
		}
		mAdapter = UploadMerchantUserPhotoAdapter(this, mActivity)
		requireView().findViewById<RecyclerView>(R.id.id_activity_supplement_info_recycler_view)?.apply {
			this.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
		}
		requireView().findViewById<RecyclerView>(R.id.id_activity_supplement_info_recycler_view)?.apply {
			this.adapter = mAdapter
		}
		// The photo configuration for mType comes back asynchronously through onPhotoConifg. The
		// presenter is also registered as a lifecycle observer.
		mPresenter = BusinessManagerPresenter(this, WeakReference(this))
		mPresenter?.getAddMerchantPersonalTwo(mType)
		mAuthPresenter = AuthPresenter(this, WeakReference(this))
		lifecycle.addObserver(mPresenter!!)

		// Created once and reused by both date fields; the listener set below routes the chosen
		// date.
		timePickerDialog = TimePickerDialog(activity as Activity)

		requireView().findViewById<Button>(R.id.id_activity_supplement_info_button)?.setOnClickListener(noDoubleClickListener)

		requireView().findViewById<ImageView>(R.id.id_activity_supplement_info_close)?.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				activity?.finish()
			}
		})
		requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time)?.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

				clickedStartDate = true
				timePickerDialog?.show()
			}
		})
		requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time)?.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

				clickedStartDate = false
				timePickerDialog?.show()
			}
		})
		requireView().findViewById<TextView>(R.id.id_activity_supplement_info_always_valid)?.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// Writes the literal "长期" (long-term) as the end date; authBefore then sends a
				// validity such as "<start>-长期".
				requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time)?.text = "长期"
			}
		})

		requireView().findViewById<ImageView>(R.id.id_activity_supplement_info_scan_idcard_back)?.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// Scanning the card back tells the host which text views receive the OCR validity
				// dates and which photo item to fill. That item is adapter position 1, so the
				// configured list needs at least two items. Then OCR starts.
				merchantBaseInterface?.setIDValidityEt(requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time), requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time))
				merchantBaseInterface?.setPhotoDataAdapter(mAdapter, mAdapter?.getItem(1))
				merchantBaseInterface?.goIDCardOCR()
			}
		})

		timePickerDialog?.setOnSelectTimeListener(object : TimePickerDialog.OnSelectTimeListener {
			override fun onTimeSelect(date: Date?, v: View?) {
				if (clickedStartDate) {
					// Hyphens are removed so that the "$startDate-$endDate" string built in
					// authBefore contains only the one separating hyphen.
					requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time)?.text = DateTimeUtils.getTime(date).replace("-", "", false)
				} else {
					requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time)?.text = DateTimeUtils.getTime(date).replace("-", "", false)
				}
			}
		})
	}

	/**
	 * Host activity, set only when it implements MerchantBaseInteractiveFragment and cleared on
	 * detach; while it is null, every call made through it does nothing.
	 */
	private var merchantBaseInterface: MerchantBaseInteractiveFragment? = null

	override fun onAttach(context: Context?) {
		super.onAttach(context)
		if (context is MerchantBaseInteractiveFragment) {
			this.merchantBaseInterface = context
		}
	}

	override fun onDetach() {
		super.onDetach()
		merchantBaseInterface = null
	}

	override fun onPhotoConifg(list: MutableList<UploadMerchantUserPhoto>) {
		// Replaces the whole photo list with the configuration from BusinessManagerPresenter, both
		// on first load and on reload after a failure.
		mAdapter?.replace(list)
	}

	/**
	 * Before photo capture, the alias decides what the host clears or binds. "jskz" clears the
	 * bank card target, "sfz" clears both ID card targets and "sff" binds the validity date views.
	 * Every item, matched or not, is then bound with the adapter and capture is started.
	 */
	override fun onItemClick(v: View?, position: Int, data: UploadMerchantUserPhoto?) {
		if ("jskz" == data?.alias) {
			merchantBaseInterface?.setBankcardEt(null)
		}
		if ("sfz" == data?.alias) {
			merchantBaseInterface?.setIDcardEt(null, null)
		}
		if ("sff" == data?.alias) {
			merchantBaseInterface?.setIDValidityEt(requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time), requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time))
		}
		merchantBaseInterface?.setPhotoDataAdapter(mAdapter, data)
		merchantBaseInterface?.onPhotoItemClick()
	}


	/**
	 * Repeated taps are suppressed by NoDoubleClickListener. A first submission passes "0", while
	 * a retry from the failure dialog passes "1".
	 */
	internal var noDoubleClickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
		override fun onNoDoubleClick(v: View) {
			super.onNoDoubleClick(v)
			authBefore("0")
		}
	}

	/**
	 * type is forwarded unchanged to updateUserInfoIDCard. The only callers pass "0" for a normal
	 * submit or "1" for a retry.
	 */
	fun authBefore(type: String) {
		val startDate = requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time)?.text.toString()
		val endDate = requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time)?.text.toString()
		// Dates are checked only when the personal info section is shown. Each missing date shows
		// its own toast and stops the submission.
		if (mIsShow!!) {
			if (VerifyUtils.isNullOrEmpty(startDate)) {
				ToastUtils.longToast(getActivity() as Context, R.string.text_please_select_idcard_start_date)
				return
			}
			if (VerifyUtils.isNullOrEmpty(endDate)) {
				ToastUtils.longToast(getActivity() as Context, R.string.text_please_select_idcard_end_date)
				return
			}
		}
		// Every photo item must have a path. The first item without one shows its label as a toast
		// and aborts, so nothing is uploaded until all photos exist. Files keep the adapter's list
		// order.
		val list = mAdapter?.list as MutableList<UploadMerchantUserPhoto>
		val fileList: MutableList<File> = mutableListOf()
		for (i in list.indices) {
			if (VerifyUtils.isNullOrEmpty(list[i].path)) {
				ToastUtils.longToast(getActivity() as Context, list[i].label)
				return
			} else {
				fileList.add(File(list[i].path))
			}
		}

		// The validity string is sent only when mIsShow is true; otherwise an empty string is
		// sent.
		mAuthPresenter?.updateUserInfoIDCard(if (mIsShow!!) "$startDate-$endDate" else "", mType!!, type, fileList)
	}

	override fun onFailure() {
		// Shown when the update fails. "No" clears both dates and reloads the photo configuration,
		// which replaces the adapter list. "Yes" resubmits the same input with type "1".
		activity?.let {
			//弹窗
			CenterDialog.supplementInfoDialog(it, object : ButtonOnClickListener {
				override fun onNoOnClick() {
					requireView().findViewById<TextView>(R.id.id_activity_supplement_info_start_time)?.text = ""
					requireView().findViewById<TextView>(R.id.id_activity_supplement_info_end_time)?.text = ""
					mPresenter?.getAddMerchantPersonalTwo(mType)
				}

				override fun onYesOnClick() {
					authBefore("1")
				}
			})
		}
	}

	/**
	 * On success the cached user's merStatus is set to "3" and saved through LoginManager before
	 * the host activity closes.
	 */
	override fun onUpdateSuccess() {
		val user = UserPreference.getUser()
		user.merStatus = "3"
		LoginManager.getInstance().putUserInfo(user)
		activity?.finish()
	}

}
