/*
 * Binds the dev_divide_rc_item_detail layout, a LinearLayout root containing a nested
 * bindTimeLayout container plus text views for a device serial, a status, a transfer time and a
 * bind time. inflate builds the tree and defers to bind. bind looks up the five children by id in
 * a fixed order and throws on the first missing one, so a returned binding always has every field
 * set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class DevDivideRcItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindTimeLayout;

  @NonNull
  public final TextView bindTimeTv;

  @NonNull
  public final TextView devSnTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView transTimeTv;

  private DevDivideRcItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindTimeLayout, @NonNull TextView bindTimeTv,
      @NonNull TextView devSnTv, @NonNull TextView statusTv, @NonNull TextView transTimeTv) {
    this.rootView = rootView;
    this.bindTimeLayout = bindTimeLayout;
    this.bindTimeTv = bindTimeTv;
    this.devSnTv = devSnTv;
    this.statusTv = statusTv;
    this.transTimeTv = transTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevDivideRcItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevDivideRcItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_divide_rc_item_detail, parent, false);
    // An attachToParent of true needs a non-null parent, since the view is added by calling
    // addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevDivideRcItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bindTimeLayout;
      // findViewById searches the whole subtree, so bindTimeTv is found whether or not it sits
      // inside bindTimeLayout.
      LinearLayout bindTimeLayout = rootView.findViewById(id);
      if (bindTimeLayout == null) {
        break missingId;
      }

      id = R.id.bindTimeTv;
      TextView bindTimeTv = rootView.findViewById(id);
      if (bindTimeTv == null) {
        break missingId;
      }

      id = R.id.devSnTv;
      TextView devSnTv = rootView.findViewById(id);
      if (devSnTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.transTimeTv;
      TextView transTimeTv = rootView.findViewById(id);
      if (transTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so a root of any other type passed
      // to bind raises ClassCastException here rather than a missing-view error.
      return new DevDivideRcItemDetailBinding((LinearLayout) rootView, bindTimeLayout, bindTimeTv,
          devSnTv, statusTv, transTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
