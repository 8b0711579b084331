/*
 * Holds the two AppCompatTextView children of a layout rooted at a ConstraintLayout. Inflate loads
 * that resource and calls bind, which looks up lLabelTv and then rLabelTv and throws naming the
 * first one that is absent.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerchantDetailInfoHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lLabelTv;

  @NonNull
  public final AppCompatTextView rLabelTv;

  /**
   * Private, so the two label references always come from a successful bind.
   */
  private MerchantDetailInfoHeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lLabelTv, @NonNull AppCompatTextView rLabelTv) {
    this.rootView = rootView;
    this.lLabelTv = lLabelTv;
    this.rLabelTv = rLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailInfoHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailInfoHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; adding the view is left to attachToParent.
    View root = inflater.inflate(R.layout.merchant_detail_info_head_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailInfoHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If lLabelTv is missing, id stays R.id.lLabelTv and rLabelTv is never searched; if only
    // rLabelTv is missing, id is R.id.rLabelTv.
    missingId: {
      id = R.id.lLabelTv;
      AppCompatTextView lLabelTv = rootView.findViewById(id);
      if (lLabelTv == null) {
        break missingId;
      }

      id = R.id.rLabelTv;
      AppCompatTextView rLabelTv = rootView.findViewById(id);
      if (rLabelTv == null) {
        break missingId;
      }

      // This root must be a ConstraintLayout, not a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new MerchantDetailInfoHeadViewLayoutBinding((ConstraintLayout) rootView, lLabelTv,
          rLabelTv);
    }
    // Runs only after a break and includes the missing id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
