package com.ixvaza.traditionposxs.component.util

import android.view.View

/**
 * 防重复点击：两次点击间隔不足 1 秒时忽略后一次
 */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 1000) {
            lastClickTime = now
            onNoDoubleClick(v)
        }
    }

    open fun onNoDoubleClick(view: View) {
    }
}
