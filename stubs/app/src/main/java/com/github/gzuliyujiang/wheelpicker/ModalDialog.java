// Stands in for AndroidPicker's bottom dialog (com.github.gzuliyujiang:wheelpicker, not served here):
// a 取消/确定 bar over the picker's wheels; 确定 hands the choice to onOk and closes.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {

    protected ModalDialog(Activity activity, View body) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", Color.GRAY);
        TextView ok = button("确定", 0xFF0081FF);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 确定 was tapped. */
    protected abstract void onOk();
}
