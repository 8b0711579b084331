/*
 * Binds block_space_h10_cf9, a layout with one plain View and no children to look up. bind keeps
 * the root as given, so the binding only offers getRoot for adding or measuring that view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class BlockSpaceH10Cf9Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BlockSpaceH10Cf9Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSpaceH10Cf9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSpaceH10Cf9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false. The parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.block_space_h10_cf9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSpaceH10Cf9Binding bind(@NonNull View rootView) {
    // There is no cast and no lookup, so null input is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a plain View, so any root type in the layout is accepted.
    return new BlockSpaceH10Cf9Binding(rootView);
  }
}
