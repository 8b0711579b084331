/*
 * Tracks touched cells in order and reports onStart, onChange and onComplete to the listener; the
 * hits clear one second after lifting, or on clearHitState.
 */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PatternLocker's PatternLockerView (com.github.ihsg:PatternLocker, not served here): a working 3×3
 * pattern view. The finger hits cells 0..8 (row by row); lifting it reports the hit list, and the hits are cleared a
 * second later (or by clearHitState), which reports onClear.
 */
public class PatternLockerView extends View {

    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private final Runnable clear = new Runnable() {
        public void run() {
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** isError: shows the hits in the error colour. */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(clear);
        hitList.clear();
        isError = false;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private int cellAt(float x, float y) {
        float cell = getWidth() / 3f;
        if (cell <= 0) return -1;
        int col = (int) (x / cell), row = (int) (y / cell);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float cx = (col + 0.5f) * cell, cy = (row + 0.5f) * cell;
        if (Math.hypot(x - cx, y - cy) > cell / 3) return -1;
        return row * 3 + col;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                hitList.clear();
                isError = false;
                if (listener != null) listener.onStart(this);
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                hit(event.getX(), event.getY());
                if (!hitList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                    postDelayed(clear, 1000);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void hit(float x, float y) {
        int i = cellAt(x, y);
        if (i >= 0 && !hitList.contains(i)) {
            hitList.add(i);
            invalidate();
            if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
        }
    }

    /**
     * Only dots are drawn, with no line joining the hit cells as the library draws one.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 3f;
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setColor(hit ? (isError ? Color.RED : Color.rgb(0x47, 0x88, 0xff)) : Color.LTGRAY);
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 4, paint);
        }
    }
}
