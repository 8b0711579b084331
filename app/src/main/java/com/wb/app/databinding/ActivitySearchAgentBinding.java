/*
 * Binds the activity_search_agent layout. inflate builds the tree and hands its root to bind,
 * which finds the cancel TextView, the RecyclerView and the search EditText by id and stores them
 * in final fields. The root LinearLayout is stored twice, as rootView and as pageView, so getRoot
 * and pageView return the same object.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivitySearchAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  private ActivitySearchAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout pageView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root even though attachToRoot is false. The root is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAgentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // Checks run cancelTv, recyclerView, searchEt. For example, with cancelTv present and
      // recyclerView absent, id still holds R.id.recyclerView at the break, and searchEt is never
      // looked up.
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // pageView is not looked up by id: the root itself is cast, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      return new ActivitySearchAgentBinding((LinearLayout) rootView, cancelTv, pageView,
          recyclerView, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
