// Stands in for DateTimePicker's DateTimeConfig (com.loper7:date_time_picker, not served here): the display types.
package com.loper7.date_time_picker

object DateTimeConfig {
    const val YEAR = 0
    const val MONTH = 1
    const val DAY = 2
}
