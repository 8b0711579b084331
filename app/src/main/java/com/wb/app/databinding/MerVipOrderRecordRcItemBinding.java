/*
 * Holds typed references into one inflated row whose root is a LinearLayoutCompat: ten
 * AppCompatTextView children and one ConstraintLayout. Callers reach it through inflate, which
 * loads the layout resource and forwards the root to bind, or through bind itself when the view
 * already exists. Bind looks up the eleven ids one after another in alphabetical order of field
 * name and builds the object only when every lookup succeeds. Otherwise it throws with the first
 * absent id, so a row missing any required child never yields a partly filled holder.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerVipOrderRecordRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelOrderBtn;

  @NonNull
  public final ConstraintLayout cancelOrderLayout;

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
  public final AppCompatTextView payOrderBtn;

  @NonNull
  public final AppCompatTextView payTypeTv;

  @NonNull
  public final AppCompatTextView rateTv;

  /**
   * Private, so every instance passes through bind; all eleven references are final and non-null
   * from then on.
   */
  private MerVipOrderRecordRcItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelOrderBtn, @NonNull ConstraintLayout cancelOrderLayout,
      @NonNull AppCompatTextView cardExpTv, @NonNull AppCompatTextView cardNameTv,
      @NonNull AppCompatTextView createTimeTv, @NonNull AppCompatTextView orderAmtTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull AppCompatTextView orderTypeTv,
      @NonNull AppCompatTextView payOrderBtn, @NonNull AppCompatTextView payTypeTv,
      @NonNull AppCompatTextView rateTv) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cancelOrderLayout = cancelOrderLayout;
    this.cardExpTv = cardExpTv;
    this.cardNameTv = cardNameTv;
    this.createTimeTv = createTimeTv;
    this.orderAmtTv = orderAmtTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.payOrderBtn = payOrderBtn;
    this.payTypeTv = payTypeTv;
    this.rateTv = rateTv;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received and cast, which makes it the view to
   * hand to a list holder or to setContentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerVipOrderRecordRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no container, so the root is laid out with its own defaults and
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerVipOrderRecordRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while passing false still yields layout params that suit
    // that parent, and control over attaching stays with the flag below.
    View root = inflater.inflate(R.layout.mer_vip_order_record_rc_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerVipOrderRecordRcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so a break carries out the id
    // that failed. If cancelOrderBtn through orderTypeTv are present but payOrderBtn is absent, id
    // ends as R.id.payOrderBtn and payTypeTv and rateTv are never searched.
    missingId: {
      id = R.id.cancelOrderBtn;
      // Assigning the result to a typed local throws ClassCastException if a view with this id
      // exists but is not an AppCompatTextView.
      AppCompatTextView cancelOrderBtn = rootView.findViewById(id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cancelOrderLayout;
      ConstraintLayout cancelOrderLayout = rootView.findViewById(id);
      if (cancelOrderLayout == null) {
        break missingId;
      }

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

      id = R.id.payOrderBtn;
      AppCompatTextView payOrderBtn = rootView.findViewById(id);
      if (payOrderBtn == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      AppCompatTextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      AppCompatTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat, and a different root type throws
      // ClassCastException after all children were found.
      return new MerVipOrderRecordRcItemBinding((LinearLayoutCompat) rootView, cancelOrderBtn,
          cancelOrderLayout, cardExpTv, cardNameTv, createTimeTv, orderAmtTv, orderStatusTv,
          orderTypeTv, payOrderBtn, payTypeTv, rateTv);
    }
    // Only a break reaches this point; the resource name turns the numeric id into readable text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
