/*
 * Shows ready-made prompt dialogs that each ask the user to finish a step, such as verification,
 * merchant binding or filling in account details, before they can go on. Each function builds a
 * new OverallDiglog and fills in its title, content and button texts through chained setters. It
 * then attaches an anonymous listener and shows the dialog at once, so nothing is kept between
 * calls. In each overload that takes a Class, the right button dismisses the dialog and starts
 * that activity from the given one, while the left button only dismisses it. The one-argument
 * bindBusinessDialog has just one visible button and starts no activity.
 */
package com.ixvaza.traditionposxs.uikit.widget

import android.app.Activity
import android.content.Intent

/**
 * Stateless holder of the dialog builders; each call is independent and may be made from any
 * Activity that is still able to show a window.
 */
object CenterDialog {

    // 实名认证
    fun authDialog(activity: Activity, cls: Class<*>) {
        // Every prompt is built the same way: title and content text, cancelable, right button for
        // the action, left button for cancel.
        OverallDiglog(activity, 3)
                .setTitle("请先实名认证")
                .setContent("实名认证后可继续操作")
                .setCancel(true)
                .setRightButtonText("去认证")
                .setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    // Right button means "go do it": close this prompt, then open the screen
                    // passed in as cls.
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        // Dismissing first keeps the prompt from lingering over the calling
                        // activity once the new activity comes to the front.
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }

                    // Left button only closes the prompt, so the user stays on the current screen
                    // with nothing started.
                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }

    // 人脸认证
    fun authFaceDialog(activity: Activity, cls: Class<*>) {
        // Same flow as authDialog, with face-verification texts; the right button opens cls.
        OverallDiglog(activity, 3)
                .setTitle("请先验证人脸")
                .setContent("人脸认证后可继续操作")
                .setCancel(true)
                .setRightButtonText("去认证")
                .setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }

    // 绑定商户
    fun bindBusinessDialog(activity: Activity, cls: Class<*>) {
        // Same flow as authDialog, with merchant-binding texts; the right button opens cls.
        OverallDiglog(activity, 3)
                .setTitle("请先绑定商户")
                .setContent("绑定商户后可继续操作")
                .setCancel(true)
                .setRightButtonText("去绑定")
                .setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }

    // 提示绑定或切换商户
    fun bindBusinessDialog(activity: Activity) {
        // Overload without a target class: it only informs the user and starts no activity.
        OverallDiglog(activity, 3)
                .setTitle("提示")
                .setContent("请先绑定或切换到具体商户")
                .setCancel(true)
                .setLeftButtonVisibility(false)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    // The single visible button just dismisses the dialog.
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }

    // 验证信用卡
    fun authCardDialog(activity: Activity, cls: Class<*>) {
        // Same flow as authDialog, with credit-card verification texts; the right button opens
        // cls.
        OverallDiglog(activity, 3)
                .setTitle("请先验证信用卡")
                .setContent("验证信用卡后可继续操作")
                .setCancel(true)
                .setRightButtonText("去验证")
                .setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }


    // 账户补全信息
    fun authBindSettDialog(activity: Activity, cls: Class<*>) {
        // Unlike the other prompts, confirming here also finishes the calling activity.
        OverallDiglog(activity, 3)
                .setTitle("提示")
                .setContent("该账户需补全信息")
                .setCancel(true)
                .setRightButtonText("去补全")
                .setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        // The dialog is dismissed before finish() so that it is no longer attached
                        // when the activity is torn down.
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                        // Finishing removes the caller from the back stack, so pressing back in
                        // cls does not return to it.
                        activity.finish()
                    }

                    // Cancelling leaves the calling activity open.
                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()
    }

}
