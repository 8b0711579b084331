/*
 * Binds activity_look_merchant_rate, a top bar over a FragmentContainerView. bind finds both by id
 * and wraps the top bar in its own binding. It fails with a NullPointerException naming whichever
 * of the two is missing first.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityLookMerchantRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the container view only; nothing in this class places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView fmContainer;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityLookMerchantRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fmContainer, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMerchantRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMerchantRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, the root is added below, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.activity_look_merchant_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMerchantRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before titleBar, so if both are absent the message names fmContainer.
      id = R.id.fmContainer;
      FragmentContainerView fmContainer = rootView.findViewById(id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root cast is the last step; a root of another type throws ClassCastException after
      // both lookups succeed.
      return new ActivityLookMerchantRateBinding((LinearLayoutCompat) rootView, fmContainer,
          binding_titleBar);
    }
    // Example: with fmContainer present but titleBar missing, id holds R.id.titleBar and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
