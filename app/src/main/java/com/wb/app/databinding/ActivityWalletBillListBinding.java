/*
 * Binds the activity_wall_bill_list layout's RecyclerView and title bar binding to typed fields.
 * inflate creates the view tree and bind resolves both ids, throwing with the name of the first
 * one that is absent. The root is held as a LinearLayout and returned from getRoot.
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

public final class ActivityWalletBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityWalletBillListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWalletBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot stays false; when attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wallet_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBillListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view of another class at this id makes the cast throw ClassCastException instead of
      // reaching the missing-id report.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // Requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new ActivityWalletBillListBinding((LinearLayout) rootView, recyclerView,
          binding_titleBar);
    }
    // Example: with recyclerView present and titleBar absent, id holds R.id.titleBar, so the
    // exception names the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
