// Stands in for AndroidPicker's DatePicker (com.github.gzuliyujiang:wheelpicker, not served here):
// a bottom dialog with date wheels that hands the chosen year, month (1-12) and day to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this(activity, new DateWheelLayout(activity));
    }

    private DatePicker(Activity activity, DateWheelLayout wheelLayout) {
        super(activity, wheelLayout);
        this.wheelLayout = wheelLayout;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
