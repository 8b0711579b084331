/*
 * Binds the bill list layout, a RecyclerView plus a title bar, to typed final fields. inflate
 * builds the tree and hands it to bind. bind checks both required children in order, wraps the
 * title bar in its own nested binding, and throws naming the first id it cannot find.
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

import com.wb.app.R;

public final class ActivityMerchantWalletBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the view found under R.id.titleBar, so its inner views are reached
   * through it rather than through a raw View.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityMerchantWalletBillListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantWalletBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWalletBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_wallet_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWalletBillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // recyclerView is checked first, so if both views are absent the exception names recyclerView.
    missingId: {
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
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast is unchecked: a root that is not a LinearLayoutCompat throws ClassCastException
      // even though both children were found.
      return new ActivityMerchantWalletBillListBinding((LinearLayoutCompat) rootView, recyclerView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
