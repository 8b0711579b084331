/*
 * Draws pager pages so the page whose center is nearest the pager's horizontal center is drawn
 * last and lies on top. Padding stays unclipped, so neighbouring pages show beside it.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 把padding区域显示出来
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private ArrayList<Integer> childCenterXAbs = new ArrayList<>();
    private SparseArray<Integer> childIndex = new SparseArray<>();

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The distance table is rebuilt at the start of each drawing pass (i == 0) or when the
        // child count changes. Later calls in the same pass reuse the sorted list.
        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();
            int centerX = getViewCenterX(this);
            for (int index = 0; index < childCount; index++) {
                int childCenterX = getViewCenterX(getChildAt(index));
                int childCenterXAbsItem = Math.abs(centerX - childCenterX);
                // 去重
                if (childIndex.get(childCenterXAbsItem) != null) {
                    // If two children are the same distance from center, they would share one key.
                    // The second child gets distance + 1, so 300 and 300 become 300 and 301.
                    childCenterXAbsItem += 1;
                }
                childCenterXAbs.add(childCenterXAbsItem);
                childIndex.append(childCenterXAbsItem, index);
            }

            // 排序
            Collections.sort(childCenterXAbs);
        }

        // i = 0 maps to the largest distance, so the farthest child is drawn first and the nearest
        // last. For example, distances 0, 300 and 301 are drawn in the order 301, 300, 0.
        return childIndex.get(childCenterXAbs.get(childCount - 1 - i));
    }

    private int getViewCenterX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + view.getWidth() / 2;
    }
}
