/*
 * Binds the RecyclerView and title bar of the activity_divide_list layout to typed final fields on
 * a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * RecyclerView and then the title bar, and throws at the first missing ID. The title bar is held
 * as a CommTopbarNavBlackBinding, so callers reach its inner views through that nested binding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityDivideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title bar is held as a nested binding, not as a View.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityDivideListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the root for bind, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_divide_list, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivideListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the title bar's presence is checked here, and its typed children are resolved by the
      // nested bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityDivideListBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    // id names the first missing view. If both views are absent, only the recyclerView ID appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
