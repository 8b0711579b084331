/*
 * Keeps up to three linked NumberPicker columns; changing one refills the columns after it, each
 * reset to its first item, and an empty column shows one blank entry.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (bigkoo, not served here): up to three linked columns; the
 * second lists the items under the first's selection, the third those under the second's. Items show their
 * toString(), or getPickerViewText() where they have one.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean isDialog, String title) {
        super(context, isDialog, title);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            final int column = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (column < 2) fill(column + 1);
                }
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? new ArrayList<T>() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        wheels.addView(pickers[0]);
        if (options2 != null) wheels.addView(pickers[1]);
        if (options3 != null) wheels.addView(pickers[2]);
        fill(0);
    }

    private List<?> column(int i) {
        if (i == 0) return options1;
        int o1 = pickers[0].getValue();
        if (i == 1) return options2 == null || o1 >= options2.size() ? null : options2.get(o1);
        if (options3 == null || o1 >= options3.size()) return null;
        int o2 = pickers[1].getValue();
        List<List<T>> sub = options3.get(o1);
        return sub == null || o2 >= sub.size() ? null : sub.get(o2);
    }

    private void fill(int from) {
        for (int i = from; i < 3; i++) {
            List<?> items = column(i);
            String[] names = new String[items == null || items.isEmpty() ? 1 : items.size()];
            names[0] = "";
            if (items != null) for (int k = 0; k < items.size(); k++) names[k] = text(items.get(k));
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(names.length - 1);
            pickers[i].setDisplayedValues(names);
            pickers[i].setValue(0);
        }
    }

    /**
     * Reads getPickerViewText by reflection from any item whose class has it public, while the
     * library takes it only from items implementing its IPickerViewData interface.
     */
    private static String text(Object item) {
        if (item == null) return "";
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    /** Selects the given indexes (as far as the columns hold them). */
    public void setSelectOptions(int option1, int option2, int option3) {
        int[] want = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            pickers[i].setValue(Math.min(want[i], pickers[i].getMaxValue()));
            if (i < 2) fill(i + 1);
        }
    }

    @Override
    protected void returnData(View v) {
        if (listener != null) listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), v);
    }
}
