package com.ixvaza.traditionposxs.component.util;

import android.view.View;

/**
 * 防重复点击：两次点击间隔不足 1 秒时忽略后一次
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 1000) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public void onNoDoubleClick(View view) {
    }
}
