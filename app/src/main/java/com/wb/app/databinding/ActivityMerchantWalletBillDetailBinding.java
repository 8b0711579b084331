/*
 * Gives callers typed references to the bill detail layout's text views and title bar, so they can
 * fill them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree they already have. bind looks up
 * every required child by id in a fixed order and either builds the object or throws. The instance
 * holds only final references, so it is tied to the single tree it was built from.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantWalletBillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView orderAmtTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView referenceNumberTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView termNoTv;

  /**
   * A nested binding wrapped around the view found under R.id.titleBar, not a plain View, so the
   * title bar's children are reached through this object.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final TextView tradeTypeTv;

  private ActivityMerchantWalletBillDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView expTv, @NonNull TextView orderAmtTv, @NonNull TextView orderIdTv,
      @NonNull TextView productTv, @NonNull TextView referenceNumberTv, @NonNull TextView statusTv,
      @NonNull TextView termNoTv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull TextView tradeTimeTv, @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.expTv = expTv;
    this.orderAmtTv = orderAmtTv;
    this.orderIdTv = orderIdTv;
    this.productTv = productTv;
    this.referenceNumberTv = referenceNumberTv;
    this.statusTv = statusTv;
    this.termNoTv = termNoTv;
    this.titleBar = titleBar;
    this.tradeTimeTv = tradeTimeTv;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantWalletBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWalletBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and the view is attached by hand below. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_wallet_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWalletBillDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, a layout without orderIdTv passes two checks and stops at the third with id equal
    // to R.id.orderIdTv, and no later lookups run.
    missingId: {
      id = R.id.expTv;
      TextView expTv = rootView.findViewById(id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.orderAmtTv;
      TextView orderAmtTv = rootView.findViewById(id);
      if (orderAmtTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = rootView.findViewById(id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.referenceNumberTv;
      TextView referenceNumberTv = rootView.findViewById(id);
      if (referenceNumberTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.termNoTv;
      TextView termNoTv = rootView.findViewById(id);
      if (termNoTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before tradeTimeTv and
      // tradeTypeTv are checked, so anything it throws propagates from here.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.tradeTimeTv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      id = R.id.tradeTypeTv;
      TextView tradeTypeTv = rootView.findViewById(id);
      if (tradeTypeTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayoutCompat fails
      // with ClassCastException even when every child exists.
      return new ActivityMerchantWalletBillDetailBinding((LinearLayoutCompat) rootView, expTv,
          orderAmtTv, orderIdTv, productTv, referenceNumberTv, statusTv, termNoTv, binding_titleBar,
          tradeTimeTv, tradeTypeTv);
    }
    // Reached only through a break. The id is turned into its resource name, in the form
    // package:id/orderIdTv, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
