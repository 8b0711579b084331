/*
 * Gives typed, null-checked access to the views of the activity_my_agent layout: six text views, a
 * LinearLayout, a RecyclerView and a nested title-bar binding. Both inflate methods inflate that
 * layout and pass the root to bind, which is also how a view tree created elsewhere is wrapped.
 * bind looks up each view by ID in a fixed order and stops at the first one missing. The object
 * only keeps references, assigned once in the private constructor.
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

public final class ActivityMyAgentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top
     * element must be of that type or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final TextView newAgentsTv;

    @NonNull
    public final TextView orderAmtTv;

    @NonNull
    public final TextView orderLabelTv;

    @NonNull
    public final LinearLayout orderSelectLayout;

    @NonNull
    public final TextView positiveNegativeLabelTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView searchLabelTv;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    private ActivityMyAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView createTimeTv,
            @NonNull TextView newAgentsTv, @NonNull TextView orderAmtTv,
            @NonNull TextView orderLabelTv, @NonNull LinearLayout orderSelectLayout,
            @NonNull TextView positiveNegativeLabelTv, @NonNull RecyclerView recyclerView,
            @NonNull TextView searchLabelTv, @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.createTimeTv = createTimeTv;
        this.newAgentsTv = newAgentsTv;
        this.orderAmtTv = orderAmtTv;
        this.orderLabelTv = orderLabelTv;
        this.orderSelectLayout = orderSelectLayout;
        this.positiveNegativeLabelTv = positiveNegativeLabelTv;
        this.recyclerView = recyclerView;
        this.searchLabelTv = searchLabelTv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added with
        // addView below, which fails if parent is null.
        View root = inflater.inflate(R.layout.activity_my_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAgentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        missingId: {
            id = R.id.createTimeTv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.newAgentsTv;
            TextView newAgentsTv = rootView.findViewById(id);
            if (newAgentsTv == null) {
                break missingId;
            }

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

            id = R.id.orderSelectLayout;
            LinearLayout orderSelectLayout = rootView.findViewById(id);
            if (orderSelectLayout == null) {
                break missingId;
            }

            id = R.id.positiveNegativeLabelTv;
            TextView positiveNegativeLabelTv = rootView.findViewById(id);
            if (positiveNegativeLabelTv == null) {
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
            // titleBar is the last lookup here, so the nested binding is created only once all
            // other views have been found.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            // Reached only when all nine lookups succeed; each found view goes into the matching
            // final field.
            return new ActivityMyAgentBinding((LinearLayout) rootView, createTimeTv, newAgentsTv,
                    orderAmtTv, orderLabelTv, orderSelectLayout, positiveNegativeLabelTv,
                    recyclerView, searchLabelTv, binding_titleBar);
        }
        // For example, if orderAmtTv is absent, id holds R.id.orderAmtTv at the break and its
        // resource name is appended to the message; views after it are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, a runtime type, so callers see it only
        // if they catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
