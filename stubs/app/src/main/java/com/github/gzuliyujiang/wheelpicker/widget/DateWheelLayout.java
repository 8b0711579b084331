// Stands in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang:wheelpicker, not served here):
// year, month and day wheels kept inside a start..end range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = wheel();
        yearLabel = label();
        monthWheel = wheel();
        monthLabel = label();
        dayWheel = wheel();
        dayLabel = label();
        yearWheel.setOnValueChangedListener((p, o, n) -> onYear());
        monthWheel.setOnValueChangedListener((p, o, n) -> onMonth());
        setRange(start, end, DateEntity.today());
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel);
        return wheel;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    public void setDateMode(int mode) {
        boolean day = mode == DateMode.YEAR_MONTH_DAY;
        dayWheel.setVisibility(day ? VISIBLE : GONE);
        dayLabel.setVisibility(day ? VISIBLE : GONE);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    /** Limits the wheels to startValue..endValue and selects defaultValue (held inside the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        set(yearWheel, start.getYear(), end.getYear(), defaultValue.getYear());
        onYear();
        monthWheel.setValue(defaultValue.getMonth());
        onMonth();
        dayWheel.setValue(defaultValue.getDay());
    }

    private void onYear() {
        int year = yearWheel.getValue();
        set(monthWheel, year == start.getYear() ? start.getMonth() : 1, year == end.getYear() ? end.getMonth() : 12, monthWheel.getValue());
        onMonth();
    }

    private void onMonth() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean first = year == start.getYear() && month == start.getMonth();
        boolean last = year == end.getYear() && month == end.getMonth();
        set(dayWheel, first ? Math.max(1, start.getDay()) : 1, last ? Math.min(max, end.getDay()) : max, dayWheel.getValue());
    }

    private static void set(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
