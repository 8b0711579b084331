/*
 * Binds the activity_select_agent layout. inflate builds the tree and passes its root to bind.
 * bind casts the root as pageView, finds the RecyclerView and the search EditText by id, and wraps
 * the view with id titleBar in a CommTopbarNavBlackBinding. As a result, the titleBar field is a
 * nested binding rather than a view.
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

public final class ActivitySelectAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchKeyEdt;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivitySelectAgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchKeyEdt, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.pageView = pageView;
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
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. The root joins parent below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAgentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // pageView is the root itself, cast before any lookup; a root that is not a LinearLayout
      // throws ClassCastException before id is ever assigned.
      LinearLayout pageView = (LinearLayout) rootView;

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
      // titleBar is looked up as a plain View and checked for null first, so a missing titleBar
      // gives the same named exception as the other views.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Anything CommTopbarNavBlackBinding.bind throws on this view propagates from here; the
      // object it returns becomes the titleBar field.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivitySelectAgentBinding((LinearLayout) rootView, pageView, recyclerView,
          searchKeyEdt, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
