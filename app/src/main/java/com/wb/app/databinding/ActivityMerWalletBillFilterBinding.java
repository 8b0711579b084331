/*
 * Holds typed references to the views of the activity_mer_wallet_bill_filter layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every required child by id before it calls the private constructor, so
 * each public field is non-null once an instance exists. No field is reassigned after
 * construction.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.wb.app.R;

/**
 * 商家钱包—交易流水—筛选
 */
public final class ActivityMerWalletBillFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View blankView;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final QMUIFloatLayout floatLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final Button resetBtn;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final Button submitBtn;

    /**
     * Private, so bind is the only way to get an instance and every view passed in has already
     * been found.
     */
    private ActivityMerWalletBillFilterBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
            @NonNull TextView endTimeTv, @NonNull QMUIFloatLayout floatLayout, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull Button resetBtn, @NonNull TextView startTimeTv,
            @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.blankView = blankView;
        this.endTimeTv = endTimeTv;
        this.floatLayout = floatLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.resetBtn = resetBtn;
        this.startTimeTv = startTimeTv;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerWalletBillFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no parent-derived layout params and
        // the caller must place it in a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerWalletBillFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False always goes to the inflater, which would otherwise return the parent instead of
        // the inflated view. The parent only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_mer_wallet_bill_filter, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerWalletBillFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so a break leaves in id the first view not found,
        // in the order the lookups run below.
        missingId: {
            id = R.id.blankView;
            View blankView = rootView.findViewById(id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.endTimeTv;
            TextView endTimeTv = rootView.findViewById(id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.floatLayout;
            QMUIFloatLayout floatLayout = rootView.findViewById(id);
            if (floatLayout == null) {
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

            id = R.id.resetBtn;
            Button resetBtn = rootView.findViewById(id);
            if (resetBtn == null) {
                break missingId;
            }

            id = R.id.startTimeTv;
            TextView startTimeTv = rootView.findViewById(id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            return new ActivityMerWalletBillFilterBinding((LinearLayout) rootView, blankView, endTimeTv, floatLayout,
                    label1, label2, resetBtn, startTimeTv, submitBtn);
        }
        // Example: with endTimeTv absent, id still holds R.id.endTimeTv, so the message ends with
        // that id's resource name, of the form package:id/endTimeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
