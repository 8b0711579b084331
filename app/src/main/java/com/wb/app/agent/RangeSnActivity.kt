/*
 * Lets the user withdraw a range of devices from an agent by serial number. The start and end
 * numbers are prefilled from intent extras. They can also be typed, or scanned through a scan
 * screen launched for result, where the request code decides which field onActivityResult fills.
 * Submitting runs two server calls in order: loadRangeDevNum asks how many devices the range holds
 * and, if there are any, shows a confirmation dialog whose confirm action calls devWithdrawRange
 * to post the withdrawal. Both calls show a loading dialog and are bound to the DESTROY event.
 */
package com.wb.app.agent

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityRangeSnBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class RangeSnActivity : BaseQMUIActivity<ActivityRangeSnBinding>() {
    /**
     * These request codes tell the two scan results apart; they must differ, or onActivityResult
     * would fill the start field for both.
     */
    val startRequestCode: Int = 5001
    val endRequestCode: Int = 5002

    /**
     * These are exposed as plain JVM fields and assigned from intent extras by the Autowired
     * injector; whatever they hold when onCreate runs prefills the two inputs, and submit later
     * overwrites them with the typed text.
     */
    @JvmField
    var startNum: String? = ""

    @JvmField
    var endNum: String? = ""

    @JvmField
    var agentId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "批量撤回"
        viewBinding.titleBar.backIv?.setOnClickListener {
            onBackPressed()
        }
        // Both scan buttons open the same route with forResult set; only the request code differs.
        viewBinding.scanView1.setOnClickListener {
            ARouter
                    .getInstance()
                    .build("/merchant/ScanDevQMUIActivity")
                    .withBoolean("forResult", true)
                    .navigation(this, startRequestCode)
        }
        viewBinding.scanView2.setOnClickListener {
            ARouter
                    .getInstance()
                    .build("/merchant/ScanDevQMUIActivity")
                    .withBoolean("forResult", true)
                    .navigation(this, endRequestCode)
        }
        viewBinding.startNumEdt.setText(startNum)
        viewBinding.endNumEdt.setText(endNum)
        viewBinding.cancelBtn?.setOnClickListener {
            finish()
        }
        // The fields are read when submit is clicked; the lambda runs only when the user confirms
        // the dialog, and it then dismisses the dialog and withdraws with the stored start and
        // end.
        viewBinding.submitBtn?.setOnClickListener {
            startNum = beginNum ?: ""
            endNum = getEndNum() ?: ""
            if (!TextUtils.isEmpty(startNum) && !TextUtils.isEmpty(endNum)) {
                loadRangeDevNum { dialog, _ ->
                    dialog?.dismiss()
                    devWithdrawRange(agentId, startNum, endNum)
                }
            } else {
                toast("请输入完整的区间")
            }
        }

        // Returning false leaves the long click unconsumed, so the field's normal long-press
        // handling still runs after the keyboard is hidden.
        viewBinding.startNumEdt?.setOnLongClickListener {
            hideSoftInput()
            return@setOnLongClickListener false
        }

        viewBinding.endNumEdt?.setOnLongClickListener {
            hideSoftInput()
            return@setOnLongClickListener false
        }
    }

    override fun getViewBind(): ActivityRangeSnBinding =
            ActivityRangeSnBinding.inflate(layoutInflater)

    private val beginNum: String
        get() = (viewBinding.startNumEdt?.text).toString()

    private fun getEndNum(): String = (viewBinding.endNumEdt?.text).toString()

    /**
     * Re-reads both inputs and returns quietly if either is empty, so no dialog appears. The
     * listener is passed through unchanged and fires only from the dialog's confirm button.
     */
    private fun loadRangeDevNum(listener: QMUIDialogAction.ActionListener) {
        val beginNum = this.beginNum
        val endNum = getEndNum()
        if (TextUtils.isEmpty(beginNum) || TextUtils.isEmpty(endNum)) {
            return
        }
        showLoadingDialog()
        RetrofitClientProxy
                .post(
                        bindUntilEvent(ActivityEvent.DESTROY),
                        ReqData.UndividedRange(agentId, beginNum, endNum),
                        object : WebDataObserver<RevData.UndividedRangeRespBean>() {
                            override fun onSuccess(result: ResponseBean<RevData.UndividedRangeRespBean>?) {
                                dismissLoading()
                                // Only the exact string "0" stops here with a no-devices toast;
                                // for example, a total of "12" shows a dialog reading 共12台机具.
                                if (result?.data?.total == "0") {
                                    toast("没有可撤回的设备")
                                    return
                                }
                                this@RangeSnActivity.showDialog(beginNum, endNum, result?.data?.total, listener)
                            }

                            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                                dismissLoading()
                                // With no server message, the generic range-error text is shown
                                // instead.
                                toast(e?.errorMessage ?: "区间错误")
                            }
                        })
    }

    fun showDialog(
            beginNum: String? = "",
            endNum: String? = "",
            total: String? = "",
            listener: QMUIDialogAction.ActionListener,
    ) {
        // Cancel only dismisses the dialog; the confirm action hands the dialog to the caller's
        // listener, which has to dismiss it itself.
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("撤回确认")
                .setMessage("确认撤回[$beginNum - $endNum ]共${total}台机具")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(
                        "取消"
                ) { dialog, index -> dialog.dismiss() }
                .addAction(0, "确认", 0, listener)
                .create(R.style.QMUI_Dialog).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled scan, or a result without an sn extra, leaves both fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == startRequestCode) {
                data?.getStringExtra("sn")?.let {
                    viewBinding.startNumEdt.setText(it)
                }
            } else if (requestCode == endRequestCode) {
                data?.getStringExtra("sn")?.let {
                    viewBinding.endNumEdt.setText(it)
                }
            }
        }
    }

    /**
     * On success the inputs are not cleared and the screen stays open, with the range set as its
     * result for the caller. The toast says the subordinate still has to confirm.
     */
    private fun devWithdrawRange(targetId: String?, beginNum: String? = "", endNum: String? = "") {
        showLoadingDialog()
        // A null target, start or end is sent as an empty string, with an empty list and the
        // constant 1 as the other request fields.
        RetrofitClientProxy
                .post(
                        bindUntilEvent(ActivityEvent.DESTROY),
                        ReqData.DevWithdraw(
                                targetId ?: "",
                                arrayListOf(),
                                beginNum ?: "",
                                endNum ?: "",
                                1
                        ),
                        object : WebDataObserver<RevData.SelectAgentListRespBean>() {
                            override fun onSuccess(result: ResponseBean<RevData.SelectAgentListRespBean>?) {
                                dismissLoading()
                                toast("撤回申请已提交，等待下级确认")
                                // The extras use the activity's startNum and endNum properties,
                                // not this method's parameters; when called from the confirm
                                // listener they hold the same values.
                                setResult(RESULT_OK, Intent().putExtra("startNum", startNum).putExtra("endNum", endNum))
                            }

                            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                                dismissLoading()
                                toast(e?.errorMessage ?: "")
                            }
                        })
    }
}
