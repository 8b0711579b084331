/*
 * Wraps a layout whose top element is a LinearLayoutCompat with no child views that have ids, so
 * it only exposes the root. inflate creates the tree, and bind null-checks the root and casts it;
 * no ids are looked up.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MyVipOrderItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private MyVipOrderItemLayoutBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MyVipOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyVipOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_vip_order_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyVipOrderItemLayoutBinding bind(@NonNull View rootView) {
        // Explicit guard, because no findViewById call would otherwise reject a null view before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws a ClassCastException here.
        return new MyVipOrderItemLayoutBinding((LinearLayoutCompat) rootView);
    }
}
