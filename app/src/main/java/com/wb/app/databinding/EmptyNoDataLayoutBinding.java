/*
 * Wraps the empty_no_data_layout view, a LinearLayout whose children are not bound by id, so the
 * binding holds just the root. inflate creates the view and passes it to bind, which only rejects
 * null and casts the view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class EmptyNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyNoDataLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoDataLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passed to bind that is not a LinearLayout fails at this cast with
    // ClassCastException.
    return new EmptyNoDataLayoutBinding((LinearLayout) rootView);
  }
}
