/*
 * Builds one equally wide text tab per page of a ViewPager's adapter inside a horizontally
 * scrollable strip, colours the current page's tab and moves the TabLayout indicator as the pager
 * scrolls. setViewPager does the wiring: it clears old tabs, adds a page listener that feeds
 * offsets to tabStrip and forwards every callback to the optional listener from
 * setOnPageChangeListener, then creates tabs and syncs them to the current page. A tab click calls
 * setCurrentItem, which moves the pager and so runs the same listener path.
 */
package com.ixvaza.traditionposxs.uikit.widget.indicator;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标签（页标题），下方指示条（TabLayout）随翻页移动；点标签翻到该页
 */
public class TabPagerIndicator extends HorizontalScrollView {

    private final TabLayout tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int selectedColor = 0xFF333333;
    private int normalColor = 0xFF999999;

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabLayout(context, attrs);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Tabs are cleared before the null checks, so a null pager or one without an adapter
        // leaves an empty strip.
        tabStrip.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) return;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the left page and a 0 to 1 fraction toward the next, e.g. 1
                // and 0.5 is halfway between pages 1 and 2; both go to tabStrip unchanged.
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                if (onPageChangeListener != null) onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Offset 0 snaps the indicator onto the selected tab; text colours change only on
                // selection, not while dragging.
                tabStrip.onViewPagerPageChanged(position, 0f);
                colorTabs(position);
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip evenly, e.g. 4 tabs on a 400px strip get
            // 100px each.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Syncs indicator and colours to the page already selected, for which no onPageSelected
        // fires.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
        colorTabs(viewPager.getCurrentItem());
    }

    /**
     * Casts every child to TextView, so tabStrip must hold only the tabs built in setViewPager.
     */
    private void colorTabs(int selected) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == selected ? selectedColor : normalColor);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /** 选中标签的文字颜色（颜色资源） */
    public void setSelectedColor(int colorRes) {
        // Resolved once here, then the tabs are recoloured at once against the pager's current
        // page.
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        colorTabs(getCurrentItem());
    }

    public int getCurrentItem() {
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) viewPager.setCurrentItem(item);
    }

    /** 指示条的颜色 */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /** 标签位置与尺寸 */
    static class Utils {
        static int getWidth(View v) {
            return v == null ? 0 : v.getWidth();
        }

        /**
         * withoutPadding moves the start inward by the left padding, e.g. left 100 with padding 8
         * gives 108.
         */
        static int getStart(View v, boolean withoutPadding) {
            if (v == null) return 0;
            return withoutPadding ? v.getLeft() + v.getPaddingLeft() : v.getLeft();
        }

        static int getEnd(View v, boolean withoutPadding) {
            if (v == null) return 0;
            return withoutPadding ? v.getRight() - v.getPaddingRight() : v.getRight();
        }

        static int dip2px(Context context, float dp) {
            // Adding 0.5 before truncating rounds to nearest, e.g. 3dp at density 1.5 gives 4.5 +
            // 0.5, so 5.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
