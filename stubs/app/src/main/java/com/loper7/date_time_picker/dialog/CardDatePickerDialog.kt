// Stands in for DateTimePicker's CardDatePickerDialog (com.loper7:date_time_picker, not served here):
// a titled android.widget.DatePicker bounded by min/max time; the choose button hands the picked time in millis on.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar

class CardDatePickerDialog(context: Context, private val builder: Builder) : Dialog(context) {

    companion object {
        fun builder(context: Context): Builder = Builder(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = builder.title
            textSize = 16f
        })
        val picker = DatePicker(context)
        if (builder.minTime > 0) picker.minDate = builder.minTime
        if (builder.maxTime > 0) picker.maxDate = builder.maxTime
        val start = Calendar.getInstance().apply { timeInMillis = builder.defaultTime.takeIf { it > 0 } ?: System.currentTimeMillis() }
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        root.addView(picker)
        val bar = LinearLayout(context)
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(button(builder.cancelText, Color.GRAY, pad) {
            dismiss()
            builder.onCancel?.invoke()
        })
        bar.addView(button(builder.chooseText, builder.themeColor, pad) {
            dismiss()
            start.set(picker.year, picker.month, picker.dayOfMonth)
            var millis = start.timeInMillis
            if (builder.minTime > 0) millis = maxOf(millis, builder.minTime)
            if (builder.maxTime > 0) millis = minOf(millis, builder.maxTime)
            builder.onChoose?.invoke(millis)
        })
        root.addView(bar)
        setContentView(root)
    }

    private fun button(label: String, color: Int, pad: Int, onClick: () -> Unit) = TextView(context).apply {
        text = label
        textSize = 16f
        setTextColor(color)
        setPadding(pad, pad / 2, pad, pad / 2)
        setOnClickListener { onClick() }
    }

    class Builder(private val context: Context) {
        internal var title = ""
        internal var defaultTime = 0L
        internal var minTime = 0L
        internal var maxTime = 0L
        internal var themeColor = Color.parseColor("#0081FF")
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }

        /** Wheels to show (DateTimeConfig types); the date picker shows year, month and day. */
        fun setDisplayType(types: MutableList<Int>?) = this

        /** Card background style; the dialog here is plain white. */
        fun setBackGroundModel(model: Int) = this

        fun showBackNow(show: Boolean) = this

        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }

        fun setMaxTime(millis: Long) = apply { maxTime = millis }

        fun setMinTime(millis: Long) = apply { minTime = millis }

        fun setThemeColor(color: Int) = apply { themeColor = color }

        fun showDateLabel(show: Boolean) = this

        fun showFocusDateInfo(show: Boolean) = this

        fun setOnChoose(text: String, listener: ((Long) -> Unit)? = null) = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String, listener: (() -> Unit)? = null) = apply {
            cancelText = text
            onCancel = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }
}
