/*
 * Shows the wallet's balances and withdraws an entered amount, keeping money as fen strings and
 * showing it as yuan. onCreate wires the views and calls walletInfo(), whose result fills
 * walletInfo, minTakeAmt and the hint that the input watcher and eye toggle read. A withdrawal
 * goes from the submit click to calculateTaxes, then showPayPwdDialog, then takeMoney, all sharing
 * one withdrawBean that gets the amount first and the hashed password last. The eye state lives in
 * SpManager preferences and is reapplied whenever wallet data arrives.
 */
package com.wb.app.agent.bill

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityMyWalletBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RandomKeyboardDialog
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.InputUtil
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Lets PermissionsDispatcher supply callServiceWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below.
 */
@RuntimePermissions
class MyWalletActivity : BaseQMUIActivity<ActivityMyWalletBinding>() {

    override fun getViewBind(): ActivityMyWalletBinding {
        return ActivityMyWalletBinding.inflate(layoutInflater)
    }

    /**
     * Null until walletInfo() succeeds; until then the watcher skips its limit checks.
     */
    private var walletInfo: RevData.WalletInfo? = null

    /**
     * Reused for every withdrawal: each submit overwrites amount and each password entry
     * overwrites payPassword.
     */
    val withdrawBean = ReqData.WithdrawBean()

    /**
     * Kept so a new password dialog can dismiss the old one and so its own handlers can reach it.
     */
    var randomKeyboardDialog: RandomKeyboardDialog? = null

    /**
     * 最小提现金额(分）
     */
    var minTakeAmt = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)

        viewBinding.titleBar.titleTv.text = "我的钱包"
        viewBinding.titleBar.rightTv.text = "明细"
        viewBinding.titleBar.rightTv.visibility = View.VISIBLE
        viewBinding.titleBar.rightTv.setOnClickListener {
            ARouter.getInstance().build("/agent/WalletBillList2Activity").navigation(this)
        }
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        //限制字符输入
        InputUtil.setInputNumTypeAndPoint(viewBinding.inputAmtEdt,InputUtil.Type.NUMBER_DECIMAL,2,0.0,99999999.99)

        // Fills in the full available balance as yuan and moves the cursor to the end; the watcher
        // then updates the tip and button.
        viewBinding.takeAllTv.setOnClickListener {
            viewBinding.inputAmtEdt.setText(Util.formatFen2Yuan(walletInfo?.balanceVal))
            if (!TextUtils.isEmpty(viewBinding.inputAmtEdt.text?.toString()))
                viewBinding.inputAmtEdt.setSelection(viewBinding.inputAmtEdt.text!!.toString().length)
        }

        // Only parsing and pay password are checked here; balance and minimum limits act by the
        // watcher disabling this button. Example: "12.34" becomes 1234 fen before the fee query.
        viewBinding.submitBtn.setOnClickListener {
            val amtStr = viewBinding.inputAmtEdt.text.toString()
            if (!Util.isValidDouble(amtStr)) {
                toast("无效的金额")
                return@setOnClickListener
            }
            if (SpManager.getInstance().userPreferences.payPassword != true) {
                //需去设置支付密码
                showSettingPayPwdDialog()
                return@setOnClickListener
            }
            withdrawBean.amount = Util.formatAmount2Fen(amtStr)
            calculateTaxes(ReqData.CalculateTaxesBean(withdrawBean.amount))
        }

        walletInfo()

        viewBinding.eyeIv?.setOnClickListener {
            if (SpManager.getInstance().userPreferences.isEyeClose)
                eyeOpen()
            else
                eyeClose()
        }
        if (SpManager.getInstance().userPreferences.isEyeClose)
            eyeClose()
        else
            eyeOpen()
        // Prompts on entry when no pay password is set, besides the prompt on submit; a null
        // preference counts as unset.
        if (SpManager.getInstance().userPreferences.payPassword != true)
            showSettingPayPwdDialog()

        viewBinding.inputAmtEdt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows one tip, checked in order: empty clears it, unparsable or non-positive is
            // illegal, then over balance, then under minimum.
            override fun afterTextChanged(s: Editable?) {
                val inputAmt = s?.toString()?:""
                if(TextUtils.isEmpty(inputAmt)){
                    setTips("")
                    return
                }

                //非法
                if(!Util.isValidDouble(inputAmt) || inputAmt.toFloat() <= 0f){
                    setTips("金额非法")
                    return
                }
                //余额
                val balStr = walletInfo?.balanceVal
                // Both limits are skipped while the balance isn't a valid number, as before
                // walletInfo() returns.
                if(Util.isValidDouble(balStr)){
                    // Yuan become fen by rounding: "5.01" gives 501, which exceeds a balance of
                    // "500" fen.
                    if (Math.round(inputAmt.toDouble() * 100) > balStr!!.toLong()) {
                        setTips("超出可提现金额")
                        return
                    }
                    //小于最小提现金额
                    if(Math.round(inputAmt.toDouble() * 100) < minTakeAmt){
                        setTips("金额需大于等于${Util.formatFen2Yuan(minTakeAmt.toString())}元")
                        return
                    }
                }
                setTips("")
            }
        })
        // Posted so focus is requested from the message queue after onCreate returns.
        viewBinding.inputAmtEdt.post {
            viewBinding.inputAmtEdt.requestFocus()
        }
    }

    /**
     * The tip doubles as the submit gate: the button is enabled only when the tip is empty.
     */
    private fun setTips(tips: String){
        viewBinding.tipsTv.text = tips
        viewBinding.submitBtn.isEnabled = TextUtils.isEmpty(tips)
    }

    /**
     * 去设置支付密码
     */
    private fun showSettingPayPwdDialog() {
        // Cancel only closes; the other action also opens the pay password setup screen. Not
        // cancelable, so only these actions close it.
        val settingDialog = dialogHelper?.builderMessageDialog(this,"",
                "您还未设置支付密码，请前往设置支付密码？", "取消", {
                    dialog, _ ->
                    dialog?.dismiss()
                },
                "去设置", {
                    dialog, _ ->
                    dialog?.dismiss()
                    ARouter.getInstance().build("/agent/PayPwdSettingActivity").navigation(this)
                })
        settingDialog?.setCancelable(false)
        settingDialog?.show()
    }

    /**
     * Masks all four amounts and saves the closed state.
     */
    private fun eyeClose(){
        SpManager.getInstance().userPreferences.isEyeClose = true
        viewBinding.eyeIv.setImageResource(R.mipmap.ic_eye_close)
        viewBinding.totalAmtTv?.text = "****"
        viewBinding.balanceValTv?.text = "****"
        viewBinding.freezeAmtTv?.text = "****"
        viewBinding.profitFrozenAmtTv?.text = "****"
    }

    /**
     * Saves the open state and shows walletInfo's fen amounts as yuan.
     */
    private fun eyeOpen(){
        SpManager.getInstance().userPreferences.isEyeClose = false
        viewBinding.eyeIv.setImageResource(R.mipmap.ic_eye_open)
        viewBinding.totalAmtTv.text =Util.formatFen2Yuan(walletInfo?.balance)
        viewBinding.balanceValTv.text = Util.formatFen2Yuan(walletInfo?.balanceVal)
        viewBinding.freezeAmtTv.text = Util.formatFen2Yuan(walletInfo?.balanceFrozen)
        viewBinding.profitFrozenAmtTv.text = Util.formatFen2Yuan(walletInfo?.profitFrozen)
    }


    /**
     * The loading dialog stays until either callback; the request is bound to the activity's
     * DESTROY event.
     */
    fun walletInfo() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.WalletInfoBean(), object : WebDataObserver<RevData.WalletInfo>() {

            override fun onSuccess(result: ResponseBean<RevData.WalletInfo>?) {
                dismissLoading()
                walletInfo = result?.data
                if (SpManager.getInstance().userPreferences.isEyeClose)
                    eyeClose()
                else
                    eyeOpen()

                //最小提现金额
                val minTakeAmtStr = walletInfo?.minCashOutAmt
                // Only a valid number string replaces minTakeAmt, else the previous value stays (1
                // fen by default); the hint formats the raw string either way.
                if(Util.isValidDouble(minTakeAmtStr)){
                    minTakeAmt = Integer.parseInt(minTakeAmtStr!!)
                }
                viewBinding.inputAmtEdt.hint = "最低提现金额${Util.formatFen2Yuan(minTakeAmtStr)}元"
                viewBinding.bankCardTv.text = result?.data?.cardInfo
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()

            }

        })

    }

    /**
     * Sends withdrawBean with amount and hashed password already set, passing null instead of a
     * lifecycle binding.
     */
    fun takeMoney() {
        showLoadingDialog()
        RetrofitClientProxy.post(null, withdrawBean, object : WebDataObserver<RevData.WithdrawRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.WithdrawRespBean>?) {
                dismissLoading()
                // Clears the input, reloads balances and posts WalletInfoEvent for other
                // subscribers.
                toast(result?.data?.msg?:"")
                viewBinding.inputAmtEdt.setText("")
                walletInfo()
                EventBus.getDefault().post(EventData.WalletInfoEvent())
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // Code "4001" leads to the call-service prompt with the server message, after the
                // phone permission check; other errors are only toasted.
                if(e?.code == "4001"){
                    callServiceWithPermissionCheck(e?.errorMessage ?: "")
                }else{
                    toast(e?.errorMessage ?: "")
                }
            }
        })
    }

    /**
     * 计算手续费
     */
    private fun calculateTaxes(req: ReqData.CalculateTaxesBean) {
        // The fee query gates nothing: the password dialog opens on success with the breakdown and
        // on failure without it.
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), req, object : WebDataObserver<RevData.TaxesInfo>() {
            override fun onSuccess(result: ResponseBean<RevData.TaxesInfo>?) {
                dismissLoading()
                showPayPwdDialog(result?.data)
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                showPayPwdDialog(null)
            }

        })
    }

    private fun showPayPwdDialog(taxesInfo: RevData.TaxesInfo?) {
        // Dismisses an earlier password dialog so repeated submits don't stack dialogs.
        if (randomKeyboardDialog != null) {
            randomKeyboardDialog?.dismiss()
        }
        randomKeyboardDialog = object : RandomKeyboardDialog(this@MyWalletActivity, R.style.randomkey_dialog) {
            override fun onDoneRandomKeyBoard(keys: String) {
                // Five or more characters cancel the dialog, store the MD5 hex of the keys, then
                // send the withdrawal; shorter input keeps the dialog with a toast.
                if (!TextUtils.isEmpty(keys) && keys!!.length >= 5) {
                    if (randomKeyboardDialog != null) {
                        randomKeyboardDialog!!.cancel()
                    }
                    withdrawBean.payPassword = Util.MD5HexStr(keys)
                    takeMoney()
                } else {
                    toast("请输入有效支付密码")
                }
            }
        }

        randomKeyboardDialog?.setGravityBottom()?.setCustomView(inflaterTaxesView(taxesInfo))

        // The first back press while showing finishes the whole activity, not just the dialog;
        // repeated key events fall through.
        randomKeyboardDialog?.setOnKeyListener { dialog, keyCode, event ->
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

    /**
     * Returns null without fee data. Inflated with no parent, so layout params are set to fill the
     * width; tax, fee and final amount get the currency symbol.
     */
    private fun inflaterTaxesView(taxesInfo: RevData.TaxesInfo?): View? {
        taxesInfo ?: return null
        val customView = LayoutInflater.from(this).inflate(R.layout.taxes_info_layout, null)
        customView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        customView.findViewById<TextView?>(R.id.typeTv)?.text = "提现"
        customView.findViewById<TextView?>(R.id.amtTv)?.text = Util.formatFen2Yuan(taxesInfo.amount)
        customView.findViewById<TextView?>(R.id.taxAmtTv)?.text = getString(R.string.rmb_symbol) + Util.formatFen2Yuan(taxesInfo.tax)
        customView.findViewById<TextView?>(R.id.feeTv)?.text = getString(R.string.rmb_symbol) + Util.formatFen2Yuan(taxesInfo.cashFee)
        customView.findViewById<TextView?>(R.id.finalAmtTv)?.text = getString(R.string.rmb_symbol) + Util.formatFen2Yuan(taxesInfo.finalAmount)
        return customView
    }

    /**
     * Runs once the phone permission is granted; the contact action dials directly instead of
     * opening the dialer.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callService(tips: String) {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("")
                .setMessage(tips)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction(0, "联系客服", 0) { dialog, index ->
                    dialog.dismiss()
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:" + "400-555-0100")
                    // Calls only if some activity handles the intent, otherwise toasts that no
                    // phone app was found.
                    if (intent.resolveActivity(packageManager) != null)
                        startActivity(intent)
                    else
                        toast("找不到电话服务应用")
                }.create(R.style.QMUI_Dialog).show()
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    /**
     * Forwards the result to the PermissionsDispatcher handler so callService or
     * reqDeniedPermission runs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }


}
