package com.wb.base.tool

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

object DateEntityUtil {

    fun compareDateEntity(date1: DateEntity, date2: DateEntity): Int {

        // DateEntity counts months from 1 and Calendar from 0. Both dates go through the same clear
        // and Calendar.set, so they are ordered by year, month and day alone.
        val beginCalendar = Calendar.getInstance().apply {
            clear()
            set(date1.year, date1.month - 1, date1.day)
        }
        val endCalendar = Calendar.getInstance().apply {
            clear()
            set(date2.year, date2.month - 1, date2.day)
        }
        // Returns -1 when date1 is earlier, 0 when equal and 1 when later.
        return if (beginCalendar.before(endCalendar)) {
            -1
        } else if (beginCalendar == endCalendar) {
            0
        } else if (beginCalendar.after(endCalendar)) {
            1
        } else {
            -2
        }
    }
}
