/*
 * Wraps the rate_tab_radio_view layout, whose only view is a RadioButton. bind checks the view for
 * null and uses that one RadioButton both as the root and as radio1, so the two fields always
 * point to the same object. inflate builds the button and passes it to bind.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class RateTabRadioViewBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;
    /**
     * Same instance as rootView; changing its checked state or text through either field affects
     * the one button.
     */
    @NonNull
    public final RadioButton radio1;

    private RateTabRadioViewBinding(@NonNull RadioButton rootView, @NonNull RadioButton radio1) {
        this.rootView = rootView;
        this.radio1 = radio1;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RateTabRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateTabRadioViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_tab_radio_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateTabRadioViewBinding bind(@NonNull View rootView) {
        // Explicit guard, because this bind does no findViewById that would otherwise reject a
        // null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the radio1 view, so no lookup by id is done; a root that is not a
        // RadioButton fails here with a ClassCastException.
        RadioButton radio1 = (RadioButton) rootView;

        return new RateTabRadioViewBinding((RadioButton) rootView, radio1);
    }
}
