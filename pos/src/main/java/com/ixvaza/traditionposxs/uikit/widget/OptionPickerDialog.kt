package com.ixvaza.traditionposxs.uikit.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixvaza.traditionposxs.uikit.widget.bean.ClassA

/**
 * @title 一列或两列（如省、市）选择的弹窗；选中的文字经 OnSelectListener 回传
 */
class OptionPickerDialog(private val mContext: Activity, private val title: String, private val cyclic: Boolean) {

    private var optionsPickerView: OptionsPickerView<Any>? = null
    private var optionsPickDialog: Dialog? = null
    private var onSelectListener: OnSelectListener? = null
    private var mOptions1: List<ClassA> = ArrayList()
    private var mOptions2: List<List<String>>? = null

    init {
        optionsPickerView = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, options2, _, _ ->
            if (options1 < 0 || options1 >= mOptions1.size) return@OnOptionsSelectListener
            val second = mOptions2?.getOrNull(options1)?.getOrNull(options2)
            onSelectListener?.onTimeSelect(mOptions1[options1].name, second, null)
        }).setTitleText(title)
                .isDialog(true)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build()
        optionsPickDialog = optionsPickerView?.dialog
    }

    fun setPicker(options1: List<ClassA>): OptionPickerDialog {
        mOptions1 = options1
        mOptions2 = null
        optionsPickerView?.setPicker(options1)
        return this
    }

    fun setPicker(options1: List<ClassA>, options2: List<List<String>>): OptionPickerDialog {
        mOptions1 = options1
        mOptions2 = options2
        optionsPickerView?.setPicker(options1, options2)
        return this
    }

    fun show() {
        if (mContext.isFinishing) {
            return
        }
        if (optionsPickDialog != null && optionsPickDialog!!.isShowing) {
            return
        }
        optionsPickDialog?.show()
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener): OptionPickerDialog {
        this.onSelectListener = onSelectListener
        return this
    }

    interface OnSelectListener {
        fun onTimeSelect(options1: String?, options2: String?, options3: String?)
    }
}
