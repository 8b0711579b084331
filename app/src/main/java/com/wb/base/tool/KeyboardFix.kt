package com.wb.base.tool

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Watches the content view for the soft keyboard showing or hiding and tells the listeners.
 */
class KeyboardFix(private val contentView: View) {

    fun interface OnKeyboardChangeListener {
        fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
    }

    /** Scrolls the given view back when the keyboard hides, so the focused input stays in place. */
    class CallbackToInput(private val view: View) : OnKeyboardChangeListener {
        override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
            if (!isShow) view.scrollTo(0, 0)
        }
    }

    private val listeners = ArrayList<OnKeyboardChangeListener>()
    private var keyboardHeight = 0
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val height = contentView.rootView.height - rect.bottom
        val shown = height > contentView.rootView.height / 5
        val newHeight = if (shown) height else 0
        if (newHeight != keyboardHeight) {
            keyboardHeight = newHeight
            listeners.forEach { it.onKeyboardChange(shown, newHeight) }
        }
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun addOnKeyboardChangeListener(listener: OnKeyboardChangeListener) {
        listeners.add(listener)
    }

    fun onPause() {
        hideSoftInput(contentView)
    }

    fun onDestroy() {
        listeners.clear()
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun hideSoftInput(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
