/*
 * Binds the activity_card_auth_list layout's pull-refresh container, RecyclerView and title bar to
 * typed final fields, with the LinearLayoutCompat root also exposed as pageView. inflate builds
 * the layout and passes its root to bind. bind looks up each child by ID, in order, and throws at
 * the first one missing. The title bar is found as a plain View and wrapped in a
 * CommTopbarNavBlackBinding, which gives the titleBar field typed access to its inner views.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class ActivityCardAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  /**
   * pageView is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityCardAuthListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull LinearLayoutCompat pageView,
      @NonNull RecyclerView recyclerView, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not the parent, comes back and goes to bind. Attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.activity_card_auth_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAuthListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mPullRefreshLayout;
      QMUIPullRefreshLayout mPullRefreshLayout = rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      // The page view is the root itself, so this step does no lookup and never sets id. The root
      // must be a LinearLayoutCompat.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding resolves the views inside the title bar.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityCardAuthListBinding((LinearLayoutCompat) rootView, mPullRefreshLayout,
          pageView, recyclerView, binding_titleBar);
    }
    // id holds the first ID that was absent. For example, if mPullRefreshLayout is missing, the
    // later lookups are skipped and only its ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
