/*
 * Screen for changing the login password. The submit button runs modifyLoginPwd, which checks the
 * three fields locally. It then posts the old and new passwords, each passed through
 * Util.MD5_BASE64, together with the login id stored in preferences. A loading dialog covers the
 * request, and both observer callbacks dismiss it before showing a toast.
 */
package com.wb.app.user

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityModifyLoginPwdBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

@Route(path = "/agent/ModifyLoginPwdActivity")
class ModifyLoginPwdActivity : BaseQMUIActivity<ActivityModifyLoginPwdBinding>() {
    override fun getViewBind(): ActivityModifyLoginPwdBinding = ActivityModifyLoginPwdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)

        viewBinding.titleBar.titleTv.text = "修改登录密码"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        viewBinding.submitBtn.setOnClickListener {
            modifyLoginPwd()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty old, empty new, new
     * differing from repeat, Util.isLoginPwd format, then old equal to new. For example, old "a1",
     * new "b2", repeat "b3" stops at the mismatch toast, and the format rule is never reached.
     */
    private fun modifyLoginPwd() {
        val oldPwd = viewBinding.oldPwdEdt.getText().toString()
        val newPwd = viewBinding.newPwdEdt.getText().toString()
        val rePwd = viewBinding.rePwdEdt.getText().toString()
        if (TextUtils.isEmpty(oldPwd)) {
            toast("旧密码不能是空")
            return
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast("新密码不能是空")
            return
        }
        if (newPwd != rePwd) {
            toast("两次输入的密码不一致")
            return
        }

        if (!Util.isLoginPwd(newPwd)) {
            toast(getString(R.string.information_new_pwd_type))
            return
        }
        // Only the new and repeat fields are cleared; the old password stays filled in for the
        // next attempt.
        if (oldPwd == newPwd) {
            this.toast("新密码不可与旧密码相同")
            viewBinding.newPwdEdt.setText("")
            viewBinding.rePwdEdt.setText("")
            return
        }

        showLoadingDialog()
        // bindUntilEvent(DESTROY) ties the request to this activity's lifetime, so callbacks are
        // dropped once it is destroyed.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.ModifyLoginPwdBean(oldPassword = Util.MD5_BASE64(oldPwd), password = Util.MD5_BASE64(newPwd), userPhone = SpManager.getInstance().userPreferences.loginId),
                object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>) {
                        dismissLoading()
                        toast("修改成功")
                        delayedFinish()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        // A null error, or one without a message, produces an empty toast.
                        toast(e?.errorMessage ?: "")
                    }
                })
    }

}
