package com.ixvaza.traditionposxs.uikit.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixvaza.traditionposxs.R

/**
 * 通用提示框：标题、内容、左右两个按钮（dialog_overall）
 */
class OverallDiglog(context: Context, private val type: Int) : Dialog(context, R.style.CenterCompatDialogTheme) {

    private var title: String? = null
    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftVisible = true
    private var listener: ButtonOnClickListener? = null

    open class ButtonOnClickListener {
        open fun onLeftClick(dialog: OverallDiglog) {}
        open fun onRightClick(dialog: OverallDiglog) {}
    }

    fun setTitle(title: String?): OverallDiglog { this.title = title; return this }

    fun setContent(content: String?): OverallDiglog { this.content = content; return this }

    fun setCancel(cancel: Boolean): OverallDiglog { setCancelable(cancel); return this }

    fun setLeftButtonText(text: String?): OverallDiglog { leftText = text; return this }

    fun setRightButtonText(text: String?): OverallDiglog { rightText = text; return this }

    fun setLeftButtonVisibility(visible: Boolean): OverallDiglog { leftVisible = visible; return this }

    fun setButtonOnClickListener(listener: ButtonOnClickListener): OverallDiglog { this.listener = listener; return this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_overall)
        findViewById<TextView>(R.id.id_dialog_overall_title).text = title
        findViewById<TextView>(R.id.id_dialog_overall_content).text = content
        val left = findViewById<TextView>(R.id.id_dialog_overall_left)
        val right = findViewById<TextView>(R.id.id_dialog_overall_right)
        left.text = leftText ?: "取消"
        right.text = rightText ?: "确定"
        left.visibility = if (leftVisible) View.VISIBLE else View.GONE
        left.setOnClickListener { listener?.onLeftClick(this) }
        right.setOnClickListener { listener?.onRightClick(this) }
    }
}
