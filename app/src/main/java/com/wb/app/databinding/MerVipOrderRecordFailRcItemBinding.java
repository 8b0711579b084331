/*
 * Wraps one inflated row whose root is a LinearLayoutCompat and keeps direct references to its
 * five text views and one nested LinearLayoutCompat, so callers avoid repeated id lookups. Both
 * inflate overloads load the layout resource and pass the root to bind. Bind resolves every child
 * by id in a fixed order and builds the holder only when all of them are found. Callers that
 * already hold an inflated view can call bind directly, and the fields then stay fixed for the
 * life of the object.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerVipOrderRecordFailRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cardNameTv;

  @NonNull
  public final AppCompatTextView createTimeTv;

  @NonNull
  public final AppCompatTextView orderAmtTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final LinearLayoutCompat payTypeLayout;

  @NonNull
  public final AppCompatTextView payTypeTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private MerVipOrderRecordFailRcItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cardNameTv, @NonNull AppCompatTextView createTimeTv,
      @NonNull AppCompatTextView orderAmtTv, @NonNull AppCompatTextView orderStatusTv,
      @NonNull LinearLayoutCompat payTypeLayout, @NonNull AppCompatTextView payTypeTv) {
    this.rootView = rootView;
    this.cardNameTv = cardNameTv;
    this.createTimeTv = createTimeTv;
    this.orderAmtTv = orderAmtTv;
    this.orderStatusTv = orderStatusTv;
    this.payTypeLayout = payTypeLayout;
    this.payTypeTv = payTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerVipOrderRecordFailRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerVipOrderRecordFailRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the parent
    // without adding the view; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mer_vip_order_record_fail_rc_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerVipOrderRecordFailRcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // failed; if cardNameTv is found but createTimeTv is not, id holds R.id.createTimeTv and the
    // later lookups are skipped.
    missingId: {
      id = R.id.cardNameTv;
      AppCompatTextView cardNameTv = rootView.findViewById(id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      AppCompatTextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.orderAmtTv;
      AppCompatTextView orderAmtTv = rootView.findViewById(id);
      if (orderAmtTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      AppCompatTextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      LinearLayoutCompat payTypeLayout = rootView.findViewById(id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      AppCompatTextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayoutCompat, even
      // if every child was found.
      return new MerVipOrderRecordFailRcItemBinding((LinearLayoutCompat) rootView, cardNameTv,
          createTimeTv, orderAmtTv, orderStatusTv, payTypeLayout, payTypeTv);
    }
    // Reached only through a break, so the message always carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
