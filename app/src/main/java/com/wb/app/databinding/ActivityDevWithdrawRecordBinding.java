/*
 * Binds the activity_dev_withdraw_record layout's FrameLayout container and title bar to typed
 * final fields. Both inflate methods inflate the layout and hand the root to bind. bind checks the
 * container first and the title bar second, and throws at the first missing ID, so a returned
 * object has both set. The title bar is wrapped in its own CommTopbarNavBlackBinding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityDevWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContainer;

  /**
   * This is a nested binding, not a View, and the title bar's inner views are reached through it.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityDevWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContainer, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false so that the returned view is
    // the root, and it is attached below if requested.
    View root = inflater.inflate(R.layout.activity_dev_withdraw_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fmContainer;
      FrameLayout fmContainer = rootView.findViewById(id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityDevWithdrawRecordBinding((LinearLayout) rootView, fmContainer,
          binding_titleBar);
    }
    // If fmContainer is missing, the title bar is never checked and only the fmContainer ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
