/*
 * Gives typed access to a layout rooted at a LinearLayoutCompat that holds one AppCompatImageView,
 * three AppCompatTextView fields and a ConstraintLayout. Inflate loads the resource, optionally
 * attaches it to a given parent, and passes the root to bind. Bind resolves the five child ids in
 * a fixed order and builds the holder only when none is missing, otherwise it throws with the
 * failing id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerchantDetailDevViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowRightIv;

  @NonNull
  public final AppCompatTextView devSnTv;

  @NonNull
  public final AppCompatTextView devTariffTimeTv;

  @NonNull
  public final AppCompatTextView devTypeTv;

  @NonNull
  public final ConstraintLayout mobileDataLayout;

  /**
   * Reachable only from bind, so every field is set to a view that was found and checked.
   */
  private MerchantDetailDevViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowRightIv, @NonNull AppCompatTextView devSnTv,
      @NonNull AppCompatTextView devTariffTimeTv, @NonNull AppCompatTextView devTypeTv,
      @NonNull ConstraintLayout mobileDataLayout) {
    this.rootView = rootView;
    this.arrowRightIv = arrowRightIv;
    this.devSnTv = devSnTv;
    this.devTariffTimeTv = devTariffTimeTv;
    this.devTypeTv = devTypeTv;
    this.mobileDataLayout = mobileDataLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailDevViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailDevViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params during inflation; attachment is deferred to
    // the check below.
    View root = inflater.inflate(R.layout.merchant_detail_dev_view_layout, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailDevViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported: with arrowRightIv and devSnTv present but
    // devTariffTimeTv absent, the block exits holding R.id.devTariffTimeTv.
    missingId: {
      id = R.id.arrowRightIv;
      // The typed assignment throws ClassCastException if a view with this id is not an
      // AppCompatImageView.
      AppCompatImageView arrowRightIv = rootView.findViewById(id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.devSnTv;
      AppCompatTextView devSnTv = rootView.findViewById(id);
      if (devSnTv == null) {
        break missingId;
      }

      id = R.id.devTariffTimeTv;
      AppCompatTextView devTariffTimeTv = rootView.findViewById(id);
      if (devTariffTimeTv == null) {
        break missingId;
      }

      id = R.id.devTypeTv;
      AppCompatTextView devTypeTv = rootView.findViewById(id);
      if (devTypeTv == null) {
        break missingId;
      }

      id = R.id.mobileDataLayout;
      ConstraintLayout mobileDataLayout = rootView.findViewById(id);
      if (mobileDataLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new MerchantDetailDevViewLayoutBinding((LinearLayoutCompat) rootView, arrowRightIv,
          devSnTv, devTariffTimeTv, devTypeTv, mobileDataLayout);
    }
    // Reached only by a break, and it names the missing id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
