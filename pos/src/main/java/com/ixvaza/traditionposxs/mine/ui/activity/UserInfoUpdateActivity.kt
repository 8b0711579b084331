/*
 * Collects an updated ID card submission, made of the photo slots plus the card's validity start
 * and end dates, and sends it through AuthPresenter. The presenter reports back to this activity
 * through weak references as both the photo-config view and the update view, and onPhotoConifg
 * fills the adapter with photo slots. Both date fields share one TimePickerDialog, and
 * clickedStartDate picks which field it fills. The checkbox toggles the submit button, and
 * authBefore checks dates and photo paths before calling updateUserInfoIDCard.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.adapter.UploadMerchantUserPhotoAdapter
import com.ixvaza.traditionposxs.businessmanager.repository.bean.UploadMerchantUserPhoto
import com.ixvaza.traditionposxs.businessmanager.ui.activity.MerchantAuthBaseActivity
import com.ixvaza.traditionposxs.businessmanager.view.UploadPhotoConfigIView
import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.view.UpdateUserIDCardIView
import com.ixvaza.traditionposxs.uikit.widget.DateTimeUtils
import com.ixvaza.traditionposxs.uikit.widget.TimePickerDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_user_info_update.*

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

class UserInfoUpdateActivity : MerchantAuthBaseActivity(), UploadPhotoConfigIView,
        OnRecycleItemClickListener<UploadMerchantUserPhoto>, UpdateUserIDCardIView {

    var mAuthPresenter: AuthPresenter? = null
    var timePickerDialog: TimePickerDialog? = null
    /**
     * Each date field sets this just before showing the shared picker, which tells the picker's
     * listener which field to fill.
     */
    var clickedStartDate: Boolean = true
    override fun layoutID(): Int {
        return R.layout.activity_user_info_update
    }

    /**
     * Step 0 of the merchant-auth steps; the name and ID number are prefilled from the user_name
     * and user_idcard intent extras, and the adapter is attached with a vertical list before any
     * photo config arrives.
     */
    override fun authInitView() {
        setAuthStep(0)
        setCenterTitle(R.string.text_user_info_update)

        id_activity_user_info_update_name?.setText(intent.getStringExtra("user_name").toString())

        id_activity_user_info_update_card?.setText(intent.getStringExtra("user_idcard").toString())

        initIDCardOCR()

        initIDCardOCRCallBack()
        mAdapter = UploadMerchantUserPhotoAdapter(this, this)

        id_activity_user_info_update_recycler_view?.layoutManager = LinearLayoutManager(this)
        id_activity_user_info_update_recycler_view?.adapter = mAdapter

        timePickerDialog = TimePickerDialog(this)
    }

    override fun authInitData() {
        // getUserInfoUpdate is requested before the presenter is registered as a lifecycle
        // observer.
        mAuthPresenter = AuthPresenter(this, WeakReference<UploadPhotoConfigIView>(this), WeakReference<UpdateUserIDCardIView>(this))
        mAuthPresenter?.getUserInfoUpdate()

        lifecycle.addObserver(mAuthPresenter!!)

    }

    override fun initListener() {
        id_activity_user_info_update_button?.setOnClickListener({
            authBefore()
        })

        timePickerDialog?.setOnSelectTimeListener(object : TimePickerDialog.OnSelectTimeListener {
            override fun onTimeSelect(date: Date, v: View) {
                // Every hyphen in the formatted date is removed before the text goes into
                // whichever field was tapped last.
                if (clickedStartDate)
                    id_activity_add_personal_start_time?.setText(DateTimeUtils.getTime(date).replace("-", ""))
                else
                    id_activity_add_personal_end_time?.setText(DateTimeUtils.getTime(date).replace("-", ""))
            }
        })

        // Ticking enables the submit button and gives it the checked background; unticking
        // disables it and restores the unchecked one.
        cb_checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            id_activity_user_info_update_button?.setEnabled(isChecked);
            if (isChecked) {
                id_activity_user_info_update_button?.setBackground(resources.getDrawable(R.drawable.radius_button_checked))
            } else {
                id_activity_user_info_update_button?.setBackground(resources.getDrawable(R.drawable.radius_button_unchecked))
            }
        }

        // Adapter positions 0 and 1 are used as the front and back ID photo slots. The back button
        // also hands both validity fields to setIDValidityEt before scanning.
        id_activity_add_merchant_personal_scan_idcard?.setOnClickListener({
            //上传照片事件
            setUploadPhotoData(mAdapter?.getItem(0));
            goIDCardOCR()
        })
        id_activity_add_merchant_personal_scan_idcard_back?.setOnClickListener({
            //上传照片事件
            setIDValidityEt(id_activity_add_personal_start_time, id_activity_add_personal_end_time)
            setUploadPhotoData(mAdapter?.getItem(1));
            goIDCardOCR()
        })
        id_activity_add_personal_start_time?.setOnClickListener({
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            clickedStartDate = true
            timePickerDialog?.show()
        });
        id_activity_add_personal_end_time?.setOnClickListener({
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            clickedStartDate = false
            timePickerDialog?.show()
        });
        id_activity_add_merchant_always_valid?.setOnClickListener({
            // Writes the fixed never-expiring text into the end field, and authBefore then sends
            // it as the end date.
            id_activity_add_personal_end_time?.setText("长期")
        });
    }

    /**
     * Both dates must be non-empty, and then every photo slot must have a path; then all is sent.
     */
    fun authBefore() {
        val dateStart = id_activity_add_personal_start_time?.text.toString()
        val dateEnd = id_activity_add_personal_end_time?.text.toString()
        if (VerifyUtils.isNullOrEmpty(dateStart)) {
            ToastUtils.longToast(this, R.string.text_please_select_idcard_start_date)
            return
        }
        if (VerifyUtils.isNullOrEmpty(dateEnd)) {
            ToastUtils.longToast(this, R.string.text_please_select_idcard_end_date)
            return
        }

        val files = ArrayList<File>()
        (mAdapter?.getList() as MutableList<UploadMerchantUserPhoto>).forEach {
            // Because forEach is inline, this return leaves authBefore itself: the first slot
            // without a path shows its label as a toast, and nothing is sent.
            if (VerifyUtils.isNullOrEmpty(it.path)) {
                ToastUtils.longToast(this@UserInfoUpdateActivity, it.label)
                return
            }
            files.add(File(it.path))
        }
        // type "1": the ID card photos with their validity, examine "0": a normal submit
        mAuthPresenter?.updateUserInfoIDCard("$dateStart-$dateEnd", "1", "0", files)
    }

    override fun onUpdateSuccess() {
        ToastUtils.longToast(this@UserInfoUpdateActivity, "资料提交成功!")
        finish()
    }

    override fun onFailure() {

    }

    override fun onItemClick(view: View?, pos: Int, data: UploadMerchantUserPhoto?) {
        if ("sfz" == data?.alias) {

        }
        // The slot with alias sff also hands over the validity fields, as the back-scan button
        // does, before the shared photo flow starts.
        if ("sff" == data?.alias) {
            setIDValidityEt(id_activity_add_personal_start_time, id_activity_add_personal_end_time)

        }
        setUploadPhotoData(data)
        onPhotoItemClick()
    }

    /**
     * Replaces the adapter's whole list with the presenter's slots, and authBefore requires a path
     * in every one of them.
     */
    override fun onPhotoConifg(list: MutableList<UploadMerchantUserPhoto>) {
        mAdapter?.replace(list)
    }

    override fun authInitListener() {}
}
