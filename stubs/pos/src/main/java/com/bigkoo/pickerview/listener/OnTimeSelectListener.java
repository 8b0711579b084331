package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView (com.contrarywind / bigkoo, not served here): the time picker's confirm callback. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
