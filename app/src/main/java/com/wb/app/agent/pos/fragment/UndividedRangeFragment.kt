/*
 * Lets the user pick a device serial number range, typed in or filled from a scan screen, and
 * checks it with the server before a transfer. loadRangeDevNum posts the begin and end numbers.
 * When the returned total is a positive number, it shows a confirmation dialog whose confirm
 * button runs the caller's listener; otherwise it shows a toast or the server error. The caller
 * then reads getReqUndividedDevToAgentParams, which adds the current field text to the total saved
 * by the last lookup, so the lookup has to run first for total to be set.
 */
package com.wb.app.agent.pos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentUndividedRangeBinding
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * 未划拨设备（通过编号）
 */
class UndividedRangeFragment : BaseFragment<FragmentUndividedRangeBinding>() {
    /**
     * onActivityResult uses these codes to choose the field for the returned "sn" extra:
     * startRequestCode fills the begin field and endRequestCode fills the end field.
     */
    val startRequestCode = 5001
    val endRequestCode = 5002

    companion object {
        @JvmStatic
        fun newInstance(): UndividedRangeFragment {
            val fragment = UndividedRangeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewBind(): FragmentUndividedRangeBinding {
        return FragmentUndividedRangeBinding.inflate(layoutInflater)
    }


    /**
     * Both public methods share this object: loadRangeDevNum writes total, and
     * getReqUndividedDevToAgentParams writes the two numbers and returns this same instance.
     */
    private val undividedDevToAgent = ReqData.UndividedDevToAgent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.scanView1.setOnClickListener {
            ARouter.getInstance().build("/merchant/ScanDevQMUIActivity").withBoolean("forResult", true)
                .navigation(this@UndividedRangeFragment.activity, startRequestCode)
        }
        viewBinding.scanView2.setOnClickListener {
            ARouter.getInstance().build("/merchant/ScanDevQMUIActivity").withBoolean("forResult", true)
                .navigation(this@UndividedRangeFragment.activity, endRequestCode)
        }
    }

    private fun getBeginNum(): String {
        return viewBinding.startNumEdt?.text.toString()
    }

    private fun getEndNum(): String {
        return viewBinding.endNumEdt?.text.toString()
    }

    fun loadRangeDevNum(listener: QMUIDialogAction.ActionListener) {
        val beginNum = getBeginNum()
        val endNum = getEndNum()
        // If either field is empty, nothing is sent and nothing is shown, so the listener is never
        // reached.
        if (TextUtils.isEmpty(beginNum) || TextUtils.isEmpty(endNum)) return
        // The call is bound to the DESTROY event, so it ends with the fragment's lifetime.
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.UndividedRange(beginNum = beginNum, endNum = endNum),
            object : WebDataObserver<RevData.UndividedRangeRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.UndividedRangeRespBean>?) {
                    // The total is stored before the check, so a zero or missing total still
                    // replaces the previous one.
                    undividedDevToAgent.total = result?.data?.total
                    // The total is truncated after parsing. For example, "12" gives 12 and opens
                    // the dialog, while "0.5" gives 0 and goes to the toast.
                    if (Util.isValidDouble(undividedDevToAgent.total) && undividedDevToAgent.total!!.toDouble().toInt() > 0) {
                        showDialog(beginNum, endNum, result?.data?.total, listener)
                    } else {
                        toast("暂无设备，请重新输入区间")
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    showFailDialog(e?.errorMessage)
                }
            }
        )
    }

    // 未划拨给下级代理商（通过编号区间）
    fun getReqUndividedDevToAgentParams(): ReqData.UndividedDevToAgent {
        // The fields are read at call time, so edits made after the lookup are sent together with
        // the total from that lookup.
        undividedDevToAgent.beginNum = getBeginNum()
        undividedDevToAgent.endNum = getEndNum()
        return undividedDevToAgent
    }

    /**
     * Cancel only dismisses the dialog; nothing here dismisses it on confirm, which is left to the
     * caller's listener.
     */
    fun showDialog(beginNum: String? = "", endNum: String? = "", total: String? = "", listener: QMUIDialogAction.ActionListener) {
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle("划拨确认")
            .setMessage("确认划拨$beginNum 到 $endNum 共${total}台机具")
            .setSkinManager(QMUISkinManager.defaultInstance(context))
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_POSITIVE, listener)
            .create(R.style.QMUI_Dialog).show()
    }

    private fun showFailDialog(message: String?) {
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle("")
            .setMessage(message)
            .setSkinManager(QMUISkinManager.defaultInstance(context))
            .addAction("确认") { dialog, _ -> dialog.dismiss() }
            .create(R.style.QMUI_Dialog).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, an unknown request code or a missing "sn" extra leaves both fields
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return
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
