/*
 * Binds one inflated row rooted at a LinearLayoutCompat to eight AppCompatTextView fields so
 * callers can set text without searching by id. The two inflate overloads differ only in whether a
 * parent is given and whether the root is attached to it, and both end in bind. Bind searches the
 * ids in alphabetical order of field name and either returns a fully populated holder or throws
 * naming the first id it could not find. No field can be null after construction, because the
 * constructor is reachable only from that checked path.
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

public final class MerVipOrderRecordSuccessRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cardExpTv;

  @NonNull
  public final AppCompatTextView cardNameTv;

  @NonNull
  public final AppCompatTextView createTimeTv;

  @NonNull
  public final AppCompatTextView orderAmtTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  @NonNull
  public final AppCompatTextView payTimeTv;

  @NonNull
  public final AppCompatTextView payTypeTv;

  /**
   * All eight text views arrive already checked as non-null by bind, the only caller of this
   * private constructor.
   */
  private MerVipOrderRecordSuccessRcItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cardExpTv, @NonNull AppCompatTextView cardNameTv,
      @NonNull AppCompatTextView createTimeTv, @NonNull AppCompatTextView orderAmtTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull AppCompatTextView orderTypeTv,
      @NonNull AppCompatTextView payTimeTv, @NonNull AppCompatTextView payTypeTv) {
    this.rootView = rootView;
    this.cardExpTv = cardExpTv;
    this.cardNameTv = cardNameTv;
    this.createTimeTv = createTimeTv;
    this.orderAmtTv = orderAmtTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.payTimeTv = payTimeTv;
    this.payTypeTv = payTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerVipOrderRecordSuccessRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, which is the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerVipOrderRecordSuccessRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while leaving the
    // decision to attach to the flag.
    View root = inflater.inflate(R.layout.mer_vip_order_record_success_rc_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView is invoked on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerVipOrderRecordSuccessRcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned before each search, the value left after a break identifies the
    // missing view; for a row lacking only payTimeTv, the first six lookups succeed and id stays
    // R.id.payTimeTv.
    missingId: {
      id = R.id.cardExpTv;
      AppCompatTextView cardExpTv = rootView.findViewById(id);
      if (cardExpTv == null) {
        break missingId;
      }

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

      id = R.id.orderTypeTv;
      AppCompatTextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      AppCompatTextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      AppCompatTextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayoutCompat, since the stored root
      // keeps that type.
      return new MerVipOrderRecordSuccessRcItemBinding((LinearLayoutCompat) rootView, cardExpTv,
          cardNameTv, createTimeTv, orderAmtTv, orderStatusTv, orderTypeTv, payTimeTv, payTypeTv);
    }
    // Runs only after a break and reports the missing id by resource name in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
