/*
 * Binds the activity_search_branch_bank layout, whose root is a LinearLayoutCompat. inflate builds
 * the tree and hands its root to bind. bind finds the cancel TextView, the RecyclerView and the
 * search EditText by id. It stores the root both as rootView and as pageView, so getRoot and
 * pageView return one object.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivitySearchBranchBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  private ActivitySearchBranchBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancelTv, @NonNull LinearLayoutCompat pageView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBranchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBranchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent but is not attached by the inflater. It is added
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_branch_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBranchBankBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each id is assigned before its lookup, so the break carries the first absent id to the
    // exception below. For example, a layout missing only searchEt passes the other two lookups
    // and yields a message naming searchEt.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; it throws ClassCastException if the layout's
      // root is another view type.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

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

      return new ActivitySearchBranchBankBinding((LinearLayoutCompat) rootView, cancelTv, pageView,
          recyclerView, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
