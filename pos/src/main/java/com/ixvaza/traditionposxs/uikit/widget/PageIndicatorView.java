/*
 * Draws a centred horizontal row of dots, one per page, and marks one of them as the current page.
 * initIndicator rebuilds the row for a given count and highlights the first dot. setSelectedPage
 * then moves the highlight, so initIndicator must have run once first, because the dot list is
 * null until then.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvaza.traditionposxs.uikit.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面指示器，以点的形式来表示对应页面
 */
public class PageIndicatorView extends LinearLayout {

    private Context mContext                    = null;

    /**
     * Starts as 10 and is replaced in init by the result of ViewUtils.dip2px, so at runtime it
     * holds the converted size; the same goes for margins.
     */
    private int dotSize                         = 10;   //  indicator ui dots view size
    private int margins                         = 10;   //  indicator ui dots view margins
    private List<View> indicatorViews           = null; //  indicator ui dots view

    public PageIndicatorView(final Context context) {
        this(context, null);
    }

    public PageIndicatorView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.dotSize    = ViewUtils.dip2px(context, dotSize);
        this.margins    = ViewUtils.dip2px(context, margins);
    }

    /**
     * init indicator ui
     * @param size number of dots
     */
    public void initIndicator(final int size) {
        // On a second call the old dots are removed from both the list and the layout, so the row
        // holds exactly size dots.
        if (this.indicatorViews == null) {
            this.indicatorViews = new ArrayList<>();
        } else {
            this.indicatorViews.clear();
            this.removeAllViews();
        }

        // One params object is shared by all dots, giving each the same square size and the same
        // margin on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dotSize, this.dotSize);
        params.setMargins(this.margins, this.margins, this.margins, this.margins);

        for (int index = 0; index < size; index++){
            View view = new View(mContext);

            view.setBackgroundResource(android.R.drawable.presence_invisible);
            this.addView(view, params);
            this.indicatorViews.add(view);
        }

        // With a size of zero or less no dots are added and nothing is highlighted.
        if (this.indicatorViews.size() > 0) {
            this.indicatorViews.get(0).setBackgroundResource(android.R.drawable.presence_online);
        }
    }

    public void setSelectedPage(final int position) {
        // A position outside 0 to size-1 leaves every dot hollow.
        for (int index = 0; index < this.indicatorViews.size(); index++) {
            if (index == position) {
                this.indicatorViews.get(index).setBackgroundResource(android.R.drawable.presence_online);
            } else {
                this.indicatorViews.get(index).setBackgroundResource(android.R.drawable.presence_invisible);
            }
        }
    }

}
