/*
 * Gives typed access to user_auth_dialog_layout: a LinearLayout root, a Button and a TextView.
 * Inflation through either overload always ends in bind, which needs both children present and
 * otherwise throws before any binding exists.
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

public final class UserAuthDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView disagreeTv;

  private UserAuthDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBtn,
      @NonNull TextView disagreeTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.disagreeTv = disagreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // returning the root itself. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.user_auth_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAuthDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If agreeBtn is missing, disagreeTv is never looked up. Fixing one missing id can therefore
    // reveal the next one on a later run.
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.disagreeTv;
      TextView disagreeTv = rootView.findViewById(id);
      if (disagreeTv == null) {
        break missingId;
      }

      return new UserAuthDialogLayoutBinding((LinearLayout) rootView, agreeBtn, disagreeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
