/*
 * Gives typed access to one AppCompatTextView and two AppCompatImageViews inside a
 * ConstraintLayout root from pay_way_item_layout. inflate creates the row and passes its root to
 * bind. bind resolves the three children in a fixed order and builds the binding only if all are
 * found; otherwise it throws an exception with the missing id's resource name.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class PayWayItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Set here only from the lookup of R.id.contentTv; this class never writes text to it.
     */
    @NonNull
    public final AppCompatTextView contentTv;
    @NonNull
    public final AppCompatImageView lIconIv;
    @NonNull
    public final AppCompatImageView rIconIv;

    /**
     * Private, so bind is the only entry point and every field refers to a view inside the same
     * ConstraintLayout.
     */
    private PayWayItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView contentTv, @NonNull AppCompatImageView lIconIv,
            @NonNull AppCompatImageView rIconIv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.lIconIv = lIconIv;
        this.rIconIv = rIconIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is used for addView and must not be null.
     */
    @NonNull
    public static PayWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the row root; that is the view bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.pay_way_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast at the end needs the layout's top element to be a ConstraintLayout; any other type
     * fails there after all three lookups have succeeded.
     */
    @NonNull
    public static PayWayItemLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            AppCompatTextView contentTv;
            id = R.id.contentTv;
            contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            AppCompatImageView lIconIv;
            id = R.id.lIconIv;
            lIconIv = rootView.findViewById(id);
            if (lIconIv == null) {
                break missingId;
            }

            AppCompatImageView rIconIv;
            id = R.id.rIconIv;
            rIconIv = rootView.findViewById(id);
            if (rIconIv == null) {
                break missingId;
            }

            return new PayWayItemLayoutBinding((ConstraintLayout) rootView, contentTv, lIconIv,
                    rIconIv);
        }
        // With contentTv found but lIconIv missing, id is R.id.lIconIv at this point, so that name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
