/*
 * Binds the rate_type_title_label_layout tree, a ConstraintLayout root with one required Guideline
 * child. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * Guideline by id and either builds the instance or throws, naming the missing id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class RateTypeTitleLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  private RateTypeTitleLabelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateTypeTitleLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateTypeTitleLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here, and attaching happens on the next
    // lines. A non-null parent is therefore needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rate_type_title_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateTypeTitleLabelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A layout whose root is another
      // type fails with ClassCastException after the Guideline lookup has succeeded.
      return new RateTypeTitleLabelLayoutBinding((ConstraintLayout) rootView, guideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
