/*
 * Shows the merchant wallet screen and submits withdrawals from it. walletInfo() loads the
 * balances and bank card, and eyeOpen/eyeClose show or mask the amounts according to a persisted
 * preference. Submitting checks the amount and then opens a random keyboard for the pay password.
 * withdrawBean is filled in two steps, the amount on submit and the hashed password in the dialog,
 * before takeMoney() posts it. A failure with code "4001" goes through the permission-checked
 * call-service path in the dispatcher file.
 */
package com.wb.app.merchant.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityMerMyWalletBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RandomKeyboardDialog
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.InputUtil
import com.wb.base.tool.Util
import java.util.ArrayList

class MerchantWalletActivity : BaseQMUIActivity<ActivityMerMyWalletBinding>() {

    /**
     * Rebuilt on every submit; any previous instance is dismissed first so two keyboards never
     * stack.
     */
    private var randomKeyboardDialog: RandomKeyboardDialog? = null
    /**
     * Stays null until the first successful walletInfo() response, so the eye toggle and the
     * balance check must cope with a missing value.
     */
    private var walletInfo: RevData.MerWalletInfo? = null
    /**
     * Shared request body that outlives one attempt: the amount is overwritten on each submit and
     * the payPassword on each accepted keyboard entry.
     */
    val withdrawBean = ReqData.MerWithdrawBean()

    override fun getViewBind(): ActivityMerMyWalletBinding = ActivityMerMyWalletBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "我的钱包"
        viewBinding.titleBar.rightTv.text = "明细"
        viewBinding.titleBar.rightTv.visibility = View.VISIBLE
        viewBinding.titleBar.rightTv.setOnClickListener {
            ARouter.getInstance().build("/merchant/MerchantWalletBillListActivity")
                    .navigation(this@MerchantWalletActivity)
        }

        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }

        // Starting limits are two decimals within 0..99999999.99; walletInfo() later lowers the
        // upper bound to the free balance.
        InputUtil.setInputNumTypeAndPoint(viewBinding.inputAmtEdt, InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, 99999999.99)

        viewBinding.submitBtn.setOnClickListener {
            val amtStr = viewBinding.inputAmtEdt.text.toString()
            if (!Util.isValidDouble(amtStr)) {
                toast("无效的金额")
                return@setOnClickListener
            }

            // Both the entered amount and the free balance go through the same conversion, so the
            // comparison below uses one unit; toLong() expects that conversion to yield an integer
            // string.
            withdrawBean.amount = Util.formatAmount2Fen(amtStr)

            // If the free balance is missing or does not convert to a valid number, the local
            // check is skipped and the request still proceeds.
            val checkAmtStr = Util.formatAmount2Fen(walletInfo?.balance?.free)
            if (Util.isValidDouble(checkAmtStr)) {
                val checkAmt = withdrawBean.amount!!.toLong()
                val freeAmt = checkAmtStr.toLong()
                // Only a strictly larger amount is rejected; for example, entering exactly the
                // free balance passes.
                if (checkAmt > freeAmt) {
                    toast("金额超过可提现金额")
                    return@setOnClickListener
                }
            }

            showPayPwdDialog()
        }

        walletInfo()

        // Each tap reads the stored flag and flips it, and eyeClose/eyeOpen write the new value
        // back, so the choice persists between visits.
        viewBinding.eyeIv?.setOnClickListener {
            if (SpManager.getInstance().userPreferences.isEyeClose) {
                eyeOpen()
            } else {
                eyeClose()
            }
        }
        // Applied before wallet data arrives, so in open mode both amounts start empty until
        // walletInfo() re-applies the state.
        if (SpManager.getInstance().userPreferences.isEyeClose) {
            eyeClose()
        } else {
            eyeOpen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Any value other than true counts as no pay password. The check repeats on every resume,
        // so returning from the setting screen re-checks the flag.
        if (SpManager.getInstance().userPreferences.payPassword != true) {
            val dialog = dialogHelper?.builderMessageDialog(this@MerchantWalletActivity, "",
                    "您还未设置支付密码，请前往设置支付密码？", "取消",
                    { dialog, _ ->
                        dialog?.dismiss()
                        // Declining closes the wallet screen, because a withdrawal cannot be
                        // confirmed without a pay password.
                        finish()
                    }, "去设置"
            ) { dialog, _ ->
                dialog?.dismiss()
                ARouter.getInstance().build("/agent/PayPwdSettingActivity")
                        .navigation(this@MerchantWalletActivity)
            }
            // Back and outside taps cannot dismiss it, so the user must pick one of the two
            // actions.
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    /**
     * Masks both amounts with asterisks and stores the masked state.
     */
    private fun eyeClose() {
        SpManager.getInstance().userPreferences.isEyeClose = true
        viewBinding.eyeIv.setImageResource(R.mipmap.ic_eye_close)
        viewBinding.totalAmtTv?.text = "****"
        viewBinding.freeAmtTv?.text = "****"
    }

    /**
     * Shows the raw balance strings from the last response; with no data yet, the text views are
     * cleared.
     */
    private fun eyeOpen() {
        SpManager.getInstance().userPreferences.isEyeClose = false
        viewBinding.eyeIv.setImageResource(R.mipmap.ic_eye_open)
        viewBinding.totalAmtTv.text = walletInfo?.balance?.total
        viewBinding.freeAmtTv.text = walletInfo?.balance?.free
    }

    /**
     * Runs on create and again after each successful withdrawal; the request is bound to DESTROY
     * so responses arriving after the screen is gone are dropped.
     */
    fun walletInfo() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.MerWalletInfoBean(),
                object : WebDataObserver<RevData.MerWalletInfo>() {
                    override fun onSuccess(result: ResponseBean<RevData.MerWalletInfo>?) {
                        dismissLoading()
                        walletInfo = result?.data
                        // Re-applies the stored eye state so the new balances either appear or
                        // stay masked.
                        if (SpManager.getInstance().userPreferences.isEyeClose) {
                            eyeClose()
                        } else {
                            eyeOpen()
                        }
                        viewBinding.bankCardTv.text = "${result?.data?.card?.bank_name}(${result?.data?.card?.card_no_suffix})"

                        // When the free balance is numeric, it becomes the input maximum; for
                        // example, a free balance of "300.00" caps the field at 300.0.
                        if (Util.isValidDouble(result?.data?.balance?.free)) {
                            InputUtil.setInputNumTypeAndPoint(viewBinding.inputAmtEdt, InputUtil.Type.NUMBER_DECIMAL, 2, 0.0, result?.data?.balance?.free?.toDouble())
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                    }
                })
    }

    /**
     * Posts withdrawBean as filled in by the submit handler and the keyboard dialog.
     */
    fun takeMoney() {
        showLoadingDialog()
        RetrofitClientProxy.post(null, withdrawBean,
                object : WebDataObserver<ArrayList<String>>() {
                    override fun onSuccess(result: ResponseBean<ArrayList<String>>?) {
                        dismissLoading()
                        // Prefers the server's message and falls back to a fixed acceptance text.
                        toast(result?.message ?: "提现申请已受理")
                        // Reloads the balances so the shown free amount and input cap reflect the
                        // withdrawal.
                        walletInfo()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        // Code "4001" turns the error text into the call-service prompt; any other
                        // failure is only toasted.
                        if (e?.code == "4001") {
                            callServiceWithPermissionCheck(e.errorMessage ?: "")
                        } else {
                            toast(e?.errorMessage ?: "")
                        }

                    }
                })
    }

    private fun showPayPwdDialog() {
        if (randomKeyboardDialog != null) {
            randomKeyboardDialog!!.dismiss()
        }
        randomKeyboardDialog = object : RandomKeyboardDialog(this@MerchantWalletActivity, R.style.randomkey_dialog) {
            override fun onDoneRandomKeyBoard(keys: String) {
                // Entries shorter than 5 characters are rejected with a toast and the keyboard
                // stays open.
                if (!TextUtils.isEmpty(keys) && keys!!.length >= 5) {
                    randomKeyboardDialog?.cancel()
                    // Only the MD5 hex of the entered keys is put into the request.
                    withdrawBean.payPassword = Util.MD5HexStr(keys)

                    //提交提现申请
                    takeMoney()
                } else {
                    toast("请输入有效支付密码")
                }
            }
        }
        randomKeyboardDialog?.setGravityBottom()
        // The first back press while the keyboard is showing closes the whole activity, not just
        // the dialog, and consumes the event.
        randomKeyboardDialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (randomKeyboardDialog!!.isShowing) {
                    finish()
                    return@setOnKeyListener true
                }
            }
            false
        }
        randomKeyboardDialog?.setCanceledOnTouchOutside(false)
        randomKeyboardDialog?.show()
        randomKeyboardDialog?.widthMatchParent()
    }

    //设备授权拨打电话
    fun callService(tips: String) {
        // Uses ACTION_CALL, which places the call directly and needs CALL_PHONE, so it is reached
        // through callServiceWithPermissionCheck.
        QMUIDialog.MessageDialogBuilder(this@MerchantWalletActivity)
                .setTitle("")
                .setMessage(tips)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction(0, "联系客服", QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent().apply {
                        action = Intent.ACTION_CALL
                        data = Uri.parse("tel:400-000-0000")
                    }
                    startActivity(intent)
                }
                .create(R.style.QMUI_Dialog).show()
    }

    /**
     * Called by the dispatcher when the permission result is a denial, and by the pending
     * request's cancel().
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    /**
     * The two-argument call resolves to the extension function in the dispatcher file, not to this
     * override, so there is no recursion.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
