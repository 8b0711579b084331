/*
 * Binds the activity_search_merchant layout. inflate builds the tree and gives its root to bind,
 * which finds the cancel TextView, the RecyclerView and the search EditText by id. The
 * LinearLayout root is kept as both rootView and pageView, so getRoot and pageView are the same
 * view and share its state.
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

public final class ActivitySearchMerchantBinding implements ViewBinding {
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

  private ActivitySearchMerchantBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static ActivitySearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The manual add that follows runs only for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMerchantBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Lookups run cancelTv, recyclerView, searchEt, with id updated before each. The first null
    // breaks out, so the exception names that view and later ones are skipped.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // pageView is the root itself rather than a child found by id; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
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

      return new ActivitySearchMerchantBinding((LinearLayout) rootView, cancelTv, pageView,
          recyclerView, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
