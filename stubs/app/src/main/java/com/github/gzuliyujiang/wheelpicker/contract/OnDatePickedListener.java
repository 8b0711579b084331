// Stands in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang:wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
