/*
 * Binds the dev_undivide_rc_item row: a LinearLayout root with a checkIv image view and a nameTv
 * text view. inflate creates the row, adds it to a parent only when asked, and passes it to bind.
 * bind finds checkIv and then nameTv by id, and it throws, naming the first absent view, instead
 * of returning a partial binding.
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

public final class DevUndivideRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView nameTv;

  private DevUndivideRcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevUndivideRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevUndivideRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards means the returned binding
    // wraps the row itself even when the row ends up attached to the parent.
    View root = inflater.inflate(R.layout.dev_undivide_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevUndivideRcItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so every field passed to the constructor is
      // non-null.
      return new DevUndivideRcItemBinding((LinearLayout) rootView, checkIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
