/*
 * Builds a title bar with cancel and confirm over a row of NumberPicker wheels; confirm calls
 * returnData, then dismiss.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Android-PickerView (bigkoo, not served here), written from pos's callers: a row of wheels
 * (android.widget.NumberPicker) under a title bar with cancel/confirm, shown in a Dialog when built with isDialog(true).
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final FrameLayout container;
    private final Dialog dialog;

    protected BasePickerView(Context context, boolean isDialog, String title) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels);
        container = new FrameLayout(context);
        container.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = isDialog ? new Dialog(context) : null;
        if (dialog != null) dialog.setContentView(container);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
    }

    /** The confirm button: hands the selection to the listener. */
    protected abstract void returnData(View v);

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return (ViewGroup) container.getChildAt(0);
    }

    /**
     * Without isDialog(true) this shows nothing and isShowing stays false, unlike the library,
     * which then lays the picker over the activity's decor view.
     */
    public void show() {
        if (dialog != null) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
