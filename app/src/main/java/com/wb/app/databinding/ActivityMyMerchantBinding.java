/*
 * Gives typed, null-checked access to the views of the activity_my_merchant layout: five text
 * views, two LinearLayouts, a RecyclerView and a nested title-bar binding. Inflating through
 * either inflate method and wrapping an existing tree both end in bind. bind finds each view by ID
 * in declaration order and throws at the first that is missing. Once built, the binding only holds
 * the final references passed to its private constructor.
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

public final class ActivityMyMerchantBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind requires the incoming view to be a LinearLayout and throws
     * ClassCastException otherwise.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderAmtTv;

    @NonNull
    public final TextView orderLabelTv;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LinearLayout orderSelectLayout;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchLabelTv;

    /**
     * Held as a CommTopbarNavBlackBinding built from the view under the titleBar ID rather than as
     * the View itself.
     */
    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    @NonNull
    public final TextView totalMersTv;

    private ActivityMyMerchantBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAmtTv,
            @NonNull TextView orderLabelTv, @NonNull LinearLayout orderLayout,
            @NonNull LinearLayout orderSelectLayout, @NonNull TextView orderTimeTv,
            @NonNull RecyclerView recyclerView, @NonNull TextView searchLabelTv,
            @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalMersTv) {
        this.rootView = rootView;
        this.orderAmtTv = orderAmtTv;
        this.orderLabelTv = orderLabelTv;
        this.orderLayout = orderLayout;
        this.orderSelectLayout = orderSelectLayout;
        this.orderTimeTv = orderTimeTv;
        this.recyclerView = recyclerView;
        this.searchLabelTv = searchLabelTv;
        this.titleBar = titleBar;
        this.totalMersTv = totalMersTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root carries no container layout parameters and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when attachToParent is true the addView below
        // does it, and a null parent then fails there.
        View root = inflater.inflate(R.layout.activity_my_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMerchantBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        // Views are checked in declaration order, so with both orderTimeTv and totalMersTv missing
        // the exception names orderTimeTv only.
        missingId: {
            id = R.id.orderAmtTv;
            TextView orderAmtTv = rootView.findViewById(id);
            if (orderAmtTv == null) {
                break missingId;
            }

            id = R.id.orderLabelTv;
            TextView orderLabelTv = rootView.findViewById(id);
            if (orderLabelTv == null) {
                break missingId;
            }

            id = R.id.orderLayout;
            LinearLayout orderLayout = rootView.findViewById(id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.orderSelectLayout;
            LinearLayout orderSelectLayout = rootView.findViewById(id);
            if (orderSelectLayout == null) {
                break missingId;
            }

            id = R.id.orderTimeTv;
            TextView orderTimeTv = rootView.findViewById(id);
            if (orderTimeTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchLabelTv;
            TextView searchLabelTv = rootView.findViewById(id);
            if (searchLabelTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs before totalMersTv is looked up, so this nested binding is already built when
            // bind throws for a missing totalMersTv.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            id = R.id.totalMersTv;
            TextView totalMersTv = rootView.findViewById(id);
            if (totalMersTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed.
            return new ActivityMyMerchantBinding((LinearLayout) rootView, orderAmtTv, orderLabelTv,
                    orderLayout, orderSelectLayout, orderTimeTv, recyclerView, searchLabelTv,
                    binding_titleBar, totalMersTv);
        }
        // id was overwritten before each lookup, so here it is the ID that returned null; its
        // resource name, in package:type/entry form, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
