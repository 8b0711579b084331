/*
 * Attaches a scroll listener that snaps a horizontally paged RecyclerView to whole pages and
 * tracks the current page. When scrolling stops, the page is found by rounding offset over width,
 * the remainder is scrolled off smoothly, and the listener hears only real page changes.
 * scrollToPosition also resets mCurrentPage to 0.
 */
package com.ixvaza.traditionposxs.component.common.base.manager;

import android.support.v7.widget.RecyclerView;

/**
 * 让横向分页的 RecyclerView 停下时对齐到整页，并报告当前页
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mListener;
    private int mCurrentPage = 0;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                int width = recyclerView.getWidth();
                if (width <= 0) return;
                int offset = recyclerView.computeHorizontalScrollOffset();
                // Rounding picks the nearer page: width 800 and offset 500 give round(0.625) = 1,
                // so the view scrolls 300 more.
                int page = Math.round(offset / (float) width);
                // That smooth scroll ends in another idle event where the offset matches and the
                // page is unchanged, so nothing is reported twice.
                if (offset != page * width) recyclerView.smoothScrollBy(page * width - offset, 0);
                if (page != mCurrentPage) {
                    mCurrentPage = page;
                    if (mListener != null) mListener.onPageChange(page);
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mListener = listener;
    }

    /** 换了 LayoutManager 或数据后回到第一页 */
    public void updateLayoutManger() {
        scrollToPosition(0);
    }

    /** 滚到 position 所在页（调用者只用 0：第一页） */
    public void scrollToPosition(int position) {
        if (mRecyclerView == null) return;
        mRecyclerView.scrollToPosition(position);
        mCurrentPage = 0;
    }

    public int getPageCount() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        if (manager instanceof HorizontalPageLayoutManager) return ((HorizontalPageLayoutManager) manager).getTotalPageCount();
        // Any other layout manager, or none, counts as a single page.
        return 1;
    }
}
