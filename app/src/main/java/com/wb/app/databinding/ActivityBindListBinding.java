/*
 * Binds the RecyclerView, the search EditText and the title bar of the activity_bind_list layout
 * to typed fields. inflate builds the layout and passes its root to bind, which looks up each
 * child by ID and stops at the first one that is missing. The title bar is found as a plain View
 * and then wrapped in its own CommTopbarNavBlackBinding, so its inner views are reached through
 * the titleBar field rather than directly.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityBindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchKeyEdt;

  /**
   * This field is a nested binding rather than a View, and its root is the view found under
   * R.id.titleBar.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityBindListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchKeyEdt,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchKeyEdt = searchKeyEdt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params. Attaching is done
    // separately below, so that the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_bind_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchKeyEdt;
      EditText searchKeyEdt = rootView.findViewById(id);
      if (searchKeyEdt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the ID is checked here, so the view is held as a plain View and its typed inner
      // lookups are left to CommTopbarNavBlackBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBindListBinding((LinearLayout) rootView, recyclerView, searchKeyEdt,
          binding_titleBar);
    }
    // The message names the resource of the first ID that failed, for example the searchKeyEdt ID
    // when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
