/*
 * Keeps references into a layout rooted at a LinearLayoutCompat: a nested LinearLayoutCompat,
 * three AppCompatTextView fields and one plain TextView. Callers get an instance from inflate,
 * which loads the resource and passes it to bind, or by calling bind on an existing view. Bind
 * checks the five ids in a fixed order and throws on the first one missing, so a returned object
 * always has every field set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerchantDetailInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat callPhoneLayout;

  @NonNull
  public final AppCompatTextView merAuthTimeTv;

  @NonNull
  public final AppCompatTextView merNameTv;

  @NonNull
  public final TextView merPhoneTv;

  @NonNull
  public final AppCompatTextView realNameTv;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private MerchantDetailInfoViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat callPhoneLayout, @NonNull AppCompatTextView merAuthTimeTv,
      @NonNull AppCompatTextView merNameTv, @NonNull TextView merPhoneTv,
      @NonNull AppCompatTextView realNameTv) {
    this.rootView = rootView;
    this.callPhoneLayout = callPhoneLayout;
    this.merAuthTimeTv = merAuthTimeTv;
    this.merNameTv = merNameTv;
    this.merPhoneTv = merPhoneTv;
    this.realNameTv = realNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the layout params, while attaching waits for the flag.
    View root = inflater.inflate(R.layout.merchant_detail_info_view_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailInfoViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so after a break it names the view that failed; with
    // callPhoneLayout and merAuthTimeTv found but merNameTv missing, the exception reports
    // R.id.merNameTv.
    missingId: {
      id = R.id.callPhoneLayout;
      LinearLayoutCompat callPhoneLayout = rootView.findViewById(id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.merAuthTimeTv;
      AppCompatTextView merAuthTimeTv = rootView.findViewById(id);
      if (merAuthTimeTv == null) {
        break missingId;
      }

      id = R.id.merNameTv;
      AppCompatTextView merNameTv = rootView.findViewById(id);
      if (merNameTv == null) {
        break missingId;
      }

      id = R.id.merPhoneTv;
      // Typed as TextView rather than AppCompatTextView, so any TextView subclass with this id is
      // accepted here.
      TextView merPhoneTv = rootView.findViewById(id);
      if (merPhoneTv == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      AppCompatTextView realNameTv = rootView.findViewById(id);
      if (realNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new MerchantDetailInfoViewLayoutBinding((LinearLayoutCompat) rootView, callPhoneLayout,
          merAuthTimeTv, merNameTv, merPhoneTv, realNameTv);
    }
    // Reached only through a break, and it reports the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
