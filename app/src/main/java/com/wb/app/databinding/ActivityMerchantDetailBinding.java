/*
 * Gives typed access to the activity_merchant_detail layout: its LinearLayout root, a RecyclerView
 * and a title bar wrapped in a nested CommTopbarNavBlackBinding. inflate builds the tree and hands
 * the root to bind. bind looks up both children and either returns an instance with final fields
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding made from the view with id titleBar, not the view itself; it holds
     * what CommTopbarNavBlackBinding.bind returned for that view.
     */
    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    private ActivityMerchantDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_merchant_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Looked up as a plain View because only its presence is checked here. Any exception
            // from the nested bind below propagates out of this method unchanged.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            // Casting the root to LinearLayout throws ClassCastException if bind is given a root
            // of another type.
            return new ActivityMerchantDetailBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
