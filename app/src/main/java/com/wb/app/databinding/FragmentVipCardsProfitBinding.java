/*
 * Binds the fragment_vip_cards_profit layout: a LinearLayoutCompat root holding three
 * ConstraintLayout Guideline views, a TextView and a RecyclerView. inflate builds the tree and
 * hands it to bind, which checks each view by ID in declaration order and constructs the binding
 * only if all five exist. The first missing view stops the checks and its resource name goes into
 * the thrown NullPointerException.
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

public final class FragmentVipCardsProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three guidelines are held as required views, so removing any one from the layout makes
   * bind throw even if the visible widgets are all present.
   */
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

  private FragmentVipCardsProfitBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentVipCardsProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCardsProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so that, when attachToParent is true, the view is
    // added exactly once, by addView below.
    View root = inflater.inflate(R.layout.fragment_vip_cards_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCardsProfitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById; after a break it identifies the lookup that
    // returned null, e.g. a missing labelTypeTv leaves id equal to R.id.labelTypeTv and the
    // recyclerView check never runs.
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

      // findViewById also matches the root itself, so a view found here may be the root; the
      // unchecked cast still requires the root to be a LinearLayoutCompat.
      return new FragmentVipCardsProfitBinding((LinearLayoutCompat) rootView, guideline1, guideline2,
          guideline3, labelTypeTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
