package com.wb.base.tool

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.widget.EditText

object InputUtil {

    enum class Type { NUMBER_DECIMAL }

    /** Lets the field take only numbers with at most `decimals` decimals, up to max (when given); min cannot be held while typing. */
    fun setInputNumTypeAndPoint(editText: EditText?, type: Type, decimals: Int, min: Double, max: Double?) {
        editText ?: return
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.filters = arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
                if (result.isEmpty()) return null
                if (!Regex("^\\d*(\\.\\d{0,$decimals})?$").matches(result)) return ""
                val value = result.toDoubleOrNull() ?: return null
                return if (max != null && value > max) "" else null
            }
        })
    }
}
