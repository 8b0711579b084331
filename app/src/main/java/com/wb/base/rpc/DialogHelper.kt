/*
 * Wraps QMUI tip, message, custom and bottom-sheet dialogs, plus a download-progress dialog, for
 * one Activity. Every timed or background step runs in the helper's own coroutine scope. Loading
 * and tip methods post to Dispatchers.Main, so any thread can call them. The single loadingDialog
 * field is shared between showing and cancelling, so a new loading dialog replaces the previous
 * one. builder* and create* methods return dialogs unshown for the caller to show, while show*
 * methods display them at once. destroy ends all pending coroutines when the owner goes away.
 */
package com.wb.base.rpc

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem
import com.wb.app.merchant.vip.PayWayDialogListener
import com.wb.base.tool.Util
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Being a CoroutineScope through MainScope means bare launch calls run on the main thread, and
 * everything launched here is cancelled together by destroy.
 */
class DialogHelper constructor(val activity: Activity) :
    CoroutineScope by MainScope() {

    /** 展示一个转圈圈的Loading */
    private var loadingDialog: QMUITipDialog? = null

    /**
     * The loading dialog is closed before the scope is cancelled. After this, launch calls on this
     * helper no longer run their bodies, so the helper is not reusable.
     */
    fun destroy() {
        loadingDialog?.cancel()
        cancel()
    }

    /**
     * Delegates to the three-argument overload with the default tip text.
     */
    fun showLoadingDialog(context: Context, cancelable: Boolean = false) {
        showLoadingDialog(context, "数据加载中...", cancelable)
    }

    fun showLoadingDialog(
        context: Context,
        tipsWord: String = "数据加载中...",
        cancelable: Boolean = false,
    ) {
        try {
            // The work is posted to Main so background callers can use it. The old dialog is
            // cancelled before a new one is stored, so repeated calls replace the loading dialog
            // rather than stacking them.
            launch(Dispatchers.Main) {
                loadingDialog?.cancel()
                loadingDialog =
                    QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(tipsWord).create()
                // With cancelable false the back key does not close it, so only cancelLoading or
                // destroy do.
                loadingDialog?.setCancelable(cancelable)
                loadingDialog?.show()
            }
        } catch (_: Error) {
        }
    }

    fun cancelLoading() {
        // The field keeps pointing at the closed dialog. The next showLoadingDialog cancels it
        // again before replacing it.
        launch(Dispatchers.Main) {
            loadingDialog?.cancel()
        }
    }

    /** 弹窗显示 */
    fun toastShort(context: Context, message: String) {
        // A plain text tip with no icon, shown for the fixed 1.5 seconds used by tipDialog.
        tipDialog(context, message, QMUITipDialog.Builder.ICON_TYPE_NOTHING)
    }

    fun tipDialog(context: Context, message: String, iconType: Int) {
        launch(Dispatchers.Main) {
            val tipDialog =
                QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message)
                    .create()
            tipDialog?.show()
            // delay suspends without blocking the main thread. If the scope is cancelled during
            // the wait, dismiss is never reached.
            delay(1500)
            tipDialog?.dismiss()
        }

    }

    fun builderBottomSheetList(
        title: CharSequence, items: List<String>,
    ): QMUIBottomSheet.BottomListSheetBuilder {
        // The builder is returned unshown, and items are added in list order, so sheet positions
        // follow the order of items.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)
        val bottomSheetBuilder = builder.setGravityCenter(true)
            .setSkinManager(QMUISkinManager.defaultInstance(activity)).setTitle(title)
            .setAddCancelBtn(true)
            .setAllowDrag(true).setNeedRightMark(false)
        items.forEach { item ->
            bottomSheetBuilder.addItem(item)
        }
        return bottomSheetBuilder
    }

    fun showNetworkDialog(txt: String, cancelable: Boolean) {

    }

    fun dismissNetWorkDialog() {
    }

    /**
     * The first action uses the default overload and the second passes 0 for icon and property.
     * Both labels and listeners may be null. The dialog is created but not shown.
     */
    fun builderMessageDialog(
        context: Context,
        title: String,
        message: String,
        str1: String?,
        action1Listener: QMUIDialogAction.ActionListener?,
        str2: String?,
        action2Listener: QMUIDialogAction.ActionListener?,
    ): QMUIDialog = QMUIDialog.MessageDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setSkinManager(QMUISkinManager.defaultInstance(context))
        .addAction(str1, action1Listener).addAction(0, str2, 0, action2Listener)
        .create(R.style.QMUI_Dialog)

    /**
     * Same as builderMessageDialog but with a single action, also returned unshown.
     */
    fun showOneActionDialog(
        context: Context,
        title: String,
        message: String,
        str1: String?,
        action1Listener: QMUIDialogAction.ActionListener?,
    ): QMUIDialog = QMUIDialog.MessageDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setSkinManager(QMUISkinManager.defaultInstance(context)).addAction(0, str1, 0, action1Listener)
        .create(R.style.QMUI_Dialog)



    /**
     * Builds a bottom sheet in which the user picks one payment way. Selection lives in each
     * item's checked flag, and the confirm button reports the checked item and its index to
     * listener.
     */
    fun createPayOrderWayDialog(
        context: Context,
        orderTypeTxt:String,
        amt:String,
        listener: PayWayDialogListener
        ): QMUIBottomSheet {
        val bottomSheet = QMUIBottomSheet(context)
        // Inflated without a parent because addContentView attaches it to the sheet afterwards.
        val v = LayoutInflater.from(context).inflate(R.layout.pay_order_dialog_layout, null ,false)
        // Each optional view is looked up with ?.let, so a layout lacking that id simply skips the
        // binding.
        v.findViewById<View>(R.id.closeIv)?.let {
            it.setOnClickListener {
                bottomSheet.dismiss()
            }
        }
        v.findViewById<TextView>(R.id.orderTypeTxtTv)?.let {
            it.text=orderTypeTxt
        }

        v.findViewById<TextView>(R.id.amtTv)?.let {
            it.text=amt
        }

        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)

        val payWayAdapter = object :
            BaseQuickAdapter<RecyclerViewItem.MerFilterTradeItem, BaseViewHolder>(
                R.layout.pay_way_item_layout,
                null
            ) {
            // The right icon reflects checked and the left icon and text come from the item, so a
            // redraw is all that is needed after flags change.
            override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.MerFilterTradeItem) {
                if(item.checked){
                    holder.setImageResource(R.id.rIconIv,R.mipmap.ic_checked)
                }else{
                    holder.setImageResource(R.id.rIconIv,R.mipmap.ic_unchecked)
                }
                holder.setImageResource(R.id.lIconIv,item.iconId)
                holder.setText(R.id.contentTv , item.label)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Keeps a single choice: every flag is cleared, then the tapped row is set. For example,
        // tapping position 1 turns [true,false] into [false,true]. notifyDataSetChanged redraws
        // both icons.
        payWayAdapter.setOnItemClickListener { adapter, _, position ->
            payWayAdapter.data.forEach {
                it.checked = false
            }
            payWayAdapter.data[position].checked = true
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = payWayAdapter

        // The first item starts checked, so confirming without tapping reports index 0 with
        // tradeType "2".
        payWayAdapter.setList(arrayListOf(
            RecyclerViewItem.MerFilterTradeItem(
                "支付宝支付",
                tradeType = "2",
                checked = true,
                iconId = R.mipmap.ic_pay_way_zfb
            ),
            RecyclerViewItem.MerFilterTradeItem(
                "POS机支付",
                tradeType = "1",
                checked = false,
                iconId = R.mipmap.ic_pay_way_pos
            ),
        ))

        v.findViewById<View>(R.id.agreeBtn)?.let {
            it.setOnClickListener{
                // The sheet is dismissed before the listener runs.
                bottomSheet.dismiss()
                // Takes the first checked item and finds its index with indexOf. With the click
                // handler above exactly one item stays checked, so the -1/null branch is reached
                // only if the list is changed elsewhere.
                val list = payWayAdapter.data.filter { it1 -> it1.checked }
                if(list.isNotEmpty()){
                    listener.onPayWayClick(payWayAdapter.data.indexOf(list[0]),list[0])
                }else{
                    listener.onPayWayClick(-1,null)
                }
            }
        }

        bottomSheet.addContentView(v)
        return bottomSheet
    }

    fun showAuthDialog(context: Context){
        // Cancelling and outside touches are disabled, so the two buttons are the only ways to
        // close it. Agree dismisses and then navigates through ARouter; disagree only dismisses.
        val dialog = object : QMUIDialog.CustomDialogBuilder(context) {
            override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
                val v =
                    LayoutInflater.from(context).inflate(R.layout.user_auth_dialog_layout, parent, false)
                v.findViewById<View>(R.id.agreeBtn)?.let {
                    it.setOnClickListener {
                        dialog.dismiss()
                        ARouter.getInstance().build("/agent/AuthActivity").navigation()
                    }

                }
                v.findViewById<View>(R.id.disagreeTv)?.let {
                    it.setOnClickListener {
                        dialog.dismiss()
                    }

                }
                return v
            }

        }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //dialog 未分润设备确认弹窗
    fun showUndividedDevQMUIDialog(context: Context, title: String?, message: String?="",listener: QMUIDialogAction.ActionListener) {
        // The cancel action dismisses the dialog itself. The confirm listener receives the dialog
        // and decides whether to close it.
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(0, "确认", 0, listener)
                .create(R.style.QMUI_Dialog)
                .show()
    }

    /**
     * Shows a dialog that cannot be dismissed and streams downloadUrl into a fixed file under the
     * public Downloads folder. On success callback is invoked on the main thread with that file.
     */
    fun showDownload(context:Context,downloadUrl:String,callback: (File) -> Unit) {

        // Assigned inside onCreateContent, so it stays null until the dialog content is built,
        // which is why every update uses ?.
        var progressBar:QMUIProgressBar? = null
        val dialog = object : QMUIDialog.CustomDialogBuilder(context) {
            override fun onCreateContent(
                dialog: QMUIDialog,
                parent: QMUIDialogView,
                context: Context
            ): View {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.download_dialog_layout, parent, false)
                progressBar = v.findViewById<QMUIProgressBar>(R.id.progressBar)
                return v
            }

        }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
        // Network and disk work run on IO, and each UI change hops back to Main with its own
        // launch.
        launch(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var outputStream:FileOutputStream? = null
            lateinit var downFile: File
            try {
                val url = URL(downloadUrl)
                val connection = url.openConnection()
                connection.connect()
                // The expected byte count is used only as the divisor for the percentage.
                val fileSize = connection.contentLength

                inputStream = connection.inputStream
                if (null != inputStream) {
                    var count: Int
                    var downloadProgress = 0
                    // Each read fills at most 1 MiB, so progress updates come per chunk.
                    val buffer = ByteArray(1024 * 1024)
                    val downDirFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                                + "/qbt/"
                    )

                    if (!downDirFile.exists()) {
                        downDirFile.mkdirs()
                    }
                    // The same file name is reused, and FileOutputStream truncates it, so each
                    // download overwrites the previous one.
                    downFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                                + "/qbt/qbt-agent.apk"
                    )
                    outputStream = FileOutputStream(downFile)
                    count = inputStream!!.read(buffer)
                    // read returns -1 at end of stream, which ends the loop.
                    while (count > 0) {
                        outputStream!!.write(buffer, 0, count)
                        downloadProgress += count
                        // Bytes so far over expected size gives a whole percent. For example, 3
                        // MiB of 12 MiB gives 25.
                        val currentProgress =
                            (downloadProgress.toDouble() / fileSize.toDouble() * 100.0).toInt()
                        launch(Dispatchers.Main) {
                            progressBar?.setProgress(currentProgress)
                            // The bar's text is built from value over maxValue through
                            // Util.doubleFormatPercent.
                            progressBar?.setQMUIProgressBarTextGenerator { _, value, maxValue ->
                                Util.doubleFormatPercent(value.toDouble() / maxValue.toDouble(), 2)
                            }

                        }
                        count = inputStream!!.read(buffer)
                    }
                    // Closes the dialog and hands the file over on the main thread only after the
                    // whole stream is written.
                    launch(Dispatchers.Main) {
                        dialog?.cancel()
                        callback.invoke(downFile)
                    }
                } else {
                    Log.d("tag","error")
                    // Throwing routes the null-stream case into the same catch block as network
                    // and file errors.
                    throw RuntimeException("stream is null")
                }
            } catch (e: Exception) {
                Log.e("tag","  ${e.localizedMessage}")
                // toastShort posts to Main itself, so it can be called here from the IO thread.
                toastShort(context ,"下载失败  ${e.localizedMessage}")
            } finally {
                try {
                    // finally runs after both success and failure, so the dialog is cancelled
                    // again and both streams are closed either way.
                    launch(Dispatchers.Main) {
                        dialog?.cancel()
                    }
                    outputStream?.close()
                    inputStream?.close()
                } catch (e: IOException) {
                    Log.e("tag","  ${e.localizedMessage}")
                    toastShort(context ,"下载失败  ${e.localizedMessage}")
                }
            }
        }

    }

}
