/*
 * Wraps the empty_filter_merchant_layout view, a LinearLayout with no child views held by id, so
 * the binding carries only its root. inflate builds the view and passes it to bind, which checks
 * for null and casts, with no per-child lookup and no missing-id error path.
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

public final class EmptyFilterMerchantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyFilterMerchantLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFilterMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFilterMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_filter_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFilterMerchantLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and its message gives
    // the parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFilterMerchantLayoutBinding((LinearLayout) rootView);
  }
}
