/*
 * Gives typed access to the activity_merchant_devs layout: a LinearLayout root, its text views and
 * list, and a title bar held as a nested CommTopbarNavBlackBinding. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then delegate to bind. bind looks
 * up the children in a fixed order and returns an instance with final fields only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantDevsBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so callers see it only through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView enableDevTv;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    @NonNull
    public final TextView totalDevTv;

    private ActivityMerchantDevsBinding(@NonNull LinearLayout rootView, @NonNull TextView enableDevTv,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull RecyclerView recyclerView,
            @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalDevTv) {
        this.rootView = rootView;
        this.enableDevTv = enableDevTv;
        this.label1 = label1;
        this.label2 = label2;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.totalDevTv = totalDevTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantDevsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantDevsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, which bind needs, while a
        // non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_merchant_devs, parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantDevsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.enableDevTv;
            TextView enableDevTv = rootView.findViewById(id);
            if (enableDevTv == null) {
                break missingId;
            }

            id = R.id.label1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs before totalDevTv is looked up, so any exception from the nested bind surfaces
            // before totalDevTv is checked.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            id = R.id.totalDevTv;
            TextView totalDevTv = rootView.findViewById(id);
            if (totalDevTv == null) {
                break missingId;
            }

            return new ActivityMerchantDevsBinding((LinearLayout) rootView, enableDevTv, label1, label2, recyclerView,
                    binding_titleBar, totalDevTv);
        }
        // Example: if only label2 is absent, the lookups for enableDevTv and label1 succeed, id is
        // left at R.id.label2, and the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
