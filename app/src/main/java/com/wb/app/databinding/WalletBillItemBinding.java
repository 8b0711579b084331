/*
 * Gives typed access to the three text views of the wallet_bill_item layout under its LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which resolves each
 * view by id. It returns a binding only when all three exist and throws NullPointerException
 * otherwise.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class WalletBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tradeAmtTv;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final TextView tradeTypeTv;

  private WalletBillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tradeAmtTv,
      @NonNull TextView tradeTimeTv, @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.tradeAmtTv = tradeAmtTv;
    this.tradeTimeTv = tradeTimeTv;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the layout's own root rather than
    // the parent. A non-null parent still lends its layout params, and attachToParent true with a
    // null parent throws below.
    View root = inflater.inflate(R.layout.wallet_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBillItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Views are checked in the order tradeAmtTv, tradeTimeTv, tradeTypeTv. For example, when only
    // tradeTypeTv is missing, the first two lookups succeed and id ends as R.id.tradeTypeTv for
    // the message.
    missingId: {
      id = R.id.tradeAmtTv;
      TextView tradeAmtTv = rootView.findViewById(id);
      if (tradeAmtTv == null) {
        break missingId;
      }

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

      return new WalletBillItemBinding((LinearLayout) rootView, tradeAmtTv, tradeTimeTv,
          tradeTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
