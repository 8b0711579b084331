/*
 * Draws the nine cells as dots, with hits in blue or in red on error, and without the lines the
 * library draws between hit cells.
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PatternLocker's PatternIndicatorView (com.github.ihsg:PatternLocker, not served here): a small 3×3
 * picture of the last pattern drawn.
 */
public class PatternIndicatorView extends View {

    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        hitList.clear();
        if (hitIndexList != null) hitList.addAll(hitIndexList);
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            paint.setColor(hitList.contains(i) ? (isError ? Color.RED : Color.rgb(0x47, 0x88, 0xff)) : Color.LTGRAY);
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 5, paint);
        }
    }
}
