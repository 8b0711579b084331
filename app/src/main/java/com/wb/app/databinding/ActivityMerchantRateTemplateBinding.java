/*
 * Binds the activity_merchant_rate_template layout, whose LinearLayoutCompat root also serves as
 * pageView and contains a QMUITabSegment, a ViewPager, a submit button and a nested title bar
 * binding. Both inflate overloads inflate without attaching and delegate to bind. bind finds the
 * children in order and turns the title bar into its own binding. It then either returns an
 * instance with final fields or throws a NullPointerException naming the first id not found.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityMerchantRateTemplateBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat rather than LinearLayout, matching what getRoot returns and the
     * casts in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 页签
     */
    @NonNull
    public final QMUITabSegment mTabSegment;

    /**
     * 视图-内容
     */
    @NonNull
    public final ViewPager mViewPager;

    /**
     * 页面主体
     */
    @NonNull
    public final LinearLayoutCompat pageView;

    /**
     * 提交按钮
     */
    @NonNull
    public final Button submitBtn;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    private ActivityMerchantRateTemplateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager, @NonNull LinearLayoutCompat pageView,
            @NonNull Button submitBtn, @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.mTabSegment = mTabSegment;
        this.mViewPager = mViewPager;
        this.pageView = pageView;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantRateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantRateTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflated root as the returned view. The parent only lends layout
        // params, and attaching follows in the branch below.
        View root = inflater.inflate(R.layout.activity_merchant_rate_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantRateTemplateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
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

            // Taken from the root by a cast rather than a lookup, so id keeps R.id.mViewPager
            // across this step. A root that is not a LinearLayoutCompat throws ClassCastException
            // here.
            LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

            id = R.id.submitBtn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            return new ActivityMerchantRateTemplateBinding((LinearLayoutCompat) rootView, mTabSegment, mViewPager,
                    pageView, submitBtn, binding_titleBar);
        }
        // Example: with the ViewPager present but submitBtn absent, id holds R.id.submitBtn when
        // the block is left, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
