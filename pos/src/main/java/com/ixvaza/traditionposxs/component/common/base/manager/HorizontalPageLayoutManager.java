/*
 * Layout manager that places items in fixed rows-by-columns cells and scrolls horizontally in
 * whole-page units. Its only scroll state is offsetX, the pixel distance from the left edge of
 * page 0. scrollHorizontallyBy clamps it and relays out, and scrollToPosition jumps to a page
 * start. The compute methods expose offsetX, one page as extent and all pages as range.
 */
package com.ixvaza.traditionposxs.component.common.base.manager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向分页的网格：每页 rows 行 columns 列，按行排满一页再排下一页，页宽为 RecyclerView 的宽
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** 页数 */
    public int getTotalPageCount() {
        int perPage = rows * columns;
        // Ceiling division: rows 2 and columns 4 give perPage 8, so 17 items give (17 + 7) / 8 = 3
        // pages, and 0 items give 0.
        return (getItemCount() + perPage - 1) / perPage;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || pageWidth() <= 0) return;
        // Pulls back an offset left over from a larger data set, so fewer pages never leave the
        // view past the last page.
        offsetX = Math.min(offsetX, Math.max(0, (getTotalPageCount() - 1) * pageWidth()));
        int itemWidth = pageWidth() / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            // With rows 2 and columns 4, item 13 lands on page 1, row (13 % 8) / 4 = 1, column 13
            // % 4 = 1.
            int page = i / perPage, row = (i % perPage) / columns, column = i % columns;
            int left = getPaddingLeft() + page * pageWidth() + column * itemWidth - offsetX;
            // Cells wholly left or right of the visible width are skipped, so only on-screen items
            // get views.
            if (left + itemWidth < 0 || left > getWidth()) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The used-space arguments leave roughly one cell for the child, matching the bounds
            // given to layoutDecorated below.
            measureChildWithMargins(view, getWidth() - itemWidth, getHeight() - itemHeight);
            int top = getPaddingTop() + row * itemHeight;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getTotalPageCount() - 1) * pageWidth());
        int target = Math.max(0, Math.min(max, offsetX + dx));
        // Reporting only the consumed part tells RecyclerView an edge was hit: offsetX 0 and dx
        // -30 consume 0.
        int consumed = target - offsetX;
        offsetX = target;
        onLayoutChildren(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offsetX = (position / (rows * columns)) * pageWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getTotalPageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
