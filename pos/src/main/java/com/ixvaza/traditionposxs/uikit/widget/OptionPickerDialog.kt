package com.ixvaza.traditionposxs.uikit.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
<<<<<<< HEAD
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
=======
>>>>>>> main
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixvaza.traditionposxs.uikit.widget.bean.ClassA

/**
<<<<<<< HEAD
 * 选项弹窗：一列（总行、支行）或两列（省, 市），选中后回调所选的名称
 */
class OptionPickerDialog(private val mContext: Activity, private val title: String, private val cyclic: Boolean) {
    private var optionsPickerView: OptionsPickerView<Any>? = null
    private var onSelectListener: OnSelectListener? = null
    private var options1Items: List<ClassA> = ArrayList()
    private var options2Items: List<List<String>>? = null
    private val optionsPickDialog: Dialog?

    init {
        optionsPickerView = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, options2, _, _ ->
            if (options1 >= options1Items.size) return@OnOptionsSelectListener
            val second = options2Items?.getOrNull(options1)?.getOrNull(options2)
            onSelectListener?.onTimeSelect(options1Items[options1].name, second, null)
=======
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
>>>>>>> main
        }).setTitleText(title)
                .isDialog(true)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build()
        optionsPickDialog = optionsPickerView?.dialog
<<<<<<< HEAD
        if (optionsPickDialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            optionsPickerView?.dialogContainerLayout?.layoutParams = params
            optionsPickDialog.window?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim)
                it.setGravity(Gravity.BOTTOM)
                it.setDimAmount(0.1f)
            }
        }
    }

    fun setPicker(items: List<ClassA>) {
        options1Items = items
        options2Items = null
        optionsPickerView?.setPicker(items)
    }

    fun setPicker(items: List<ClassA>, items2: List<List<String>>) {
        options1Items = items
        options2Items = items2
        @Suppress("UNCHECKED_CAST")
        optionsPickerView?.setPicker(items as List<Any>, items2 as List<List<Any>>)
    }

    fun show() {
        if (mContext.isFinishing) return
        if (optionsPickDialog != null && optionsPickDialog.isShowing) return
        optionsPickDialog?.show()
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }

    interface OnSelectListener {
        fun onTimeSelect(date: String?, date1: String?, date2: String?)
=======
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
>>>>>>> main
    }
}
