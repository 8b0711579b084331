/*
 * Builds and shows centered prompt dialogs for an Activity, mostly to steer the user to a
 * verification, binding or support screen. Most helpers chain setters on an OverallDiglog built
 * with mode 3, then attach an OverallDiglog.ButtonOnClickListener subclass whose clicks dismiss
 * the dialog and may start the caller's target class. The other helpers use a plain Dialog with
 * CenterCompatDialogTheme: showBottomDialog inflates the layout and sizes the window, then the
 * helper wires the layout's buttons to the caller's ButtonOnClickListener and calls show().
 * authenticateIntercept reads UserPreference and the user's merStatus to decide whether an action
 * must be blocked and which of these dialogs to show.
 */
package com.ixvaza.traditionposxs.main.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.util.PhoneUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.OverallDiglog
import com.ixvaza.traditionposxs.businessmanager.ui.activity.AddMerchantPersonalOneActivity
import com.ixvaza.traditionposxs.businessmanager.ui.activity.AddMerchantPersonalTwoActivity
import com.ixvaza.traditionposxs.businessmanager.ui.activity.SupplementInfoActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.LivingBodyActivity
import com.ixvaza.traditionposxs.component.util.Utils

/**
 * 中心弹出框通用类
 */
object CenterDialog {

    /**
     * Real-name prompt with two buttons: the right one ("去认证") opens cls, and the left one ("取消")
     * only dismisses, so the caller is left as it was.
     */
    fun authDialog(activity: Activity, cls: Class<*>) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("请先实名认证").setContent("实名认证后可继续操作").setCancel(true)
                .setRightButtonText("去认证").setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        // The target screen is started with a bare Intent that carries no extras.
                        // The dialog is dismissed first, and the caller stays on the back stack.
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                }).show()
    }


    /**
     * Same flow as authDialog with face-verification text: the right button dismisses and starts
     * cls without finishing the caller, and the left button only dismisses.
     */
    fun authFaceDialog(activity: Activity, cls: Class<*>) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("请先验证人脸").setContent("人脸认证后可继续操作").setCancel(true)
                .setRightButtonText("去认证").setLeftButtonText("取消")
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
                }).show()
    }


    /**
     * One-button variant because the left button is hidden. Tapping "确定" dismisses the dialog and
     * starts cls, and the calling Activity stays open underneath.
     */
    fun bindBusinessDialog(activity: Activity,cls:Class<*>) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("请先绑定商户").setContent("您的密码为默认密码，请修改密码！").setCancel(true)
                .setLeftButtonVisibility(false)
                .setRightButtonText("确定")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                    }
                })
                .show()
    }

    /**
     * This overload takes no target class, so the dialog only informs. Its single visible button
     * dismisses it and starts nothing.
     */
    fun  bindBusinessDialog(activity: Activity) {
        val builder= OverallDiglog(activity, 3)
        // The left button is hidden and no right button text is set, so the label comes from
        // OverallDiglog's default.
        builder.setTitle("提示").setContent("您的密码为默认密码，请修改密码！").setCancel(true)
                .setLeftButtonVisibility(false)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                })
                .show()

    }

    /**
     * Credit-card check prompt built the same way as authDialog: the right button ("去验证")
     * dismisses and starts cls, and the left button ("取消") only dismisses.
     */
    fun authCardDialog(activity: Activity, cls: Class<*>) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("请先验证信用卡").setContent("验证信用卡后可继续操作").setCancel(true)
                .setRightButtonText("去验证").setLeftButtonText("取消")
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
                }).show()
    }

    /**
     * Prompts the user to complete account data. Only the right button navigates, and choosing
     * cancel keeps the caller open and in place.
     */
    fun authBindSettDialog(activity: Activity, cls: Class<*>) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("提示").setContent("该账户需补全信息").setCancel(true)
                .setRightButtonText("去补全").setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                        // finish() after starting cls takes the caller off the back stack, so Back
                        // from the new screen does not return here.
                        activity.finish()
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * The title is fixed, while the body and both button labels come from the caller. The right
     * button starts cls and then finishes the caller, and the left button only dismisses, so the
     * caller survives a cancel.
     */
    fun authBindMachine(activity: Activity, cls: Class<*>,content:String,rightButtonText:String,leftButtonText:String) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("提示").setContent(content).setCancel(true)
                .setRightButtonText(rightButtonText).setLeftButtonText(leftButtonText)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)

                        activity.startActivity(intent)
                        activity.finish()
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * The text and the right-button flow match authBindMachine: cls is started, then the caller
     * finishes.
     */
    fun authBindMachinePos(activity: Activity, cls: Class<*>,content:String,rightButtonText:String,leftButtonText:String) {
        val dialog = OverallDiglog(activity, 3)
        dialog.setTitle("提示").setContent(content).setCancel(true)
                .setRightButtonText(rightButtonText).setLeftButtonText(leftButtonText)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        val intent = Intent(activity, cls)
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                        // Unlike authBindMachine, the left button also finishes the caller, so
                        // both choices leave this screen.
                        activity.finish()
                    }
                }).show()
    }



    /**
     * Generic two-button prompt that starts no screen itself. The right button maps to
     * listener.onYesOnClick and the left button to listener.onNoOnClick, and the caller decides
     * what each does.
     */
    fun promptDialog(activity: Activity, content: String, rightButtonText: String, leftButtonText: String, listener: ButtonOnClickListener) {
        val builder = OverallDiglog(activity, 3)
        builder.setTitle("提示").setContent(content).setCancel(true)
                .setRightButtonText(rightButtonText).setLeftButtonText(leftButtonText)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        // The listener runs before dismiss(), so it sees the dialog still showing.
                        listener.onYesOnClick()
                        dialog.dismiss()
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        listener.onNoOnClick()
                        dialog.dismiss()
                    }
                }).show()
    }


    /**
     * The left button's text is not set, and it is shown only when leftButtonIsShow is true.
     */
    fun promptDialog(activity: Activity, content: String, rightButtonText: String, listener: ButtonOnClickListener, leftButtonIsShow: Boolean) {
        // Same mapping as the other overload. When leftButtonIsShow is false, onNoOnClick has no
        // button to trigger it, and authenticateIntercept relies on this for its one-button
        // notices.
        val builder = OverallDiglog(activity, 3)
        builder.setTitle("提示").setContent(content).setCancel(true)
                .setRightButtonText(rightButtonText).setLeftButtonVisibility(leftButtonIsShow)
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        listener.onYesOnClick()
                        dialog.dismiss()
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        listener.onNoOnClick()
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * 拨打电话
     * @param activity
     */
    fun callPhoneDialog(activity: Activity, callPhone: String?) {
        // A null or empty number shows no dialog at all.
        if (VerifyUtils.isNullOrEmpty(callPhone)) {
            // Returning here also skips the SettingPreference reads below, so nothing is built for
            // a missing number.
            return
        }


        // The dialog is built only after the empty check, so by the time the right button runs,
        // callPhone has passed VerifyUtils.isNullOrEmpty.
        val dialog = OverallDiglog(activity, 3)
        // The text shown is built from SettingPreference values, while the number actually dialed
        // is callPhone.
        dialog.setTitle("提示").setContent("确认拨打客服电话吗？"+"\n"+
                SettingPreference.get("customerUrl", "").toString()+SettingPreference.get("phoneZNum", "").toString())
                .setCancel(true).setRightButtonText("拨打").setLeftButtonText("取消")
                .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                    // The right button dismisses the dialog before dialing, and the left button
                    // only dismisses it.
                    override fun onRightClick(dialog: OverallDiglog) {
                        super.onRightClick(dialog)
                        dialog.dismiss()
                        Utils.callPhone(activity, callPhone)
                    }

                    override fun onLeftClick(dialog: OverallDiglog) {
                        super.onLeftClick(dialog)
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * 信息提交拒绝dialog
     * @param activity
     * @param listener
     */
    fun supplementInfoDialog(activity: Activity, listener: ButtonOnClickListener) {

        // Plain Dialog path: the theme supplies the look, and showBottomDialog below handles
        // layout and window sizing.
        val dialog = Dialog(activity, R.style.CenterCompatDialogTheme)

        // Called with animation 0 and Gravity.CENTER. The theme's animation is kept, the width is
        // set to the screen width, and the height comes from supplement_info_dialog's own layout.
        val view = showBottomDialog(R.layout.supplement_info_dialog, activity, dialog, 0, Gravity.CENTER)

        // The upload button reports onNoOnClick and the audit button reports onYesOnClick; callers
        // must map them in that order.
        view.findViewById<TextView>(R.id.supplement_info_dialog_bt_upload).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                listener.onNoOnClick()
                dialog.dismiss()

            }
        })

        view.findViewById<TextView>(R.id.supplement_info_dialog_bt_audit).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                listener.onYesOnClick()
                dialog.dismiss()

            }
        })
        // show() comes last, after both buttons have their listeners, so neither button can be
        // tapped unwired.
        dialog.show();

    }

    /**
     * 检测未认证弹窗
     */
    fun showAuthenticateDialog(activity: Activity, listener: ButtonOnClickListener) {
        // Unlike the OverallDiglog prompts, this layout's buttons are wired by view id, so the ids
        // in dialog_auth must match the ones looked up here.
        val dialog = Dialog(activity, R.style.CenterCompatDialogTheme)
        val view = showBottomDialog(R.layout.dialog_auth, activity, dialog, 0, Gravity.CENTER)
        // Cancel only dismisses; listener.onNoOnClick is never called from this dialog.
        view.findViewById<TextView>(R.id.dialog_authenticate_bt_cancel).setOnClickListener(
                object : android.view.View.OnClickListener {
                    override fun onClick(view: android.view.View) {
                        dialog.dismiss()
                    }
                })

        // "Open" notifies the caller first and then dismisses. Any navigation belongs to the
        // listener, as in authenticateIntercept's fallback branch.
        view.findViewById<TextView>(R.id.dialog_authenticate_bt_open).setOnClickListener(
                object : android.view.View.OnClickListener {
                    override fun onClick(view: android.view.View) {
                        listener.onYesOnClick()
                        dialog.dismiss()
                    }
                })

        dialog.show()
    }


    /**
     *
     * 修改信息dialog
     * @param activity
     * @param listener
     */
    fun showAuthUserInfoDialog(activity: Activity,listener: ButtonOnClickListener) {

        // Same centered Dialog setup as showAuthenticateDialog, using the dialog_userinfo_update
        // layout, whose buttons are ImageViews rather than TextViews.
        var dialog: Dialog = Dialog(activity, R.style.CenterCompatDialogTheme);
        var view = showBottomDialog(R.layout.dialog_userinfo_update, activity, dialog, 0, Gravity.CENTER);
        // The close button only dismisses and does not notify listener.
        view.findViewById<ImageView>(R.id.id_dialog_userinfo_no_button).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                dialog.dismiss()

            }
        })

        // Only the yes image reaches the listener, with onYesOnClick before dismiss(). onNoOnClick
        // is never called from this dialog.
        view.findViewById<ImageView>(R.id.id_dialog_userinfo_yes_button).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {

                listener.onYesOnClick()
                dialog.dismiss()

            }
        })

        dialog.show();

    }


    /**
     * 弹窗底部显示
     */
    fun showBottomDialog(layout: Int, activity: Context, setHeadDialog: Dialog, animation: Int, gravity: Int): View {
        // Inflating with a null parent means the root element's layout_width/height are not
        // applied from XML, so the window attributes set below decide the size.
        val view = View.inflate(activity, layout, null)
        setHeadDialog.setContentView(view)
        // The window is read after setContentView. Every window step uses ?., so if the window is
        // null no sizing happens, yet the view is still returned.
        val mWindow = setHeadDialog.window
        mWindow?.setGravity(gravity)
        // lp is the window's own attributes object, and the width and height changes below are
        // applied only when it is assigned back.
        val lp = mWindow?.attributes
        // Clearing the decor padding lets the full-screen width below reach the edges instead of
        // being inset by the theme's padding.
        mWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Screen size comes from AppContext rather than the passed Context, so it does not depend
        // on which Activity is given.
        lp?.width =PhoneUtils.getScreenWidth(AppContext.get())
        // Only TOP gravity also gets full screen height; other gravities keep the height from the
        // layout.
        if (gravity == Gravity.TOP) {
            lp?.height = PhoneUtils.getScreenHeight(AppContext.get())
        }
        // Example: with Gravity.CENTER on a 1080-pixel-wide screen, lp.width becomes 1080 and the
        // height stays as the layout measures it. With Gravity.TOP, the height also becomes the
        // full screen height.
        mWindow?.attributes = lp
        // 0 or a negative value keeps the theme's default window animation; only a positive style
        // id replaces it.
        if (animation > 0) {
            mWindow?.setWindowAnimations(animation)
        }
        // The dialog is not shown here. The caller uses the returned view to find and wire
        // buttons, then calls show() on the Dialog itself.
        return view
    }


    //是否需要认证
    fun authenticateIntercept(activity: Activity): Boolean {
        // Returns false only when UserPreference reports real-name auth done; every other path
        // shows a dialog and returns true, so callers should stop their action on true.
        if (UserPreference.isAuthReal()) {
            // The auth check comes first, so merStatus is never read for a user who is already
            // verified.
            return false
        } else if (("3" == UserPreference.getUser().merStatus)) {
            // The left button is hidden and both callbacks are empty, so "3" and "15" only inform
            // the user and lead nowhere.
            promptDialog(activity, "正在审核中", "确定", object : ButtonOnClickListener {
                override fun onYesOnClick() {

                }

                override fun onNoOnClick() {
                }
            }, false)
            // show() does not block, so true is returned while the dialog is still on screen and
            // the caller must not go on with its action.
            return true
        } else if ("15" == UserPreference.getUser().merStatus) {
            promptDialog(activity, "正在人工审核中", "确定", object : ButtonOnClickListener {
                override fun onYesOnClick() {

                }

                override fun onNoOnClick() {
                }
            }, false)
            return true
        } else if (("11") == (UserPreference.getUser().merStatus)) {
            // Two-button form: "去处理" opens SupplementInfoActivity and "取消" does nothing beyond the
            // dismiss done in promptDialog.
            promptDialog(activity, "身份证信息有误", "去处理", "取消", object : ButtonOnClickListener {
                override fun onYesOnClick() {
                    var intent: Intent = Intent(activity, SupplementInfoActivity::class.java)
                    // The "type" extra tells SupplementInfoActivity which data to fix: "1" for ID
                    // card here, "2" for bank card, "3" for both.
                    intent.putExtra("type", "1")
                    activity.startActivity(intent)
                }

                override fun onNoOnClick() {
                }
            })
            // The caller is not finished here, so after the supplement screen closes the user
            // returns to the same place.
            return true
        } else if (("12") == UserPreference.getUser().merStatus) {
            promptDialog(activity, "银行卡信息有误", "去处理", "取消", object : ButtonOnClickListener {
                override fun onYesOnClick() {
                    var intent: Intent = Intent(activity, SupplementInfoActivity::class.java)
                    intent.putExtra("type", "2")
                    activity.startActivity(intent)
                }

                override fun onNoOnClick() {
                }
            })
            // Same as the "11" branch except for the message and "type" = "2".
            return true
        } else if (("13") == UserPreference.getUser().merStatus) {
            promptDialog(activity, "身份证、银行卡信息有误", "去处理", "取消", object : ButtonOnClickListener {
                override fun onYesOnClick() {
                    var intent: Intent = Intent(activity, SupplementInfoActivity::class.java)
                    intent.putExtra("type", "3")
                    activity.startActivity(intent)
                }

                override fun onNoOnClick() {
                }
            })
            // "13" covers both ID card and bank card at once, with "type" = "3".
            return true
        } else {
            // This fallback takes every merStatus not matched above, including null, since the
            // string comparisons above are simply false for it.
            showAuthenticateDialog(activity, object : ButtonOnClickListener {
                override fun onYesOnClick() {
                    // merStatus is read again at click time rather than when the dialog opened.
                    // Only "5", "6", "7" and "9" start a screen; any other value just closes the
                    // dialog.
                    val merStatus = UserPreference.getUser().merStatus
                    when (merStatus) {
                        "5" -> {
                            // "5" and "6" lead to two different merchant-form screens, while "7"
                            // and "9" both open LivingBodyActivity.
                            var intent: Intent = Intent(activity, AddMerchantPersonalTwoActivity::class.java)
                            activity.startActivity(intent)
                        }
                        "6" -> {
                            var intent: Intent = Intent(activity, AddMerchantPersonalOneActivity::class.java)
                            activity.startActivity(intent)
                        }
                        "7" -> {
                            activity.startActivity(Intent(activity, LivingBodyActivity::class.java))
                        }
                        "9" -> {
                            activity.startActivity(Intent(activity, LivingBodyActivity::class.java))
                        }
                    }
                }
                override fun onNoOnClick() {

                }
            })
            // This branch also returns true even if the user later taps an option that starts
            // nothing, so the action stays blocked for this call.
            return true
        }

    }


    //显示协议
    fun showPolicyProtocolDialog(activity: Activity,url: String, listener: ButtonOnClickListener) {
        // Same centered Dialog setup as the other layout-based helpers, using the dialog_policy
        // layout.
        var dialog: Dialog = Dialog(activity, R.style.CenterCompatDialogTheme);
        // Not cancelable, so back press and outside touch cannot close it; the user must choose
        // one of the two buttons, and each one reports to listener.
        dialog.setCancelable(false)
        var view = showBottomDialog(R.layout.dialog_policy, activity, dialog, 0, Gravity.CENTER);
        // The WebView comes from the inflated policy layout, so the id must exist in dialog_policy
        // or findViewById fails.
        var webview: WebView = view.findViewById(R.id.id_dialog_policy_webview);
        // The URL is loaded as given, and loading starts before show(), so the page may already be
        // filling in when the dialog appears.
        webview.loadUrl(url)
        // Accept reports onYesOnClick and then dismisses. Since the dialog cannot be cancelled,
        // this button and the refuse button are its only exits.
        view.findViewById<Button>(R.id.id_dialog_button_yes).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {

                listener.onYesOnClick()
                dialog.dismiss()

            }
        })

        // Refuse reports onNoOnClick before dismissing, so the caller can respond, for example by
        // leaving the screen.
        view.findViewById<Button>(R.id.id_dialog_button_no).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {

                listener.onNoOnClick()
                dialog.dismiss()

            }
        })

        // Shown only after both buttons are wired and the page load has started.
        dialog.show();
    }

    /**
     * onClickListener is passed through unchanged. No dismiss() is added here, unlike the other
     * OverallDiglog helpers in this object.
     */
    fun swipeTipsDialog(activity: Activity, title:String?, msg: String?,buttonText:String?,onClickListener: OverallDiglog.ButtonOnClickListener) {
        // Unlike the other OverallDiglog helpers, setCancel is not called and the nullable title,
        // msg and buttonText go straight to the setters, so their handling is left to
        // OverallDiglog.
        OverallDiglog(activity, 3).setTitle(title)
                .setContent(msg)
                .setRightButtonText(buttonText)
                .setLeftButtonVisibility(false)
                .setButtonOnClickListener(onClickListener).show()
    }


}
