/*
 * Checks the old password, a new password and its confirmation from the form, then asks
 * UserPresenter to change the password. initData creates the presenter and registers it as a
 * lifecycle observer, and the save button's click handler uses it later. On success the stored
 * password is cleared, the session is logged out and the login screen is started as a fresh task.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import kotlinx.android.synthetic.main.activity_update_pwd.*

import java.util.regex.Pattern

class UpdatePwdActivity : BaseActivity() {

    private lateinit var mPresenter: UserPresenter

    override fun initData() {
        mPresenter = UserPresenter(this)
        lifecycle.addObserver(mPresenter)
    }

    override fun initView() {
        setCenterTitle(R.string.text_modifypass)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun layoutID(): Int {
        return R.layout.activity_update_pwd
    }

    override fun initListener() {


        id_activity_update_pwd_save_button?.setOnClickListener({

            requestBefore()

        })

    }

    private fun requestBefore() {
        val oldPwd = id_activity_update_pwd_old_pwd_lable?.text.toString()
        val newPwd = id_activity_update_pwd_edit_new_pwd?.text.toString()
        val newPwd2 = id_activity_update_pwd_edit_affirm_new_pwd?.text.toString()
        // The checks run in this order, and the first one that fails shows its toast and returns.
        // The new password's format is checked before the confirmation is read, so a bad new
        // password with an empty confirmation shows the format message.
        when {
            VerifyUtils.isNullOrEmpty(oldPwd) -> {
                ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_old_pwd))
                return
            }
            VerifyUtils.isNullOrEmpty(newPwd) -> {
                ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
                return
            }
            !isContainAll(newPwd) -> {
                ToastUtils.longToast(AppContext.get(), "密码由8-16位数字和字母组成")
                return
            }
            VerifyUtils.isNullOrEmpty(newPwd2) -> {
                ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_affirm_pwd))
                return
            }
            // isContainAll already holds the new password to 8-16 characters, so this branch
            // mostly decides on the confirmation: one shorter than 8 gets the minimum-length toast
            // rather than the mismatch toast.
            newPwd.length >= 8 && newPwd2.length >= 8 -> {

            }
            else -> {
                ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_pwd_min_length))
                return
            }
        }

        if (newPwd != newPwd2) {
            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_verify_affirm_pwd))
            return
        }
        mPresenter.modifyPass(oldPwd, newPwd2, object : LoadListener {
            override fun onLoadFinish(baseResult: Any?) {

                UserPreference.putPsw("")
                ToastUtils.makeText(AppContext.get(), resources.getString(R.string.text_modify_success), 1).show()

                LoginManager.getInstance().loginOut()
                val intent = Intent()
                // The login screen is started from the application context, which needs NEW_TASK;
                // CLEAR_TASK drops the task's existing activities, so Back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = "com.ixvaza.traditionposxs.intent.action.LoginActivity"
                AppContext.get().startActivity(intent)
            }

        })
    }

    fun isContainAll(str: String): Boolean {
        var isLaw = false
        // The two lookaheads reject strings made only of digits or only of letters, and the class
        // then allows 8 to 16 letters or digits: abc12345 passes, while 12345678, abcdefgh and
        // abc1234 fail.
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$")
        val m = pattern.matcher(str)
        isLaw = m.matches()

        return isLaw
    }

}
