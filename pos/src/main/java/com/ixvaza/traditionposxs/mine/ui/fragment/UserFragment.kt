package com.ixvaza.traditionposxs.mine.ui.fragment

import android.view.View
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.mine.ui.activity.FeedbackActivity
import com.ixvaza.traditionposxs.mine.ui.activity.LoginModelActivity
import com.ixvaza.traditionposxs.mine.ui.activity.SettingActivity
import com.ixvaza.traditionposxs.mine.ui.activity.UpdatePwdActivity
import com.ixvaza.traditionposxs.mine.ui.activity.UserInfoActivity

/**
 * 我的：用户名、手机号，进入个人信息、修改密码、登录方式、意见反馈、设置
 */
class UserFragment : BaseFragment() {

    override fun layoutID(): Int = R.layout.fragment_user

    override fun init(view: View) {
    }

    override fun initListener() {
        val view = requireView()
        view.findViewById<View>(R.id.id_fragment_user_info).setOnClickListener { openActivity(UserInfoActivity::class.java) }
        view.findViewById<View>(R.id.id_fragment_user_update_pwd).setOnClickListener { openActivity(UpdatePwdActivity::class.java) }
        view.findViewById<View>(R.id.id_fragment_user_login_model).setOnClickListener { openActivity(LoginModelActivity::class.java) }
        view.findViewById<View>(R.id.id_fragment_user_feedback).setOnClickListener { openActivity(FeedbackActivity::class.java) }
        view.findViewById<View>(R.id.id_fragment_user_setting).setOnClickListener { openActivity(SettingActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        // 用户信息在 MainActivity 每次 onResume 后刷新
        view?.findViewById<TextView>(R.id.id_fragment_user_name)?.text = UserPreference.getUserName()
        view?.findViewById<TextView>(R.id.id_fragment_user_phone)?.text = UserPreference.getPhone()
    }
}
