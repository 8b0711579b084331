/*
 * Binds the activity_merchant_rate layout, whose LinearLayout root doubles as the pageView field,
 * along with a RecyclerView, a submit button and a nested title bar binding. inflate produces the
 * root and calls bind. bind checks the three looked-up children, wraps the title bar, and either
 * returns an instance with final fields or throws a NullPointerException naming the first missing
 * id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 页面主体
     */
    @NonNull
    public final LinearLayout pageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    private ActivityMerchantRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageView,
            @NonNull RecyclerView recyclerView, @NonNull Button submitBtn,
            @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.recyclerView = recyclerView;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params; passing false keeps the returned view
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_merchant_rate, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantRateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No lookup is needed because the root itself is pageView. It can never be the missing
            // view and refers to the same object as rootView.
            LinearLayout pageView = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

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

            // Both rootView and pageView receive the same LinearLayout, so getRoot and pageView
            // return one object.
            return new ActivityMerchantRateBinding((LinearLayout) rootView, pageView, recyclerView, submitBtn,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
