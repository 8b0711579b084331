// Stands in for AndroidPicker's SimpleDateFormatter (com.github.gzuliyujiang:wheelpicker, not served here):
// year as is, month and day as two digits.
package com.github.gzuliyujiang.wheelpicker.impl;

import java.util.Locale;

public class SimpleDateFormatter {
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return String.format(Locale.ENGLISH, "%02d", month);
    }

    public String formatDay(int day) {
        return String.format(Locale.ENGLISH, "%02d", day);
    }
}
