/*
 * Gives typed access to the activity_merchant_info layout: a LinearLayout root with eight text
 * views, plus a title bar kept as a nested CommTopbarNavBlackBinding. inflate creates the view
 * tree and delegates to bind. bind resolves each child by id in a fixed order, wraps the title bar
 * in its own binding, and constructs the instance only after every lookup succeeds. A missing
 * child stops binding with a NullPointerException naming its id, so each looked-up view in a
 * returned instance is non-null.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * 商户信息
 */
public final class ActivityMerchantInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView areaTv;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final TextView emailTv;

    @NonNull
    public final TextView merIdTv;

    @NonNull
    public final TextView merNameTv;

    @NonNull
    public final TextView merPhoneTv;

    @NonNull
    public final TextView merStatusTv;

    /**
     * Unlike the other fields, this is a binding rather than a view; it holds what
     * CommTopbarNavBlackBinding.bind returned for the view with id titleBar.
     */
    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    @NonNull
    public final TextView userNameTv;

    /**
     * Takes views already found by bind and does no checks of its own. It is private so that no
     * other path can pass nulls.
     */
    private ActivityMerchantInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
            @NonNull TextView createTimeTv, @NonNull TextView emailTv, @NonNull TextView merIdTv,
            @NonNull TextView merNameTv, @NonNull TextView merPhoneTv, @NonNull TextView merStatusTv,
            @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.areaTv = areaTv;
        this.createTimeTv = createTimeTv;
        this.emailTv = emailTv;
        this.merIdTv = merIdTv;
        this.merNameTv = merNameTv;
        this.merPhoneTv = merPhoneTv;
        this.merStatusTv = merStatusTv;
        this.titleBar = titleBar;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view stays the inflated
        // root that bind expects.
        View root = inflater.inflate(R.layout.activity_merchant_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in alphabetical order, areaTv first and userNameTv last, and this order
        // decides which id is reported when several views are missing.
        missingId: {
            id = R.id.areaTv;
            TextView areaTv = rootView.findViewById(id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.createTimeTv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.emailTv;
            TextView emailTv = rootView.findViewById(id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.merIdTv;
            TextView merIdTv = rootView.findViewById(id);
            if (merIdTv == null) {
                break missingId;
            }

            id = R.id.merNameTv;
            TextView merNameTv = rootView.findViewById(id);
            if (merNameTv == null) {
                break missingId;
            }

            id = R.id.merPhoneTv;
            TextView merPhoneTv = rootView.findViewById(id);
            if (merPhoneTv == null) {
                break missingId;
            }

            id = R.id.merStatusTv;
            TextView merStatusTv = rootView.findViewById(id);
            if (merStatusTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind runs as soon as titleBar is found, before userNameTv is looked up,
            // and any exception from it propagates out of this method.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            return new ActivityMerchantInfoBinding((LinearLayout) rootView, areaTv, createTimeTv, emailTv, merIdTv,
                    merNameTv, merPhoneTv, merStatusTv, binding_titleBar, userNameTv);
        }
        // Example: a layout missing both emailTv and merPhoneTv reports only emailTv, because its
        // lookup runs first and breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
