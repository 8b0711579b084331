// Stands in for QMUI arch 2.x QMUIActivity (com.qmuiteam:arch, not served here): an AppCompatActivity
// with a translucent status bar, swipe-back from the left edge and a start intent for the last page.
package com.qmuiteam.qmui.arch;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

public class QMUIActivity extends AppCompatActivity {
    // open pages, oldest first: the swipe moves the page below along with this one
    private static final ArrayList<QMUIActivity> sActivities = new ArrayList<>();
    private float mSwipeStartX = -1;
    private boolean mSwiping;
    private Drawable mWindowBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        performTranslucent();
    }

    @Override
    protected void onDestroy() {
        sActivities.remove(this);
        super.onDestroy();
    }

    protected void performTranslucent() {
        QMUIStatusBarHelper.translucent(this);
    }

    /** How far (px) the page below is shifted left when a swipe-back starts. */
    protected int backViewInitOffset() {
        return 0;
    }

    protected boolean canDragBack() {
        return true;
    }

    /** Started when the last page of the task finishes; null starts nothing. */
    public Intent onLastActivityFinish() {
        return null;
    }

    @Override
    public void finish() {
        if (isTaskRoot()) {
            Intent intent = onLastActivityFinish();
            if (intent != null) {
                startActivity(intent);
            }
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findViewById(android.R.id.content);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSwiping = false;
                boolean edge = ev.getX() < 20 * getResources().getDisplayMetrics().density;
                mSwipeStartX = edge && !isTaskRoot() && canDragBack() ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwipeStartX < 0) {
                    break;
                }
                float dx = Math.max(0, ev.getX() - mSwipeStartX);
                if (!mSwiping && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    mSwiping = true;
                    startSwipe();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    moveSwipe(content, dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSwipeStartX = -1;
                if (mSwiping) {
                    mSwiping = false;
                    boolean back = ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > content.getWidth() / 3f;
                    endSwipe(content, back);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private View belowContent() {
        int i = sActivities.indexOf(this);
        return i > 0 ? sActivities.get(i - 1).findViewById(android.R.id.content) : null;
    }

    private void startSwipe() {
        // let the page below show through while this one is dragged
        mWindowBackground = getWindow().getDecorView().getBackground();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= 30) {
            setTranslucent(true);
        }
    }

    private void moveSwipe(View content, float dx) {
        content.setTranslationX(dx);
        View below = belowContent();
        if (below != null && content.getWidth() > 0) {
            below.setTranslationX(-backViewInitOffset() * Math.max(0, 1 - dx / content.getWidth()));
        }
    }

    private void endSwipe(View content, boolean back) {
        View below = belowContent();
        if (below != null) {
            below.animate().translationX(back ? 0 : -backViewInitOffset()).withEndAction(() -> below.setTranslationX(0));
        }
        if (back) {
            content.animate().translationX(content.getWidth()).withEndAction(() -> {
                finish();
                overridePendingTransition(0, 0);
            });
        } else {
            content.animate().translationX(0).withEndAction(() -> {
                if (Build.VERSION.SDK_INT >= 30) {
                    setTranslucent(false);
                }
                getWindow().setBackgroundDrawable(mWindowBackground);
            });
        }
    }
}
