/*
 * Binds buy_mobile_data_item_layout: a ConstraintLayout root with four text views (name, amount,
 * start and end time), two LinearLayoutCompat groups and a Guideline. Callers inflate it, or bind
 * it to an existing row, then fill the text views through the public fields. bind checks all seven
 * children in field order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. A returned binding therefore always has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class BuyMobileDataItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final Guideline guideline1;

  /**
   * The two LinearLayoutCompat containers are exposed as fields, so callers can change their
   * visibility or children as a group, not one view at a time.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final AppCompatTextView orderAmtTv;

  @NonNull
  public final AppCompatTextView orderNameTv;

  @NonNull
  public final AppCompatTextView startTimeTv;

  private BuyMobileDataItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView endTimeTv, @NonNull Guideline guideline1,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull AppCompatTextView orderAmtTv, @NonNull AppCompatTextView orderNameTv,
      @NonNull AppCompatTextView startTimeTv) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.guideline1 = guideline1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.orderAmtTv = orderAmtTv;
    this.orderNameTv = orderNameTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMobileDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMobileDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater without attaching, so the result is the item's own
    // ConstraintLayout. This holds whether or not a parent is given.
    View root = inflater.inflate(R.layout.buy_mobile_data_item_layout, parent, false);
    if (attachToParent) {
      // Adding the view here happens after inflation but before bind. bind only searches the
      // item's own subtree, so attaching first does not affect the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMobileDataItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code below,
    // with id naming the view that was missing.
    missingId: {
      AppCompatTextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
      if (endTimeTv == null) {
        id = R.id.endTimeTv;
        break missingId;
      }

      // The Guideline is required like the visible views. If only it were missing, binding would
      // fail even though every text view was present.
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }

      // layout1 and layout2 are found by id anywhere in the subtree, so they need not be direct
      // children of the root.
      LinearLayoutCompat layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        id = R.id.layout1;
        break missingId;
      }

      LinearLayoutCompat layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        id = R.id.layout2;
        break missingId;
      }

      AppCompatTextView orderAmtTv = rootView.findViewById(R.id.orderAmtTv);
      if (orderAmtTv == null) {
        id = R.id.orderAmtTv;
        break missingId;
      }

      AppCompatTextView orderNameTv = rootView.findViewById(R.id.orderNameTv);
      if (orderNameTv == null) {
        id = R.id.orderNameTv;
        break missingId;
      }

      AppCompatTextView startTimeTv = rootView.findViewById(R.id.startTimeTv);
      if (startTimeTv == null) {
        id = R.id.startTimeTv;
        break missingId;
      }

      // Arguments follow field order: endTimeTv, guideline1, layout1, layout2, orderAmtTv,
      // orderNameTv, startTimeTv. The ConstraintLayout cast runs last.
      return new BuyMobileDataItemLayoutBinding((ConstraintLayout) rootView, endTimeTv, guideline1,
          layout1, layout2, orderAmtTv, orderNameTv, startTimeTv);
    }
    // For a missing orderAmtTv, id holds R.id.orderAmtTv and the message ends with its resource
    // name, for example package:id/orderAmtTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
