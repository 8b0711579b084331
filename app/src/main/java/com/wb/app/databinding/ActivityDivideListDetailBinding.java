/*
 * Binds the activity_divide_list_detail layout's RecyclerView and title bar to typed final fields
 * on a LinearLayout root. Callers inflate through inflate, which passes the inflated root to bind,
 * or they call bind on an existing tree. bind checks the RecyclerView first and then the title
 * bar, and throws a NullPointerException naming the first ID not found. The title bar becomes a
 * nested CommTopbarNavBlackBinding.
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

public final class ActivityDivideListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding for the title bar, so its inner views are reached through it.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityDivideListDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDivideListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivideListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root its layout params but still returns
    // the root itself. Attaching is done on the next line.
    View root = inflater.inflate(R.layout.activity_divide_list_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivideListDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is fetched as a plain View, and CommTopbarNavBlackBinding.bind resolves its
      // inner views.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDivideListDetailBinding((LinearLayout) rootView, recyclerView,
          binding_titleBar);
    }
    // id still holds the ID that failed. For example, a missing title bar is reported by the
    // titleBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
