/*
 * Gives typed access to the five views of the fragment_activities_profit layout, which sits under
 * a LinearLayoutCompat root. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the three guidelines, the label text view and the recycler view, and builds the
 * holder only when all five are found. A missing view makes bind throw a NullPointerException that
 * names the view's resource. Callers therefore get either a complete holder or an exception.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class FragmentActivitiesProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView labelTypeTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance can only come from bind, and only after every lookup in that one root
   * has succeeded.
   */
  private FragmentActivitiesProfitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView labelTypeTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.labelTypeTv = labelTypeTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is then added to it.
   */
  @NonNull
  public static FragmentActivitiesProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root without adding it. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_activities_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.labelTypeTv;
      TextView labelTypeTv = rootView.findViewById(id);
      if (labelTypeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind expects rootView itself to be a LinearLayoutCompat. A root of any other type throws
      // ClassCastException here.
      return new FragmentActivitiesProfitBinding((LinearLayoutCompat) rootView, guideline1,
          guideline2, guideline3, labelTypeTv, recyclerView);
    }
    // Suppose labelTypeTv and recyclerView are both absent. The guidelines pass, the block is left
    // at labelTypeTv, and the message names only labelTypeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
