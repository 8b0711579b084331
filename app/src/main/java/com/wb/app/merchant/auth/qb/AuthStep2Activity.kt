/*
 * Collects the merchant name, detail address and province, city and county into the shared
 * ReqAuthQbBeanHelper.authBean and saves it through ReqAuthQbBeanHelper.saveAuthData. On create it
 * fills the fields from the bean and, when no city list is cached in preferences, downloads one;
 * the area picker later reads that cached JSON. Submit checks the county and address, saves, and
 * moves to AuthStep3Activity. finish saves once more before it actually closes, guarded by
 * isSaveAuthData.
 */
package com.wb.app.merchant.auth.qb

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAuthStep2Binding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import java.util.ArrayList

class AuthStep2Activity : BaseQMUIActivity<ActivityAuthStep2Binding>() {
    /**
     * Stays true until the save started from finish completes; its onComplete clears the flag and
     * calls finish again, which then reaches super.finish.
     */
    var isSaveAuthData: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "商户信息"
        viewBinding.titleBar.backIv.setOnClickListener {
            finish()
        }

        viewBinding.nameEt.setText(ReqAuthQbBeanHelper.authBean.merchant_name)
        viewBinding.addressDetailEt.setText(ReqAuthQbBeanHelper.authBean.address)
        // Only non-empty names are appended, so the province is left out when the picker cleared
        // provinceName because of matching codes.
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.provinceName))
            viewBinding.areaTv.append(ReqAuthQbBeanHelper.authBean.provinceName)
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.cityName))
            viewBinding.areaTv.append(ReqAuthQbBeanHelper.authBean.cityName)
        if (!TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.countyName))
            viewBinding.areaTv.append(ReqAuthQbBeanHelper.authBean.countyName)

        viewBinding.areaLayout.setOnClickListener {
            showAddressPicker(viewBinding.areaTv)
        }

        viewBinding.submitBtn.setOnClickListener {
            // Copies the text fields into the bean first, so the checks and the save both use what
            // is on screen.
            saveDataIntoAuthBean()
            //省市区是必选
            if (TextUtils.isEmpty(ReqAuthQbBeanHelper.authBean.county)) {
                toast("请选择地区")
                return@setOnClickListener
            }

            // isNullOrEmpty short-circuits, so length is read only on a non-null value; 50
            // characters pass and 51 are rejected.
            if (ReqAuthQbBeanHelper.authBean.address.isNullOrEmpty() || ReqAuthQbBeanHelper.authBean.address!!.length > 50) {
                toast("详细地址不能是空或者长度大于50个字符")
                return@setOnClickListener
            }

            showLoadingDialog("数据保存中...")

            ReqAuthQbBeanHelper.saveAuthData(bindUntilEvent(ActivityEvent.DESTROY)
                , object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {
                        ARouter.getInstance().build("/merchant/AuthStep3Activity").navigation(this@AuthStep2Activity)
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        // A failure still advances to step 3 unless the error code is "900"; a
                        // null error is treated as code "" and therefore also advances.
                        if (!TextUtils.equals("900", e?.code ?: "")) {
                            ARouter.getInstance().build("/merchant/AuthStep3Activity").navigation(this@AuthStep2Activity)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoading()
                    }
                }
            )
        }

        getCityList()
    }

    private fun saveDataIntoAuthBean() {
        val name = viewBinding.nameEt.text.toString()
        val address = viewBinding.addressDetailEt.text.toString()
        ReqAuthQbBeanHelper.authBean.apply {
            this.merchant_name = name
            this.address = address
        }
    }

    /**
     * The back arrow and any other close go through here. The first call saves the current fields
     * whatever the outcome, and the real close happens only from that save's onComplete.
     */
    override fun finish() {
        if (isSaveAuthData) {
            showLoadingDialog("数据保存中...")
            saveDataIntoAuthBean()
            ReqAuthQbBeanHelper.saveAuthData(bindUntilEvent(ActivityEvent.DESTROY)
                , object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {

                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {}

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoading()
                        isSaveAuthData = false
                        finish()
                    }
                }
            )
        } else {
            super.finish()
        }
    }

    override fun getViewBind(): ActivityAuthStep2Binding {
        return ActivityAuthStep2Binding.inflate(layoutInflater)
    }

    /**
     * Returns early when a cached list exists, so the download happens only until one response has
     * been stored.
     */
    private fun getCityList() {
        val cityListJson = SpManager.getInstance().configPreferences.cityList
        if (!TextUtils.isEmpty(cityListJson)) {
            return
        }

        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.ReqCityListBean()
            , object : WebDataObserver<ArrayList<RevData.CityListResBean>>() {
                override fun onSuccess(result: ResponseBean<ArrayList<RevData.CityListResBean>>?) {
                    SpManager.getInstance().configPreferences.apply {
                        // Stored as JSON text so the picker's loader can return it unchanged for
                        // AddressJsonParser.
                        this.cityList = Gson().toJson(result?.data)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {}

                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                }
            }
        )
    }

    private fun showAddressPicker(areaTv: TextView) {
        val picker = AddressPicker(this)
        picker.setAddressMode(0)
        // This runs on AbsAddressLoader's worker thread; if the cache is still empty, the picker
        // receives an empty province list.
        picker.setAddressLoader(object : AbsAddressLoader() {
            override fun loadAddressList(): String {
                return SpManager.getInstance().configPreferences.cityList
            }
        }, AddressJsonParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("child")
            .cityCodeField("code")
            .cityNameField("name")
            .cityChildField("child")
            .countyCodeField("code")
            .countyNameField("name")
            .build())
        picker.setDefaultValue("广东省", "深圳市", "福田区")
        picker.setOnAddressPickedListener { province, city, county ->
            val isOK = (county != null && county.code?.length == 4)
            if (!isOK) {
                toast("不支持的地区")
                return@setOnAddressPickedListener
            }

            // provinceName is cleared first and set again only in the last branch. When the
            // province and city codes match, or the city and county codes match, the label and
            // bean leave the province out. For example, province 11, city 11 and county 1101 show
            // only the city and county names.
            ReqAuthQbBeanHelper.authBean.provinceName = ""
            if (province?.code == city?.code) {
                areaTv.text = "${city?.name}${county?.name}"
            } else {
                if (city?.code == county?.code) {
                    areaTv.text = "${city?.name}${county?.name}"
                } else {
                    areaTv.text = "${province?.name}${city?.name}${county?.name}"
                    ReqAuthQbBeanHelper.authBean.provinceName = province?.name
                }
            }
            ReqAuthQbBeanHelper.authBean.cityName = city?.name
            ReqAuthQbBeanHelper.authBean.countyName = county?.name
            // This code is what the submit check tests, so setting it here is what lets submit
            // pass the area check.
            ReqAuthQbBeanHelper.authBean.county = county?.code
        }
        picker.show()
    }
}
