/*
 * Callback contract for a two-button dialog: one method per button.
 */
package com.ixvaza.traditionposxs.uikit.widget

/**
 * 弹窗Button内容回调
 */
interface ButtonOnClickListener {

    fun onYesOnClick()

    fun onNoOnClick()

}
