/*
 * Binds the activity_merchant_filter layout, a LinearLayout root holding time fields, labels, a
 * float layout, a blank view and two buttons. Callers get an instance through inflate, which
 * inflates the layout and calls bind, or through bind directly on an already inflated root. bind
 * requires all eight children, and the first one missing ends binding with a NullPointerException.
 * A successful bind yields fields that are final and non-null.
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

public final class ActivityMerchantFilterBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout; getRoot returns it for the caller to display.
     */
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

    private ActivityMerchantFilterBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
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
    public static ActivityMerchantFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's parent-dependent layout attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is left to the branch below so
        // that bind gets the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_merchant_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path, and id always
        // holds the id of the lookup just attempted.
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
            // findViewById's generic result is cast on assignment, so a view of another type under
            // this id throws ClassCastException rather than binding.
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

            // rootView is cast to LinearLayout here, so bind accepts only roots of that type.
            return new ActivityMerchantFilterBinding((LinearLayout) rootView, blankView, endTimeTv, floatLayout,
                    label1, label2, resetBtn, startTimeTv, submitBtn);
        }
        // getResourceName turns the int id into its readable package:type/entry name, for example
        // one ending in id/resetBtn when resetBtn is the first view not found. getResourceName
        // itself throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
