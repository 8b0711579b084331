/*
 * Binds arrow_gray_layout, whose whole tree is one QMUIRadiusImageView with no id-bound children.
 * bind only checks for null and casts the root, so the binding simply exposes that image view
 * through getRoot.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

public final class ArrowGrayLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  private ArrowGrayLayoutBinding(@NonNull QMUIRadiusImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowGrayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowGrayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrow_gray_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowGrayLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. It throws with
    // the message rootView rather than a lookup message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a QMUIRadiusImageView, for example when
    // the layout's root tag changes.
    return new ArrowGrayLayoutBinding((QMUIRadiusImageView) rootView);
  }
}
