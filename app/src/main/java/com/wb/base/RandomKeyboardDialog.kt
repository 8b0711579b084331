/*
 * Wraps RandomKeyBoard in an AlertDialog that closes on the keyboard's cancel and hands a complete
 * PIN to onDoneRandomKeyBoard, which subclasses override. The keyboard is built in onCreate, so a
 * view passed to setCustomView is applied only if it is set before the dialog is first shown.
 * setGravityBottom and widthMatchParent adjust the window, and setGravityBottom returns the dialog
 * for chaining.
 */
package com.wb.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

open class RandomKeyboardDialog : AlertDialog {
    /**
     * Throws ClassCastException if context is not an Activity; the other constructors set no owner
     * activity.
     */
    constructor(context: Context) : super(context) {
        this.setOwnerActivity(context as Activity);
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    var randomKeyBoard: RandomKeyBoard? = null

    fun setGravityBottom(): RandomKeyboardDialog {
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        return this;
    }

    /**
     * Sets both width and height to MATCH_PARENT.
     */
    fun widthMatchParent() {
        val params = window?.attributes
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        randomKeyBoard = RandomKeyBoard(context)
        randomKeyBoard?.keyListener = object : RandomKeyBoard.KeyListener {
            // cancel runs first, so the dialog's cancel listener fires before the close hook.
            override fun onClose(keyId: Int) {
                cancel()
                onCloseRandomKeyBoard()
            }

            override fun onDone(keys: String) {
                if (!keys.isNullOrEmpty()) {
                    // The keyboard sends exactly six digits, so this check passes for every call
                    // it makes.
                    if (keys.length >= 6) {
                        onDoneRandomKeyBoard(keys)
                    }
                }

            }

        }
        if (customView != null) {
            randomKeyBoard?.setCustomView(customView!!)
        }
        setContentView(randomKeyBoard!!)
    }

    /**
     * Held until onCreate; later changes are not passed to an existing keyboard.
     */
    private var customView: View? = null

    fun setCustomView(view: View?): RandomKeyboardDialog {
        customView = view
        return this
    }

    /**
     * Does nothing before onCreate, while randomKeyBoard is still null.
     */
    fun clearCustomView(){
        randomKeyBoard?.clearCustomView()
    }

    open fun onDoneRandomKeyBoard(keys: String) {}
    /**
     * Not open, so subclasses cannot override this close hook.
     */
    fun onCloseRandomKeyBoard() {}
}
