/*
 * Draws an indicator bar for a row of tab views held as this layout's children.
 * onViewPagerPageChanged stores the current page and swipe fraction and requests a redraw. Each
 * draw reads the selected tab's edges and, mid-swipe, moves both edges toward the next tab through
 * the chosen interpolator while blending the two tabs' colors. Sizes, colors, corner radius and
 * interpolation come from TabPagerIndicator attributes read once in the constructor. Colors come
 * from the custom colorizer when one is set, otherwise from the default one.
 */
package com.ixvaza.traditionposxs.uikit.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.ixvaza.traditionposxs.uikit.R;

/**
 * ViewPager indicator..
 */
public class TabLayout extends LinearLayout {
    /**
     * MATCH_PARENT (-1) serves as a marker: the bar spans the whole tab instead of a fixed width.
     */
    private static final int AUTO_WIDTH = LinearLayout.LayoutParams.MATCH_PARENT;

    private final int indicatorThickness;
    private final int indicatorWidth;

    private final Paint indicatorPaint;
    private final float indicatorCornerRadius;
    private final int indicatorMarginTop;

    private final Paint dividerPaint;

    private final int indicatorIndent;
    private final boolean indicatorAlwaysInCenter;
    private final boolean indicatorWithoutPadding;

    private final SimpleTabColorizer defaultTabColorizer;

    private int selectedPosition;
    /**
     * This is the swipe fraction from selectedPosition toward the next tab; 0 means the pager has
     * settled.
     */
    private float selectionOffset;
    /**
     * This changes only when the pager settles on a different page with offset exactly 0.
     */
    private int lastPosition;

    private TabPagerIndicator.TabColorizer customTabColorizer;
    private TabIndicationInterpolator indicationInterpolator;
    /**
     * The same rectangle is reused on every draw, so drawing allocates none.
     */
    private final RectF indicatorRectF = new RectF();

    public TabLayout(Context context, AttributeSet attrs) {
        // attrs goes only to obtainStyledAttributes, not to the LinearLayout constructor.
        super(context);

        // ViewGroups skip onDraw by default. Clearing this flag lets the indicator draw.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.TabPagerIndicator);
        final int indicatorColorDefaultValue = 0xFF33B5E5;//~holo_blue_light
        final int colorsId = a
                .getResourceId(R.styleable.TabPagerIndicator_indicatorColors, -1);
        // An indicatorColors array resource wins. Otherwise one indicatorColor, defaulting to
        // 0xFF33B5E5, is wrapped in a one-element array.
        final int[] indicatorColors = (colorsId == -1) ? new int[]{
                a.getColor(R.styleable.TabPagerIndicator_indicatorColor, indicatorColorDefaultValue)
        } : getResources().getIntArray(colorsId);
        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(indicatorColors);
        defaultTabColorizer.setDividerColors(0x20);

        indicatorAlwaysInCenter = a.getBoolean(R.styleable.TabPagerIndicator_indicatorAlwaysInCenter, false);

        indicatorWithoutPadding = a.getBoolean(R.styleable.TabPagerIndicator_indicatorWithoutPadding, false);

        // Defaults scale with density. At density 3, thickness is 6 px and the top margin is 4 px
        // (4.5 truncated).
        indicatorThickness = a
                .getDimensionPixelSize(R.styleable.TabPagerIndicator_indicatorThickness, (int) (2f * density));
        indicatorMarginTop = a.getDimensionPixelSize(R.styleable.TabPagerIndicator_indicatorMarginTop, (int) (1.5 * density));
        // getLayoutDimension accepts match_parent, so an unset width equals AUTO_WIDTH.
        indicatorWidth = a.getLayoutDimension(R.styleable.TabPagerIndicator_indicatorWidth, AUTO_WIDTH);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorCornerRadius = a.getDimension(R.styleable.TabPagerIndicator_indicatorCornerRadius, 0f);
        indicatorIndent = a
                .getDimensionPixelOffset(R.styleable.TabPagerIndicator_indicatorIndent, 0);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth((int) (1.0f * density));

        // An unknown interpolation id makes of() throw, so construction fails on a bad attribute
        // value.
        indicationInterpolator = TabIndicationInterpolator
                .of(a.getInt(R.styleable.TabPagerIndicator_indicatorInterpolation,
                        TabIndicationInterpolator.ID_SMART));

        // Every attribute read must happen before the TypedArray is recycled.
        a.recycle();
    }

    /**
     * Weights color1 by ratio and color2 by the rest, per channel. For example, red 200 and red 0
     * at ratio 0.25 give 50. Alpha is dropped, so the result is always opaque.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    void setSelectedIndicatorColors(int... colors) {
        // Clearing the custom colorizer makes getTabColorizer fall back to the defaults just
        // updated.
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        if (positionOffset == 0f && lastPosition != position) {
            lastPosition = position;
        }
        invalidate();
    }

    boolean isIndicatorAlwaysInCenter() {
        return indicatorAlwaysInCenter;
    }

    TabPagerIndicator.TabColorizer getTabColorizer() {
        return customTabColorizer != null ? customTabColorizer : defaultTabColorizer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDecoration(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The indicator is painted in onDraw and again here after the children, so it ends up
        // above the tab views.
        super.dispatchDraw(canvas);
        drawDecoration(canvas);
    }

    private void drawDecoration(Canvas canvas) {
        int childCount = getChildCount();
        // With zero or one tab nothing is drawn. This also guarantees that a second child exists
        // when drawIndicator reads it for position 0.
        if (childCount <= 1) {
            return;
        }

        final TabPagerIndicator.TabColorizer tabColorizer = getTabColorizer();
        final View currentTab = getChildAt(selectedPosition);
        int indicatorStart = TabPagerIndicator.Utils.getStart(currentTab, indicatorWithoutPadding);
        int indicatorEnd = TabPagerIndicator.Utils.getEnd(currentTab, indicatorWithoutPadding);

        int color = tabColorizer.getIndicatorColor(selectedPosition);
        float thickness = indicatorThickness;

        // Mid-swipe the bar moves toward the next tab. The last tab has no next one, so it is
        // skipped.
        if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
            int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
            if (color != nextColor) {
                // nextColor gets weight selectionOffset, so the color shifts fully to the next
                // tab's as the swipe completes.
                color = blendColors(nextColor, color, selectionOffset);
            }

            final float l = indicationInterpolator.getLeftEdge(selectionOffset);
            final float r = indicationInterpolator.getRightEdge(selectionOffset);
            final View nextTab = getChildAt(selectedPosition + 1);
            final int nextIndicatorStart = TabPagerIndicator.Utils
                    .getStart(nextTab, indicatorWithoutPadding);
            final int nextIndicatorEnd = TabPagerIndicator.Utils
                    .getEnd(nextTab, indicatorWithoutPadding);
            // Each edge moves by its own fraction. With tabs spanning 0–100 and 100–200 at offset
            // 0.5, linear gives 50–150. Smart gives about 1–198, since 0.5^6 ≈ 0.016 and 1 − 0.5^6
            // ≈ 0.984, so the bar stretches and then contracts.
            indicatorStart =
                    (int) (nextIndicatorStart * l + indicatorStart * (1f - l));
            indicatorEnd =
                    (int) (nextIndicatorEnd * r + indicatorEnd * (1f - r));
        }
        // With a 4 px margin and 6 px thickness this is 7, and drawIndicator then fills y 1 to 7
        // from this layout's top.
        final int bottom = (int) (indicatorMarginTop + thickness / 2);
        drawIndicator(canvas, indicatorStart, indicatorEnd, bottom, thickness, color);
    }

    private void drawIndicator(Canvas canvas, int indicatorStart, int indicatorEnd, int bottom,
                               float indicatorThickness, int indicatorColor) {
        // The field, not the parameter, gates drawing. A configured thickness of 0 or a width of 0
        // draws nothing.
        if (this.indicatorThickness > 0 && indicatorWidth != 0) {
            final float thickness2 = indicatorThickness / 2f;
            // top is bottom minus the full thickness and bottom2 equals bottom, so the bar ends
            // exactly at bottom.
            final float top = bottom - thickness2 - thickness2;
            final float bottom2 = bottom - thickness2 + thickness2;
            indicatorPaint.setColor(indicatorColor);
            if (indicatorWidth == AUTO_WIDTH) {

                // Auto width spans the tab's edges, inset by indicatorIndent on each side.
                indicatorRectF.set(indicatorStart + indicatorIndent, top,
                        indicatorEnd - indicatorIndent, bottom2);
            } else {
                // Centers a bar of indicatorWidth in the span. For example, a 200 px span with a
                // 60 px width leaves a 70 px margin on each side.
                final float margin = (Math.abs(indicatorStart - indicatorEnd) - indicatorWidth) / 2f;
                float start;
                float end;
                if (selectedPosition == 0) {
                    // 第一个标签：指示器从后一个标签算出的偏移处开始
                    start = ((float) TabPagerIndicator.Utils.getWidth(getChildAt(selectedPosition + 1)) - TabPagerIndicator.Utils.dip2px(getContext(), 25)) / 2f;
                    // end is start plus the same bar length the other branch would give. For
                    // example, a 300 px second tab and 25 dp = 75 px give start (300 − 75)/2 =
                    // 112.5, and a 60 px bar ends at 172.5.
                    end = indicatorEnd - margin - indicatorIndent - (indicatorStart + margin + indicatorIndent) + start;
                } else {
                    end = indicatorEnd - margin - indicatorIndent;
                    start = indicatorStart + margin + indicatorIndent;
                }
                indicatorRectF.set(start, top, end, bottom2);
            }
            // A positive radius rounds the corners. Zero draws a plain rectangle.
            if (indicatorCornerRadius > 0f) {
                canvas.drawRoundRect(indicatorRectF, indicatorCornerRadius, indicatorCornerRadius,
                        indicatorPaint);
            } else {
                canvas.drawRect(indicatorRectF, indicatorPaint);
            }
        }
    }

    /**
     * Replaces only the default colors and does not invalidate. The change shows on the next
     * redraw, and only while no custom colorizer is set.
     */
    public void setIndicatorColor(int color) {
        if (defaultTabColorizer != null) {
            defaultTabColorizer.setIndicatorColors(new int[]{color});
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public static abstract class TabIndicationInterpolator {

        /**
         * These are the only ids of() accepts; any other value throws.
         */
        static final int ID_SMART = 0;
        static final int ID_LINEAR = 1;

        /**
         * Shared instances returned by of(), one per id.
         */
        public static final TabIndicationInterpolator SMART = new SmartIndicationInterpolator();
        public static final TabIndicationInterpolator LINEAR = new LinearIndicationInterpolator();

        /**
         * Each edge method takes the swipe fraction and returns how far, from 0 to 1, that edge
         * has moved toward the next tab.
         */
        public abstract float getLeftEdge(float positionOffset);

        public abstract float getRightEdge(float positionOffset);

        public static class SmartIndicationInterpolator extends TabIndicationInterpolator {

            /**
             * With factor 3, the left edge follows x^6 and the right edge follows 1 − (1 − x)^6.
             */
            private static final float DEFAULT_INDICATOR_INTERPOLATION_FACTOR = 3f;

            private final Interpolator leftEdgeInterpolator;
            private final Interpolator rightEdgeInterpolator;

            public SmartIndicationInterpolator() {
                this(DEFAULT_INDICATOR_INTERPOLATION_FACTOR);
            }

            public SmartIndicationInterpolator(float indicatorInterpolationFactor) {
                leftEdgeInterpolator = new AccelerateInterpolator(indicatorInterpolationFactor);
                // The left edge lags and the right edge leads, so the bar widens during a swipe.
                rightEdgeInterpolator = new DecelerateInterpolator(indicatorInterpolationFactor);
            }

            @Override
            public float getLeftEdge(float positionOffset) {
                return leftEdgeInterpolator.getInterpolation(positionOffset);
            }

            @Override
            public float getRightEdge(float positionOffset) {
                return rightEdgeInterpolator.getInterpolation(positionOffset);
            }
        }

        /**
         * Both edges move with the raw fraction, so the bar slides without stretching beyond the
         * difference in tab widths.
         */
        public static class LinearIndicationInterpolator extends TabIndicationInterpolator {
            @Override
            public float getLeftEdge(float positionOffset) {
                return positionOffset;
            }

            @Override
            public float getRightEdge(float positionOffset) {
                return positionOffset;
            }
        }

        public static TabIndicationInterpolator of(int id) {
            switch (id) {
                case ID_SMART:
                    return SMART;
                case ID_LINEAR:
                    return LINEAR;
                default:
                    throw new IllegalArgumentException("Unknown id: " + id);
            }
        }
    }

    /**
     * Colors repeat by position: three colors at position 4 use index 1.
     */
    private static class SimpleTabColorizer implements TabPagerIndicator.TabColorizer {

        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // A zero-length array makes the modulo throw ArithmeticException, so each color array
            // needs at least one entry.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
