/*
 * Wraps user_private_dialog_layout: a LinearLayout root with a Button and two TextViews. It uses
 * the same agreeBtn and disagreeTv ids as UserAuthDialogLayoutBinding but searches only its own
 * root view, so each binding resolves views from its own inflated tree.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class UserPrivateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView disagreeTv;

  private UserPrivateDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBtn,
      @NonNull TextView contentTv, @NonNull TextView disagreeTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentTv = contentTv;
    this.disagreeTv = disagreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root while still using the parent for
    // layout params. A null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.user_private_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivateDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // contentTv is checked second, so a layout missing both contentTv and disagreeTv reports
    // contentTv.
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.disagreeTv;
      TextView disagreeTv = rootView.findViewById(id);
      if (disagreeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new UserPrivateDialogLayoutBinding((LinearLayout) rootView, agreeBtn, contentTv,
          disagreeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
