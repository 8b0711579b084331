/*
 * Shrinks pages vertically by their offset from center. A page at 0 keeps full height, and any
 * page 0.1 or more away is held at 0.9.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.90f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // For example, position 0.05 gives 0.95.
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else { // (1,+Infinity]
            view.setScaleY(MIN_SCALE);
        }
    }

}
