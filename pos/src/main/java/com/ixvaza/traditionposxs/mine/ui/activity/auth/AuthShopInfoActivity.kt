/*
 * Collects a shop's name, MCC category, region and street address, then forwards them as extras to
 * BindSettlementCardActivity. The category starts as a preset grocery and convenience-store entry
 * with number 5331, and a result from LifeMccTypeActivity can replace it. The region comes from
 * CityOptionDialog, which fills merArea and merAreaCode. authBefore checks the fields in order and
 * stops at the first failing one with a toast.
 */
package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList
import com.ixvaza.traditionposxs.life.ui.activity.LifeMccTypeActivity
import com.ixvaza.traditionposxs.uikit.widget.CityOptionDialog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.bean.CityBean

class AuthShopInfoActivity : BaseActivity() {
    override fun initData() {
        // The default makes submission work without opening the category picker, and the label is
        // set to match it.
        mMccData=LifeMccList().apply {
            setMccName("各类杂货店、便利店")
            setMccNum("5331")
        }
        findViewById<TextView>(R.id.id_activity_auth_shop_mcc)?.text="各类杂货店、便利店"
    }

    override fun initView() {
        setCenterTitle(R.string.text_setting_shop_info)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        findViewById<Button>(R.id.id_activity_auth_shop_button)?.setOnClickListener {
            authBefore()
        }

        findViewById<TextView>(R.id.id_activity_auth_shop_addrsss_switch)?.setOnClickListener {
            openChoiceCity()
        }

        findViewById<TextView>(R.id.id_activity_auth_shop_mcc)?.setOnClickListener {
            openActivity(LifeMccTypeActivity::class.java,GET_MCC_CODE)
        }
    }

    /**
     * Validation reads the text shown on screen, but the extras take the category from mMccData
     * and the region from merArea and merAreaCode rather than from those labels.
     */
    fun authBefore() {
        val shopName=findViewById<EditText>(R.id.id_activity_auth_shop_name)?.text.toString()

        val shopMcc=findViewById<TextView>(R.id.id_activity_auth_shop_mcc)?.text.toString()

         val shopAddress=findViewById<TextView>(R.id.id_activity_auth_shop_addrsss_switch)?.text.toString()

        val shopAddressDetail=findViewById<EditText>(R.id.id_activity_auth_shop_address)?.text.toString()
        if (VerifyUtils.isNullOrEmpty(shopName)){
            ToastUtils.longToast(this@AuthShopInfoActivity,R.string.text_please_input_business_name)
            return
        }

        if (VerifyUtils.isNullOrEmpty(shopMcc)){
            ToastUtils.longToast(this@AuthShopInfoActivity,R.string.text_please_switch_mcc)
            return
        }

        // This checks the label text, whereas merArea and merAreaCode are only filled once a
        // region is picked in the dialog.
        if (VerifyUtils.isNullOrEmpty(shopAddress)){
            ToastUtils.longToast(this@AuthShopInfoActivity,R.string.text_please_switch_business_address)
            return
        }

        if (VerifyUtils.isNullOrEmpty(shopAddressDetail)){
            ToastUtils.longToast(this@AuthShopInfoActivity,R.string.text_please_input_business_address)
            return
        }

        // Length is counted in UTF-16 chars, so "12号" (3) is rejected and "1号楼A" (4) passes.
        if (shopAddressDetail.length<4){
            ToastUtils.longToast(this@AuthShopInfoActivity,"详细地址长度过短")
            return
        }
        val intent=Intent(this,BindSettlementCardActivity::class.java)
        intent.putExtra("shopName",shopName)
        intent.putExtra("indCategory",mMccData?.mccName)
        intent.putExtra("indMcc",mMccData?.mccNum)
        intent.putExtra("merArea",merArea)
        intent.putExtra("merAreaCode",merAreaCode)
        intent.putExtra("address",shopAddressDetail)
        startActivity(intent)
    }

    var merArea:String?=null
    var merAreaCode:String?=null
    var mMccData:LifeMccList?=null

    private fun openChoiceCity(){
        // With no stored city list it fetches the data first, and the callback calls this method
        // again to show the picker with the stored list.
        if (VerifyUtils.isNullOrEmpty(SettingPreference.getCityList())) {
            CommonApi.getCityDatas(this@AuthShopInfoActivity) {
                openChoiceCity()
            }
            return
        }
        val options1Items = resources.getString(R.string.text_choice_region)
        CityOptionDialog(this@AuthShopInfoActivity, options1Items)
                .setOnSelectListener(object : CityOptionDialog.OnSelectListener {
                    override fun onTimeSelect(options1: CityBean?, options2: CityBean?, options3: CityBean?) {
                        // Names and codes are joined with commas for the extras, while the label
                        // concatenates the names without separators; names A, B and C give "A,B,C"
                        // and "ABC".
                        merArea = "${options1?.name},${options2?.name},${options3?.name}"
                        merAreaCode = "${options1?.code},${options2?.code},${options3?.code}"
                        findViewById<TextView>(R.id.id_activity_auth_shop_addrsss_switch)?.text="${options1?.name}${options2?.name}${options3?.name}"
                    }
                })
                .setPicker(SettingPreference.getCityList())
                .show()
    }

    /**
     * Request code for the category picker, matched in onActivityResult.
     */
    var GET_MCC_CODE=1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the previous category in place.
        if (requestCode==GET_MCC_CODE&&RESULT_OK==resultCode){
            // A result without the extra sets mMccData to null and blanks the label, so the
            // category check in authBefore then fails.
            mMccData=data?.getSerializableExtra("mccData") as LifeMccList?
            findViewById<TextView>(R.id.id_activity_auth_shop_mcc)?.text=mMccData?.mccName
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_auth_shop_info
    }
}
