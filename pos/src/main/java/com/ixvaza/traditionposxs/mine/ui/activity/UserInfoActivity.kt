/*
 * Shows the logged-in merchant's stored profile from UserPreference in text views, with the ID
 * card and phone numbers masked through StringUtils. initData fills all the views once, and
 * tapping the phone view writes the stored merchant number into its view again.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.StringUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import kotlinx.android.synthetic.main.activity_user_info.*

class UserInfoActivity : BaseActivity() {

    override fun initView() {
        setCenterTitle(R.string.text_user_info)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun layoutID(): Int {
        return R.layout.activity_user_info
    }

    override fun initListener() {
        id_activity_user_info_phone_text?.setOnClickListener({
            id_activity_user_info_name_user_num?.text = UserPreference.getUser()?.merno
        });
    }

    // Each field calls UserPreference.getUser() again, and every access is null-safe, so with no
    // stored user the plain fields get null text.
    override fun initData() {
        //商户编号
        id_activity_user_info_name_user_num?.text = UserPreference.getUser()?.merno
        //联系人
        id_activity_user_info_name_text?.text = UserPreference.getUser()?.linkMan
        //身份证号
        id_activity_user_info_idcard_text?.text = StringUtils.encryptCardNum(UserPreference.getUser()?.legalCerno)
        //手机号
        id_activity_user_info_phone_text?.text = StringUtils.encryptPhoneNum(UserPreference.getUser()?.userName)
        //结算卡号
        id_activity_user_info_settlement_card?.text = UserPreference.getUser()?.screenNum
        //商户名称
        id_activity_user_info_merchant_name?.text = UserPreference.getUser()?.merName
        //所在地域
        id_activity_user_info_account_address?.text = UserPreference.getUser()?.areaAddr
        //详细地址
        id_activity_user_info_detailed_address?.text = UserPreference.getUser()?.address
    }


}
