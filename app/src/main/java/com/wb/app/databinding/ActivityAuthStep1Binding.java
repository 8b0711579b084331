/*
 * Gives typed access to the activity_auth_step1 layout, which needs only merLayout and the
 * titleBar view. bind resolves these two in that order, wraps titleBar in
 * CommTopbarNavBlackBinding and casts the root to LinearLayout. Both inflate overloads end in
 * bind, so every path gets the same checks.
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

public final class ActivityAuthStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout merLayout;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityAuthStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout merLayout, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.merLayout = merLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching waits for addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAuthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.merLayout;
      LinearLayout merLayout = rootView.findViewById(id);
      if (merLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root cast runs last, so a missing merLayout or titleBar is reported before a root of
      // the wrong type.
      return new ActivityAuthStep1Binding((LinearLayout) rootView, merLayout, binding_titleBar);
    }
    // Resolves the failed ID into its resource name for the message; an ID with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
