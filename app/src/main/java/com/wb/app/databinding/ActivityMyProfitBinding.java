/*
 * Gives typed, null-checked access to the activity_my_profit layout, which holds a QMUI tab
 * segment, a ViewPager and a nested title-bar binding under a LinearLayout root. The inflate
 * methods inflate that layout and pass its root to bind, which looks up all three by ID and throws
 * at the first missing one.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityMyProfitBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUITabSegment mTabSegment;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    private ActivityMyProfitBinding(@NonNull LinearLayout rootView,
            @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
            @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.mTabSegment = mTabSegment;
        this.mViewPager = mViewPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; with attachToParent true the root is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfitBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        // Only the first missing ID is reported: if mTabSegment and mViewPager were both absent,
        // the message names mTabSegment.
        missingId: {
            id = R.id.mTabSegment;
            QMUITabSegment mTabSegment = rootView.findViewById(id);
            if (mTabSegment == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Built last, after the tab segment and pager were found, from the view under the
            // titleBar ID.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            return new ActivityMyProfitBinding((LinearLayout) rootView, mTabSegment, mViewPager,
                    binding_titleBar);
        }
        // id still holds the ID whose lookup failed; getResourceName gives its readable name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
