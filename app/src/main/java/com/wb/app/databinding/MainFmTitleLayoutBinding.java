/*
 * Binds the main_fm_title_layout layout, a LinearLayout root with an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which resolves rightIconIv and then titleTv by
 * ID; the binding is built only if both are found, otherwise the first missing ID is reported in a
 * NullPointerException.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MainFmTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final TextView titleTv;

  private MainFmTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightIconIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rightIconIv = rightIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets default layout parameters and is not attached; the caller
    // must add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFmTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rightIconIv is checked first, so when both views are absent the message names rightIconIv
    // and titleTv is never sought.
    missingId: {
      id = R.id.rightIconIv;
      ImageView rightIconIv = rootView.findViewById(id);
      if (rightIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type would raise
      // ClassCastException here.
      return new MainFmTitleLayoutBinding((LinearLayout) rootView, rightIconIv, titleTv);
    }
    // getResourceName converts the int ID to its package:type/name text so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
