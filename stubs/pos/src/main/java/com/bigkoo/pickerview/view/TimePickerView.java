/*
 * Six fixed-range wheels, shown as setType selects; the labels go unused.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for Android-PickerView's TimePickerView (bigkoo, not served here): year/month/day/hour/minute/second wheels, shown as setType asks. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean isDialog, Calendar date, String[] labels, String title) {
        super(context, isDialog, title);
        this.listener = listener;
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(ranges[i][1]);
            pickers[i] = p;
            if (type == null || type[i]) wheels.addView(p);
        }
        setDate(date == null ? Calendar.getInstance() : date);
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar c = Calendar.getInstance();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1, pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // The day wheel runs 1 to 31 whatever the month, unlike the library's, so confirm clamps
        // it: 31 in February 2023 gives 28.
        c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) listener.onTimeSelect(c.getTime(), v);
    }
}
