package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView (bigkoo, not served here): the options picker's confirm callback (selected index per column). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
