// Stands in for DateTimePicker's StringUtils (com.loper7:date_time_picker, not served here).
package com.loper7.date_time_picker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {
    /** Formats the time in millis with the SimpleDateFormat pattern. */
    fun conversionTime(time: Long, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
    }
}
