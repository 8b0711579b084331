// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the members pos calls.
// Works as a pull-to-refresh container: a downward drag of its content, begun while the content is scrolled to the
// top, further than the trigger distance, starts a refresh (the listener is called) until finishRefresh().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, no header is added and the content does not follow the finger; a long enough
 * pull only sets the flag and calls the listener.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The library closes the header with an animation; here the flag clears at once.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout autoRefresh() {
        if (!mRefreshing) {
            mRefreshing = true;
            if (mListener != null) mListener.onRefresh(this);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > 8 * getResources().getDisplayMetrics().density && contentAtTop()) mDragging = true;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                boolean pulled = ev.getY() - mDownY > 60 * getResources().getDisplayMetrics().density;
                mDragging = false;
                if (pulled) autoRefresh();
                return true;
        }
        return true;
    }
}
